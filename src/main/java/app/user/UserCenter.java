/*
 * Process-wide singleton that holds account-screen state as LiveData: the wallet response, a
 * loading flag and the menu list. It forwards Activity attach, detach, request-code and page calls
 * to a UserRepository it owns. Menu edits read the newest list, change it in place and post it
 * again, so observers receive that same instance. Wallet replies from the web bridge are merged
 * into one ApiResponse: ext holds the account and model holds the withdraw overview. postMenuItems
 * and updateWallet use setValue on the main thread and postValue elsewhere.
 */
package app.user;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.google.gson.reflect.TypeToken;

import app.reward.model.ApiResponse;
import app.reward.model.ProgressModel;
import app.reward.model.UserAccount;
import app.reward.model.WithdrawOverview;
import app.base.AppResources;

import ad.sdk.AdFacade;

import app.velmetro.AdUtils;
import app.velmetro.ServiceLocator;
import app.velmetro.WebBridgeApi;

import app.ads2.AppVersionUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import vch.qqf.common.utils.QfqStringUtil;

public class UserCenter {
  /**
   * Eagerly created single instance; the constructor is private.
   */
  private static final UserCenter INSTANCE = new UserCenter();

  public static UserCenter getInstance() {
    return INSTANCE;
  }

  /**
   * One response object is reused across updates. updateWallet fills ext and fetchWithdrawList
   * fills model on the same instance once one is stored.
   */
  private final MutableLiveData<ApiResponse<WithdrawOverview>> walletLiveData;
  /**
   * isLoading treats a null value as false.
   */
  public MutableLiveData<Boolean> loadingLiveData;
  private final UserRepository repository;
  private BindResponse callback;
  private ItemClickListener clickListener;
  private final MutableLiveData<List<MenuItem>> menuLiveData = new MutableLiveData<>();
  /**
   * The last list passed to postMenuItems, stored at once because postValue delivers later.
   * currentMenu reads it first, so quick edits from a background thread see one another.
   */
  private volatile List<MenuItem> latestMenu;

  private UserCenter() {
    walletLiveData = new MutableLiveData<>();
    loadingLiveData = new MutableLiveData<>();
    repository = new UserRepository();
  }

  public interface ItemClickListener {
    boolean onItemClick(int position, MenuItem item);
  }

  public void attachActivity(Activity activity) {
    repository.attach(activity);
  }

  public void detachActivity(Activity activity) {
    repository.detach(activity);
  }

  public void release() {
    repository.release();
  }

  public void bindRequestCode(Activity activity, int requestCode) {
    repository.bind(activity, requestCode);
  }

  /**
   * The check-in setting as the game last read it; the check-in pages show it.
   */
  public void updateRecord(ProgressModel record) {
    repository.update(record);
  }

  public LiveData<ProgressModel> getRecordLiveData() {
    // Returns the repository's records field directly; new values arrive through updateRecord.
    return repository.records;
  }

  public void setCallback(BindResponse callback) {
    this.callback = callback;
  }

  public BindResponse getCallback() {
    return callback;
  }

  public void setClickListener(ItemClickListener listener) {
    this.clickListener = listener;
  }

  public ItemClickListener getClickListener() {
    return clickListener;
  }

  public LiveData<List<MenuItem>> getMenuLiveData() {
    return menuLiveData;
  }

  /**
   * Modifies the latest posted menu list in place, then posts that same instance again.
   */
  public void addFirst(MenuItem item) {
    // containsItem also rejects a null or empty key, so such items are dropped without notice.
    if (containsItem(item.key)) return;
    List<MenuItem> value = currentMenu();
    if (value == null) {
      value = new ArrayList<>();
    }
    value.add(0, item);
    postMenuItems(value);
  }

  public void append(MenuItem item) {
    // A null key matches no row in insertAfter, so insertIndex stays at size and the item goes at
    // the end.
    insertAfter(null, item);
  }

  public void insertBefore(String key, MenuItem item) {
    if (containsItem(item.key)) return;
    List<MenuItem> value = currentMenu();
    if (value == null) {
      value = new ArrayList<>();
    }
    int insertIndex = value.size(); // 默认添加到列表末尾

    for (int i = 0; i < value.size(); i++) {
      // For rows [feedback, privacy], insertBefore("privacy", x) stops at i = 1 and gives
      // [feedback, x, privacy]. An unknown key appends x.
      if (value.get(i).key.equals(key)) {
        insertIndex = i; // 在匹配key的项之前插入
        break;
      }
    }

    value.add(insertIndex, item);
    postMenuItems(value);
  }


  /**
   * 在指定key下面插入一条
   */
  public void insertAfter(String key, MenuItem item) {
    if (containsItem(item.key)) return;
    List<MenuItem> value = currentMenu();
    if (value == null) {
      value = new ArrayList<>();
    }
    int insertIndex = value.size(); // 默认添加到列表末尾

    for (int i = 0; i < value.size(); i++) {
      if (value.get(i).key.equals(key)) {
        // For rows [feedback, privacy], insertAfter("feedback", x) sets insertIndex to 1 and gives
        // [feedback, x, privacy].
        insertIndex = i + 1; // 在匹配key的项之后插入
        break;
      }
    }

    value.add(insertIndex, item);
    postMenuItems(value);
  }

  private boolean containsItem(String key) {
    // 空key视为已存在，不会被添加
    if (TextUtils.isEmpty(key)) return true;
    // Checks the list that the insert methods edit, so a key in a list that has been posted but
    // not yet delivered still counts.
    List<MenuItem> value = currentMenu();
    if (value == null || value.isEmpty()) return false;
    for (MenuItem item : value) {
      if (key.equals(item.key)) return true;
    }
    return false;
  }

