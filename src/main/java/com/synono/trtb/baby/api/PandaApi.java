/*
 * Declares the Retrofit client for a set of HTTP services on account, news, main, gateway,
 * storage, pay and message hosts. Every method returns a Call, and nothing goes on the wire until
 * the caller executes or enqueues it. Because the annotation paths are absolute URLs, they replace
 * any base URL set on the Retrofit builder. Methods taking @Url are the exception: the caller
 * supplies the full address at call time. Most methods send a JSON body with the session in a
 * "token" header. The login variant with a session argument and both captcha methods pass it as a
 * Cookie header instead.
 */
package com.synono.trtb.baby.api;

import com.synono.trtb.baby.bean.request.BaseInfoRequestBean;
import com.synono.trtb.baby.bean.request.BaseRequestBean;
import com.synono.trtb.baby.bean.request.RequesAnewQuoteBean;
import com.synono.trtb.baby.bean.request.RequesCarouselBean;
import com.synono.trtb.baby.bean.request.RequesCertificationBean;
import com.synono.trtb.baby.bean.request.RequesDelMyPlanBookBean;
import com.synono.trtb.baby.bean.request.RequesDeteleAddrBean;
import com.synono.trtb.baby.bean.request.RequesGoldBean;
import com.synono.trtb.baby.bean.request.RequesIssuecharmBean;
import com.synono.trtb.baby.bean.request.RequesMessageBean;
import com.synono.trtb.baby.bean.request.RequesQuoteResultDetailBean;
import com.synono.trtb.baby.bean.request.RequesShareBean;
import com.synono.trtb.baby.bean.request.RequesUnderwritingBean;
import com.synono.trtb.baby.bean.request.RequesUserOfSalemanBean;
import com.synono.trtb.baby.bean.request.RequesVdleInfoBean;
import com.synono.trtb.baby.bean.request.RequestAddrBean;
import com.synono.trtb.baby.bean.request.RequestAdviceBean;
import com.synono.trtb.baby.bean.request.RequestAptitudeBean;
import com.synono.trtb.baby.bean.request.RequestCarModelBean;
import com.synono.trtb.baby.bean.request.RequestCardbankBean;
import com.synono.trtb.baby.bean.request.RequestCashDetailBean;
import com.synono.trtb.baby.bean.request.RequestCustomersBean;
import com.synono.trtb.baby.bean.request.RequestEsbOcrBean;
import com.synono.trtb.baby.bean.request.RequestExactQuoteBean;
import com.synono.trtb.baby.bean.request.RequestIncomeDetailBean;
import com.synono.trtb.baby.bean.request.RequestInsuranceCompanyBean;
import com.synono.trtb.baby.bean.request.RequestInsureConfirmBean;
import com.synono.trtb.baby.bean.request.RequestLoginBean;
import com.synono.trtb.baby.bean.request.RequestLoginPassWordBean;
import com.synono.trtb.baby.bean.request.RequestMemberAchievementsBean;
import com.synono.trtb.baby.bean.request.RequestMyPlanBookBean;
import com.synono.trtb.baby.bean.request.RequestNVTeamDetailBean;
import com.synono.trtb.baby.bean.request.RequestNVTeamDetailBeanV2;
import com.synono.trtb.baby.bean.request.RequestOrdersBean;
import com.synono.trtb.baby.bean.request.RequestOssBean;
import com.synono.trtb.baby.bean.request.RequestProposalBean;
import com.synono.trtb.baby.bean.request.RequestProposalOfOrderBean;
import com.synono.trtb.baby.bean.request.RequestProposalOfPolicyNoBean;
import com.synono.trtb.baby.bean.request.RequestProposalOfPolicyOfIdNoBean;
import com.synono.trtb.baby.bean.request.RequestQuoteDetailBean;
import com.synono.trtb.baby.bean.request.RequestQuoteListBean;
import com.synono.trtb.baby.bean.request.RequestResetPassBean;
import com.synono.trtb.baby.bean.request.RequestSalesNetworkBean;
import com.synono.trtb.baby.bean.request.RequestSaveInsuranceCompanyBean;
import com.synono.trtb.baby.bean.request.RequestSaveSCMBean;
import com.synono.trtb.baby.bean.request.RequestSetPassBean;
import com.synono.trtb.baby.bean.request.RequestSmsRemindBean;
import com.synono.trtb.baby.bean.request.RequestSveCustomerBean;
import com.synono.trtb.baby.bean.request.RequestTeamBean;
import com.synono.trtb.baby.bean.request.RequestTouchCordBean;
import com.synono.trtb.baby.bean.request.RequestUpdateInfoBean;
import com.synono.trtb.baby.bean.request.RequestUserInfoBean;
import com.synono.trtb.baby.bean.request.RequestVerifyInfoBean;
import com.synono.trtb.baby.bean.request.RequestWXPayBean;
import com.synono.trtb.baby.bean.request.RequestWithdrawBean;
import com.synono.trtb.baby.bean.response.ReponseAppVersionBean;
import com.synono.trtb.baby.bean.response.ReponseRemindBean;
import com.synono.trtb.baby.bean.response.ReponseTasksBean;
import com.synono.trtb.baby.bean.response.RespnseTeamDetailBeanV2;
import com.synono.trtb.baby.bean.response.ResponseAnewQuoteBean;
import com.synono.trtb.baby.bean.response.ResponseBankBean;
import com.synono.trtb.baby.bean.response.ResponseBankInfoBean;
import com.synono.trtb.baby.bean.response.ResponseBaseInfoBean;
import com.synono.trtb.baby.bean.response.ResponseCarModelBean;
import com.synono.trtb.baby.bean.response.ResponseCardBankBean;
import com.synono.trtb.baby.bean.response.ResponseCarouselBean;
import com.synono.trtb.baby.bean.response.ResponseCashDetailBean;
import com.synono.trtb.baby.bean.response.ResponseCertInfoBean;
import com.synono.trtb.baby.bean.response.ResponseCertificationBean;
import com.synono.trtb.baby.bean.response.ResponseCustomersBean;
import com.synono.trtb.baby.bean.response.ResponseDeliveryAddrBean;
import com.synono.trtb.baby.bean.response.ResponseDeteleAddrBean;
import com.synono.trtb.baby.bean.response.ResponseDispatchDetailBean;
import com.synono.trtb.baby.bean.response.ResponseEbsOcrBean;
import com.synono.trtb.baby.bean.response.ResponseExactQuoteBean;
import com.synono.trtb.baby.bean.response.ResponseGetCodeBean;
import com.synono.trtb.baby.bean.response.ResponseGoldBean;
import com.synono.trtb.baby.bean.response.ResponseIcilsBean;
import com.synono.trtb.baby.bean.response.ResponseIncomeDetailBean;
import com.synono.trtb.baby.bean.response.ResponseIncomeRewardDetailBean;
import com.synono.trtb.baby.bean.response.ResponseInsuranceCompanyBean;
import com.synono.trtb.baby.bean.response.ResponseInsureConfirmBean;
import com.synono.trtb.baby.bean.response.ResponseInviteRewardBean;
import com.synono.trtb.baby.bean.response.ResponseIssuecharmBean;
import com.synono.trtb.baby.bean.response.ResponseLoginBean;
import com.synono.trtb.baby.bean.response.ResponseMemberAchievementsBean;
import com.synono.trtb.baby.bean.response.ResponseMessageBean;
import com.synono.trtb.baby.bean.response.ResponseMyPlanBookBean;
import com.synono.trtb.baby.bean.response.ResponseMyTeamBean;
import com.synono.trtb.baby.bean.response.ResponseNVTeamBean;
import com.synono.trtb.baby.bean.response.ResponseNVTeamDetailBean;
import com.synono.trtb.baby.bean.response.ResponseOrdersBean;
import com.synono.trtb.baby.bean.response.ResponseOssBean;
import com.synono.trtb.baby.bean.response.ResponsePayOrderBean;
import com.synono.trtb.baby.bean.response.ResponseProductBean;
import com.synono.trtb.baby.bean.response.ResponseProposalBean;
import com.synono.trtb.baby.bean.response.ResponseQuotationConfirmBean;
import com.synono.trtb.baby.bean.response.ResponseQuoteDetailBean;
import com.synono.trtb.baby.bean.response.ResponseQuoteListBean;
import com.synono.trtb.baby.bean.response.ResponseRecentBean;
import com.synono.trtb.baby.bean.response.ResponseReminderBean;
import com.synono.trtb.baby.bean.response.ResponseRqCodeBean;
import com.synono.trtb.baby.bean.response.ResponseSalesNetworkBean;
import com.synono.trtb.baby.bean.response.ResponseSaveInsuranceCompanyBean;
import com.synono.trtb.baby.bean.response.ResponseSaveInsurancePlanBean;
import com.synono.trtb.baby.bean.response.ResponseSaveOrUpdateAddrBean;
import com.synono.trtb.baby.bean.response.ResponseSaveSCMBean;
import com.synono.trtb.baby.bean.response.ResponseSecondTeamDetailBean;
import com.synono.trtb.baby.bean.response.ResponseSelectVehicleBean;
import com.synono.trtb.baby.bean.response.ResponseSetPassBean;
import com.synono.trtb.baby.bean.response.ResponseShareBean;
import com.synono.trtb.baby.bean.response.ResponseSmsRemindBean;
import com.synono.trtb.baby.bean.response.ResponseStartTupBean;
import com.synono.trtb.baby.bean.response.ResponseSveCustomerBean;
import com.synono.trtb.baby.bean.response.ResponseTeamBean;
import com.synono.trtb.baby.bean.response.ResponseTeamMemberRecordDetailBean;
import com.synono.trtb.baby.bean.response.ResponseUnReadBean;
import com.synono.trtb.baby.bean.response.ResponseUsableIncomeBean;
import com.synono.trtb.baby.bean.response.ResponseUserInfoBean;
import com.synono.trtb.baby.bean.response.ResponseVdleInfoBean;
import com.synono.trtb.baby.bean.response.ResponseVerifyInfoBean;
import com.synono.trtb.baby.bean.response.ResponseVsersionJsonBean;
import com.synono.trtb.baby.bean.response.ResponseWXPayBean;
import com.synono.trtb.baby.bean.response.ResponseWithdrawBean;

