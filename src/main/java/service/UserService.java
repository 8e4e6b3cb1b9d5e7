package service;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import userdata.AccountInfo;
import userdata.UserProfile;

/**
 * The signed-in account: its state, coins and cash, the member profile and the member flag.
 */
public interface UserService {

    void detach(LifecycleOwner owner);

    void observe(LifecycleOwner owner, Observer<? super AccountInfo> observer);

    UserProfile getUserInfo();

    int getCount();

    double getAmount();

    AccountInfo getCurrentUser();

    void setUserInfo(AccountInfo account);

    void updateMemberFlag(String label, String appName, String appVersion);

    boolean isMember();

    boolean isLoggedIn();

    String getName();

    String getVersion();
}
