/*
 * Searches classroom posts and lists them. The trimmed, URL-encoded query goes to a recent-posts
 * endpoint with type=3 and a page size of counts. onRefresh runs when the title's right text, the
 * Enter key or the search icon fires: it starts again at page 1 and replaces the shared results
 * list. onLoadMore asks for the next page and appends it. Tapping a row opens
 * AdvisoryDetailActivity with a URL built from the post's "panda" entry. The back controls hide
 * the keyboard before finishing.
 */
package com.synono.trtb.baby.activity.advisory;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;

import com.synono.trtb.R;
import com.synono.trtb.baby.aclication.LBApp;
import com.synono.trtb.baby.activity.base.BaseActivity;
import com.synono.trtb.baby.adapter.AdvisoryAdapter;
import com.synono.trtb.baby.api.callback.CommonCallBack;
import com.synono.trtb.baby.bean.response.ResponseRecentBean;
import com.synono.trtb.baby.widget.PandaTools;
import com.synono.trtb.baby.widget.toast.ToastUtils;
import com.synono.trtb.baby.widget.xlistview.XListView;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import retrofit.Response;
import retrofit.Retrofit;

//搜索课堂

public class SearchAdvisoryActivity extends BaseActivity implements XListView.IXListViewListener {


    XListView xListView;
    EditText editSerach;
    ImageView imgSerach;
    /**
     * Shared by both callbacks: onRefresh points it at the response's list, and onLoadMore then
     * appends each later page into that same list.
     */
    private List<ResponseRecentBean.ResultsBean> results;
    /**
     * One-based page number sent to the server; onRefresh sets it back to 1.
     */
    private int page = 1;
    /**
     * Page size sent as count, also used as the threshold for deciding a page was the last one.
     */
    private int counts = 10;
    AdvisoryAdapter advisoryAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_search_advisory;
    }

    @Override
    public String setTitleName() {
        return getResources().getString(R.string.string_share_title);
    }

    @Override
    public void initValues() {
        super.initValues();
        results = new ArrayList<>();
        advisoryAdapter = new AdvisoryAdapter(context, results);

    }

    @Override
    public void initViews() {
        super.initViews();
        xListView = (XListView) findViewById(R.id.xListView);
        editSerach = (EditText) findViewById(R.id.edit_serach);
        imgSerach = (ImageView) findViewById(R.id.img_serach);
    }

    @Override
    public void initControl() {
        super.initControl();
        xListView.setAdapter(advisoryAdapter);
        // Load-more stays off until a search runs, because there is no query to page through yet;
        // onRefresh turns it on.
        xListView.setPullLoadEnable(false);
        xListView.setXListViewListener(this);
        xListView.setOnItemClickListener((parent, view, position, id) -> {
            ResponseRecentBean.ResultsBean resultsBean = (ResponseRecentBean.ResultsBean) parent.getItemAtPosition(position);
            String url = "";
            // Every staticUrl entry is checked and the last one with mode "panda" wins; if none
            // matches, url stays empty and the tap does nothing.
            for (ResponseRecentBean.ResultsBean.StaticUrlBean staticUrlBean : resultsBean.getStaticUrl()) {
                if (staticUrlBean.getMode().equals("panda")) {
                    if (!TextUtils.isEmpty(LBApp.getInstance().getNickName())) {
                        // The current time goes in as v, so each open gets a different query
                        // string; the nickname is passed after the #! fragment marker. For
                        // example, base/x.html becomes base/x.html?v=<millis>#!nickname=<name>.
                        url = staticUrlBean.getUrl() + "?v=" + System.currentTimeMillis() + "#!nickname=" + LBApp.getInstance().getNickName();
                    } else {
                        url = staticUrlBean.getUrl() + "?v=" + System.currentTimeMillis();
                    }
                }
            }
            if (!TextUtils.isEmpty(url)) {
                Bundle bundle = new Bundle();
                bundle.putString("advisory", url);
                bundle.putParcelable("resultsBean", resultsBean);
                Intent intent = new Intent(context, AdvisoryDetailActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
        text_right.setBackground(null);
        text_right.setText(getResources().getString(R.string.string_share_search));


        //右侧点击事件
        text_right.setOnClickListener(v -> onRefresh());

        // Only ACTION_DOWN is acted on, so one Enter press starts one search rather than two (down
        // and up); returning false lets the EditText still handle the key itself.
        editSerach.setOnKeyListener((v, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                onRefresh();
            }
            return false;
        });
        imgSerach.setOnClickListener(v -> onRefresh());

        // Shows the keyboard right away, so the user can type a query as soon as the screen opens.
        triggerKeyboard();

        text_left.setOnClickListener(v -> {
            try {
                // The catch makes sure finish() is still reached if hiding the keyboard throws,
                // for instance when no view currently has focus.
                InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                im.hideSoftInputFromWindow(getCurrentFocus().getApplicationWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            } catch (Exception e) {
                e.printStackTrace();
            }
            finish();
        });
        linear_left.setOnClickListener(v -> {
            try {
                InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                im.hideSoftInputFromWindow(getCurrentFocus().getApplicationWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            } catch (Exception e) {
                e.printStackTrace();
            }
            finish();
        });
    }

    /**
     * Holds only the most recent page returned by onLoadMore, before it is appended to results.
     */
    private List<ResponseRecentBean.ResultsBean> addResults;

    /**
     * Encodes the query as UTF-8 form data so spaces and non-ASCII text survive in the URL, for
     * example "a b" becomes "a+b"; if the encoding is unsupported, the raw text is used.
     */
    private static String encodeQuery(String text) {
        try {
            return URLEncoder.encode(text, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return text;
        }
    }

    //弹出软键盘
    private void triggerKeyboard() {
        // 延时100ms弹出键盘，在主线程上操作控件
        editSerach.postDelayed(() -> {
            // The view is made focusable before requestFocus, so the focus request can take effect
            // and showSoftInput has a focused target.
            editSerach.setFocusable(true);
            editSerach.setFocusableInTouchMode(true);
            editSerach.requestFocus();
            InputMethodManager inputManager = (InputMethodManager) editSerach.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.showSoftInput(editSerach, 0);
        }, 100);
    }

    @Override
    public void onRefresh() {
        // Each new search turns load-more back on, since an earlier search may have disabled it
        // after a short last page.
        xListView.setRefreshTime(PandaTools.getTimeMillis());
        xListView.setPullLoadEnable(true);
        page = 1;
        LBApp.getInstance().getPandaApiCMS(context, true).getRecentPosts("http://cms.panda.example/apis/panda/getRecentPosts?page=" + page + "&count=" + counts + "&type=3&search=" + encodeQuery(editSerach.getText().toString().trim())).

                enqueue(new CommonCallBack<ResponseRecentBean>(context) {
                    @Override
                    public void onResponse(Response<ResponseRecentBean> response, Retrofit retrofit) {
                        super.onResponse(response, retrofit);
                        // A missing body only stops the refresh and load-more indicators; the list
                        // keeps what it showed before.
                        if (response.body() == null) {
                            xListView.stopRefresh();
                            xListView.stopLoadMore();
                            return;
                        }
                        // The server reports success as the message "ok"; any other message is
                        // shown to the user as a toast.
                        if (response.body().getMessage().equals("ok")) {
                            results = response.body().getResults();
                            // A page shorter than 10 items is taken as the last one, so
                            // pull-to-load is turned off.
                            if (results.size() < counts) {
                                xListView.setPullLoadEnable(false);
                            }
                            advisoryAdapter.changeDataList(results);
                        } else {
                            // Paging stops after a failed search, since there is no valid page to
                            // continue from.
                            xListView.setPullLoadEnable(false);
                            ToastUtils.showToast(context, response.body().getMessage());
                        }
                        xListView.stopRefresh();
                        xListView.stopLoadMore();
                    }

                });
    }

    @Override
    public void onLoadMore() {

        // The page number is raised before the request, for example from 1 to 2, so the URL asks
        // for the next page.
        page++;
        LBApp.getInstance().getPandaApiCMS(context, true).getRecentPosts("http://cms.panda.example/apis/panda/getRecentPosts?page=" + page + "&count=" + counts + "&type=3&search=" + encodeQuery(editSerach.getText().toString().trim())).

                enqueue(new CommonCallBack<ResponseRecentBean>(context) {
                    @Override
                    public void onResponse(Response<ResponseRecentBean> response, Retrofit retrofit) {
                        super.onResponse(response, retrofit);
                        if (response.body() == null) {
                            // Rolls back the increment so the next pull asks for the same page
                            // again instead of skipping it.
                            page--;
                            xListView.stopRefresh();
                            xListView.stopLoadMore();
                            return;
                        }
                        if (response.body().getMessage().equals("ok")) {
                            // A page shorter than counts is treated as the end; for example, 7
                            // items against a count of 10 turns load-more off, but those 7 are
                            // still appended below.
                            if (response.body().getResults().size() < counts) {
                                xListView.setPullLoadEnable(false);
                            }
                            addResults = response.body().getResults();
                            results.addAll(addResults);
                            advisoryAdapter.changeDataList(results);
                        } else {
                            xListView.setPullLoadEnable(false);
                            ToastUtils.showToast(context, response.body().getMessage());
                        }
                        xListView.stopRefresh();
                        xListView.stopLoadMore();
                    }

                });
    }


}