import retrofit.Call;
import retrofit.http.Body;
import retrofit.http.GET;
import retrofit.http.Header;
import retrofit.http.Headers;
import retrofit.http.POST;
import retrofit.http.Path;
import retrofit.http.Query;
import retrofit.http.Url;

public interface PandaApi {
    // 登录
    @Headers("Content-Type: application/json")
    @POST("http://account.service.example/api/login")
    Call<ResponseLoginBean> login(@Body RequestLoginBean loginBean);

    // 登录
    @Headers("Content-Type: application/json")
    @POST("http://account.service.example/api/login/v2")
    Call<ResponseLoginBean> loginNew(@Body RequestLoginBean loginBean, @Header("Cookie") String jSession);

    // 注册
    @Headers("Content-Type: application/json")
    @POST("http://account.service.example/api/signup")
    Call<ResponseLoginBean> signup(@Body RequestLoginBean loginBean);

    // 登录 用户名密码登录接口
    @Headers("Content-Type: application/json")
    @POST("http://account.service.example/api/login")
    Call<ResponseLoginBean> login(@Body RequestLoginPassWordBean requestLoginPassWordBean);

    // 登录 用户名密码登录接口
    @Headers("Content-Type: application/json")
    @POST("http://account.service.example/api/login/v2")
    Call<ResponseLoginBean> loginNew(@Body RequestLoginPassWordBean requestLoginPassWordBean);

