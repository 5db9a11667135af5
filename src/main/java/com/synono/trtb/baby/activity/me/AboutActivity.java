/*
 * Shows an about screen with the app's version and rows that open other screens, toggle contact
 * text, check for updates and clear locally cached files. Row clicks arrive at onClick, which
 * dispatches by view id. The update path runs appVersion, which stores the server's version data
 * in LBDataManage and then picks an optional or forced dialog. Accepting the update starts
 * FileDownLoadTask, which reads that stored data and the progress dialog and handler fields, then
 * offers installation. The cache path checks storage permissions, asking for them if needed, then
 * confirms with dialog() before ClianCeShiTask deletes files off the main thread.
 */
package com.synono.trtb.baby.activity.me;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Environment;
import android.os.Handler;
import android.support.v4.app.ActivityCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.synono.trtb.R;
import com.synono.trtb.baby.aclication.LBApp;
import com.synono.trtb.baby.aclication.LBDataManage;
import com.synono.trtb.baby.activity.base.BaseActivity;
import com.synono.trtb.baby.api.callback.CommonCallBack;
import com.synono.trtb.baby.bean.response.ReponseAppVersionBean;
import com.synono.trtb.baby.http.BaseHttpRequestInterface;
import com.synono.trtb.baby.widget.PandaTools;
import com.synono.trtb.baby.widget.PermissionHelper;
import com.synono.trtb.baby.widget.dialog.DialogUtil;
import com.synono.trtb.baby.widget.downloadfile.HttpDownloader;
import com.synono.trtb.baby.widget.toast.ToastUtils;

import retrofit.Response;
import retrofit.Retrofit;

public class AboutActivity extends BaseActivity {

    @Bind(R.id.text_version)
    TextView textVersion;
    @Bind(R.id.linear_features)
    LinearLayout linearFeatures;
    @Bind(R.id.img_arrow_desc)
    ImageView imgArrowDesc;
    @Bind(R.id.linear_desc)
    LinearLayout linearDesc;
    @Bind(R.id.img_arrow_join)
    ImageView imgArrowJoin;
    @Bind(R.id.linear_join)
    LinearLayout linearJoin;
    @Bind(R.id.img_arrow_contact)
    ImageView imgArrowContact;
    @Bind(R.id.text_contact)
    TextView textContact;
    @Bind(R.id.linear_contact)
    LinearLayout linearContact;
    @Bind(R.id.linear_version_update)
    LinearLayout linearVersionUpdate;
    @Bind(R.id.linear_qualification)
    LinearLayout linearQualification;
    @Bind(R.id.linear_qpinions_feedback)
    LinearLayout linearQpinionsFeedback;
    @Bind(R.id.linear_clean_ceshi)
    LinearLayout linearCleanCeshi;

    @Override
    public int getLayoutId() {
        return R.layout.activity_about;
    }

    @Override
    public String setTitleName() {
        return getResources().getString(R.string.string_about_title);
    }

    @Override
    public void initControl() {
        super.initControl();
        imgArrowDesc.setBackgroundResource(R.mipmap.arrow_right);
        imgArrowJoin.setBackgroundResource(R.mipmap.arrow_right);
        imgArrowContact.setBackgroundResource(R.mipmap.arrow_right);
        textVersion.setText("泰然通保 Version " + LBApp.getInstance().getVersion().versionName);
    }

