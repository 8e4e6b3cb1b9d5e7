package manager;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.google.gson.Gson;

import org.json.JSONObject;

import app.velmetro.ServiceLocator;
import app.velmetro.WebBridgeApi;
import store.LocalStore;

/**
 * The money box state of the red packet group, loaded from the backend ("moneybox") and handed to
 * the observers. A failed load keeps the last state.
 */
public class MoneyBoxManager {

    private static final MoneyBoxManager INSTANCE = new MoneyBoxManager();

    private final MutableLiveData<LocalStore> info = new MutableLiveData<>();

    public static MoneyBoxManager getInstance() {
        return INSTANCE;
    }

    public void observeInfo(LifecycleOwner owner, Observer<LocalStore> observer) {
        info.observe(owner, observer);
    }

    public void refresh() {
        ServiceLocator.getBridge().postRequest(null, "moneybox", null, new WebBridgeApi.WebResponseCallback() {
            @Override
            public void onResponse(JSONObject response) {
                JSONObject model = response == null ? null : response.optJSONObject("model");
                if (model != null) {
                    info.postValue(new Gson().fromJson(model.toString(), LocalStore.class));
                }
            }

            @Override
            public void onErrorResponse(String err) {
            }
        });
    }
}