    // 获取验证码
    @GET("http://account.service.example/api/captcha")
    Call<ResponseGetCodeBean> getCode(@Query("mobile") String mobile, @Query("verifycode") String verifycode, @Header("Cookie") String sessionId);

    // 获取验证码 V2
    @GET("http://account.service.example/api/captcha/v2")
    Call<ResponseGetCodeBean> getCodeNew(@Query("mobile") String mobile, @Query("type") String type, @Query("verifycode") String verifycode, @Header("Cookie") String sessionId);

    // 设置密码
    @Headers("Content-Type: application/json")
    @POST("http://account.service.example/api/password/set")
    Call<ResponseSetPassBean> setPass(@Body RequestSetPassBean requestSetPassBean, @Header("token") String token);

    // 重置密码
    @Headers("Content-Type: application/json")
    @POST("http://account.service.example/api/password/reset")
    Call<ResponseSetPassBean> reset(@Body RequestResetPassBean requestResetPassBean, @Header("token") String token);

    //获取资讯列表
    @GET("http://news.service.example/apis/app/getRecentPosts")
    Call<ResponseRecentBean> getRecentPosts(@Query("type") String type,
                                            @Query("page") String page,
                                            @Query("counts") String counts);

    //获取资讯列表 完整地址
    @GET
    Call<ResponseRecentBean> getRecentPosts(@Url String url);

    //获取个人资料
    @Headers("Content-Type: application/json")
    @POST("http://main.service.example/api/my/userInfo")
    Call<ResponseUserInfoBean> userInfo(@Body RequestUserInfoBean requestUserInfoBean, @Header("token") String token);

    //更新个人资料
    @Headers("Content-Type: application/json")
    @POST("http://main.service.example/api/my/updateUser")
    Call<ResponseUserInfoBean> updateUser(@Body RequestUpdateInfoBean requestUpdateInfoBean, @Header("token") String token);


    //获取开户行列表
    @Headers("Content-Type: application/json")
    @POST("http://main.service.example/api/banks")
    Call<ResponseBankBean> getBanks(@Body RequestUserInfoBean requestUserInfoBean, @Header("token") String token);

