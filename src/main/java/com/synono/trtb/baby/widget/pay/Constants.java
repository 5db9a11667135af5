package com.synono.trtb.baby.widget.pay;

/**
 * 微信收款常量类
 * <p>
 * 以下常量都在商户平台-企业中心里面查看，操作流程为商户平台登陆对应商户的帐号->点击企业中心->其上方的项目配置->再点击微信支付->选择适用手机APP支付
 */
public class Constants {

    // 应用APP ID 获取途径:商户平台->企业中心-->点击项目配置-->应用APPID 微信开放平台申请的本APP应用唯一标识(创建应用审核通过后显示)（退款、交易查询需用到）
    public static final String APP_ID = "YOUR_WECHAT_APP_ID";


    // 商户 ID 获取途径:商户平台->企业中心-->点击项目配置-->商户号
    public static final String MCH_ID = "YOUR_MCH_ID";


    // API密钥 获取途径：商户平台-->企业中心->点击项目配置-> API密钥
    public static final String API_KEY = "YOUR_API_KEY";

}
