/*
 * Shows the integral exchange web page in a WebView, passing the user's current integral in the
 * page URL. A JavaScriptinterface is exposed to the page under the name Android. Navigation stays
 * inside the WebView, and the bridge is kept only while the page's host matches the first page's
 * host. Load errors switch to a bundled error page, and onDestroy tears the WebView down.
 */
package com.synono.trtb.baby.activity.me;

import android.annotation.TargetApi;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.Bind;

import com.synono.trtb.R;
import com.synono.trtb.baby.aclication.LBApp;
import com.synono.trtb.baby.aclication.LBDataManage;
import com.synono.trtb.baby.activity.base.BaseActivity;
import com.synono.trtb.baby.api.JavaScriptinterface;

public class MyIntegralActivity extends BaseActivity {

	@Bind(R.id.webView)
	WebView webView;
	@Override
	public int getLayoutId() {
		return R.layout.activity_my_integral;
	}

	@Override
	public String setTitleName() {
		return getResources().getString(R.string.string_integral_title);
	}

	@Override
	@TargetApi(Build.VERSION_CODES.KITKAT)
	public void initControl() {
		super.initControl();
		String url;
		// When no user info is stored, the page still loads with an integral of 0 in the URL; the
		// version from LBApp is appended as a query value in both cases.
		if (LBDataManage.getInstance().getResponseUserInfoBean() != null) {
			url = "http://spa.app-host.example//panda/index.html?v=" + LBApp.getInstance().getVsersionJson() + "#!/integral_exchange?integral=" + LBDataManage.getInstance().getResponseUserInfoBean()
					.getData().getIntegral();
		} else {
			url = "http://spa.app-host.example//panda/index.html?v=" + LBApp.getInstance().getVsersionJson() + "#!/integral_exchange?integral=" + 0;
		}

		WebSettings webSettings = webView.getSettings();
		// Keeps the default user agent and appends "/" plus the user_agent_suffix string.
		webSettings.setUserAgentString(webSettings.getUserAgentString()+"/"+getResources().getString(R.string.user_agent_suffix));
		webSettings.setJavaScriptEnabled(true);//设置JS可以访问
		webSettings.setDomStorageEnabled(true);
		webSettings.setDatabaseEnabled(true);
		webSettings.setDatabaseEnabled(true);
		// Geolocation data goes to a private app directory named database, which getDir creates if
		// it does not exist.
		String dir = this.getApplicationContext().getDir("database", Context.MODE_PRIVATE).getPath();
		webSettings.setGeolocationEnabled(true);
		webSettings.setGeolocationDatabasePath(dir);
		webSettings.setAllowFileAccess(true);
		webSettings.setAppCacheEnabled(true);//是否使用缓存
		webSettings.setBuiltInZoomControls(true); //显示放大缩小
		webSettings.setUseWideViewPort(true);//设置可以被显示的屏幕控制
		webSettings.setLoadWithOverviewMode(true);
		webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);//默认加载方式
		webView.requestFocus();
		// 添加JavaScriptInterface扩展接口，网页通过Android对象调用
		webView.addJavascriptInterface(new JavaScriptinterface(this), "Android");
		// The host of the first URL is fixed here and serves as the reference for every later
		// navigation.
		final String pageHost = Uri.parse(url).getHost();
		webView.setWebViewClient(new WebViewClient() {
			// 重写父类方法，让新打开的网页在当前的WebView中显示；只有积分页站点的页面拿得到原生桥
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				// A URL with no host, such as a file: link, gives null, which equalsIgnoreCase
				// treats as a mismatch, so the bridge is removed.
				if (pageHost.equalsIgnoreCase(Uri.parse(url).getHost())) {
					view.addJavascriptInterface(new JavaScriptinterface(MyIntegralActivity.this), "Android");
				} else {
					view.removeJavascriptInterface("Android");
				}
				view.loadUrl(url);
				// Returning true after loadUrl marks the navigation as handled here, so the link
				// opens in this WebView and not in another app.
				return true;
			}
			@Override
			public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
				super.onReceivedError(view, errorCode, description, failingUrl);
				// Any load error replaces the page with the bundled asset error page.
				webView.loadUrl("file:///android_asset/htmlresoues/webView_error.html");
			}
		});
		webView.loadUrl(url);
	}

	@Override
	protected void onDestroy() {
		// Stops loading and removes the bridge before destroy, so the page has no route back into
		// the activity during teardown; super.onDestroy runs last.
		if (webView != null) {
			webView.stopLoading();
			webView.removeJavascriptInterface("Android");
			webView.removeAllViews();
			webView.destroy();
		}
		super.onDestroy();
	}
}
