/*
 * Order-confirmation view that supplies the chosen delivery address entry. It is notified when the
 * address call succeeds, when insuring is confirmed and when a proposal response arrives.
 */
package com.synono.trtb.baby.activityview.home;

import com.synono.trtb.baby.activityview.BaseActivityView;
import com.synono.trtb.baby.bean.response.ResponseDeliveryAddrBean;
import com.synono.trtb.baby.bean.response.ResponseProposalBean;

public interface OrderConfirmActivityView extends BaseActivityView{

    void getAdrrSucces();

    ResponseDeliveryAddrBean.DataBean.ListBean getData();

    void insureConfirm();
    void orderConfirmActivityView();

    void proposalSuess(ResponseProposalBean data);
}
