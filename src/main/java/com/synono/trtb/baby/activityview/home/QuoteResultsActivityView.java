/*
 * Quote results view: it gives a caller the RequestExactQuoteBean and takes the matching
 * ResponseExactQuoteBean.
 */
package com.synono.trtb.baby.activityview.home;

import com.synono.trtb.baby.activityview.BaseActivityView;
import com.synono.trtb.baby.bean.request.RequestExactQuoteBean;
import com.synono.trtb.baby.bean.response.ResponseExactQuoteBean;

/**
 * 描述: 报价<br>
 */

public interface QuoteResultsActivityView extends BaseActivityView{
    RequestExactQuoteBean getRequestExactQuoteBean();
    void setListResponseExactQuoteBean(ResponseExactQuoteBean bean);
}
