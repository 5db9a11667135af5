package com.synono.trtb.baby.bean.request;

/**
 * Request body carrying one id: the address, order or proposal to delete. Sent to
 * /api/ecar/removeDelivery (删除快递地址); /api/ecar/delOrder (删除订单); /api/ecar/delProposal (删除投保单).
 */
public class RequesDeteleAddrBean {

    private DataBean data;

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String id;

        public void setId(String id) {
            this.id = id;
        }
    }
}
