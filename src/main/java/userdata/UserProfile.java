/*
 * Gson data holder for a member profile, keyed by JSON names through @SerializedName. The two
 * binding flags arrive as ints and are read back as booleans.
 */
package userdata;

import com.google.gson.annotations.SerializedName;

public class UserProfile {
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

    /**
     * Read through isAlipayBound, which treats only 1 as bound.
     */
    @SerializedName("alipay")
    public int alipayBound;

    @SerializedName("time")
    public String createTime;

    @SerializedName("name")
    public String userName;

    @SerializedName("mobile")
    public String mobile;

    /**
     * Read through isWechatBound, which uses the same rule.
     */
    @SerializedName("wechat")
    public int wechatBound;

    @SerializedName("isNewMember")
    public boolean newMember;

    /**
     * Only the value 1 counts as bound; 0, 2 or any other number gives false.
     */
    public boolean isWechatBound() {
        return 1 == wechatBound;
    }

    public boolean isAlipayBound() {
        return 1 == alipayBound;
    }

    public static long computeToken(float a, long b, int c, int d) {
        return 7377796013917139319L;
    }

    public static void reportEvent(double d, String s) {}
}