    // 创建qrcode
    @GET
    @Headers("Accept: application/json")
    Call<ResponseRqCodeBean> getRqCode(@Url String URL, @Query("data") String qrString, @Query("headUrl") String headUrl, @Header("token") String token);

    //获取推送code
    @Headers("Content-Type: application/json")
    @POST("http://main.service.example/api/share")
    Call<ResponseShareBean> getShareKey(@Body RequesShareBean requesShareBean, @Header("token") String token);

    //分享
    @Headers("Content-Type: application/json")
    @POST("http://main.service.example/api/share")
    Call<ResponseShareBean> share(@Body RequesShareBean requesShareBean, @Header("token") String token);

    //获取 usage
    @GET("http://main.service.example/api/use")
    Call<ResponseSetPassBean> use(@Header("token") String token);

    //获取联盟金成绩
    @Headers("Content-Type: application/json")
    @POST("http://main.service.example/api/my/memberAchievements")
    Call<ResponseMemberAchievementsBean> memberAchievements(@Body RequestMemberAchievementsBean requestMemberAchievementsBean, @Header("token") String token);

    //获取联盟金明细
    @Headers("Content-Type: application/json")
    @POST("http://main.service.example/api/my/incomeDetail")
    Call<ResponseIncomeDetailBean> incomeDetail(@Body RequestIncomeDetailBean requestIncomeDetailBean, @Header("token") String token);

    //获取联盟金成长数据
    @Headers("Content-Type: application/json")
    @POST("http://main.service.example/api/my/income")
    Call<ResponseGoldBean> goldDetail(@Body RequesGoldBean requesGoldBean, @Header("token") String token);

    //检查 token 是否过期
    @GET("http://main.service.example/token/test")
    Call<ResponseSetPassBean> checkToken(@Header("token") String token);


    //获取 冲榜
    @Headers("Content-Type: application/json")
    @POST("http://main.service.example/api/my/issuecharm")
    Call<ResponseIssuecharmBean> issuecharm(@Body RequesIssuecharmBean requesIssuecharmBean, @Header("token") String token);

    //获取 推荐
    @Headers("Content-Type: application/json")
    @POST("http://main.service.example/api/my/sharecharm")
    Call<ResponseIssuecharmBean> sharecharm(@Body RequesIssuecharmBean requesIssuecharmBean, @Header("token") String token);

    // Web接口 获取个人信息
    @POST("http://main.service.example/api/my/shareInformation")
    Call<ResponseSetPassBean> shareInformation(@Header("token") String token);

    //获取我的 轮播 图
    @Headers("Content-Type: application/json")
    @POST("http://main.service.example/api/carousel")
    Call<ResponseCarouselBean> carousel(@Body RequesCarouselBean requesCarouselBean);

    //获取我的 证书
    @GET("http://main.service.example/api/my/certInfo")
    @Headers("Content-Type: application/json")
    Call<ResponseCertInfoBean> certInfo(@Header("token") String token);

    //获取我的 银行卡信息
    @GET("http://main.service.example/api/my/bankInfo")
    @Headers("Content-Type: application/json")
    Call<ResponseBankInfoBean> bankInfo(@Header("token") String token);

    //获取我的 提现明细
    @Headers("Content-Type: application/json")
    @POST("http://main.service.example/api/my/cashDetail")
    Call<ResponseCashDetailBean> cashDetail(@Body RequestCashDetailBean requestCashDetailBean, @Header("token") String token);

    //我要提现
    @Headers("Content-Type: application/json")
    @POST("http://main.service.example/api/my/withdraw")
    Call<ResponseWithdrawBean> withdraw(@Body RequestWithdrawBean requestWithdrawBean, @Header("token") String token);

    //保费收益明细
    @Headers("Content-Type: application/json")
    @POST("http://main.service.example/api/my/incomeDetail")
    Call<ResponseIncomeRewardDetailBean> incomeDetailReward(@Body RequestIncomeDetailBean requestIncomeDetailBean, @Header("token") String token);

    //我的列表
    @Headers("Content-Type: application/json")
    @POST("http://main.service.example/api/my/team")
    Call<ResponseMyTeamBean> myTeam(@Body RequestTeamBean requestTeamBean, @Header("token") String token);

    //获取 我的新 列表
    @Headers("Content-Type: application/json")
    @POST("http://main.service.example/api/my/nvTeam")
    Call<ResponseNVTeamBean> nvTeam(@Body RequestTeamBean requestTeamBean, @Header("token") String token);

