/*
 * Shows a paged list of recent CMS posts and opens a detail screen when a post is tapped.
 * onRefresh fills the list with page 1, and onLoadMore extends it with the page after the current
 * one. Both share the results list, the page counter and the page size counts, and both stop the
 * list's indicators when onResponse runs. A reply shorter than counts, or one whose message isn't
 * "ok", turns pull-up loading off until the next refresh turns it back on.
 */
package com.synono.trtb.baby.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.synono.trtb.R;
import com.synono.trtb.baby.aclication.LBApp;
import com.synono.trtb.baby.activity.advisory.AdvisoryDetailActivity;
import com.synono.trtb.baby.adapter.AdvisoryAdapter;
import com.synono.trtb.baby.api.callback.CommonCallBack;
import com.synono.trtb.baby.bean.response.ResponseRecentBean;
import com.synono.trtb.baby.widget.PandaTools;
import com.synono.trtb.baby.widget.toast.ToastUtils;
import com.synono.trtb.baby.widget.xlistview.XListView;

import java.util.ArrayList;
import java.util.List;

import retrofit.Response;
import retrofit.Retrofit;

public class AdvisoryFragment extends Fragment implements XListView.IXListViewListener {

    XListView xListView;
    /**
     * Holds the rows on screen: replaced by the list a refresh returns, then appended to by each
     * load-more.
     */
    private List<ResponseRecentBean.ResultsBean> results;
    AdvisoryAdapter advisoryAdapter;
    View view;
    /**
     * Number of the last page loaded successfully; counts is the page size sent as the count
     * parameter.
     */
    private int page = 1;
    private int counts = 10;
    private List<ResponseRecentBean.ResultsBean> addResults;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The order matters: initViews looks up xListView inside the inflated view, and
        // initControl needs both the adapter from initValues and that list before it starts the
        // first load.
        view = getContentView();
        initValues();
        initViews();
        initControl();
        return view;
    }

    protected View getContentView() {
        return LayoutInflater.from(getActivity()).inflate(R.layout.fragment_advisory, null);
    }

    public void initValues() {

        results = new ArrayList<>();
        advisoryAdapter = new AdvisoryAdapter(getActivity(), results);
    }

    public void initViews() {
        xListView = (XListView) view.findViewById(R.id.xListView);
    }

    public void initControl() {
        xListView.setAdapter(advisoryAdapter);
        xListView.setPullLoadEnable(true);
        xListView.setXListViewListener(this);
        xListView.setOnItemClickListener((parent, view, position, id) -> {
            ResponseRecentBean.ResultsBean resultsBean = (ResponseRecentBean.ResultsBean) parent.getItemAtPosition(position);
            String url = "";
            // Scans every static URL entry; if several have mode "panda" the last one wins, and if
            // none does, url stays empty and no screen is opened.
            for (ResponseRecentBean.ResultsBean.StaticUrlBean staticUrlBean : resultsBean.getStaticUrl()) {
                if (staticUrlBean.getMode().equals("panda")) {
                    if (!TextUtils.isEmpty(LBApp.getInstance().getNickName())) {
                        // The v parameter takes the current time, so each tap gives a distinct
                        // URL; for example base p.html, time 123 and nickname Ann give
                        // p.html?v=123#!nickname=Ann.
                        url = staticUrlBean.getUrl() + "?v=" + System.currentTimeMillis() + "#!nickname=" + LBApp.getInstance().getNickName();
                    } else {
                        url = staticUrlBean.getUrl() + "?v=" + System.currentTimeMillis();
                    }
                }
            }
            if (!TextUtils.isEmpty(url)) {
                Bundle bundle = new Bundle();
                bundle.putString("advisory", url);
                // Both the built URL and the whole post are passed to AdvisoryDetailActivity, the
                // post as a Parcelable.
                bundle.putParcelable("resultsBean", resultsBean);
                Intent intent = new Intent(getContext(), AdvisoryDetailActivity.class);
                intent.putExtras(bundle);
                getContext().startActivity(intent);
            }
        });
        onRefresh();
    }

    @Override
    public void onRefresh() {
        xListView.setRefreshTime(PandaTools.getTimeMillis());
        // Turning pull-up loading back on and resetting page to 1 undoes a stop left by an earlier
        // short or rejected page.
        xListView.setPullLoadEnable(true);
        page = 1;
        LBApp.getInstance().getPandaApiCMS(getActivity(), true).getRecentPosts("http://cms.petal-insure.example/apis/panda/getRecentPosts?page=" + page + "&count=" + counts + "&type=3").enqueue(new CommonCallBack<ResponseRecentBean>(getActivity()) {
            @Override
            public void onResponse(Response<ResponseRecentBean> response, Retrofit retrofit) {
                super.onResponse(response, retrofit);

                // A reply without a body shows the generic service error and stops both
                // indicators, leaving the current rows in place.
                if (response.body() == null) {
                    ToastUtils.showToast(LBApp.getContext().getString(R.string.string_serviec_error));
                    xListView.stopRefresh();
                    xListView.stopLoadMore();
                } else {
                    if (response.body().getMessage().equals("ok")) {
                        // The returned list replaces results, so later load-more calls append to
                        // this same list.
                        results = response.body().getResults();
                        // Fewer than 10 items means this was the last page, so pull-up loading is
                        // turned off.
                        if (results.size() < counts) {
                            xListView.setPullLoadEnable(false);
                        }
                        advisoryAdapter.changeDataList(results);
                    } else {
                        // A message other than "ok" is shown to the user, and pull-up loading
                        // stays off until the next refresh.
                        xListView.setPullLoadEnable(false);
                        ToastUtils.showToast(getActivity(), response.body().getMessage());
                    }
                    // The list's loading indicators stop once a response arrives.
                    xListView.stopRefresh();
                    xListView.stopLoadMore();
                }

            }


        });
    }

    @Override
    public void onLoadMore() {
        // The next page is requested, and page is raised only once that page has been added.
        LBApp.getInstance().getPandaApiCMS(getActivity(), true).getRecentPosts("http://cms.petal-insure.example/apis/panda/getRecentPosts?page=" + (page + 1) + "&count=" + counts + "&type=3").enqueue(new CommonCallBack<ResponseRecentBean>(getActivity()) {
            @Override
            public void onResponse(Response<ResponseRecentBean> response, Retrofit retrofit) {
                super.onResponse(response, retrofit);

                if (response.body() == null) {
                    ToastUtils.showToast(LBApp.getContext().getString(R.string.string_serviec_error));
                    xListView.stopRefresh();
                    xListView.stopLoadMore();
                } else {
                    if (response.body().getMessage().equals("ok")) {
                        // For example, after a refresh page is 1, so this request asked for page=2
                        // and page becomes 2 here; a failed reply leaves page at 1, so the next
                        // attempt asks for page 2 again.
                        page++;
                        if (response.body().getResults().size() < counts) {
                            xListView.setPullLoadEnable(false);
                        }
                        addResults = response.body().getResults();
                        // New rows go onto the end of the list from the last refresh, or the
                        // initial empty list, and the adapter is refreshed with the combined list.
                        results.addAll(addResults);
                        advisoryAdapter.changeDataList(results);
                    } else {
                        xListView.setPullLoadEnable(false);
                        ToastUtils.showToast(getActivity(), response.body().getMessage());
                    }
                    xListView.stopRefresh();
                    xListView.stopLoadMore();
                }
            }


        });
    }
}
