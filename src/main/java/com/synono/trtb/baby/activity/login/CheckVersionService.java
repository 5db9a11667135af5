/*
 * Checks the installed app version against the server's safe and latest versions as soon as the
 * service is created, and prompts the user to update when needed. A version below the safe one
 * forces the update, and refusing exits the app; a version between the safe and latest ones gets
 * an optional prompt. Accepting opens a progress dialog and runs FileDownLoadTask, whose result
 * either offers to install the downloaded APK or opens ErrorActivity. The progress dialog, the
 * main-thread handler and the install dialog are fields shared between the dialog callbacks, the
 * download task and finish(). Every path that needs no dialog stops the service.
 */
package com.synono.trtb.baby.activity.login;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.app.Service;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.IBinder;
import android.view.KeyEvent;

import com.synono.trtb.baby.aclication.LBApp;
import com.synono.trtb.baby.aclication.LBDataManage;
import com.synono.trtb.baby.api.callback.CommonCallBack;
import com.synono.trtb.baby.bean.response.ReponseAppVersionBean;
import com.synono.trtb.baby.http.BaseHttpRequestInterface;
import com.synono.trtb.baby.widget.downloadfile.HttpDownloader;
import com.synono.trtb.baby.widget.toast.ToastUtils;

import retrofit.Response;
import retrofit.Retrofit;

/**
 * 版本更新检测 服务类
 */

public class CheckVersionService extends Service implements DialogInterface.OnKeyListener {


    @Override
    public void onCreate() {
        super.onCreate();
        // The check starts as soon as the service starts, so starting this service is how a caller
        // triggers a version check.
        appVersion();
    }

    /**
     * 调用版本检测接口
     */
    private void appVersion() {
        LBApp.getInstance().getPandaApiAUTO(LBApp.getContext(),false).appVersion(LBApp.getInstance().getToken()).enqueue(new CommonCallBack<ReponseAppVersionBean>(LBApp.getContext()) {
            @Override
            public void onResponse(Response<ReponseAppVersionBean> response, Retrofit retrofit) {
                super.onResponse(response, retrofit);
                // An empty body means nothing to compare, so the service stops without showing a
                // dialog.
                if (response.body() == null) {
                    stopService();
                    return;
                }
                // The response is stored globally because showNoticeDialog, finish and the
                // download task read the safe version and download URL from it later.
                LBDataManage.getInstance().setReponseAppVersionBean(response.body());
                // With safey 10 and latest 15, an installed versionCode of 12 gets the optional
                // prompt, 8 gets the forced prompt, and 15 or higher just stops the service.
                if (LBApp.getInstance().getVersion().versionCode >= response.body().getData().getSafey() && LBApp.getInstance().getVersion().versionCode < response.body().getData().getLatest()) {
                    dialog(false);
                } else if (LBApp.getInstance().getVersion().versionCode < response.body().getData().getSafey()) {
                    dialog(true);
                } else {
                    stopService();
                }
            }
        });
    }

