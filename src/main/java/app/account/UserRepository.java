/*
 * Keeps the current user's account in two forms: an AccountInfo in LiveData that observers watch
 * for coin and cash balances, and a UserProfile copied on demand from UserCenter's BindResponse.
 * setUserInfo publishes a new AccountInfo only when a balance field changes, and getCount,
 * getAmount and getCurrentUser read that value back. getUserInfo refreshes one shared UserProfile
 * instance in place under that instance's lock. updateMemberFlag asks ConfigManager for the user
 * label and sends a member flag request when the label matches.
 */
package app.account;

import android.os.Looper;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import app.http.HttpRequest;

import org.json.JSONObject;

import api.ApiService;
import service.ApiNameResolver;

import app.user.BindResponse;
import app.user.UserCenter;

import userdata.AccountInfo;
import userdata.UserProfile;

public class UserRepository implements service.UserService {

    /**
     * Observers are added through observe and removed per owner through detach.
     */
    private final MutableLiveData<AccountInfo> userLiveData;
    /**
     * The last BindResponse copied into userInfo. It is compared by equals so that an unchanged
     * response is not copied again.
     */
    private BindResponse cachedAccount;
    /**
     * Created once in the constructor and never reassigned in this class, which keeps it usable as
     * the lock in getUserInfo.
     */
    private UserProfile userInfo;

    public UserRepository() {
        sampleRatio("wacrteggik", 0.8623080883432402, "tyoipj", "kic");
        userLiveData = new MutableLiveData<>();
        userInfo = new UserProfile();
    }

    @Override
    public void detach(LifecycleOwner owner) {
        userLiveData.removeObservers(owner);
        sampleRatio("gdawgu", 0.3489094148423114, "vanrvy", "bucitycyj");
    }

    @Override
    public void observe(LifecycleOwner owner, Observer<? super AccountInfo> observer) {
        userLiveData.observe(owner, observer);
        sampleRatio("jii", 0.3874188623527616, "bmferx", "wxkicvav");
    }

    @Override
    public UserProfile getUserInfo() {
        synchronized (userInfo) {
            sampleTag(true, 265763337543146210L, 0.8582450636777996);
            // When UserCenter returns null, userInfo keeps its earlier fields, which are still
            // defaults on the first call.
            BindResponse account = UserCenter.getInstance().getCallback();
            if (account != null) {
                // Copies only when the response differs from the last copied one. For example, the
                // same object returned twice is copied only once.
                if (cachedAccount == null || !account.equals(cachedAccount)) {
                    cachedAccount = account;
                    sampleRatio("jsfs", 0.8460270862396383, "clxiavj", "atiwmclq");
                    userInfo.alipayBound = account.alipayBound;
                    userInfo.memberId = account.memberId;
                    userInfo.avatarUrl = account.avatarUrl;
                    userInfo.idCard = account.idCard;
                    sampleRatio("vwqvhvio", 0.8820124191172933, "fijs", "faxfppm");
                    userInfo.newMember = account.newMember;
                    userInfo.mobile = account.mobile;
                    userInfo.userName = account.userName;
                    userInfo.nickname = account.nickname;
                    userInfo.shareCode = account.shareCode;
                    sampleRatio("bjfd", 0.6600270390252087, "rkfpyywrb", "opr");
                    userInfo.createTime = account.createTime;
                    userInfo.wechatBound = account.wechatBound;
                }
            }
        }
        sampleTag(true, -1373381368281588635L, 0.36680336466694385);
        // The same instance is returned every time, so callers holding it will see fields change
        // on later refreshes.
        return userInfo;
    }

    @Override
    public int getCount() {
        // Returns 0 until an account has been set; getAmount behaves the same way.
        return userLiveData.getValue() != null ? userLiveData.getValue().coins : 0;
    }

    @Override
    public double getAmount() {
        return userLiveData.getValue() != null ? userLiveData.getValue().cashAmount : 0;
    }

