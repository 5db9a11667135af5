/*
 * Requests vehicle quotes for the quote results screen. icils fetches a list of entries, then
 * starts one exactQuote request per entry, built from a fixed base address plus that entry's quote
 * path and the request bean supplied by the view. Each successful quote response is pushed to the
 * view when it arrives, so results can come in any order. Failures appear as a toast or a dialog.
 * onDestroy clears the view reference, and the exactQuote callback checks for that before updating
 * the view.
 */
package com.synono.trtb.baby.present.home.imp;

import android.content.Context;

import com.synono.trtb.R;
import com.synono.trtb.baby.aclication.LBApp;
import com.synono.trtb.baby.activityview.BaseActivityView;
import com.synono.trtb.baby.activityview.home.QuoteResultsActivityView;
import com.synono.trtb.baby.api.callback.CommonCallBack;
import com.synono.trtb.baby.bean.response.ResponseExactQuoteBean;
import com.synono.trtb.baby.bean.response.ResponseIcilsBean;
import com.synono.trtb.baby.present.base.BasePresenterImp;
import com.synono.trtb.baby.widget.toast.ToastUtils;

import javax.inject.Singleton;

import retrofit.Response;
import retrofit.Retrofit;

public class QuoteResultsActivityPresent extends BasePresenterImp {
    /**
     * The same object as the base view passed in, cast to the quote-results view type; onDestroy
     * sets it to null.
     */
    QuoteResultsActivityView quoteResultsActivityView;

    @Singleton
    public QuoteResultsActivityPresent( Context mContext, BaseActivityView baseActivityView) {
        super(mContext, baseActivityView);
        // The cast throws ClassCastException if the view passed in does not implement
        // QuoteResultsActivityView.
        quoteResultsActivityView = (QuoteResultsActivityView) baseActivityView;
    }

    public void icils( ) {
        // The token is read when the call is made; the request runs asynchronously and the
        // callback fires later.
        LBApp.getInstance().getPandaApiAUTO(mContext, true).getIcils(LBApp.getInstance().getToken()).enqueue(new CommonCallBack<ResponseIcilsBean>(mContext) {
            @Override
            public void onResponse(Response<ResponseIcilsBean> response, Retrofit retrofit) {
                super.onResponse(response, retrofit);
                if (response.body() == null) {
                    ToastUtils.showToast(mContext.getResources().getString(R.string.string_serviec_error));
                } else if (response.body().getCode().equals("000")) {
                    // Each data entry starts its own exactQuote request. An empty list sends none,
                    // and n entries send n independent requests whose results reach the view
                    // separately.
                    for (ResponseIcilsBean.DataBean dataBean : response.body().getData()) {
                        exactQuote("http://quote.example/api/ecar/" +dataBean.getQuoteUrl());
                    }
                } else {
                    ToastUtils.showToast(mContext,response.body().getMsg());
                }
            }
        });
    }

    //报价
    public void exactQuote( String url) {
        // Sends the view's current request bean to the full URL given; the bean is fetched from
        // the view each time a request is built.
        LBApp.getInstance().getPandaApiAUTO(mContext, true).exactQuote(url, quoteResultsActivityView.getRequestExactQuoteBean(), LBApp.getInstance().getToken()).enqueue(new CommonCallBack<ResponseExactQuoteBean>(mContext) {
            @Override
            public void onResponse(Response<ResponseExactQuoteBean> response, Retrofit retrofit) {
                super.onResponse(response, retrofit);
                if (response.body() == null) {
                    ToastUtils.showToast(mContext.getResources().getString(R.string.string_serviec_error));
                } else if (response.body().getCode().equals("000")) {
                    // The view may have been cleared by onDestroy while the request was in flight.
                    if (quoteResultsActivityView != null)
                     quoteResultsActivityView.setListResponseExactQuoteBean(response.body());
                } else {
                    // Non-success codes here open a dialog with the server message instead of a
                    // toast.
                    LBApp.getInstance().dialog("提示", response.body().getMsg(), "确认", mContext);
                }
            }
        });
    }

    /**
     * Call when the screen is destroyed so that late callbacks stop updating the view.
     */
    public void onDestroy() {
        quoteResultsActivityView = null;
    }
}
