/*
 * Shows the user settings screen from the activity_user_setting layout, with status-bar padding
 * turned off and the toolbar set up once content initialization runs.
 */
package cn.evrizo.raise_chickens.ui.setting;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.chicken.rabbitgift.R;

import ui.activity.base.BaseToolbarActivity;

public class UserSettingActivity extends BaseToolbarActivity {

    @Override
    public boolean isStatusBarPaddingEnabled() {
        return false;
    }

    @Override
    public void initContent(@Nullable Bundle savedInstanceState) {
        initViewToolbar();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_user_setting;
    }

}