    /**
     * 确认更新弹窗，判断版本低于安全版本 就强制更新不更新 无法使用 小于最新版本就提示更新
     */
    public void dialog(final boolean isForcibly) {
        // Dialogs need an activity window, so with no current activity the check ends silently.
        if(LBDataManage.getInstance().getActivity()==null){
            stopService();
            return;
        }
        // The optional prompt appears only when getVsersionUpDate() returns true; a forced prompt
        // ignores it.
        if (!isForcibly&&!LBApp.getInstance().getVsersionUpDate()) {
            stopService();
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(LBDataManage.getInstance().getActivity());
        builder.setMessage(isForcibly ? "当前版本过低，请更新版本" : "有新版本，是否更新");
        builder.setTitle("版本更新");
        builder.setPositiveButton("立即更新", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                stopService();
                // The click runs on the main thread, so this Handler is bound to the main looper
                // and lets the download thread post UI changes.
                m_mainHandler = new Handler();
                // 初始化ProgressDialog
                m_progressDlg = new ProgressDialog(LBDataManage.getInstance().getActivity());
                m_progressDlg.setTitle("准备下载");
                m_progressDlg.setMessage("请稍候...");
                m_progressDlg.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                m_progressDlg.setIndeterminate(false);
                m_progressDlg.setOnKeyListener(CheckVersionService.this);
                m_progressDlg.setCanceledOnTouchOutside(false);
                m_progressDlg.show();

                // The progress dialog and handler are created before the task starts because its
                // download callbacks use both.
                FileDownLoadTask fileDownLoadTask = new FileDownLoadTask();
                fileDownLoadTask.execute();
                LBApp.getSharedPreferences().edit().putBoolean("vsersionUpDate", true).commit();
            }
        });
        builder.setNegativeButton(isForcibly ? "退出" : "下次更新", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                stopService();
                // Refusing a forced update closes every activity and ends the process; refusing an
                // optional one writes false to the "vsersionUpDate" preference.
                if (isForcibly) {
                    LBApp.getSharedPreferences().edit().putBoolean("vsersionUpDate", true).commit();
                    LBApp.getInstance().finiActivity();
                    System.exit(0);
                } else {
                    LBApp.getSharedPreferences().edit().putBoolean("vsersionUpDate", false).commit();
                }
            }
        });
        AlertDialog dialogs = builder.create();
        // Routing keys to onKey means the back key cannot simply dismiss this dialog.
        dialogs.setOnKeyListener(this);
        dialogs.setCanceledOnTouchOutside(false);
        dialogs.show();
    }

    /**
     * Stops this service through the application context with an explicit intent; it is called on
     * every path that ends the check.
     */
    private void stopService() {
        Intent intent = new Intent(LBApp.getContext(), CheckVersionService.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        LBApp.getContext().stopService(intent);
    }

    @Override
    public IBinder onBind(Intent intent) {
        // The service is only meant to be started, so any attempt to bind to it throws.
        throw new UnsupportedOperationException("Not yet implemented");
    }

    /**
     * Offers to install the APK saved at savePathString once the download finishes.
     */
    private void showNoticeDialog(String savePathString) {
        AlertDialog.Builder builder = new AlertDialog.Builder(LBDataManage.getInstance().getActivity());
        builder.setTitle("安装信息");
        builder.setMessage("是否安装");
        builder.setPositiveButton("立即安装",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // 安装
                        HttpDownloader.installApk(savePathString, LBDataManage.getInstance().getActivity());
                    }
                });
        // The negative button reads "exit" only when the installed version is below the safe
        // version; both labels lead to finish(), which only exits in that case.
        builder.setNegativeButton(LBApp.getInstance().getVersion().versionCode < LBDataManage.getInstance().getReponseAppVersionBean().getData().getSafey() ? "退出" : "取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                finish();
            }
        });
        noticeDialog = builder.create();
        noticeDialog.setOnKeyListener(this);
        noticeDialog.setCanceledOnTouchOutside(false);
        noticeDialog.show();
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Only the first back-key event is handled, and it is consumed, so for an optional update
        // the back key leaves the dialog open and does nothing.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            finish();
            return true;
        }
        return false;
    }

    /**
     * Closes the dialogs, stops the service and kills the process, but only when the installed
     * version is below the safe version; otherwise it does nothing.
     */
    private void finish() {

        if (LBApp.getInstance().getVersion().versionCode < LBDataManage.getInstance().getReponseAppVersionBean().getData().getSafey()) {
            if (m_progressDlg != null) {
                m_progressDlg.dismiss();
                m_progressDlg.cancel();
            }
            if (noticeDialog != null) {
                noticeDialog.dismiss();
                noticeDialog.cancel();
            }
            stopService();
            LBApp.getInstance().finiActivity();
            System.exit(0);
        }

    }

    /**
     * Created in the update-button click and used by the download thread to post UI changes to the
     * main thread.
     */
    Handler m_mainHandler;
    ProgressDialog m_progressDlg;
    /**
     * Set by showNoticeDialog so that finish() can close the install prompt.
     */
    private Dialog noticeDialog;

    /**
     * Downloads the APK to BaseHttpRequestInterface.PHOTO_PATH as "panda.apk" and returns
     * downFile's integer result as a string, or "-1" if it throws.
     */
    class FileDownLoadTask extends AsyncTask<Void, Void, String> {
        @Override
        protected String doInBackground(Void... params) {
            String resultString = "";
            try {
                HttpDownloader httpDownloader = new HttpDownloader();
                int result = httpDownloader.downFile(LBDataManage.getInstance().getReponseAppVersionBean().getData().getDownloadUrl(), BaseHttpRequestInterface.PHOTO_PATH, "panda.apk",
                        // 设置进度条最大值
                        new HttpDownloader.SetProgressDialog() {
                            @Override
                            public void setMaxLength(int maxValue) {
                                // Called from the background thread; only the title change goes
                                // through m_mainHandler.
                                m_progressDlg.setMax(maxValue);
                                m_mainHandler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        m_progressDlg.setTitle("正在下载");
                                    }
                                });
                            }
                        },
                        // 设置进度条当前值
                        new HttpDownloader.SetProgressDialogValue() {
                            @Override
                            public void setLength(int currentValue) {
                                m_progressDlg.setProgress(currentValue);
                            }
                        });
                resultString = String.valueOf(result);
            } catch (Exception e) {
                e.printStackTrace();
                resultString = "-1";
            }
            return resultString;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            // A result of "0" leads to the install prompt, "1" only shows a toast, and any other
            // value, including "-1" from an exception, opens ErrorActivity in update mode.
            if (result.equals("0")) {
                m_progressDlg.dismiss();
                showNoticeDialog(BaseHttpRequestInterface.PHOTO_PATH + "panda.apk");
            } else if (result.equals("1")) {
                ToastUtils.showToast("APK文件已存在");
            } else {
                m_progressDlg.dismiss();
                Intent intents = new Intent(LBApp.getContext(), ErrorActivity.class);
                // NEW_TASK is needed because the activity is started from the application context
                // rather than from an activity.
                intents.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intents.putExtra("isUpdate", true);
                LBApp.getContext().startActivity(intents);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the service again when it is destroyed, through the same helper used on every
        // other exit path.
        stopService();
    }
}
