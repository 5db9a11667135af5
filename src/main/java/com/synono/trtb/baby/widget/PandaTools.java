/*
 * Static helpers used across the app. They cover money and percentage formatting, date strings in
 * the China locale, and regex or checksum checks for plates, VINs, bank cards, e-mail and
 * passwords. There are also input filters plus view, file and device helpers. The city list is
 * read once from an assets JSON file with Gson and stored in LBDataManage. The dialling helper and
 * the phone-number masking reach the application through LBApp. Apart from constant tables the
 * class keeps no state.
 */
package com.synono.trtb.baby.widget;

import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.google.gson.Gson;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.synono.trtb.baby.aclication.LBApp;
import com.synono.trtb.baby.aclication.LBDataManage;
import com.synono.trtb.baby.bean.city.ProvinceListBean;
import com.synono.trtb.baby.widget.toast.ToastUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 公共工具：金额、日期、格式校验、列表高度、拨号、剪贴板、缓存、定位等
 */
public class PandaTools {

    /**
     * 月份名称，DateActivity 去掉“月”后按数字比较
     */
    public static final String[] MONTH_NAME = {"1月", "2月", "3月", "4月", "5月", "6月",
            "7月", "8月", "9月", "10月", "11月", "12月"};

    /**
     * 每月天数，下标从 0 起；2 月由调用方按闰年改
     */
    public static final int[] DAYS_PER_MONTH = {31, 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31};

