/*
 * Collects the app's network and storage settings as constants: server roots, full endpoint URLs,
 * upload source tags and document type codes. Endpoint URLs are built by appending a relative path
 * to one of the area roots below, so changing a root moves every endpoint derived from it. Most
 * values are compile-time constants, which Java copies into each class that reads them, so those
 * classes must be recompiled after an edit. Two values call methods when the interface is
 * initialized, so they are computed once when it first loads.
 */
package com.synono.trtb.baby.http;

import android.os.Environment;

/**
 * Fields in an interface are implicitly public, static and final, so any class can read these by
 * name or by implementing the interface, and none can be reassigned.
 */
public interface BaseHttpRequestInterface {

    /*接口与文件上传区域*/
    //外网区域
    String AREA_URL_UM = "http://um.insurer.example/";
    /**
     * Root URLs have no API segment, so endpoints built on them must spell out "api/" themselves,
     * as GET_STARTTUP does. The AREA_ADDRESS roots below already end in "api/" or "apis/".
     */
    String AREA_URL_AUTO = "http://panda.insurer.example/";
    String AREA_IRL_OSS = "http://camel.insurer.example/";
    /**
     * POST_RECENT is built on this root with "apis/" written out, which matches AREA_ADDRESS_CMS
     * plus "panda/getRecentPosts".
     */
    String AREA_IRL_CMS = "http://cms.insurer.example/";
    String AREA_ESB_OCR = "http://esb.insurer.example/";
    /**
     * Each address equals its matching root plus an API segment, but the strings are written out
     * separately rather than derived. A host change must therefore be made in both constants.
     */
    String AREA_ADDRESS_UM = "http://um.insurer.example/api/";
    String AREA_ADDRESS_AUTO = "http://panda.insurer.example/api/";
    String AREA_ADDRESS_OSS = "http://camel.insurer.example/api/";
    String AREA_ADDRESS_PAY = "http://tiger.insurer.example/api/";
    String AREA_ADDRESS_CMS = "http://cms.insurer.example/apis/";
    /**
     * GET_ESB_OCR below is built from AREA_ESB_OCR plus "apis/ocr", which yields the same URL as
     * this address plus "ocr".
     */
    String AREA_ADDRESS_OCR = "http://esb.insurer.example/apis/";
    String AREA_ADDRESS_MESSAGE = "http://pigeon.insurer.example/api/";


    /* http setting */

    boolean debugging = false;

    /**
     * This is not a compile-time constant: the external storage directory is queried once when the
     * interface is initialized. The trailing slash lets callers append a file name directly.
     */
    String PHOTO_PATH = Environment.getExternalStorageDirectory() + "/trtb_synono/泰然通宝/";
    //mqtt链接
    String MQTT_URL = "tcp://203.0.113.10:1883";

    String MQTT_PASSWORD = "YOUR_MQTT_PASSWORD";


    /*
     *   API - ADDRESS
     */

    String SERVICE_PHONE = "000-00000000";

    String URL_VERSION = "1.0";

    String WEBVIEW_RUL = "http://spa.insurer.example/";
    /**
     * Ends in "?v=" so callers must append a value. Because it derives from WEBVIEW_RUL, the
     * contract page and version.json both move with that root.
     */
    String SERVICE_RUL = WEBVIEW_RUL + "panda/contract.html?v=";

    /**
     * System.currentTimeMillis() runs only once, when the interface is initialized, so the "v"
     * query value is the same for every use during the process rather than fresh per request.
     */
    String RECOGNITION_HELP = "http://oss.partner.example/panda/html/recognitionPolicy.html?v=" + System.currentTimeMillis();

    // 正式环境用
    String ESB_URL = "oss.insurer.example";
    /**
     * These are bare host names with no scheme or trailing slash, unlike the URL constants, so a
     * path cannot be appended to them the same way.
     */
    String ESB_URL_HEAD = "bucket-production.storage.example";
    //运营服务号
    String WX_SERVICE = "YOUR_WX_SERVICE_ID";


    /**
     * Follows the same "?v=" pattern as SERVICE_RUL, and GET_CODE_IMG below does the same, so
     * callers complete the query value themselves.
     */
    String GET_VERSION_JSON = WEBVIEW_RUL + "version.json?v=";
    /**
     * 验证token
     */
    String CHECK_TOKEN = AREA_URL_AUTO + "token/test";


    /**
     * 获取图形验证码
     */
    String GET_CODE_IMG = AREA_URL_UM + "api/captcha/captcha.png?v=";

