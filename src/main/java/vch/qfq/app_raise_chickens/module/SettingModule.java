package vch.qfq.app_raise_chickens.module;

import androidx.fragment.app.Fragment;

import cn.evrizo.raise_chickens.ui.setting.UserSettingFragment;

import vch.qqf.common.module.QfqFragmentModule;

/**
 * Tab module QFQ_SETTING: the user settings page.
 */
public class SettingModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        return UserSettingFragment.newInstance();
    }
}
