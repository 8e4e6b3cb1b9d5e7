package app.user;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

import java.lang.ref.WeakReference;

import app.reward.model.ProgressModel;
import chick.api.AwardCallback;
import chick.api.ChickApi;
import home.HomeSettings;

/**
 * The newcomer and check-in settings of the user, and the activity pages are opened from.
 */
public class UserRepository {

    public final MutableLiveData<ProgressModel> records = new MutableLiveData<>();
    private WeakReference<Activity> activityRef = new WeakReference<>(null);

    public void attach(Activity activity) {
        activityRef = new WeakReference<>(activity);
    }

    public void detach(Activity activity) {
        if (activityRef.get() == activity) {
            activityRef.clear();
        }
    }

    public void release() {
        activityRef.clear();
    }

    /**
     * Reloads the settings into records. The activity and request code are those of the caller
     * that waits for a reward result.
     */
    public void bind(Activity activity, int requestCode) {
        ChickApi.getInstance().npSetting(new AwardCallback<HomeSettings>() {
            @Override
            public void onSuccess(HomeSettings data) {
                if (data == null || data.getNpsetting() == null) {
                    return;
                }
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    records.setValue(data.getNpsetting());
                } else {
                    records.postValue(data.getNpsetting());
                }
            }

            @Override
            public void onFailure(String msg) {
            }
        });
    }

    public void openPage(Class<? extends Activity> clz) {
        Activity activity = activityRef.get();
        if (activity != null) {
            activity.startActivity(new Intent(activity, clz));
        }
    }
}
