package vch.qfq.app_raise_chickens.module;

import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import cn.evrizo.raise_chickens.web.MyWebViewFragment;

import vch.qqf.common.module.QfqFragmentModule;

/**
 * Tab module RAISE_CHICKENS_WEB: a web page at the config's url, with the app's own JS bridge.
 */
public class ChickenWebModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        if (TextUtils.isEmpty(config.getUrl())) {
            return null;
        }
        return MyWebViewFragment.newInstance(config);
    }
}