    /**
     * 获取图形验证码
     */
    String GET_CODE_NEW = AREA_URL_UM + "api/captcha/v2";
    /**
     * 获取验证码
     */
    String GET_CODE = AREA_URL_UM + "api/captcha";

    /**
     * 注册
     */
    String GET_SIGNUP = AREA_URL_UM + "api/signup";

    /**
     * 退出登录
     */
    String POST_OUTLOGIN = AREA_URL_UM + "api/logout";

    /**
     * 登录
     */
    String GET_LOGIN = AREA_URL_UM + "api/login";
    String GET_LOGIN_NEW = AREA_URL_UM + "api/login/v2";

    //文件上传

    String POST_TICKET = AREA_ADDRESS_OSS + "ticket/create";
    //获取审核进度
    String GET_USE = AREA_ADDRESS_AUTO + "use";

    //获取最新任务
    String GET_TASKS = AREA_ADDRESS_AUTO + "my/tasks";
    //获取代办事项
    String GET_REMIND = AREA_ADDRESS_AUTO + "my/remind";
    //首页最新图文
    String POST_RECENT = AREA_IRL_CMS + "apis/panda/getRecentPosts";
    //获取轮播
    String POST_CAROUSEL = AREA_ADDRESS_AUTO + "carousel";

    //获取个人信息
    String POST_USERINFO = AREA_ADDRESS_AUTO + "my/userInfo";
    //获取业务员信息
    String POST_USER_SALEMAN = AREA_ADDRESS_AUTO + "my/user/{saleman}";

    //更新个人信息
    String POST_UPDATE = AREA_ADDRESS_AUTO + "my/updateUser";

    //设置密码
    String SET_PASSWORD = AREA_URL_UM + "api/password/set";
    // 意见反馈
    String POST_ADVICE = AREA_ADDRESS_AUTO + "my/advice";


    //重置密码
    String POST_RESET = AREA_URL_UM + "api/password/reset";


    //获取域名
    String GET_STARTTUP = AREA_URL_AUTO + "api/android/startup";
    //获取版本号
    String GET_VERSION = AREA_ADDRESS_AUTO + "android/version";

    //获取用户的资质信息
    String POST_CERTIFICATION = AREA_ADDRESS_AUTO + "my/certification";
    //获取资质信息
    String GET_CERTINFO = AREA_ADDRESS_AUTO + "my/certInfo";

    //获取银行卡列表
    String GET_BANKINFO = AREA_ADDRESS_AUTO + "my/bankInfo";
    //银行卡绑定
    String POST_CARDBANK = AREA_ADDRESS_AUTO + "my/cardbank";
    //绑定时候获取银行
    String POST_BANKS = AREA_ADDRESS_AUTO + "banks";

    //获取团队结构
    String POST_TEAM = AREA_ADDRESS_AUTO + "my/team";
    /**
     * "{saleman}" is a path placeholder that the caller must replace with a value before sending,
     * as it must for POST_USER_SALEMAN.
     */
    String GET_TEAMDETAIL = AREA_ADDRESS_AUTO + "my/teamDetail/{saleman}";
    //二级团队
    String POST_SECONDTEAMDETAIL = AREA_ADDRESS_AUTO + "my/secondTeamDetail";
    //团队业绩
    String POST_TEAMDETAIL = AREA_ADDRESS_AUTO + "my/teamDetail/v2";


    //邀请有奖
    String POST_REWARD = AREA_ADDRESS_AUTO + "my/inviteReward";
    //邀请
    String POST_SHARE = AREA_ADDRESS_AUTO + "share";
    //新意团队
    String POST_NVTEAM = AREA_ADDRESS_AUTO + "my/nvTeam";
    String POST_NVTEAMDETAIL = AREA_ADDRESS_AUTO + "my/nvTeamDetail";

    //金额
    String POST_GOLD = AREA_ADDRESS_AUTO + "my/income";

    //客户
    String POST_CLIENT = AREA_ADDRESS_AUTO + "client/customers";
    String POST_SAVECUSTOMER = AREA_ADDRESS_AUTO + "client/saveCustomer";
    String POST_UPDATECUSTOMER = AREA_ADDRESS_AUTO + "client/updateCustomer";
    String POST_EXPORTCUSTOM = AREA_ADDRESS_AUTO + "client/exportCustom";