  private List<MenuItem> currentMenu() {
    List<MenuItem> latest = latestMenu;
    // latestMenu is preferred because menuLiveData may not yet hold a list sent through postValue.
    return latest != null ? latest : menuLiveData.getValue();
  }



  public void loadMenuItems(Context context) {
    // Builds a new list that replaces the current menu. Rows added earlier through addFirst or the
    // insert methods are therefore dropped.
    List<MenuItem> list = new ArrayList<>();
    list.add(new MenuItem("联系客服", "feedback",
        AppResources.drawable.user_coin_feedback, ""));
    // The profile and withdraw-detail rows appear only for a logged-in user, between the feedback
    // row and the permission row.
    if (ServiceLocator.getBridge().isLoggedIn()) {
      list.add(new MenuItem("个人资料", "person",
          AppResources.drawable.user_coin_person, ""));
      list.add(new MenuItem("提现明细", "withdraw",
          AppResources.drawable.user_coin_withdraw, ""));
    }
    list.add(new MenuItem("隐私权限管理", "permission", AppResources.drawable.user_permission, ""));
    list.add(new MenuItem("隐私政策", "privacy",
        AppResources.drawable.user_coin_privacy, ""));
    list.add(new MenuItem("用户协议", "agreement",
        AppResources.drawable.user_coin_agreement, ""));
    list.add(new MenuItem("当前版本", "version",
        AppResources.drawable.user_coin_version,
        "V" + AppVersionUtil.getVersionName(context.getApplicationContext())));
    postMenuItems(list);
  }

  public void postMenuItems(List<MenuItem> list) {
    // A null or empty list is ignored, so the menu cannot be cleared here and latestMenu keeps its
    // previous list.
    if (list == null || list.isEmpty()) return;
    latestMenu = list;
    // setValue needs the main thread; postValue hands the value to the main thread from any other
    // thread.
    if (Looper.myLooper() == Looper.getMainLooper()) {
      menuLiveData.setValue(list);
    } else {
      menuLiveData.postValue(list);
    }
  }

  public ApiResponse<WithdrawOverview> getWalletValue() {
    ApiResponse<WithdrawOverview> value = walletLiveData.getValue();
    // The new empty response is not stored in walletLiveData. A caller that fills it must post it,
    // as updateWallet does.
    if (value == null) {
      value = new ApiResponse<>();
    }
    return value;
  }

  public int getCoin() {
    ApiResponse<WithdrawOverview> value = getWalletValue();
    UserAccount ext = value.ext;
    if (ext != null) {
      return ext.getCoin();
    }
    // Returns 0 until an account has been loaded into ext.
    return 0;
  }

  public void fetchInfo() {
    // Sends a null base URL with the path "blank". Only a reply with a non-null ext object updates
    // the wallet, and errors are ignored.
    ServiceLocator.getBridge().postRequest(null,
        "blank", null, new WebBridgeApi.WebResponseCallback() {
          @Override public void onResponse(JSONObject response) {
            if (response == null || !response.has("ext")) return;
            JSONObject ext = response.optJSONObject("ext");
            if (ext == null) return;
            UserAccount  userAccount  = QfqStringUtil.fromJson(ext.toString(), UserAccount.class);
            updateWallet(userAccount);
          }

          @Override public void onErrorResponse(String msg) {

          }
        });
  }

  public String getEnvName() {
    return  AdUtils.getToken();
  }

  public void updateWallet(UserAccount account) {
    if (account == null) return;
    ApiResponse<WithdrawOverview> value = getWalletValue();
    // Changes the existing response in place, so any model already set by fetchWithdrawList is
    // kept.
    value.ext = account;

    if (Looper.myLooper() == Looper.getMainLooper()) {
      walletLiveData.setValue(value);
    } else {
      walletLiveData.postValue(value);
    }

    // Also copies the coin count into the ad session when one exists.
    if (AdFacade.getLoader().getSession() != null) {
      AdFacade.getLoader().getSession().setCoin(account.getCoin());
    }
  }


  public void openPage(Class<? extends Activity> clz) {
    repository.openPage(clz);
  }

  public void observeWallet(LifecycleOwner owner, Observer<? super ApiResponse<WithdrawOverview>> observer) {
    walletLiveData.observe(owner, observer);
  }

  public double getCash() {
    ApiResponse<WithdrawOverview> value = getWalletValue();
    UserAccount ext = value.ext;
    if (ext != null) {
      return ext.getCash();
    }
    return 0;
  }

  public boolean isLoading() {
    // A null value counts as not loading.
    return loadingLiveData.getValue() != null && loadingLiveData.getValue();
  }

  public LiveData<ApiResponse<WithdrawOverview>> getWalletLiveData() {
    return walletLiveData;
  }

  public void fetchWithdrawList() {
    ServiceLocator.getBridge().postRequest(ApiUrls.getBaseUrl(), "v2/Withdraw/WithdrawList", null, new WebBridgeApi.WebResponseCallback() {
      @Override public void onResponse(JSONObject response) {
        if (response == null) return;
        ApiResponse<WithdrawOverview> wrapResponse =
            QfqStringUtil.fromJson(response.toString(), new TypeToken<ApiResponse<WithdrawOverview>>() {
            }.getType());
        // Only model is replaced; the ext account already held is kept.
        if (wrapResponse == null || wrapResponse.model == null) return;

        ApiResponse<WithdrawOverview> walletValue = UserCenter.this.getWalletValue();
        walletValue.model = wrapResponse.model;
        // setValue throws off the main thread, so this relies on the bridge delivering onResponse
        // there.
        UserCenter.this.walletLiveData.setValue(walletValue);
      }

      @Override public void onErrorResponse(String msg) {

      }
    });
  }
}
