package stub.server;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * An agent's account as the stand-in keeps it. The non-transient fields are the user info the app
 * reads (ResponseUserInfoBean.DataBean) and are sent as they are; the transient ones stay here.
 */
public class User {
    public transient String userId;
    public transient String token;
    public transient String password;
    public transient String mqttKey;
    /** Ids of the messages this user has read. */
    public transient Set<String> readMessages = ConcurrentHashMap.newKeySet();
    /** When the app last reported use (/api/use), in ms. */
    public transient long lastUse;
    /** The phone of the agent named as referrer at signup. */
    public transient String referrer;

    public String mobile;
    public String nickName = "";
    public String headImageUrl = "";
    public String email = "";
    public String positionName = "业务员";
    /** 实名认证 false/true/review/fail; likewise the bank card and qualification. */
    public String certification = "false";
    public String abcuthentication = "false";
    public String aptcertification = "false";
    public String signFlag = "false";
    public String isManager = "";
    public double gold;
    public int integral;
    public double thisMonthAmount;
    public int level;
    public String allLevel = "10";
    public Object bankInfo;
    public Object cardInfo;

    public User(String phone, String userId) {
        this.mobile = phone;
        this.userId = userId;
    }
}
