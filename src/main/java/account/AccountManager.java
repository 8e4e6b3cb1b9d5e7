package account;

import android.os.Looper;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import app.user.UserCenter;

/**
 * The signed-in state, held by UserCenter's login LiveData; observers get the current state
 * first and every change after it.
 */
public class AccountManager {

    private static final AccountManager INSTANCE = new AccountManager();

    public static AccountManager getInstance() {
        return INSTANCE;
    }

    private MutableLiveData<Boolean> state() {
        return UserCenter.getInstance().loadingLiveData;
    }

    public boolean isLoggedIn() {
        return UserCenter.getInstance().isLoading();
    }

    public void setLoggedIn(boolean loggedIn) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            state().setValue(loggedIn);
        } else {
            state().postValue(loggedIn);
        }
    }

    public void observe(LifecycleOwner owner, Observer<Boolean> observer) {
        state().observe(owner, observer);
    }

    public void unregister(LifecycleOwner owner) {
        state().removeObservers(owner);
    }
}