    //获取 我的新 列表详细 一级
    @Headers("Content-Type: application/json")
    @POST("http://main.service.example/api/my/nvTeamDetail")
    Call<ResponseNVTeamDetailBean> nvTeamDetail(@Body RequestNVTeamDetailBean requestNVTeamDetailBean, @Header("token") String token);

    //获取 我的新 列表详细 二级
    @Headers("Content-Type: application/json")
    @POST("http://main.service.example/api/my/secondTeamDetail")
    Call<ResponseSecondTeamDetailBean> secondTeamDetail(@Body RequestNVTeamDetailBean requestNVTeamDetailBean, @Header("token") String token);

    //获取 我的可用 金额
    @Headers("Content-Type: application/json")
    @POST("http://main.service.example/api/my/usableIncome")
    Call<ResponseUsableIncomeBean> usableIncome(@Body RequestTeamBean requestTeamBean, @Header("token") String token);

    //获取 团队成员 详情
    @GET("http://main.service.example/api/my/teamDetail/{saleman}")
    @Headers("Content-Type: application/json")
    Call<ResponseTeamMemberRecordDetailBean> teamDetail(@Header("token") String token, @Path("saleman") String saleman);

    //获取产品列表
    @Headers("Content-Type: application/json")
    @POST("http://main.service.example/api/wealth/products")
    Call<ResponseProductBean> products(@Body RequestUserInfoBean requestUserInfoBean, @Header("token") String token);

    //保险公司选择信息保存
    @Headers("Content-Type: application/json")
    @POST("http://main.service.example/api/ecar/saveSCM")
    Call<ResponseSaveSCMBean> saveSCM(@Body RequestSaveSCMBean requestWexinBean, @Header("token") String token);

    //选择车型
    @Headers("Content-Type: application/json")
    @POST("http://main.service.example/api/ecar/selectVehicle")
    Call<ResponseSelectVehicleBean> selectVehicle(@Body RequestProposalOfPolicyOfIdNoBean requestQuoteListBean, @Header("token") String token);


    //保险base信息查询
    @Headers("Content-Type: application/json")
    @POST("http://main.service.example/api/ecar/baseInfo")
    Call<ResponseBaseInfoBean> baseInfo(@Body BaseInfoRequestBean requestQuoteListBean, @Header("token") String token);

    //在线报价
    @Headers("Content-Type: application/json")
    @POST("http://main.service.example/api/ecar/quoteList")
    Call<ResponseQuoteListBean> quoteList(@Body RequestQuoteListBean requestQuoteListBean, @Header("token") String token);

    //在线报价细节
    @Headers("Content-Type: application/json")
    @POST("http://main.service.example/api/ecar/quoteDetail")
    Call<ResponseQuoteDetailBean> exactQuoteDetail(@Body RequestQuoteDetailBean requestQuoteDetailBean, @Header("token") String token);

    //eSB OCR识别
    @Headers("Content-Type: application/json")
    @POST("http://gateway.service.example/apis/ocr")
    Call<ResponseEbsOcrBean> esbOcr(@Body RequestEsbOcrBean requestEsbOcrBean, @Header("token") String token);

    //车型
    @Headers("Content-Type: application/json")
    @POST
    Call<ResponseCarModelBean> carModel(@Url String url, @Body RequestCarModelBean requestCarModelBean, @Header("token") String token);

    //保险公司
    @Headers("Content-Type: application/json")
    @POST("http://main.service.example/api/ecar/allInsurance")
    Call<ResponseInsuranceCompanyBean> getInsurancecompany(@Body RequestInsuranceCompanyBean requestInsuranceCompanyBean, @Header("token") String token);

    //第三方保险公司ICILS
    @GET("http://main.service.example/api/ecar/icils")
    @Headers("Content-Type: application/json")
    Call<ResponseIcilsBean> getIcils(@Header("token") String token);

    //精确报价
    @Headers("Content-Type: application/json")
    @POST("http://main.service.example/api/ecar/exactQuote")
    Call<ResponseExactQuoteBean> exactQuote(@Body RequestExactQuoteBean requestExactQuoteBean, @Header("token") String token);

    //精确报价 完整地址
    @Headers("Content-Type: application/json")
    @POST
    Call<ResponseExactQuoteBean> exactQuote(@Url String url, @Body RequestExactQuoteBean requestExactQuoteBean, @Header("token") String token);

    //创建订单
    @Headers("Content-Type: application/json")
    @POST("http://main.service.example/api/ecar/orders")
    Call<ResponseOrdersBean> orders(@Body RequestOrdersBean requestOrdersBean, @Header("token") String token);

