/*
 * Shows spending for one year and month. On start it sets the year and month labels to the current
 * date and requests the cash detail for "year-month". A successful reply fills the overall total,
 * the month total and the list. Tapping either label opens YearOrMonthActivity with the current
 * values. A YearOrMonthBean posted on the event bus with the tag "YearOrMonthActivity" updates the
 * labels and requests the data again.
 */
package com.synono.trtb.baby.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.synono.trtb.R;
import com.synono.trtb.baby.aclication.LBApp;
import com.synono.trtb.baby.activity.YearOrMonthActivity;
import com.synono.trtb.baby.activity.base.BaseFragment;
import com.synono.trtb.baby.adapter.ExpenditureAdapter;
import com.synono.trtb.baby.api.callback.CommonCallBack;
import com.synono.trtb.baby.bean.YearOrMonthBean;
import com.synono.trtb.baby.bean.request.RequestCashDetailBean;
import com.synono.trtb.baby.bean.response.ResponseCashDetailBean;
import com.synono.trtb.baby.widget.PandaTools;
import com.synono.trtb.baby.widget.toast.ToastUtils;
import com.synono.trtb.baby.widget.xlistview.XListView;

import org.simple.eventbus.Subscriber;

import retrofit.Response;
import retrofit.Retrofit;

public class ExpenditureFragment extends BaseFragment {
    RequestCashDetailBean.DataBean dataBean;
    ExpenditureAdapter expenditureAdapter;
    @Bind(R.id.linear_month)
    LinearLayout linearMonth;
    @Bind(R.id.linear_year)
    LinearLayout linearYear;
    RequestCashDetailBean requestCashDetailBean;
    @Bind(R.id.text_month)
    TextView textMonth;
    @Bind(R.id.text_price)
    TextView textPrice;
    @Bind(R.id.text_sum_price)
    TextView textSumPrice;
    @Bind(R.id.text_year)
    TextView textYear;
    @Bind(R.id.xListView)
    XListView xListView;

    @Override
    protected View getContentView(LayoutInflater layoutInflater) {
        return LayoutInflater.from(getActivity()).inflate(R.layout.fragment_expenditure, null);
    }

    @Override
    public void initControl() {
        super.initControl();
        // Pull-to-refresh and load-more are both turned off, so the list changes only when a new
        // year and month is requested.
        this.xListView.setPullLoadEnable(false);
        this.xListView.setPullRefreshEnable(false);
        this.textYear.setText(String.valueOf(PandaTools.getDateYear()));
        this.textMonth.setText(String.valueOf(PandaTools.getDateMonth()));
        // The query key is built from the label text, joined as year, then "-", then month.
        // Changing how the labels are formatted therefore changes the request.
        cashDetail(this.textYear.getText().toString().trim() + "-" + this.textMonth.getText().toString().trim());
    }

    @Subscriber(tag = "YearOrMonthActivity")
    private void onEventMainThread(YearOrMonthBean yearOrMonthBean) {
        // Null events are ignored, and so are events that arrive while the fragment is hidden.
        // That way a hidden instance does not change its labels or send a request.
        if (yearOrMonthBean != null && !isHidden()) {
            this.textYear.setText(String.valueOf(yearOrMonthBean.getYear()));
            this.textMonth.setText(String.valueOf(yearOrMonthBean.getMonth()));
            cashDetail(this.textYear.getText().toString().trim() + "-" + this.textMonth.getText().toString().trim());
        }
    }

    @OnClick({2131493236, 2131493238})
    public void onClick(View view) {
        Bundle bundle = new Bundle();
        Intent intent = new Intent(context, YearOrMonthActivity.class);
        // Both rows do the same thing: they pass the displayed year and month as the "year" and
        // "month" strings and open the picker. Any other id does nothing.
        switch (view.getId()) {
            case R.id.linear_year:
                bundle.putString("year", this.textYear.getText().toString().trim());
                bundle.putString("month", this.textMonth.getText().toString().trim());
                intent.putExtras(bundle);
                context.startActivity(intent);
                return;
            case R.id.linear_month:
                bundle.putString("year", this.textYear.getText().toString().trim());
                bundle.putString("month", this.textMonth.getText().toString().trim());
                intent.putExtras(bundle);
                context.startActivity(intent);
                return;
            default:
                return;
        }
    }

    /**
     * Every call builds a new request object and replaces dataBean and requestCashDetailBean. Each
     * successful reply also replaces the adapter, so the list is rebuilt rather than appended to.
     */
    private void cashDetail(String str) {
        this.requestCashDetailBean = new RequestCashDetailBean();
        this.dataBean = new RequestCashDetailBean.DataBean();
        this.dataBean.setGoDate(str);
        this.requestCashDetailBean.setData(this.dataBean);
        LBApp.getInstance().getPandaApiAUTO(context, true).cashDetail(this.requestCashDetailBean, LBApp.getInstance().getToken()).enqueue(new CommonCallBack<ResponseCashDetailBean>(LBApp.getContext()) {
            @Override
            public void onResponse(Response<ResponseCashDetailBean> response, Retrofit retrofit) {
                super.onResponse(response, retrofit);
                // There are three outcomes. A null body shows a generic service-error message. The
                // code "000" counts as success and updates both totals and the list. Any other
                // code shows the server's msg text.
                if (response.body() == null) {
                    ToastUtils.showToast(BaseFragment.context.getResources().getString(R.string.string_serviec_error));
                } else if (response.body().getCode().equals("000")) {
                    ExpenditureFragment.this.textSumPrice.setText(PandaTools.getPriceFormat(response.body().getData().getTotal()));
                    ExpenditureFragment.this.textPrice.setText(PandaTools.getPriceFormat(response.body().getData().getMonTotal()));
                    ExpenditureFragment.this.expenditureAdapter = new ExpenditureAdapter(BaseFragment.context, response.body().getData().getList());
                    ExpenditureFragment.this.xListView.setAdapter(ExpenditureFragment.this.expenditureAdapter);
                } else {
                    ToastUtils.showToast(response.body().getMsg());
                }
            }
        });
    }

    /**
     * The request and adapter references are cleared along with the view. The next initControl or
     * picker event creates them again through cashDetail.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.dataBean = null;
        this.requestCashDetailBean = null;
        this.expenditureAdapter = null;
    }
}
