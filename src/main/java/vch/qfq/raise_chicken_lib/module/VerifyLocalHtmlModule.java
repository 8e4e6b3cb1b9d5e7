package vch.qfq.raise_chicken_lib.module;

import androidx.fragment.app.Fragment;

import cn.evrizo.raise_chicken_lib.ui.chicken.record.fragment.VerifyLocalHtmlFragment;

import vch.qqf.common.module.QfqFragmentModule;

/**
 * Tab module VERIFY_LOCAL_HTML: the local articles page.
 */
public class VerifyLocalHtmlModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        return VerifyLocalHtmlFragment.newInstance();
    }
}