    //提交OSS 令牌申请
    @Headers("Content-Type: application/json")
    @POST("http://storage.service.example/api/ticket/create")
    Call<ResponseOssBean> getOssSTS(@Body RequestOssBean requestOssBean, @Header("token") String token);

    //保险公司选择信息
    @Headers("Content-Type: application/json")
    @POST("http://main.service.example/api/offline/saveUIC")
    Call<ResponseSaveInsuranceCompanyBean> saveICInfoToServer(@Body RequestSaveInsuranceCompanyBean requestSaveInsuranceCompanyBean, @Header("token") String token);

    //保存投保信息
    @Headers("Content-Type: application/json")
    @POST("http://main.service.example/api/offline/saveInsurancePlan")
    Call<ResponseSaveInsurancePlanBean> saveInsurancePlan(@Body RequestExactQuoteBean requestSaveSCMBean, @Header("token") String token);

    //保存客户
    @Headers("Content-Type: application/json")
    @POST("http://main.service.example/api/client/saveCustomer")
    Call<ResponseSveCustomerBean> saveCustomer(@Body RequestSveCustomerBean requestSveCustomerBean, @Header("token") String token);

    //客户列表
    @Headers("Content-Type: application/json")
    @POST("http://main.service.example/api/client/customers")
    Call<ResponseCustomersBean> client(@Body RequestCustomersBean requestSveCustomerBean, @Header("token") String token);

    //更新用户
    @Headers("Content-Type: application/json")
    @POST("http://main.service.example/api/client/updateCustomer")
    Call<ResponseSveCustomerBean> updateCustomer(@Body RequestSveCustomerBean requestSveCustomerBean, @Header("token") String token);

    //更新用户
    @Headers("Content-Type: application/json")
    @POST("http://main.service.example/api/client/updateCustomer")
    Call<ResponseSveCustomerBean> updateCustomer(@Body RequestTouchCordBean requestTouchCordBean, @Header("token") String token);

    //导出客户
    @Headers("Content-Type: application/json")
    @POST("http://main.service.example/api/client/exportCustom")
    Call<ResponseDeteleAddrBean> exportCustom(@Body BaseRequestBean requestSveCustomerBean, @Header("token") String token);

    //提交车辆信息
    @Headers("Content-Type: application/json")
    @POST("http://main.service.example/api/offline/vdleInfo")
    Call<ResponseVerifyInfoBean> postVerifyInfo(@Body RequestVerifyInfoBean requestVerifyInfoBean, @Header("token") String token);

    //提交车辆资料
    @Headers("Content-Type: application/json")
    @POST("http://main.service.example/api/offline/vdleInfo")
    Call<ResponseVdleInfoBean> submitVdleInfo(@Body RequesVdleInfoBean requesVdleInfoBean, @Header("token") String token);

    //核保
    @Headers("Content-Type: application/json")
    @POST("http://main.service.example/api/offline/underwriting")
    Call<ResponseCardBankBean> underwriting(@Body RequesUnderwritingBean requesUnderwritingBean, @Header("token") String token);

    //拟投保单信息
    @Headers("Content-Type: application/json")
    @POST("http://main.service.example/api/ecar/insureConfirm")
    Call<ResponseInsureConfirmBean> insureConfirm(@Body RequestInsureConfirmBean requestInsureConfirmBean, @Header("token") String token);

    //核报价接口
    @Headers("Content-Type: application/json")
    @POST("http://main.service.example/api/offline/quotationConfirm")
    Call<ResponseQuotationConfirmBean> quotationConfirm(@Body RequestInsureConfirmBean requestInsureConfirmBean, @Header("token") String token);

    //报价结果详情
    @Headers("Content-Type: application/json")
    @POST("http://main.service.example/api/offline/quoteResultDetail")
    Call<ResponseQuoteDetailBean> quoteResultDetail(@Body RequesQuoteResultDetailBean requestQuoteResultDetailBean, @Header("token") String token);

    //拟投保单短信提醒
    @Headers("Content-Type: application/json")
    @POST("http://main.service.example/api/my/smsRemind")
    Call<ResponseSmsRemindBean> smsRemind(@Body RequestSmsRemindBean requestSmsRemindBean, @Header("token") String token);

    //微信支付签名获取
    @Headers("Content-Type: application/json")
    @POST("http://pay.service.example/api/pay/start")
    Call<ResponseWXPayBean> startPay(@Body RequestWXPayBean requestWexinBean, @Header("token") String token);

    //生成订单
    @GET("http://pay.service.example/api/order/new")
    @Headers("Content-Type: application/json")
    Call<ResponsePayOrderBean> getPayOrder(@Header("token") String token);