    /**
     * 日期 1~31
     */
    public static final String[] TIME_DATA = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "10",
            "11", "12", "13", "14", "15", "16", "17", "18", "19", "20", "21", "22", "23", "24",
            "25", "26", "27", "28", "29", "30", "31"};

    /**
     * 省市区列表文件（assets）
     */
    private static final String CITY_ASSET = "city.json";

    /**
     * Private so the class is used only through its static members.
     */
    private PandaTools() {
    }

    /**
     * 读取 assets 里的省市区列表，存入 LBDataManage
     */
    public static void getFromAssets(Context context) {
        try (InputStream in = context.getAssets().open(CITY_ASSET)) {
            // Only I/O errors are caught here; when one occurs, the province list in LBDataManage
            // is left unchanged.
            ProvinceListBean bean = new Gson().fromJson(new InputStreamReader(in, "UTF-8"), ProvinceListBean.class);
            LBDataManage.getInstance().setProvinceListBean(bean);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /* ---------------- 金额 ---------------- */

    /**
     * 金额保留两位小数并加千分位，如 1234.5 → 1,234.50
     */
    public static String getPriceFormat(double price) {
        // DecimalFormat rounds half-even by default; for example, 0.5 becomes 0.50 and -1234
        // becomes -1,234.00.
        return new DecimalFormat("#,##0.00").format(price);
    }

    /**
     * 以“万”为单位的保额，如 500000 → 50万，5000 → 0.5万
     */
    public static String getFormatPriceOfThousand(int price) {
        // Dividing by 10000 always terminates, so divide without a rounding mode cannot throw.
        // stripTrailingZeros can turn 50 into 5E+1, and toPlainString prints that back as 50.
        return BigDecimal.valueOf(price).divide(BigDecimal.valueOf(10000)).stripTrailingZeros().toPlainString() + "万";
    }

    /**
     * 数字字符串加千分位，小数部分原样保留；不是数字则原样返回
     */
    public static String addComma(String number) {
        if (TextUtils.isEmpty(number)) {
            return number;
        }
        try {
            BigDecimal value = new BigDecimal(number.trim());
            DecimalFormat format = new DecimalFormat("#,##0");
            // The input's own scale sets the number of decimals, so "1234.50" becomes 1,234.50. A
            // negative scale, as in "1e3", is clamped to 0 and gives 1,000.
            format.setMinimumFractionDigits(Math.max(value.scale(), 0));
            format.setMaximumFractionDigits(Math.max(value.scale(), 0));
            return format.format(value);
        } catch (NumberFormatException e) {
            return number;
        }
    }

    /**
     * part 占 total 的百分比（不带 %），最多两位小数；total 为 0 时返回 0
     */
    public static String getPercentage(double part, double total) {
        if (total == 0) {
            return "0";
        }
        // For example, part 1 of total 3 gives 33.33, while a whole result such as 50 prints with
        // no decimals.
        return new DecimalFormat("0.##").format(part * 100 / total);
    }

    /**
     * 提现金额：正数，最多两位小数
     */
    public static boolean goldCheck(String amount) {
        // Rejects leading zeros such as 01 and more than two decimals such as 1.234. Signs, spaces
        // and separators are not allowed.
        return amount != null && amount.matches("^(0|[1-9]\\d*)(\\.\\d{1,2})?$");
    }

    /* ---------------- 日期 ---------------- */

    private static String format(String pattern, Date date) {
        // A new SimpleDateFormat is built on each call, so callers on different threads never
        // share one formatter's state.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    /**
     * 当前时间 yyyy-MM-dd HH:mm:ss
     */
    public static String getDate() {
        return format("yyyy-MM-dd HH:mm:ss", new Date());
    }

    /**
     * 列表刷新时间 yyyy-MM-dd HH:mm
     */
    public static String getTimeMillis() {
        return format("yyyy-MM-dd HH:mm", new Date());
    }

    /**
     * 明天 yyyy-MM-dd（保险起期默认值）
     */
    public static String getDateNext() {
        Calendar calendar = Calendar.getInstance();
        // Adding a day rolls over into the next month or year as needed.
        calendar.add(Calendar.DAY_OF_MONTH, 1);
        return format("yyyy-MM-dd", calendar.getTime());
    }

    /**
     * 当前年份 yyyy
     */
    public static String getDateYear() {
        return format("yyyy", new Date());
    }

    /**
     * 当前月份 MM（01~12）
     */
    public static String getDateMonth() {
        return format("MM", new Date());
    }

    /**
     * 解析 yyyy-MM-dd；格式不对时返回 1970-01-01
     */
    public static Date getDateOfString(String date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        // Strict parsing rejects impossible dates such as a 30th of February instead of moving
        // them into March.
        format.setLenient(false);
        try {
            return format.parse(date);
        } catch (ParseException | NullPointerException e) {
            return new Date(0);
        }
    }

    /* ---------------- 校验 ---------------- */

    /**
     * 车牌号（省份简称可有可无），如 A12345、AD12345、京A12345
     */
    public static boolean isCarNumber(String carNumber) {
        // After the optional Chinese character comes one letter and four letters or digits. These
        // are followed either by one or two more letters or digits, or by an optional one plus a
        // suffix character from the set; for example, 京A1234学 matches.
        return carNumber != null && carNumber.matches("^[\\u4e00-\\u9fa5]?[A-Za-z][A-Za-z0-9]{4}([A-Za-z0-9]{1,2}|[A-Za-z0-9]?[挂学警港澳])$");
    }

    /**
     * 车架号（VIN）：17 位字母数字，不含 I、O、Q
     */
    public static boolean isChassisNumber(String chassis) {
        // Upper-casing with Locale.US keeps the result independent of the device language. I, O
        // and Q are absent from the character class, so any of them fails.
        return chassis != null && chassis.toUpperCase(Locale.US).matches("^[A-HJ-NPR-Z0-9]{17}$");
    }

    /**
     * 银行卡号：16~19 位数字并通过 Luhn 校验
     */
    public static boolean isBankNumber(String number) {
        if (number == null || !number.matches("^\\d{16,19}$")) {
            return false;
        }
        int sum = 0;
        // Walks from the rightmost digit, doubling every second digit and subtracting 9 when the
        // result exceeds 9. For example, 4111111111111111 sums to 30 and passes.
        for (int i = number.length() - 1, k = 0; i >= 0; i--, k++) {
            int digit = number.charAt(i) - '0';
            if (k % 2 == 1) {
                digit *= 2;
                if (digit > 9) {
                    digit -= 9;
                }
            }
            sum += digit;
        }
        return sum % 10 == 0;
    }

    public static boolean isEmail(String email) {
        return email != null && email.matches("^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$");
    }

    /**
     * 密码：6~16 位，须同时含字母和数字
     */
    public static boolean isPassWord(String password) {
        // The two lookaheads demand at least one digit and one letter. The character class then
        // limits the whole string to 6 to 16 ASCII letters and digits, so any symbol fails.
        return password != null && password.matches("^(?=.*[0-9])(?=.*[A-Za-z])[0-9A-Za-z]{6,16}$");
    }

    /**
     * 车牌号、车架号输入框：只收字母数字，转大写，限制长度
     */
    public static InputFilter[] getInputFilter(int maxLength) {
        InputFilter letterOrDigit = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                StringBuilder builder = new StringBuilder();
                for (int i = start; i < end; i++) {
                    char c = source.charAt(i);
                    if ((c >= '0' && c <= '9') || (c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z')) {
                        builder.append(c);
                    }
                }
                // Returning null keeps the typed text unchanged. Otherwise only its letters and
                // digits are inserted, so pasting A-1 inserts A1.
                return builder.length() == end - start ? null : builder.toString();
            }
        };
        // Filters run in array order, so the length limit counts the text after it has been
        // filtered and upper-cased.
        return new InputFilter[]{letterOrDigit, new InputFilter.AllCaps(), new InputFilter.LengthFilter(maxLength)};
    }

    /* ---------------- 用户与设备 ---------------- */

    /**
     * 当前登录手机号，中间四位打码：138****5678
     */
    public static String getPhoneFormat() {
        String phone = LBApp.getInstance().getPhone();
        // A null number, or one shorter than 11 characters, is returned unmasked.
        if (phone == null || phone.length() < 11) {
            return phone;
        }
        // Keeps the first three characters and everything from the eighth on, so a longer string
        // keeps its extra tail.
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }

    /**
     * 设备信息：厂商 型号，Android 版本
     */
    public static String getPhoneInfo() {
        return Build.MANUFACTURER + " " + Build.MODEL + ",Android " + Build.VERSION.RELEASE;
    }

    /**
     * 拨打电话，需 CALL_PHONE 权限
     */
    public static void CallPhone(String phone) {
        Context context = LBApp.getContext();
        if (TextUtils.isEmpty(phone)) {
            return;
        }
        // Only checks the permission and never requests it; if it is missing, the user sees a
        // toast and no call is made.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            ToastUtils.showToast(context, "当前没有拨打电话权限，请到设置里设置权限");
            return;
        }
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone));
        // NEW_TASK is required because the application context, not an Activity, starts the call
        // screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * 复制文字到剪贴板
     */
    public static void copy(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip is created without a label.
        clipboard.setPrimaryClip(ClipData.newPlainText(null, text));
        ToastUtils.showToast(context, "已复制");
    }

    /**
     * 百度定位参数：高精度、返回地址、只定位一次
     */
    public static void initLocation(LocationClient locationClient) {
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        // bd09ll asks for coordinates in Baidu's own latitude/longitude system.
        option.setCoorType("bd09ll");
        option.setScanSpan(0);
        option.setIsNeedAddress(true);
        option.setOpenGps(true);
        locationClient.setLocOption(option);
    }

    /* ---------------- 视图 ---------------- */

    /**
     * 用 ImageLoader 加载网络或本地图片
     */
    public static void setImgValue(String url, ImageView imageView) {
        ImageLoader.getInstance().displayImage(url, imageView);
    }

    /**
     * 文字加下划线
     */
    public static void setTextViewLine(TextView textView) {
        // setFlags replaces every paint flag, which clears anti-aliasing; the next line turns it
        // back on.
        textView.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        textView.getPaint().setAntiAlias(true);
    }

    /**
     * 按所有子项计算 ListView 高度（嵌在 ScrollView 里时用）
     */
    public static void setListViewHeightBasedOnChildren(ListView listView) {
        ListAdapter adapter = listView.getAdapter();
        if (adapter == null) {
            return;
        }
        int totalHeight = 0;
        for (int i = 0; i < adapter.getCount(); i++) {
            View item = adapter.getView(i, null, listView);
            // measure(0, 0) passes UNSPECIFIED specs, so each row is measured at its natural size
            // rather than at the list's width.
            item.measure(0, 0);
            totalHeight += item.getMeasuredHeight();
        }
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // Adds one divider between each pair of rows; for example, 3 rows of 100 px with 2 px
        // dividers give 304.
        params.height = totalHeight + listView.getDividerHeight() * Math.max(adapter.getCount() - 1, 0);
        listView.setLayoutParams(params);
    }

    /**
     * 只显示第 index 个 Fragment，其余隐藏
     */
    public static void showOrHide(Fragment[] fragments, FragmentManager fragmentManager, int index) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            // Null slots are skipped, so fragments not yet created stay out of the transaction.
            if (fragments[i] == null) {
                continue;
            }
            if (i == index) {
                transaction.show(fragments[i]);
            } else {
                transaction.hide(fragments[i]);
            }
        }
        // commitAllowingStateLoss does not throw after onSaveInstanceState; a change committed
        // then may be lost when the state is restored.
        transaction.commitAllowingStateLoss();
    }

    /* ---------------- 文件 ---------------- */

    /**
     * 保存图片到 SD 卡 hbkj_panda/image 并通知相册
     */
    public static boolean saveBitmap(Bitmap bitmap, String fileName, Context context) {
        if (bitmap == null) {
            return false;
        }
        File dir = new File(Environment.getExternalStorageDirectory(), "hbkj_panda/image");
        // The folder is created on first use; if that fails, the method returns false without
        // writing anything.
        if (!dir.exists() && !dir.mkdirs()) {
            return false;
        }
        File file = new File(dir, fileName);
        try (OutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value 100 has no effect. The file name is used as
            // given, whatever its extension.
            if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)) {
                return false;
            }
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
        // The media scanner is told about the file only after a successful write, so the image can
        // appear in the gallery.
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
        return true;
    }

    /**
     * 文件或文件夹大小，自动换算 B/KB/MB/GB
     */
    public static String getAutoFileOrFilesSize(String filePath) {
        long size = getFileSize(new File(filePath));
        DecimalFormat df = new DecimalFormat("0.00");
        // Thresholds are powers of 1024: 1023 bytes prints as 1023B and 1536 bytes as 1.50KB.
        if (size < 1024) {
            return size + "B";
        } else if (size < 1024 * 1024) {
            return df.format(size / 1024.0) + "KB";
        } else if (size < 1024 * 1024 * 1024) {
            // 1024*1024*1024 is 1073741824, which still fits in an int.
            return df.format(size / (1024.0 * 1024)) + "MB";
        }
        return df.format(size / (1024.0 * 1024 * 1024)) + "GB";
    }

    private static long getFileSize(File file) {
        if (!file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        // listFiles returns null for an unreadable folder, which then counts as 0 bytes.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getFileSize(child);
            }
        }
        return size;
    }

    /**
     * 删除文件夹里的内容；deleteThisPath 为 true 时连同文件夹本身删除
     */
    public static boolean deleteFolderFile(String filePath, boolean deleteThisPath) {
        if (TextUtils.isEmpty(filePath)) {
            return false;
        }
        File file = new File(filePath);
        if (!file.exists()) {
            // A path that does not exist counts as already deleted.
            return true;
        }
        boolean ok = true;
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    // Children are always removed together with their own folders, recursively.
                    // The &= carries on after a failure and reports false at the end.
                    ok &= deleteFolderFile(child.getAbsolutePath(), true);
                }
            }
        }
        // A plain file is deleted even when deleteThisPath is false, because it has no contents to
        // clear separately.
        if (deleteThisPath || file.isFile()) {
            ok &= file.delete();
        }
        return ok;
    }
}