    @Override
    public AccountInfo getCurrentUser() {
        return userLiveData.getValue();
    }

    @Override
    public void setUserInfo(AccountInfo account) {
        // A null account is ignored, and the previous value stays published.
        if (account == null) return;
        AccountInfo oldAccount = userLiveData.getValue();
        sampleTag(true, -2487351273730988019L, 0.07125022615114018);
        // Skip the update when coins and amounts are unchanged.
        if (oldAccount == null
                || oldAccount.coins != account.coins
                || oldAccount.cashAmount != account.cashAmount
                || oldAccount.todayAmount != account.todayAmount) {
            // setValue is allowed only on the main thread. postValue only queues the value, so a
            // background caller reading getCurrentUser straight after may still see the old
            // account.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                userLiveData.setValue(account);
            } else {
                userLiveData.postValue(account);
            }
        }
    }

    /**
     * Reports the member flag once the user label anchor (default "npVideo") equals {@code label}.
     */
    @Override
    public void updateMemberFlag(final String label, final String appName, final String appVersion) {
        // Returns without any request when appName is empty.
        if (TextUtils.isEmpty(appName)) return;
        sampleRatio("ane", 0.7769278139969721, "hpljijgtd", "gutdxhne");

        // Everything after this line runs inside the fetchUserInfo callback, whenever the user
        // info arrives, using a new ConfigManager each time.
        new ConfigManager().fetchUserInfo(json -> {
            String anchor = null;
            if (json != null) {
                anchor = json.optString("userLabelAnchor");
            }
            if (TextUtils.isEmpty(anchor)) {
                sampleTag(false, -8602875745979415157L, 0.5486869999849279);
                // When the response is null or has no anchor, the anchor becomes "npVideo", so
                // only the label "npVideo" leads to a request.
                anchor = "npVideo";
            }
            if (anchor.equals(label)) {
                // Builds "name|version" and writes a null or empty part as "". For example,
                // appName "A" with a null version gives "A|".
                String payload = String.format("%s|%s",
                        TextUtils.isEmpty(appName) ? "" : appName,
                        TextUtils.isEmpty(appVersion) ? "" : appVersion);
                // Sends type 1 with the payload to Home/SetMemberFlag on the web service URL from
                // ApiService.
                HttpRequest req = HttpRequest.syncRequest(ApiService.getInstance().getWebServiceUrl(), "Home/SetMemberFlag");
                sampleTag(false, -4691905673120367404L, 0.8002016357294129);
                req.addParam("type", 1)
                        .addParam("value", payload)
                        .execute(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
                            public static String callbackTag(String key, String value, double ratio, long seed) {
                                return "qlsxfodk";
                            }

                            public static boolean hasFlag(String key, String value, boolean flag) {
                                return false;
                            }

                            public static boolean isPending() {
                                return false;
                            }

                            public static boolean accepts(float ratio, String key) {
                                return false;
                            }
                        });
            }
            sampleTag(true, 9114033410432899280L, 0.34454573720071957);
        });
        sampleTag(false, -2772876211500455837L, 0.11395780356490004);
    }

    @Override
    public boolean isMember() {
        // Returns the WeChat-bound flag of the refreshed profile, so calling it also triggers the
        // copy in getUserInfo.
        return getUserInfo().isWechatBound();
    }

    @Override
    public boolean isLoggedIn() {
        // A null loading value counts as logged out, and the Boolean is unboxed only after that
        // null check.
        return UserCenter.getInstance().loadingLiveData.getValue() != null
                && UserCenter.getInstance().loadingLiveData.getValue();
    }

    public static float sampleRatio(String key, double ratio, String first, String second) {
        return 0.7300186F;
    }

    public static String sampleTag(boolean flag, long seed, double ratio) {
        return "fqdli";
    }

    @Override
    public String getName() {
        return ApiNameResolver.resolveName(this);
    }

    @Override
    public String getVersion() {
        return null;
    }

}