    //成就
    String POST_MEMBERACHIEVEMENT = AREA_ADDRESS_AUTO + "my/memberAchievements";
    /**
     * This is the same string as POST_TEAM, so both names reach one endpoint.
     */
    String POST_MYTEAM = AREA_ADDRESS_AUTO + "my/team";
    String POST_ISSUECHARM = AREA_ADDRESS_AUTO + "my/issuecharm";
    String POST_SHARECHARM = AREA_ADDRESS_AUTO + "my/sharecharm";

    //保险电商

    //获取是否跳转报价单
    String GET_FORWARDPAY = AREA_ADDRESS_AUTO + "ecar/forwardPay";
    //获取保险公司
    String POST_INSURANCE_COMPANY = AREA_ADDRESS_AUTO + "ecar/allInsurance";
    //获取配送信息
    String POST_DISPATCHDETAIL = AREA_ADDRESS_AUTO + "ecar/dispatchDetail";
    //获取base信息
    String POST_BASEINFO = AREA_ADDRESS_AUTO + "ecar/baseInfo";
    //获取地区信息
    String GET_DELIVERYADDR = AREA_ADDRESS_AUTO + "ecar/deliveryAddr";
    //获取近期报价
    String POST_QUOTE = AREA_ADDRESS_AUTO + "ecar/";
    //获取保单
    String POST_ORDERS = AREA_ADDRESS_AUTO + "ecar/orders";
    //报停申请
    String POST_DELPROPOSAL = AREA_ADDRESS_AUTO + "ecar/delProposal";
    //删除订单
    String GET_DELORDER = AREA_ADDRESS_AUTO + "ecar/delOrder";

    //订单列表
    String GET_ORDER = AREA_ADDRESS_PAY + "order/new";

    //获取保费
    String POST_PROPSAL = AREA_ADDRESS_AUTO + "ecar/proposal";
    //保险信息确定
    String POST_INSURECONFIRM = AREA_ADDRESS_AUTO + "ecar/insureConfirm";
    //销售网点
    String POST_SALESNETWORK = AREA_ADDRESS_AUTO + "ecar/salesNetwork";


    //本地获取车型
    String POST_CARMODEL_OFFLINE = AREA_URL_AUTO + "api/offline/vehicle";

    //获取车型
    String POST_CARMODEL = AREA_ADDRESS_AUTO + "ecar/carModel";
    String GET_ANEWQUOTE = AREA_ADDRESS_AUTO + "ecar/anewQuote";
    //获取精准报价
    String POST_EXACTQUOTE = AREA_ADDRESS_AUTO + "ecar/exactQuote";
    // 获取保单信息
    String POST_POLICY = AREA_ADDRESS_AUTO + "ecar/policy";

    // 保存车辆信息
    String POST_ICINFO_TO_SERVER = AREA_URL_AUTO + "api/offline/saveUIC";
    /**
     * Built on AREA_URL_AUTO with an explicit "api/offline/" path, so it resolves to the same host
     * and prefix as AREA_ADDRESS_AUTO plus "offline/".
     */
    String POST_VDLEINFO = AREA_URL_AUTO + "api/offline/vdleInfo";
    /**
     * This is identical to POST_VDLEINFO, so both names send requests to the same URL.
     */
    String POST_VERIFYINFO = AREA_URL_AUTO + "api/offline/vdleInfo";
    //调用理赔报价
    String POST_QUOTATIONCONFIRM = AREA_URL_AUTO + "api/offline/quotationConfirm";
    //理赔核保
    String POST_OFFLINE_UNDERWRITING = AREA_URL_AUTO + "api/offline/underwriting";

    //保存定损保险
    String POST_SAVEINSURANCEPLAN = AREA_URL_AUTO + "api/offline/saveInsurancePlan";

    //获取报价信息
    String POST_QUOTERESULTDETAIL = AREA_URL_AUTO + "api/offline/quoteResultDetail";

    //保存报价
    String POST_SAVESCM = AREA_ADDRESS_AUTO + "ecar/saveSCM";
    //转单
    String POST_QUOTEtRANSFER = AREA_ADDRESS_AUTO + "ecar/quoteTransfer";
    //获取报价详情
    String POST_QUOTEDETAIL = AREA_ADDRESS_AUTO + "ecar/quoteDetail";

    //校验imei
    String POST_ICILS = AREA_ADDRESS_AUTO + "ecar/icils";

    //保存配送信息
    String POST_SAVEDELIVERY = AREA_ADDRESS_AUTO + "ecar/saveDelivery";
    //更新配送信息
    String POST_UPDATEELIVERY = AREA_ADDRESS_AUTO + "ecar/updateDelivery";

