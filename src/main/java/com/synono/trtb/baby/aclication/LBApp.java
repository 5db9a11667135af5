/*
 * Sets up the application process and then serves the rest of the app as a shared service holder,
 * reached through the static instance set in onCreate. onCreate builds one OkHttpClient with its
 * interceptors, hands that same client to six Retrofit instances with different base URLs, and
 * then initialises the image loader and the X5 web core. Screens use it to get a PandaApi proxy,
 * which also starts a loading indicator, to read values stored in the default SharedPreferences,
 * and to show dialogs, convert units and capture screenshots into LBDataManage. It also keeps a
 * list of activities that finiActivity closes before stopping the MQTT service and connection.
 */
package com.synono.trtb.baby.aclication;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.preference.PreferenceManager;
import android.support.multidex.MultiDex;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.Display;
import android.view.View;

import com.jleth.util.LoggingInterceptorOkHttp2;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.squareup.okhttp.Interceptor;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;
import com.synono.trtb.BuildConfig;
import com.synono.trtb.baby.api.PandaApi;
import com.synono.trtb.baby.api.mqtt.MqttManager;
import com.synono.trtb.baby.api.mqtt.MqttService;
import com.synono.trtb.baby.widget.AuthImageDownloader;
import com.synono.trtb.baby.widget.PandaTools;
import com.synono.trtb.baby.widget.X5WebView;
import com.synono.trtb.baby.widget.dialog.DialogUtil;
import com.tencent.smtt.sdk.QbSdk;

import greendao.DaoMaster;
import greendao.DaoSession;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import retrofit.GsonConverterFactory;
import retrofit.Retrofit;

public class LBApp extends Application {


    /**
     * Six Retrofit proxies of the same PandaApi interface, each bound to a different base URL; all
     * are filled in onCreate and stay null until then.
     */
    public PandaApi pandaApi_OCR;
    public PandaApi pandaApi_UM;
    public PandaApi pandaApi_AUTO;
    public PandaApi pandaApi_OSS;
    public PandaApi pandaApi_CMS;
    public PandaApi pandaApi_MESS;


    /**
     * Set in onCreate; getInstance, getContext and getSharedPreferences depend on it, so calling
     * them before the application is created gives null or a NullPointerException.
     */
    private static LBApp instance;

    /**
     * One client shared by every Retrofit instance below, so all of them send requests through the
     * same interceptors.
     */
    private OkHttpClient okHttp;


    private SimpleDateFormat formatter;


