package app.user;

import com.google.gson.annotations.SerializedName;

import userdata.UserProfile;

/**
 * The signed-in member (v1/getuser, binduser): the member profile, plus the share-code state and
 * the sign-in status.
 */
public class BindResponse extends UserProfile {
    @SerializedName("needShareCode")
    public boolean needsShareCode;
    /**
     * 1 once the member is signed in with a bound account.
     */
    @SerializedName("status")
    public int status;

    public boolean isBound() {
        return status == 1;
    }

    public boolean isSuccess() {
        return isWechatBound();
    }
}
