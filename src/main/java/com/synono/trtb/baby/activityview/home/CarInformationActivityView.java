package com.synono.trtb.baby.activityview.home;

import android.widget.EditText;
import android.widget.TextView;

import com.synono.trtb.baby.activityview.BaseActivityView;
import com.synono.trtb.baby.bean.DVRecognitionBean;
import com.synono.trtb.baby.bean.IDRecognitionBean;
import com.synono.trtb.baby.bean.response.ResponseInsuranceCompanyBean;
import com.synono.trtb.baby.bean.response.ResponseSelectVehicleBean;

/**
 * 描述: 车辆信息填写<br>
 */

public interface CarInformationActivityView extends BaseActivityView{
    /**
     * 记住DVRecognitionBean数据
     */
    DVRecognitionBean getDVRecognitionBean();
    /**
     * 记住公司选择
     */
    ResponseInsuranceCompanyBean.DataBean.ListBean getDataBean();
    /**
     * 修改车辆名称
     */
    EditText getEditBrandName();
    /**
     * 车主姓名
     */
    EditText getEditCarPersonName();
    /**
     * 发动机号码
     */
    EditText getEngName();
    /**
     * 年款
     */
    EditText getFragnName();
    /**
     * 记住IDRecognitionBean数据
     */
    IDRecognitionBean getIDRecognitionBean();
    /**
     * 被保险人与车主是否一致
     */
    boolean getSwitchbuttonInsuredWithOwners();
    /**
     * 被保险人与车主是否一致
     */
    boolean getSwitchbuttonInsuredWithOwners2();
    /**
     * 是否过户车
     */
    boolean getSwitchbuttonWhetherTransfer();
    /**
     * 商业险开始时间
     */
    TextView getTextDate();
    /**
     * 交强险开始时间
     */

    TextView getTextWhetherTransferDate();
    /**
     * 车架号
     */
    EditText geteditCarIDNumber();
    /**
     * 是否为首页跳转过来的
     */
    boolean isHome();

    /**
     * 是否过户车
     * @param value
     */
    void isTransfer(boolean value);
    /**
     * 记住数据
     */
    void next();
    /**
     * 跳转到车险报价界面
     */
    void proposalSuess(ResponseSelectVehicleBean responseSelectVehicleBean);
}