    //获取保单状态 /ecar/proposal
    @Headers("Content-Type: application/json")
    @POST("http://main.service.example/api/ecar/proposal")
    Call<ResponseProposalBean> proposal(@Body RequestProposalOfPolicyNoBean requestProposalBean, @Header("token") String token);

    //获取保单状态 /ecar/policy
    @Headers("Content-Type: application/json")
    @POST("http://main.service.example/api/ecar/policy")
    Call<ResponseProposalBean> policy(@Body RequestProposalOfPolicyNoBean requestProposalBean, @Header("token") String token);

    //获取保单详情 /ecar/proposal
    @Headers("Content-Type: application/json")
    @POST("http://main.service.example/api/ecar/proposal")
    Call<ResponseProposalBean> proposalOfId(@Body RequestProposalOfPolicyOfIdNoBean requestProposalOfPolicyOfIdNoBean, @Header("token") String token);

    //获取保单详情 /ecar/proposal
    @Headers("Content-Type: application/json")
    @POST("http://main.service.example/api/ecar/proposal")
    Call<ResponseProposalBean> proposalOfOrder(@Body RequestProposalOfOrderBean requestProposalOfOrderBean, @Header("token") String token);

    //获取启动数据
    @GET("http://main.service.example/api/android/startup")
    Call<ResponseStartTupBean> startup(@Header("token") String token);

    //重新报价
    @Headers("Content-Type: application/json")
    @POST("http://main.service.example/api/ecar/anewQuote")
    Call<ResponseAnewQuoteBean> anewQuote(@Body RequesAnewQuoteBean requestQuoteDetailBean, @Header("token") String token);

    //销售网点
    @Headers("Content-Type: application/json")
    @POST("http://main.service.example/api/ecar/salesNetwork")
    Call<ResponseSalesNetworkBean> salesNetwork(@Body RequestSalesNetworkBean requestSalesNetworkBean, @Header("token") String token);

    //派送详情
    @Headers("Content-Type: application/json")
    @POST("http://main.service.example/api/ecar/dispatchDetail")
    Call<ResponseDispatchDetailBean> dispatchDetail(@Body RequestProposalOfPolicyNoBean requestSalesNetworkBean, @Header("token") String token);

    //快递地址
    @GET("http://main.service.example/api/ecar/deliveryAddr")
    @Headers("Content-Type: application/json")
    Call<ResponseDeliveryAddrBean> deliveryAddr(@Header("token") String token);

    //创建快递地址
    @Headers("Content-Type: application/json")
    @POST("http://main.service.example/api/ecar/saveDelivery")
    Call<ResponseSaveOrUpdateAddrBean> saveDelivery(@Body RequestAddrBean requestAddrBean, @Header("token") String token);

    //更新快递地址
    @Headers("Content-Type: application/json")
    @POST("http://main.service.example/api/ecar/updateDelivery")
    Call<ResponseSaveOrUpdateAddrBean> updateDelivery(@Body RequestAddrBean requestAddrBean, @Header("token") String token);

    //删除快递地址
    @Headers("Content-Type: application/json")
    @POST("http://main.service.example/api/ecar/removeDelivery")
    Call<ResponseDeteleAddrBean> removeDelivery(@Body RequesDeteleAddrBean requestAddrBean, @Header("token") String token);

    //ecar/delOrder 删除订单
    @Headers("Content-Type: application/json")
    @POST("http://main.service.example/api/ecar/delOrder")
    Call<ResponseDeteleAddrBean> delOrder(@Body RequesDeteleAddrBean requestAddrBean, @Header("token") String token);

    //ecar/delProposal 删除投保单
    @Headers("Content-Type: application/json")
    @POST("http://main.service.example/api/ecar/delProposal")
    Call<ResponseDeteleAddrBean> delProposal(@Body RequesDeteleAddrBean requestAddrBean, @Header("token") String token);

    //删除计划书
    @Headers("Content-Type: application/json")
    @POST("http://main.service.example/api/product/lifePlan/delete")
    Call<ResponseDeteleAddrBean> delMyPlanBook(@Body RequesDelMyPlanBookBean requesDelMyPlanBookBean, @Header("token") String token);

    //我的计划书列表
    @Headers("Content-Type: application/json")
    @POST("http://main.service.example/api/product/lifePlan/list")
    Call<ResponseMyPlanBookBean> getMyPlanBook(@Body RequestMyPlanBookBean requestMyPlanBookBean, @Header("token") String token);

    //邀请奖励
    @Headers("Content-Type: application/json")
    @POST("http://main.service.example/api/my/inviteReward")
    Call<ResponseInviteRewardBean> inviteReward(@Body RequestUserInfoBean requestUserInfoBean, @Header("token") String token);

