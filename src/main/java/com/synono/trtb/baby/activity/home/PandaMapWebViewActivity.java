/*
 * Shows one panda task as a web page, chosen by the index and task bean that PandaMapNewActivity
 * puts into the intent. initValues reads both extras and picks the screen title from the index.
 * initControl then builds the page address from the app's version value and the index, registers a
 * script bridge, marks the address when that task is done, and loads it. onDestroy tears the web
 * view down before the base class cleanup runs.
 */
package com.synono.trtb.baby.activity.home;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.os.Build;

import butterknife.Bind;

import com.synono.trtb.R;
import com.synono.trtb.baby.aclication.LBApp;
import com.synono.trtb.baby.activity.base.BaseActivity;
import com.synono.trtb.baby.api.JavaScriptinterface;
import com.synono.trtb.baby.bean.response.ReponseTasksBean;
import com.synono.trtb.baby.widget.X5WebView;

/**
 * 熊猫任务WebView
 */
public class PandaMapWebViewActivity extends BaseActivity {

    /**
     * Set only in initValues, and left null for any index outside 0 to 8.
     */
    private String titleName;
    private int index;
    private ReponseTasksBean reponseTasksBean;

    @Bind(R.id.webView)
    X5WebView webView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_panda_map_web_view;
    }

    /**
     * Returns the title chosen in initValues, so it depends on initValues having run first.
     */
    @Override
    public String setTitleName() {
        return titleName;
    }

    @Override
    public void initValues() {
        super.initValues();
        // index is read as an Integer from the extras and unboxed into the int field, while the
        // bean is only cast and is null-checked later in initControl.
        index = (Integer) getIntent().getExtras().get("index");
        reponseTasksBean = (ReponseTasksBean) getIntent().getExtras().get("reponseTasksBean");

        // Index N belongs to task flag N+1 on the map screen; for example, 3 is the commission
        // tile.
        switch (index) {
            case 0:
                titleName = "实名认证";
                break;
            case 1:
                titleName = "银行卡绑定";
                break;
            case 2:
                titleName = "出单初体验";
                break;
            case 3:
                titleName = "双佣初体验";
                break;
            case 4:
                titleName = "车险初体验";
                break;
            case 5:
                titleName = "制作计划书";
                break;
            case 6:
                titleName = "学习保险知识";
                break;
            case 7:
                titleName = "每日签到";
                break;
            case 8:
                titleName = "关注微信并绑定";
                break;

        }
    }

    @SuppressLint("AddJavascriptInterface")
    @TargetApi(Build.VERSION_CODES.KITKAT)
    @Override
    public void initControl() {
        super.initControl();
        // The route ends with the index, so index 2 gives an address ending in #!/panda_map/2.
        String url = "https://spa.insurer.example/panda/index.html?v=" + LBApp.getInstance().getVsersionJson() + "#!/panda_map/" + index;

        // The bridge is exposed to page scripts as the Android object and receives the address
        // before any completion marker is added, because url is reassigned only afterwards.
        webView.addJavascriptInterface(new JavaScriptinterface(context, webView, url), "Android");

        // 已完成的任务在地址后追加完成标记
        if ((reponseTasksBean != null && reponseTasksBean.getData() != null && reponseTasksBean.getData().getTask() != null)) {
            // Each case checks flag index+1. For example, index 2 with isTask3 true loads an
            // address ending in #!/panda_map/2?isDown, and with it false, the plain address.
            switch (index) {
                case 0:
                    if (reponseTasksBean.getData().getTask().isTask1()) {
                        url = url + "?isDown";
                    }
                    break;
                case 1:
                    if (reponseTasksBean.getData().getTask().isTask2()) {
                        url = url + "?isDown";
                    }
                    break;
                case 2:
                    if (reponseTasksBean.getData().getTask().isTask3()) {
                        url = url + "?isDown";
                    }
                    break;
                case 3:
                    if (reponseTasksBean.getData().getTask().isTask4()) {
                        url = url + "?isDown";
                    }
                    break;
                case 4:
                    if (reponseTasksBean.getData().getTask().isTask5()) {
                        url = url + "?isDown";
                    }
                    break;
                case 5:
                    if (reponseTasksBean.getData().getTask().isTask6()) {
                        url = url + "?isDown";
                    }
                    break;
                case 6:
                    if (reponseTasksBean.getData().getTask().isTask7()) {
                        url = url + "?isDown";
                    }
                    break;
                case 7:
                    if (reponseTasksBean.getData().getTask().isTask8()) {
                        url = url + "?isDown";
                    }
                    break;
                case 8:
                    if (reponseTasksBean.getData().getTask().isTask9()) {
                        url = url + "?isDown";
                    }
                    break;
            }
        }
        webView.loadUrl(url);
    }

    @Override
    protected void onDestroy() {
        // destroyWebView comes from BaseActivity and is called before super.onDestroy, so the web
        // view is released before the base class teardown starts.
        destroyWebView(webView);
        super.onDestroy();
    }
}
