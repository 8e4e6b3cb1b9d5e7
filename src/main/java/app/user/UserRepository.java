package app.user;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

import java.lang.ref.WeakReference;

import app.http.HttpRequest;
import app.reward.model.ProgressModel;
import app.usercenter.NewcomerRewardActivity;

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
     * Reloads the home check-in setting into records. With an activity, a newcomer reward still
     * to be taken (firstStatus 1) opens NewcomerRewardActivity for that activity's result under
     * requestCode.
     */
    public void bind(Activity activity, int requestCode) {
        HttpRequest.syncRequest(ApiUrls.getBaseUrl(), "Home/GetCheckinSetting")
                .execute(new HttpRequest.JsonCallback<ProgressModel>(ProgressModel.class) {
                    @Override
                    public void onSuccess(ProgressModel data) {
                        if (data == null) {
                            return;
                        }
                        update(data);
                        if (activity != null && !activity.isFinishing() && data.getFirstStatus() == 1) {
                            activity.startActivityForResult(new Intent(activity, NewcomerRewardActivity.class), requestCode);
                        }
                    }
                });
    }

    public void update(ProgressModel record) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            records.setValue(record);
        } else {
            records.postValue(record);
        }
    }

    public void openPage(Class<? extends Activity> clz) {
        Activity activity = activityRef.get();
        if (activity != null) {
            activity.startActivity(new Intent(activity, clz));
        }
    }
}
