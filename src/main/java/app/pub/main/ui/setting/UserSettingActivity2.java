/*
 * Hosts the user settings screen by adding the fragment from createFragment into R.id.container.
 * It reports each start to PageRouter.
 */
package app.pub.main.ui.setting;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.FragmentUtils;

import ui.activity.base.BaseToolbarActivity;
import app.ui.PageRouter;
import app.pub.main.R;

public class UserSettingActivity2 extends BaseToolbarActivity {

    @Override
    public void onStart() {
        super.onStart();
        PageRouter.trackStart(this);
    }

    @Override
    public boolean shouldApplyPadding() {
        return false;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_main_activity_user_setting;
    }

    @Override
    public void initContent(@Nullable Bundle savedInstanceState) {
        Fragment fragment;
        fragment = createFragment();

        if (fragment != null) {
            FragmentUtils.add(getSupportFragmentManager(), fragment, R.id.container, "userSettingFragment");
        }
    }

    /**
     * Public and not final, so a subclass can supply a different fragment. Returning null leaves
     * the container empty.
     */
    public Fragment createFragment() {
        return UserSettingFragment.newInstance();
    }
}
