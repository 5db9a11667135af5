/*
 * Screen that lists insurance quote results as they arrive. initValues injects the presenter,
 * reads the request bean from the intent extras and builds the adapter over a list that starts
 * empty. initControl attaches that adapter and calls the presenter, so it must run after
 * initValues. Each result passed to setListResponseExactQuoteBean is appended, and the count and
 * compulsory-insurance and tax totals are refreshed. Tapping a row that is not an error quote
 * stores it in LBDataManage and opens QuoteResultsDetailActivity; the eye toggle switches the
 * adapter between its closed and open display.
 */
package com.synono.trtb.baby.activity.home;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.synono.trtb.R;
import com.synono.trtb.baby.aclication.LBDataManage;
import com.synono.trtb.baby.activity.base.BaseActivity;
import com.synono.trtb.baby.activity.component.home.DaggerQuoteResultsActivityComponent;
import com.synono.trtb.baby.activity.module.HomeModule;
import com.synono.trtb.baby.activityview.home.QuoteResultsActivityView;
import com.synono.trtb.baby.adapter.QuoteResultsAdapter;
import com.synono.trtb.baby.bean.request.RequestExactQuoteBean;
import com.synono.trtb.baby.bean.response.ResponseExactQuoteBean;
import com.synono.trtb.baby.present.home.imp.QuoteResultsActivityPresent;
import com.synono.trtb.baby.widget.PandaTools;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 报价结果
 */
public class QuoteResultsActivity extends BaseActivity implements QuoteResultsActivityView {

    @Inject
    QuoteResultsActivityPresent quoteResultsActivityPresent;

    @Bind(R.id.text_number)
    TextView textNumber;

    @Bind(R.id.listView_company)
    ListView listViewCompany;

    @Bind(R.id.text_premiums_high_insurance)
    TextView textPremiumsHighInsurance;   //交强险总额

    @Bind(R.id.text_travel_tax)
    TextView textTravelTax;               //车船税

    @Bind(R.id.img_eye)
    ImageView imgEye;


    @Bind(R.id.relative_eye)
    RelativeLayout relativeEye;

    QuoteResultsAdapter quoteResultsAdapter;
    /**
     * Shared with the adapter and re-passed on every refresh, so rows always reflect everything
     * received so far.
     */
    List<ResponseExactQuoteBean> listResponseExactQuoteBean;
    RequestExactQuoteBean requestExactQuoteBean;

    /**
     * True means the eye is closed; it starts true and is pushed into the adapter in initValues
     * before any data arrives.
     */
    boolean isColse = true;

    @Override
    public int getLayoutId() {
        return R.layout.activity_quote_results;
    }

    @Override
    public String setTitleName() {
        return getResources().getString(R.string.string_quote_title);
    }

    @Override
    public void initValues() {
        super.initValues();
        DaggerQuoteResultsActivityComponent.builder().homeModule(new HomeModule(this, this)).build().inject(this);

        // Throws if the intent has no extras, and the cast fails unless the extra is a
        // RequestExactQuoteBean.
        requestExactQuoteBean = (RequestExactQuoteBean) getIntent().getExtras().get("requestExactQuoteBean");
        listResponseExactQuoteBean = new ArrayList<>();
        // The adapter reports which row expanded or collapsed; the activity writes that state back
        // into the adapter and redraws the same list.
        quoteResultsAdapter = new QuoteResultsAdapter(QuoteResultsActivity.this, listResponseExactQuoteBean, new QuoteResultsAdapter.ExpansionListener() {
            @Override
            public void expansionListener(boolean expansion, int index) {
                quoteResultsAdapter.setExpansion(expansion);
                quoteResultsAdapter.setIndex(index);
                quoteResultsAdapter.changeDataList(listResponseExactQuoteBean);
                // Called after every data or display change, because rows expanding or collapsing
                // change the list's content size.
                PandaTools.setListViewHeightBasedOnChildren(listViewCompany);
            }
        });
        quoteResultsAdapter.setClose(isColse);
    }

    @Override
    public void initControl() {
        super.initControl();
        listViewCompany.setAdapter(quoteResultsAdapter);
        PandaTools.setListViewHeightBasedOnChildren(listViewCompany);

        // Called only after the adapter is attached, so results delivered to
        // setListResponseExactQuoteBean land in a list already on screen.
        quoteResultsActivityPresent.icils();
        listViewCompany.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ResponseExactQuoteBean mResponseExactQuoteBean = (ResponseExactQuoteBean) parent.getItemAtPosition(position);
                // A null deal flag would throw here; rows flagged quote_error cannot be opened.
                if(!mResponseExactQuoteBean.getData().getDealFlag().equals("quote_error")){
                    // The chosen quote is handed to the detail screen through the LBDataManage
                    // singleton, not through the intent.
                    LBDataManage.getInstance().setResponseExactQuoteBean(mResponseExactQuoteBean);
                    LBDataManage.getInstance().setModelOnline(true);
                    Intent mintent = new Intent(context, QuoteResultsDetailActivity.class);
                    startActivity(mintent);
                }
            }
        });
    }

    @Override
    public void setListResponseExactQuoteBean(ResponseExactQuoteBean responseExactQuoteBean) {
        // A null response is ignored and changes neither the list nor the count.
        if (responseExactQuoteBean != null) {
            listResponseExactQuoteBean.add(responseExactQuoteBean);
            quoteResultsAdapter.changeDataList(listResponseExactQuoteBean);
            PandaTools.setListViewHeightBasedOnChildren(listViewCompany);
            // The count includes error quotes; for example, responses A (ok), B (quote_error) and
            // C (ok) show 3.
            textNumber.setText(String.valueOf(listResponseExactQuoteBean.size()));
            // Each successful response overwrites both totals, so in the example above the totals
            // come from C.
            if(!responseExactQuoteBean.getData().getDealFlag().equals("quote_error")){
                textPremiumsHighInsurance.setText(PandaTools.getPriceFormat(responseExactQuoteBean.getData().getJQXInfo().getSumPremium()));
                textTravelTax.setText(PandaTools.getPriceFormat(responseExactQuoteBean.getData().getJQXInfo().getCarShipTax().getSumTax()));
            }
        }

    }

    @Override
    public RequestExactQuoteBean getRequestExactQuoteBean() {
        return requestExactQuoteBean;
    }

    @Override
    public Context getContext() {
        return context;
    }

    @OnClick({R.id.img_eye, R.id.relative_eye})
    public void onClick() {
        // Flips the state, swaps the eye icon to match, then redraws the same list so every row
        // picks up the new closed or open mode.
        isColse = !isColse;
        imgEye.setBackground(null);
        imgEye.setBackgroundResource(isColse ? R.mipmap.eyes_closed : R.mipmap.eyes_open);
        quoteResultsAdapter.setClose(isColse);
        quoteResultsAdapter.changeDataList(listResponseExactQuoteBean);
        PandaTools.setListViewHeightBasedOnChildren(listViewCompany);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the presenter, then drops the reference so it is not reused after destruction.
        quoteResultsActivityPresent.onDestroy();
        quoteResultsActivityPresent = null;

    }
}