    //获取订单列表
    String POST_QUOTELIST = AREA_ADDRESS_AUTO + "ecar/quoteList";

    //退单
    String POST_REMOVEDELIVERY = AREA_ADDRESS_AUTO + "ecar/removeDelivery";
    //提现明细
    String POST_CASHDETAIL = AREA_ADDRESS_AUTO + "my/cashDetail";
    //签收
    String POST_SIGNFOR = AREA_ADDRESS_AUTO + "my/signFor";

    // 获取保险计划书列表
    String POST_PLAN_BOOK = AREA_ADDRESS_AUTO + "product/lifePlan/list";

    // 删除保险计划书列表
    String POST_DEL_PLAN_BOOK = AREA_ADDRESS_AUTO + "product/lifePlan/delete";

    //获取金额
    String POST_INCOMEDETAIL = AREA_ADDRESS_AUTO + "my/incomeDetail";

    //办理中的保单
    String POST_SELECTVEHICLE = AREA_ADDRESS_AUTO + "ecar/selectVehicle";

    //分享成就
    String POST_SHAREINFORMATION = AREA_ADDRESS_AUTO + "my/shareInformation";


    //获取可提现
    String POST_USABLEINCOME = AREA_ADDRESS_AUTO + "my/usableIncome";

    //提现
    String POST_WITHDRAW = AREA_ADDRESS_AUTO + "my/withdraw";

    //理财产品
    String POST_PRODUCTS = AREA_ADDRESS_AUTO + "wealth/products";


    //资料审核进度
    String POST_APTITUDE = AREA_ADDRESS_AUTO + "my/aptitude";

    //提醒
    String POST_REMINDER = AREA_ADDRESS_AUTO + "my/reminder";
    //短信提醒
    String POST_SMSREMIND = AREA_ADDRESS_AUTO + "my/smsRemind";

    //OCR识别
    String GET_ESB_OCR = AREA_ESB_OCR + "apis/ocr";

    //Card
    String SOURCE_IDCARD = "idcard";
    /**
     * These are plain source tags rather than URLs, grouped with SOURCE_IDCARD. The upload tags
     * near the end of the interface follow the same form.
     */
    String SOURCE_CARCHECK = "carcheck";
    String SOURCE_NEWCARINFO = "newcarinfo";
    String SOURCE_BANKCARD = "bankcard";

    //获取消息
    String GET_UNREAD = AREA_ADDRESS_MESSAGE + "appmessage/any/unread";
    /**
     * The message endpoints hang off AREA_ADDRESS_MESSAGE, so moving that root moves all four of
     * them together.
     */
    String POST_GET_MESSAGE = AREA_ADDRESS_MESSAGE + "appmessage/all/list";

    String POST_READALL = AREA_ADDRESS_MESSAGE + "appmessage/read/all";
    /**
     * "{id}" is a path placeholder the caller fills in before sending. POST_READALL above needs no
     * such substitution.
     */
    String POST_READ_MEASSAGE = AREA_ADDRESS_MESSAGE + "appmessage/{id}/read";

    /**
     * These repeat the pay and message hosts as literals instead of deriving them from
     * AREA_ADDRESS_PAY or AREA_ADDRESS_MESSAGE, so the two sets must be kept in step by hand.
     */
    String PAY_URL = "http://tiger.insurer.example/";
    String MESSAGE_URL = "http://pigeon.insurer.example/";

    //发起支付
    String POST_START_PAY = AREA_ADDRESS_PAY + "pay/start";

    //证件类型
    String ESB_ID_TYPE = "2";
    //驾驶证
    String ESB_DV_TYPE = "6";
    /**
     * The type codes are digit strings, not numbers, so callers pass them as text and must compare
     * them with equals.
     */
    String ESB_EG_TYPE = "5";
    //银行卡类型
    String ESB_BANK_TYPE = "17";
    //行驶证类型
    String ESB_CAR_TYPE = "19";

    //精英计划 二维码分享
    String ESB_PERSON_CARD_TYPE = "20";

    /** 运营后台上传资质*/

    //运营上传行驶本
    String SOURCE_LICENSE = "license";
    //运营上传投保保单
    String SOURCE_HISPOLICY = "hispolicy";

    //运营上传身份证、工号
    String SOURCE_QUALIFICATION = "qualification";

    String SOURCE_UWINFO = "uwinfo";
    //运营上传头像
    String SOURCE_USERICON = "usericon";

    /** 通用类 */

    String COMPANY_LOGO_URL = "http://oss.insurer.example/";

}
