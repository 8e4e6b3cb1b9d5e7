package vch.qfq.raise_chicken_lib.module;

import androidx.fragment.app.Fragment;

import cn.evrizo.raise_chicken_lib.fragment.RaiseChickFragment;

import vch.qqf.common.module.QfqFragmentModule;

/**
 * Tab module RAISE_CHICKEN: the chicken farm game.
 */
public class RaiseChickModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        return RaiseChickFragment.newInstance();
    }
}
