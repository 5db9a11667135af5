/*
 * Shows the claim web app in an X5 web view wrapped in a swipe-to-refresh container. initValues
 * reads the isNotification extra, and initControl then uses it to choose the page route, with the
 * app's version JSON added as the query value. The page's load progress drives the refresh
 * spinner. A "mainactivity_title" event reshapes the title bar and posts a refresh flag on
 * "WEBVIEW_FLUSH". The back key and the left title controls step back through web history before
 * closing the activity.
 */
package com.synono.trtb.baby.activity.me;

import android.annotation.TargetApi;
import android.os.Build;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.synono.trtb.R;
import com.synono.trtb.baby.aclication.LBApp;
import com.synono.trtb.baby.activity.base.BaseActivity;
import com.synono.trtb.baby.api.JavaScriptinterface;
import com.synono.trtb.baby.bean.response.MainTitleBean;
import com.synono.trtb.baby.widget.X5WebView;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class ClaimActivity extends BaseActivity {

  @Bind(R.id.webView) X5WebView webView;
  @Bind(R.id.swipe_container) SwipeRefreshLayout swipeContainer;
  @Bind(R.id.text_edit) TextView textEdit;
  /**
   * Read from the intent in initValues and consulted in initControl to pick the route, so
   * initValues has to have run first.
   */
  boolean isNotification = false;
  //网页的URL
  String url;

  @Override public int getLayoutId() {
    return R.layout.activity_claim;
  }

  @Override public String setTitleName() {
    return getResources().getString(R.string.string_panda_claim);
  }

  @Override public void initValues() {
    super.initValues();
    isNotification = getIntent().getBooleanExtra("isNotification", false);
  }

  @TargetApi(Build.VERSION_CODES.KITKAT) @Override public void initControl() {
    super.initControl();
    webView.setSwipeContainer(swipeContainer);
    // Pulling to refresh while offline loads the bundled error page instead of reloading, because
    // a reload would fail without a connection.
    swipeContainer.setOnRefreshListener(() -> {
      if (!LBApp.getInstance().isConnect()) {
        webView.loadUrl("file:///android_asset/htmlresoues/webView_error.html");
      } else {
        webView.reload();
      }
    });
    // Only the hash route differs: true gives ...index.html?v=<version>#!/myClaim, false gives
    // ...#!/claim.
    if (isNotification) {
      url = "http://web.insurer.example/"
          + "claim/index.html?v="
          + LBApp.getInstance().getVsersionJson()
          + "#!/myClaim";
    } else {
      url = "http://web.insurer.example/"
          + "claim/index.html?v="
          + LBApp.getInstance().getVsersionJson()
          + "#!/claim";
    }
    // The bridge is exposed to page scripts as "Android" and receives the same url. It is
    // registered before loadUrl so the first page load can already use it.
    webView.addJavascriptInterface(new JavaScriptinterface(context, webView, url), "Android");
    webView.loadUrl(url);
    text_left.setOnClickListener(v -> goBack());
    linear_left.setOnClickListener(v -> goBack());

    // A progress of 100 stops the spinner, and any lower value starts it if it is not already
    // spinning. The null check skips callbacks that arrive after unbind has cleared
    // swipeContainer.
    webView.setWebChromeClient(new WebChromeClient() {
      @Override public void onProgressChanged(WebView webView, int newProgress) {
        if (swipeContainer != null) {
          if (newProgress == 100) {
            swipeContainer.setRefreshing(false);
          } else {
            if (!swipeContainer.isRefreshing()) {
              swipeContainer.setRefreshing(true);
            }
          }
          super.onProgressChanged(webView, newProgress);
        }
      }
    });
  }

  //有的页面需要更改标题（例如隐藏、编辑、返回按钮）
  @Subscriber(tag = "mainactivity_title") public void onEventBtVisible(MainTitleBean mainTitleBean) {
    // The tag is shared, so only events whose context is this activity are handled.
    if (mainTitleBean != null && mainTitleBean.getContext() == ClaimActivity.this) {
      // A flush flag of "0" posts false, which turns web view refreshing off. An empty, null or
      // any other flag posts true.
      if (!TextUtils.isEmpty(mainTitleBean.getFlushFlag())
          && mainTitleBean.getFlushFlag().equals("0")) {
        EventBus.getDefault()
            .post(false, "WEBVIEW_FLUSH");
      } else {
        EventBus.getDefault()
            .post(true, "WEBVIEW_FLUSH");
      }
      // 右边按钮的点击事件
      text_right.setOnClickListener(v -> showPopupWindow(mainTitleBean, webView, url));
      text_center.setText(mainTitleBean.getTitleContent());
      // 样式5显示搜索按钮
      if (mainTitleBean.getTitleStyle().equals("5")) {
        textEdit.setVisibility(View.VISIBLE);
        textEdit.setBackgroundResource(R.mipmap.share_search);
        textEdit.setOnClickListener(v -> webView.loadUrl("javascript:goSearchClaim()"));
      } else {
        // 隐藏编辑按钮
        textEdit.setVisibility(View.GONE);
      }
    }
  }

  //点击按钮回退
  @Override public boolean onKeyDown(int keyCode, KeyEvent event) {
    // The back key is routed to goBack. The method returns false for every key code.
    if (keyCode == KeyEvent.KEYCODE_BACK) {
      goBack();
    }
    return false;
  }

  /**
   * Steps back one entry in the web view's history, and finishes the activity only when there is
   * no history left.
   */
  private void goBack() {
    if (webView.canGoBack()) {
      webView.goBack();
    } else {
      finish();
    }
  }

  @Override
  protected void onDestroy() {
    // The web view is torn down before the base class's onDestroy runs.
    destroyWebView(webView);
    super.onDestroy();
  }
}
