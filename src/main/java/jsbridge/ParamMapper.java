package jsbridge;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import ad.model.AdInfo;
import callback.BridgeCallback;
import store.AdCacheStore;
import web.bridge.WebBridge;

/**
 * The DRQFQ bridge of the app's own web pages: the common web bridge, reporting to a
 * BridgeCallback.
 */
public class ParamMapper extends WebBridge {

    public ParamMapper(Fragment fragment, BridgeCallback callback) {
        super(fragment, new Host(callback));
    }

    public ParamMapper(Activity activity, BridgeCallback callback) {
        super(activity, new Host(callback));
    }

    private static class Host implements AdCacheStore {
        private final BridgeCallback callback;

        Host(BridgeCallback callback) {
            this.callback = callback;
        }

        @Override
        public void showAdvert(AdInfo adInfo) {
            callback.onNavigate(adInfo);
        }

        @Override
        public void registerBackPressed() {
            callback.onAction();
        }

        @Override
        public void onBackPressed() {
            callback.onClose();
        }

        @Override
        public void evaluateJavascript(String script) {
            // The hosts only run scripts given as "javascript:" URLs.
            callback.onEvaluate(script.startsWith("javascript:") ? script : "javascript:" + script);
        }

        @Override
        public void setFunName(String funName) {
            callback.onWechatBind(funName);
        }
    }
}