    /**
     * 数据库变量
     */
    public DaoMaster.DevOpenHelper helper;
    /**
     * Filled only by setupDatabase; they stay null until it runs.
     */
    public DaoMaster daoMaster;
    public DaoSession daoSession;
    public SQLiteDatabase db;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Loads the secondary dex files before onCreate, so classes held in them can be resolved
        // once the application starts.
        MultiDex.install(this);
    }


    @Override
    public void onCreate() {
        super.onCreate();
        // Set first, because the later setup steps may call getContext or getInstance.
        instance = this;
        PandaTools.getFromAssets(this);
        okHttp = new OkHttpClient();

        LoggingInterceptorOkHttp2 loggingInterceptorOkHttp2 = new LoggingInterceptorOkHttp2(new LoggingInterceptorOkHttp2.Logger() {
            @Override
            public void info(String message) {
                Log.e("OkHttp2", message);
            }
        }, LoggingInterceptorOkHttp2.LogLevel.FULL);
        // The logging interceptor is added only when BuildConfig.DEBUG is true.
        if (BuildConfig.DEBUG) {
            okHttp.interceptors().add(loggingInterceptorOkHttp2);
        }
        // Adds a "version: 1.0" header to every request. Application interceptors run in the order
        // they were added, so the debug logger, added first, sees the request before this header
        // is on it.
        okHttp.interceptors().add(new Interceptor() {
            @Override
            public Response intercept(Interceptor.Chain chain) throws IOException {
                Request request = chain.request().newBuilder()
                        .addHeader("version", "1.0")
                        .build();
                return chain.proceed(request);
            }
        });

        // Each of these reads the okHttp field, so they must run after the client and its
        // interceptors are set up.
        getCreatePandaApiOCR();
        getCreatePandaApiUM();
        getCreatePandaApiAUTO();
        getCreatePandaApiOSS();
        getCreatePandaApiCMS();
        getCreatePandaApiMESSAGE();
        // 初始化ImageLoader
        this.initImageLoader();
        initX5WebView();
    }

    private void initX5WebView() {
        // Both callbacks are empty, so the result of X5 initialisation is ignored and start-up
        // does not wait for it.
        QbSdk.PreInitCallback cb = new QbSdk.PreInitCallback() {
            @Override
            public void onViewInitFinished(boolean success) {

            }

            @Override
            public void onCoreInitFinished() {

            }
        };
        // x5内核初始化接口
        QbSdk.initX5Environment(getApplicationContext(), cb);
    }

    /**
     * Creates the "yyyy-MM-dd" formatter on first use and returns the same instance afterwards, so
     * 2024-03-05 would be written as "2024-03-05".
     */
    public SimpleDateFormat getFormatter() {
        if (formatter == null) {
            formatter = new SimpleDateFormat("yyyy-MM-dd");
        }
        return formatter;
    }

    public static Context getContext() {
        return instance.getApplicationContext();
    }

    /**
     * Each of the six builders differs only in base URL and target field; relative paths in
     * PandaApi resolve against that base URL.
     */
    private void getCreatePandaApiOCR() {

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("http://esb.insurer.example/apis/")
                .addConverterFactory(GsonConverterFactory.create())
                .client(okHttp)
                .build();
        pandaApi_OCR = retrofit.create(PandaApi.class);
    }

    private void getCreatePandaApiUM() {

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("http://um.insurer.example/api/")
                .addConverterFactory(GsonConverterFactory.create())
                .client(okHttp)
                .build();
        pandaApi_UM = retrofit.create(PandaApi.class);
    }

    private void getCreatePandaApiAUTO() {

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("http://panda.insurer.example/api/")
                .addConverterFactory(GsonConverterFactory.create())
                .client(okHttp)
                .build();
        pandaApi_AUTO = retrofit.create(PandaApi.class);
    }

    private void getCreatePandaApiOSS() {

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("http://camel.insurer.example/api/")
                .addConverterFactory(GsonConverterFactory.create())
                .client(okHttp)
                .build();
        pandaApi_OSS = retrofit.create(PandaApi.class);
    }


    private void getCreatePandaApiCMS() {

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("http://cms.insurer.example/apis/")
                .addConverterFactory(GsonConverterFactory.create())
                .client(okHttp)
                .build();
        pandaApi_CMS = retrofit.create(PandaApi.class);
    }

    private void getCreatePandaApiMESSAGE() {

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("http://pigeon.insurer.example/api/")
                .addConverterFactory(GsonConverterFactory.create())
                .client(okHttp)
                .build();
        pandaApi_MESS = retrofit.create(PandaApi.class);
    }


    public static LBApp getInstance() {
        return instance;
    }

    /**
     * Starts the loading indicator through DialogUtil with the given flag before returning the
     * proxy, so every call has that side effect even if no request follows. The other five getters
     * below work the same way.
     */
    public PandaApi getPandaApiOCR(Context context, boolean isShowLoadingProgress) {
        DialogUtil.getDialogUtil().startLoadingProgress(context, isShowLoadingProgress);
        return pandaApi_OCR;
    }
    public PandaApi getPandaApiUM(Context context, boolean isShowLoadingProgress) {
        DialogUtil.getDialogUtil().startLoadingProgress(context, isShowLoadingProgress);
        return pandaApi_UM;
    }
    public PandaApi getPandaApiAUTO(Context context, boolean isShowLoadingProgress) {
        DialogUtil.getDialogUtil().startLoadingProgress(context, isShowLoadingProgress);
        return pandaApi_AUTO;
    }
    public PandaApi getPandaApiOSS(Context context, boolean isShowLoadingProgress) {
        DialogUtil.getDialogUtil().startLoadingProgress(context, isShowLoadingProgress);
        return pandaApi_OSS;
    }
    public PandaApi getPandaApiCMS(Context context, boolean isShowLoadingProgress) {
        DialogUtil.getDialogUtil().startLoadingProgress(context, isShowLoadingProgress);
        return pandaApi_CMS;
    }
    public PandaApi getPandaApiMESSAGE(Context context, boolean isShowLoadingProgress) {
        DialogUtil.getDialogUtil().startLoadingProgress(context, isShowLoadingProgress);
        return pandaApi_MESS;
    }

    /**
     * Returns true only when an active network exists, reports isConnected, and is in state
     * CONNECTED. A missing service, no active network, or any exception gives false.
     */
    public boolean isConnect() {
        try {
            ConnectivityManager connectivity = (ConnectivityManager) getApplicationContext()
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            if (connectivity != null) {
                NetworkInfo info = connectivity.getActiveNetworkInfo();
                if (info != null && info.isConnected()) {
                    if (info.getState() == NetworkInfo.State.CONNECTED) {
                        return true;
                    }
                }
            }
        } catch (Exception e) {
        }
        return false;
    }

    /**
     * 初始化数据库
     */
    private void setupDatabase() {
        // Opens or creates the database named "tb_message". The steps must run in this order: the
        // helper opens the writable database, DaoMaster wraps it, and the session comes from the
        // master.
        helper = new DaoMaster.DevOpenHelper(this, "tb_message", null);
        db = helper.getWritableDatabase();
        daoMaster = new DaoMaster(db);
        daoSession = daoMaster.newSession();
    }

    /**
     * Every preference getter and setter below uses this default SharedPreferences file, so they
     * all share one key space.
     */
    public static SharedPreferences getSharedPreferences() {
        return PreferenceManager.getDefaultSharedPreferences(getContext());
    }

    public String getVsersionJson() {
        // String getters return "" when their key was never written. The numeric getters return 0,
        // and getVsersionUpDate, isFirst and getEyeValue return true.
        return getSharedPreferences().getString("versionJson", "");
    }

    public boolean getVsersionUpDate() {
        return getSharedPreferences().getBoolean("vsersionUpDate", true);
    }

    public String getToken() {
        return getSharedPreferences().getString("token", "");
    }


    public String getPhone() {
        return getSharedPreferences().getString("phone", "");
    }

    public String getAvatar() {
        return getSharedPreferences().getString("avatar", "");
    }

    public void setAvatar(String avatar) {
        // apply() writes to disk asynchronously, but getAvatar sees the new value at once from the
        // in-memory copy.
        getSharedPreferences().edit().putString("avatar", avatar).apply();
    }


    public String getUserId_2() {
        return getSharedPreferences().getString("userId", "");
    }

    public String getUserIcon() {
        return getSharedPreferences().getString("userIcon", "");
    }

    public String getNickName() {
        return getSharedPreferences().getString("nickName", "");
    }


    public String getMqttKey() {
        return getSharedPreferences().getString("mqttKey", "");
    }


    public String getAdvertisingImageUrl() {
        return getSharedPreferences().getString("openAdvertisingImageUrl", "");
    }
    public String getAdvertisingWebViewUrl() {
        return getSharedPreferences().getString("openAdvertisingWebUrl", "");
    }

    public int getNotificationId() {
        return getSharedPreferences().getInt("notificationId", 0);
    }

    public float getAdvertisingWidth() {
        return getSharedPreferences().getFloat("adWidth", 0);
    }

    public float getAdvertisingHeight() {
        return getSharedPreferences().getFloat("adHeight", 0);
    }

    public String getDeviceId_2() {
        // Reads the device id straight from TelephonyManager with no fallback, so whatever that
        // call returns or throws reaches the caller.
        TelephonyManager tm = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        return tm.getDeviceId();
    }
    public Boolean isFirst() {
        return getSharedPreferences().getBoolean("ISFIRST", true);
    }

    public Boolean getEyeValue() {
        return getSharedPreferences().getBoolean("ISEYSOPEN", true);
    }


    /**
     * 验证手机号码
     */
    public boolean isPhoneNum(String phoneNumber) {
        // Matches exactly 11 digits that start with 13, 14, 15, 17 or 18. For example,
        // "13912345678" matches, while "16012345678" and the 10-digit "1391234567" do not. A null
        // argument makes matcher throw NullPointerException.
        Pattern p = Pattern.compile("^(13|14|15|17|18)\\d{9}$");
        Matcher m = p.matcher(phoneNumber);
        return m.matches();
    }

    private void initImageLoader() {
        // Caches in memory and on disk, clears the view before each load, and decodes to RGB_565
        // (2 bytes per pixel instead of 4) at the exact target size.
        DisplayImageOptions options = new DisplayImageOptions.Builder().cacheOnDisc().cacheInMemory().resetViewBeforeLoading().bitmapConfig(Bitmap.Config.RGB_565).imageScaleType(ImageScaleType.EXACTLY).build();
        // All downloads go through AuthImageDownloader on 3 threads. LIFO order starts the most
        // recently requested images first, which favours what is currently on screen.
        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(this.getApplicationContext()).imageDownloader(new AuthImageDownloader(this.getApplicationContext())).threadPriority(3).threadPoolSize(3).tasksProcessingOrder(QueueProcessingType.LIFO).defaultDisplayImageOptions(options).build();
        ImageLoader.getInstance().init(config);
    }


    public void dialog(String title, String mess, String positiveButton,
                       Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage(mess);
        builder.setTitle(title);
        builder.setPositiveButton(positiveButton,
                new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });

        AlertDialog dialogs = builder.create();
        // Touches outside the dialog do not close it, but the back key still can, since
        // setCancelable is not changed. The other two overloads behave the same way.
        dialogs.setCanceledOnTouchOutside(false);
        dialogs.show();
    }

    public void dialog(String title, String mess, String positiveButton, final boolean isFinish, final Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage(mess);
        builder.setTitle(title);

        builder.setPositiveButton(positiveButton,
                new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                       // When isFinish is true, context is cast to Activity and finished before
                       // the dialog is dismissed. Passing a non-Activity context then throws
                       // ClassCastException when the button is clicked.
                       if(isFinish) {
                           ((Activity)context).finish();
                       }
                        dialog.dismiss();
                    }
                });
        AlertDialog dialogs = builder.create();
        dialogs.setCanceledOnTouchOutside(false);
        dialogs.show();
    }

    public void dialog(String title, String mess, String positiveButton, final Context context, final Class className) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage(mess);
        builder.setTitle(title);
        builder.setPositiveButton(positiveButton, new DialogInterface.OnClickListener(){

            @Override
            public void onClick(DialogInterface dialog,int which){
                dialog.dismiss();

                // The target activity is started only from the button click, after the dialog has
                // closed.
                Intent intent = new Intent(context, className);
                context.startActivity(intent);
            }

        });

        AlertDialog dialogs = builder.create();
        dialogs.setCanceledOnTouchOutside(false);
        dialogs.show();
    }


    public PackageInfo getVersion() {
        // Returns null if the package manager cannot find this package, so callers must check
        // before using the result.
        PackageInfo pi = null;
        PackageManager pm = this.getPackageManager();
        try {
            pi = pm.getPackageInfo(this.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return pi;
    }

    /**
     * Crops the decor view's drawing cache, below the status bar and a band of 6.5% of the
     * remaining height, into LBDataManage's bitmap. Returns false if anything throws, for example
     * when createBitmap's rectangle goes past the cache.
     */
    public boolean myShot(Context context, double headHeight, double bodyHeight) {
        try {
            View view = ((Activity) context).getWindow().getDecorView();
            view.buildDrawingCache();

            // 获取状态栏高度
            Rect rect = new Rect();
            view.getWindowVisibleDisplayFrame(rect);
            int statusBarHeights = rect.top;

            Display display = ((Activity) context).getWindowManager().getDefaultDisplay();

            // 获取屏幕宽和高
            int widths = display.getWidth();
            int heights = display.getHeight();
            view.setDrawingCacheEnabled(true);
            // 去掉状态栏和标题栏
            Bitmap b = Bitmap.createBitmap(view.getDrawingCache(), 0, (int)(statusBarHeights+(heights-statusBarHeights)*0.065+(heights-statusBarHeights-(heights-statusBarHeights)*0.065)*headHeight), widths, (int)((heights-statusBarHeights-(heights-statusBarHeights)*0.065)*bodyHeight));
            // 保存
            LBDataManage.getInstance().setBitmap(null);
            LBDataManage.getInstance().setBitmap(b);
            view.destroyDrawingCache();
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }
    /**
     * Same cropping as the previous overload, but taken from the web view's own drawing cache. It
     * destroys and re-enables the cache first so the capture reflects the current content.
     */
    public boolean myShot(Context context, X5WebView webView, double headHeight, double bodyHeight) {
        try {
            webView.destroyDrawingCache();
            webView.setDrawingCacheEnabled(true);

            // 获取状态栏高度
            Rect rect = new Rect();
            ((Activity) context).getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
            int statusBarHeights = rect.top;

            Display display = ((Activity) context).getWindowManager().getDefaultDisplay();

            // 获取屏幕宽和高
            int widths = display.getWidth();
            int heights = display.getHeight();
            // Here y is only the headHeight share of the remaining height, without the status bar
            // or band offset. With the earlier numbers that gives y = 173 and height = 869.
            Bitmap b = Bitmap.createBitmap(webView.getDrawingCache(), 0, (int)((heights-statusBarHeights-(heights-statusBarHeights)*0.065)*headHeight), widths, (int)((heights-statusBarHeights-(heights-statusBarHeights)*0.065)*bodyHeight));
            // 保存
            LBDataManage.getInstance().setBitmap(null);
            LBDataManage.getInstance().setBitmap(b);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }


    /**
     * 根据手机的分辨率从 dp 的单位 转成为 px(像素)
     */
    public int Dp2Px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest pixel. At density 3, 16.1dp gives
        // 48.3 + 0.5 = 48.8, so 48.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 根据手机的分辨率从 px(像素) 的单位 转成为 dp
     */
    public int Px2Dp(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Same rounding in reverse. At density 3, 50px gives 16.67 + 0.5 = 17.17, so 17.
        return (int) (pxValue / scale + 0.5f);
    }



    /**
     * Activities registered by the rest of the app so finiActivity can close them together.
     */
    private List<Activity> mListActivity = new ArrayList<Activity>();
    public void finiActivity(){
        // Reads the list through the getter on every pass, so a list installed with
        // setmListActivity is the one that gets finished. Activities are finished but not removed
        // from the list here.
        for(int i=0 ;i < getmListActivity().size(); i++){
            getmListActivity().get(i).finish();

        }

        //停掉mqtt服务
        Intent intentServiceStop = new Intent(this,MqttService.class);
        // Stops MqttService and then disconnects MqttManager, so both the service and the shared
        // connection are shut down after the activities are told to finish.
        intentServiceStop.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        stopService(intentServiceStop);
        MqttManager.getInstance().disConnect();
    }

    public List<Activity> getmListActivity() {
        return mListActivity;
    }

    public void setmListActivity(List<Activity> mListActivity) {
        this.mListActivity = mListActivity;
    }


}
