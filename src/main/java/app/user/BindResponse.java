package app.user;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of the signed-in member (v1/getuser): profile, bound accounts and the share-code
 * state. JSON keys as in userdata.UserProfile.
 */
public class BindResponse {
    @SerializedName("nickname")
    public String nickname;
    @SerializedName("id")
    public String memberId;
    @SerializedName("icon")
    public String avatarUrl;
    @SerializedName("idcard")
    public String idCard;
    @SerializedName("shareCode")
    public String shareCode;
    @SerializedName("needShareCode")
    public boolean needsShareCode;
    @SerializedName("alipay")
    public int alipayBound;
    @SerializedName("time")
    public String createTime;
    @SerializedName("name")
    public String userName;
    @SerializedName("mobile")
    public String mobile;
    @SerializedName("wechat")
    public int wechatBound;
    @SerializedName("isNewMember")
    public boolean newMember;
    /**
     * 1 once the member is signed in with a bound account.
     */
    @SerializedName("status")
    public int status;

    public boolean isBound() {
        return status == 1;
    }

    /**
     * True when WeChat is bound; only the value 1 counts.
     */
    public boolean isSuccess() {
        return wechatBound == 1;
    }
}