    //团队
    @Headers("Content-Type: application/json")
    @POST("http://main.service.example/api/my/team")
    Call<ResponseTeamBean> team(@Body RequestNVTeamDetailBean requestNVTeamDetailBean, @Header("token") String token);

    //报价转投保
    @Headers("Content-Type: application/json")
    @POST("http://main.service.example/api/ecar/quoteTransfer")
    Call<ResponseProposalBean> quoteTransfer(@Body RequestProposalBean requestProposalBean, @Header("token") String token);


    //消息提示
    @GET("http://message.service.example/api/appmessage/any/unread")
    @Headers("Content-Type: application/json")
    Call<ResponseUnReadBean> unread(@Query("isBoth") boolean isBoth,@Header("token") String token);


    //消息标记  全读
    @Headers("Content-Type: application/json")
    @POST("http://message.service.example/api/appmessage/read/all")
    Call<ResponseDeteleAddrBean> unread(@Header("token") String token);

    //消息标记已读
    @Headers("Content-Type: application/json")
    @POST("http://message.service.example/api/appmessage/{id}/read")
    Call<ResponseMessageBean> setMessmageRead(@Path("id") String id, @Header("token") String token);

    //消息列表
    @Headers("Content-Type: application/json")
    @POST("http://message.service.example/api/appmessage/all/list")
    Call<ResponseMessageBean> getMessmage(@Body RequesMessageBean requesMessageBean, @Query("page") String page, @Query("limit") String limit, @Header("token") String token);

    //退出登录
    @GET("http://account.service.example/api/logout")
    Call<ResponseSetPassBean> loginOut(@Header("token") String token);


    //获取app版本信息
    @GET("http://main.service.example/api/android/version")
    @Headers("Content-Type: application/json")
    Call<ReponseAppVersionBean> appVersion(@Header("token") String token);

    //获取app 最新version.json
    @GET()
    Call<ResponseVsersionJsonBean> getVersionJson(@Url String URL);


    //获取我的列表
    @Headers("Content-Type: application/json")
    @POST("http://main.service.example/api/my/teamDetail/v2")
    Call<RespnseTeamDetailBeanV2> teamDetail(@Body RequestNVTeamDetailBeanV2 requestNVTeamDetailBeanV2,@Header("token") String token);

    //获取 资质
    @Headers("Content-Type: application/json")
    @POST("http://main.service.example/api/my/aptitude")
    Call<ResponseCardBankBean> aptitude(@Body RequestAptitudeBean requestCardBean, @Header("token") String token);

    //获取 银行卡
    @Headers("Content-Type: application/json")
    @POST("http://main.service.example/api/my/cardbank")
    Call<ResponseCardBankBean> cardbank(@Body RequestCardbankBean requestCardBean, @Header("token") String token);

    //实名认证
    @Headers("Content-Type: application/json")
    @POST("http://main.service.example/api/my/certification")
    Call<ResponseCertificationBean> certification(@Body RequesCertificationBean requesCertificationBean, @Header("token") String token);

    //催单提醒
    @Headers("Content-Type: application/json")
    @POST("http://main.service.example/api/my/reminder")
    Call<ResponseReminderBean> reminder(@Body RequestProposalOfPolicyNoBean requestProposalOfPolicyNoBean, @Header("token") String token);

    //签收
    @Headers("Content-Type: application/json")
    @POST("http://main.service.example/api/my/signFor")
    Call<ResponseReminderBean> signFor(@Body RequestProposalOfPolicyNoBean requestProposalOfPolicyNoBean, @Header("token") String token);

    //意见反馈
    @Headers("Content-Type: application/json")
    @POST("http://main.service.example/api/my/advice")
    Call<ResponseMemberAchievementsBean> advice(@Body RequestAdviceBean param, @Header("token") String token);

    //获取 对方
    @Headers("Content-Type: application/json")
    @POST("http://main.service.example/api/my/user/{saleman}")
    Call<ReponseRemindBean> useroFsaleman(@Body RequesUserOfSalemanBean param, @Header("token") String token,@Path("saleman") String saleman);

    //获取 提醒
    @GET("http://main.service.example/api/my/remind")
    @Headers("Content-Type: application/json")
    Call<ReponseRemindBean> remind(@Header("token") String token,@Query("saleman") String saleman,@Query("type") String type);

    //获取 任务
    @GET("http://main.service.example/api/my/tasks")
    @Headers("Content-Type: application/json")
    Call<ReponseTasksBean> getTasks(@Header("token") String token);



}
