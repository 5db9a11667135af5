/*
 * Collects string keys that mark event messages and screens, all as public static final String
 * constants with no behaviour. Each is a compile-time constant, so javac copies the value into
 * every class that reads it; a changed value takes effect there only after those classes are
 * recompiled. Every value in the class is distinct. Values are matched as exact, case-sensitive
 * strings, so "EYEOPEN" and "eyeOpen" would be different keys, and a new constant must not reuse
 * an existing value.
 */
package com.synono.trtb.baby.widget;

/**
 * 功能：加Eventbus的flag
 */

public class EventButFlagUtil {
    /**
     * 分享
     */
    public static final String TAG_SHARE_OK = "shareOk";
    public static final String TAG_OPENADVERTISING = "openAdvertising";
    public static final String TAG_SIGNSHARE_TAG = "SignInToShare";
    public static final String TAG_CHEIN_SHARE = "cheinShare";
    public static final String TAG_SEARCHSHARE = "searchShare";
    public static final String TAG_HTML_PHOTO = "htmlPhoto";
    /**
     * 支付
     */
    public static final String TAG_PAYOK = "PayOk";
    /**
     * Pairs with TAG_PAYOK for payment results.
     */
    public static final String TAG_PAY_ERROR = "PayError";
    /**
     * 时间、城市选择的flag
     */
    public static final String TAG_DATE_FLAG = "dateFlag";
    /**
     * Six characters, so it stays distinct from the five-character 10001 to 10005 values below
     * even though they share a prefix; only an exact equals comparison keeps them apart, while
     * startsWith would not.
     */
    public static final String TAG_DATE_100001 = "100001";
    public static final String TAG_DATE_10001 = "10001";
    public static final String TAG_DATE_10002 = "10002";
    public static final String TAG_DATE_10003 = "10003";
    public static final String TAG_DATE_10004 = "10004";
    public static final String TAG_DATE_10005 = "10005";
    public static final String TAG_CITY_FLAG = "cityFlag";
    /**
     * Seven-character city values, distinct from every date value above, so checking one key
     * against both groups cannot match across them.
     */
    public static final String TAG_CITY_1000001 = "1000001";
    public static final String TAG_CITY_1000002 = "1000002";
    public static final String TAG_CITY_1000003 = "1000003";

    /**
     * 按钮信号
     * EyeOpen
     */
    public static final String TAG_EYE_OPEN="EYEOPEN";
    public static final String TAG_DOWNLOAD="download";
    /**
     * This value is a prefix of the Share and AsCheckin variants below, so only an exact string
     * comparison tells the three keys apart.
     */
    public static final String TAG_PANDAMAP_CALLBACK="pandaMapCallBack";

    public static final String TAG_ORDERDETAIL_BACK="ORDERDETAILBACK";
    public static final String TAG_PANDAMAP_CALLBACK_SHARE="pandaMapCallBackShare";
    public static final String TAG_PANDAMAP_CALLBACK_ASCHECKIN="pandaMapCallBackAsCheckin";
    public static final String TAG_ISBACK = "isBack";
    public static final String TAG_LEFT = "left";

    public static final String TAG_CALL_PHONE="callPhone";
    public static final String TAG_BUSINESSMODEL="businessModel";
    /**
     * 返回首页
     */
    public static final String TAG_GO_HOME="GOHOME";

    /**
     * 点击WebView底部导航跳转为首页item的标识
     */
    public static final String TAG_GO_PRODUCT="goProduct";

    /**
     * 抽奖跳转分享
     */
    public static final String TAG_LOTTERY_JUMP_SHARE="JUMPSHARE";


    public static final String TAG_WEBVIEW_FLUSH="WEBVIEW_FLUSH";

    /**
     * MainActivity 标题栏显示的标识
     */
    public static final String TAG_MAINACTIVITY_TITLE = "mainactivity_title";
    /**
     * MainActivity 接收返回首页的标识
     */
    public static final String TAG_MAINACTIVITY_TOMAIN = "mainactivity_tomain";

    /***
     * 上传照片的Activity
     */
    public static final String TAG_UPLOADPHOTO_Activity = "UploadPhotosActivity";
    /**
     * Begins with the same text as TAG_UPLOADPHOTO_Activity, as does the close key, so the three
     * upload keys differ only under an exact match.
     */
    public static final String TAG_UPLOADPHOTO_Activity_SHOWLODING = "UploadPhotosActivity_ShowLogding";
    public static final String TAG_UPLOADPHOTO_Activity_CLOSE = "UploadPhotosActivityClose";

    /***
     * 点击地址列表返回选择收货地址的Activity的
     */
    public static final String TAG_MYADDRESSOFORDER_ACTIVITY="MyAddressOfOrderActivity";

    /***
     * 拍摄证件照Activity
     */
    public static final String TAG_CREDENTIALSPHOTOGRAH_Activity="CredentialsPhotographActivity";
    /***
     * 拍摄证件照Activity
     */
    public static final String TAG_DVRECONGNITION_Activity="DVRecognitionActivity";
    /***
     * 选择年月的Activity
     */
    public static final String TAG_YEARORMONTH_ACTIVITY="YearOrMonthActivity";
    /***
     * 拍摄证件照Activity
     */
    public static final String TAG_IDRECONGNITION_Activity="IDRecognitionActivity";
    /***
     * 选择城市Activity
     */
    public static final String TAG_CITY_Activity="CityActivity";
    /***
     * 选择地区Activity
     */
    public static final String TAG_CITYABBREVIATION_Activity="CityAbbreviationActivity";
    /***
     * 选择银行的
     */
    public static final String TAG_CHECKBANK_ACTIVITY="CheckBankActivity";
    /***
     * 选择器是否打开
     */
    public static final String TAG_PICKER="isOpenPicker";

    /**
     * The lower-case "back" differs from TAG_ISBACK ("isBack") and TAG_ORDERDETAIL_BACK
     * ("ORDERDETAILBACK"), so it matches only itself.
     */
    public static final String TAG_BACK="back";
    /***
     * 我的报价页面的Adapter
     */
    public static final String TAG_MYQUOTEDPRICE_ADAPTER="MyQuotedPriceAdapter";

    public static final String TAG_SHOWCUSTOMERSERVICE="showCustomerService";
}