    @OnClick({R.id.linear_features, R.id.linear_qualification, R.id.linear_desc,
            R.id.linear_join, R.id.linear_contact, R.id.linear_version_update,
            R.id.linear_qpinions_feedback, R.id.linear_clean_ceshi})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.linear_features:
                Intent intent = new Intent(context, FeaturesActivity.class);
                startActivity(intent);
                break;
            case R.id.linear_qualification:
                Intent intentQualification = new Intent(this, QualificationActivity.class);
                startActivity(intentQualification);
                break;
            case R.id.linear_contact:
                // Toggles the contact text. GONE becomes VISIBLE with the downward arrow, and
                // anything else (VISIBLE or INVISIBLE) becomes GONE with the right arrow, keeping
                // the icon in step with the text.
                if (textContact.getVisibility() == View.GONE) {
                    imgArrowContact.setBackgroundResource(R.mipmap.arrow_griy_below);
                    textContact.setVisibility(View.VISIBLE);
                } else {
                    imgArrowContact.setBackgroundResource(R.mipmap.arrow_right);
                    textContact.setVisibility(View.GONE);
                }
                break;
            case R.id.linear_version_update:
                //检查更新
                appVersion();
                break;
            case R.id.linear_qpinions_feedback:
                Intent intentQpinions = new Intent(this, OpinionsFeedbackActivity.class);
                intentQpinions.putExtra("isOpinionsFeedback", true);
                startActivity(intentQpinions);
                break;
            case R.id.linear_clean_ceshi:
                PermissionHelper permissionHelper = PermissionHelper.getInstance();
                // Both read and write storage must already be granted to go straight to the
                // confirm dialog.
                if (permissionHelper.checkPermission((Activity) context, "android.permission.READ_EXTERNAL_STORAGE")
                        && permissionHelper.checkPermission((Activity) context, "android.permission.WRITE_EXTERNAL_STORAGE")) {
                    dialog();
                } else {
                    String[] PERMISSIONS_STORAGE = {
                            "android.permission.READ_EXTERNAL_STORAGE",
                            "android.permission.WRITE_EXTERNAL_STORAGE"
                    };
                    int permission = ActivityCompat.checkSelfPermission(this,
                            "android.permission.WRITE_EXTERNAL_STORAGE");

                    // Only the write permission's state decides whether to ask. The request covers
                    // both permissions under code 10005, and the answer arrives in
                    // onRequestPermissionsResult, which must match the same code to reach the
                    // confirm dialog.
                    if (permission != PackageManager.PERMISSION_GRANTED) {
                        //动态申请
                        ActivityCompat.requestPermissions(
                                this,
                                PERMISSIONS_STORAGE,
                                10005
                        );
                    }

                }
                break;

        }
    }

    /**
     * Handles the answer to the storage request made in onClick. Only grantResults[0], the read
     * permission as listed in the request, is checked. An empty array, which the platform returns
     * when the request is interrupted, falls through to the no-permission toast. Other request
     * codes go to the base class.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 10005:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    dialog();
                } else {
                    //无权限
                    ToastUtils.showToast("当前没有删除本地文件权限，请到设置里设置权限");
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;
        }
    }

    /**
     * 清除本地数据弹窗
     */
    public void dialog() {
        // The size covers the whole folder under external storage, while the deletion in
        // ClianCeShiTask targets only its load subfolder.
        String size = PandaTools.getAutoFileOrFilesSize(Environment.getExternalStorageDirectory() + "/hbkj_panda");
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage("确定清除本地缓存数据？（当前缓存：" + size + ")");
        builder.setTitle("提示");
        builder.setPositiveButton("清空", (dialog, which) -> cleanCeShi());
        builder.setNegativeButton("取消", (dialog, which) -> dialog.dismiss());
        AlertDialog dialogs = builder.create();
        dialogs.show();

    }

    /**
     * 清除本地数据
     */
    private void cleanCeShi() {
        // commit() writes each preference synchronously before the file deletion starts. Both keys
        // are set to an empty string rather than removed.
        LBApp.getSharedPreferences().edit().putString("openAdvertisingImageUrl", "").commit();
        LBApp.getSharedPreferences().edit().putString("openAdvertisingWebUrl", "").commit();
        // A new task object is made on each call because an AsyncTask instance can be executed
        // only once.
        ClianCeShiTask clianCeShiTask = new ClianCeShiTask();
        clianCeShiTask.execute();
    }

    /**
     * 检查当前版本
     */
    private void appVersion() {
        LBApp.getInstance().getPandaApiAUTO(context, true).appVersion(LBApp.getInstance().getToken()).enqueue(new CommonCallBack<ReponseAppVersionBean>(LBApp.getContext()) {
            @Override
            public void onResponse(Response<ReponseAppVersionBean> response, Retrofit retrofit) {
                super.onResponse(response, retrofit);
                if (response.body() != null) {
                    // Stored before any dialog opens, so that FileDownLoadTask and
                    // showNoticeDialog, which read the download URL and the safey threshold from
                    // LBDataManage, see this response.
                    LBDataManage.getInstance().setReponseAppVersionBean(response.body());
                    // versionCode is compared with two server thresholds. With safey 3 and latest
                    // 7, versionCode 5 gives the optional dialog, 2 gives the forced one, and 7 or
                    // higher gives the up-to-date toast. If safey exceeds latest, a code at or
                    // above latest but below safey still gets the forced dialog.
                    if (LBApp.getInstance().getVersion().versionCode >= response.body().getData().getSafey() && LBApp.getInstance().getVersion().versionCode < response.body().getData().getLatest()) {
                        AboutActivity.this.dialog(false);
                    } else if (LBApp.getInstance().getVersion().versionCode < response.body().getData().getSafey()) {
                        AboutActivity.this.dialog(true);
                    } else {
                        ToastUtils.showToast(AboutActivity.this.getResources().getString(R.string.string_versionupdate_new_version));
                    }
                }
            }
        });
    }

    /**
     * Offers an update: isForcibly picks the message and decides whether declining quits. The
     * dialog cannot be dismissed by touching outside it.
     */
    public void dialog(boolean isForcibly) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage(isForcibly ? "当前版本过低，请更新版本" : "有新版本，是否更新");
        builder.setTitle("版本更新");
        builder.setPositiveButton("立即更新", (dialog, which) -> {
            dialog.dismiss();
            //创建一个Handler
            m_mainHandler = new Handler();
            m_progressDlg = new ProgressDialog(context);
            //设置需要显示的标题
            m_progressDlg.setTitle("准备下载");
            //设置需要显示的提示文字
            m_progressDlg.setMessage("请稍候...");
            //设置为水平样式
            m_progressDlg.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            //设置该ProgressDialog是否用于显示任务的确切进度
            m_progressDlg.setIndeterminate(false);
            //点击对话框外部不可取消
            m_progressDlg.setCanceledOnTouchOutside(false);
            m_progressDlg.show();
            FileDownLoadTask fileDownLoadTask = new FileDownLoadTask();
            fileDownLoadTask.execute();
        });
        builder.setNegativeButton(isForcibly ? "退出" : "下次更新", (dialog, which) -> {
            dialog.dismiss();
            if (isForcibly) {
                // Declining a forced update closes the app's activities through LBApp and then
                // ends the process, so the old version cannot keep running.
                LBApp.getInstance().finiActivity();
                System.exit(0);
            }
        });
        AlertDialog dialogs = builder.create();
        dialogs.setCanceledOnTouchOutside(false);
        dialogs.show();
    }

    /**
     * Shared with FileDownLoadTask. The progress dialog and handler are assigned only when the
     * update button is pressed and stay null until then.
     */
    Dialog noticeDialog;
    ProgressDialog m_progressDlg;
    Handler m_mainHandler;

    /**
     * 显示安装apk对话框
     */
    private void showNoticeDialog(final String saveFileName) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("安装信息");
        builder.setMessage("是否安装");
        builder.setPositiveButton("立即安装", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // installApk receives the same path the download wrote: PHOTO_PATH plus panda.apk.
                HttpDownloader.installApk(saveFileName, context);
            }
        });
        // The negative button reads the stored version data again to label itself: 退出 below the
        // safey threshold, 取消 otherwise. Both labels dismiss the dialog and finish only this
        // activity.
        builder.setNegativeButton(LBApp.getInstance().getVersion().versionCode < LBDataManage.getInstance().getReponseAppVersionBean().getData().getSafey() ? "退出" : "取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                finish();
            }
        });
        noticeDialog = builder.create();
        noticeDialog.setCanceledOnTouchOutside(false);
        noticeDialog.show();
    }

    /**
     * 下载apk文件
     */
    class FileDownLoadTask extends AsyncTask<Void, Void, String> {

        @Override
        protected String doInBackground(Void... params) {
            // Starts at -1 so that an exception anywhere in the download reaches onPostExecute as
            // a failure.
            String appDownLoadStatus = "-1";
            try {
                HttpDownloader httpDownLoader = new HttpDownloader();
                // The first callback receives the total length and sets the progress maximum, and
                // the second receives the length downloaded so far. Both touch the progress dialog
                // directly, while the title change is posted through m_mainHandler to the main
                // thread.
                int result = httpDownLoader.downFile(LBDataManage.getInstance().getReponseAppVersionBean().getData().getDownloadUrl(), BaseHttpRequestInterface.PHOTO_PATH, "panda.apk", totalLength -> {
                    //设置ProgressDialog总大小
                    m_progressDlg.setMax(totalLength);
                    m_mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            m_progressDlg.setTitle("正在下载");
                        }
                    });
                }, downloadLength -> {
                    //回调设置progress
                    m_progressDlg.setProgress(downloadLength);
                });
                appDownLoadStatus = String.valueOf(result);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return appDownLoadStatus;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            // downFile's integer result is matched as a string. 0 means the file was written, so
            // the installer dialog follows. 1 is reported as an existing file. Anything else,
            // including -1, dismisses the progress dialog and reports failure.
            if (result.equals("0")) {
                m_progressDlg.dismiss();
                showNoticeDialog(BaseHttpRequestInterface.PHOTO_PATH + "panda.apk");
            } else if (result.equals("1")) {
                ToastUtils.showToast("APK文件已存在");
            } else {
                m_progressDlg.dismiss();
                ToastUtils.showToast("APK文件下载失败");
            }
        }
    }

    /**
     * Deletes the cached load folder on a background thread and reports the outcome by toast.
     */
    class ClianCeShiTask extends AsyncTask<Void, Void, Boolean> {

        @Override
        protected void onProgressUpdate(Void... values) {
            super.onProgressUpdate(values);
            // Shows the loading indicator from the main thread whenever progress is published.
            DialogUtil.getDialogUtil().startLoadingProgress(context, true);
        }

        @Override
        protected Boolean doInBackground(Void... params) {
            // The deletion runs off the main thread, and its boolean result, passed unchanged to
            // onPostExecute, selects the toast.
            return PandaTools.deleteFolderFile(Environment.getExternalStorageDirectory() + "/hbkj_panda/load", false);
        }

        @Override
        protected void onPostExecute(Boolean aBoolean) {
            super.onPostExecute(aBoolean);
            DialogUtil.getDialogUtil().dismissLoadingprogress();
            if (aBoolean) {
                ToastUtils.showToast("数据清除成功");
            } else {
                ToastUtils.showToast("数据清除失败，请重新清除数据");
            }
        }
    }

}
