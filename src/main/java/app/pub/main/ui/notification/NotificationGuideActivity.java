/*
 * Shows a small guide screen pinned to the bottom of the window at full width, and closes it after
 * five seconds. start launches it, and initContent resizes the window, sets the launcher icon and
 * schedules closeSelf through the base class handler.
 */
package app.pub.main.ui.notification;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import ui.activity.base.BaseToolbarActivity;
import app.pub.main.R;

import vch.qqf.common.utils.QfqResourceUtil;

public class NotificationGuideActivity extends BaseToolbarActivity {

    /**
     * Both flags are added so the guide opens as its own task entry that is kept out of the
     * recents list. The caller must pass a non-null Activity, since startActivity is called on it
     * directly.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, NotificationGuideActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        activity.startActivity(intent);
    }

    private void closeSelf() {
        finish();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_main_activity_notification_guide;
    }

    @Override
    public void initContent(@Nullable Bundle savedInstanceState) {
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM | Gravity.LEFT); //设置window位置
        WindowManager.LayoutParams params = window.getAttributes(); //获取参数
        params.flags = params.flags + 40;
        // With wrap-content height, full width and the bottom-left gravity set above, the window
        // covers only a strip along the bottom of the screen instead of the whole display.
        params.height = WindowManager.LayoutParams.WRAP_CONTENT; //设置window大小
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params); //保存参数

        ImageView image = findViewById(R.id.notification_large_icon);
        image.setImageResource(QfqResourceUtil.getMipmapId(this, "ic_launcher"));
        // The 5000 ms delay dismisses the guide on its own, with no user action. handler comes
        // from the base class.
        handler.postDelayed(() -> closeSelf(), 5000);
    }

    @Override
    public boolean isTransitionDisabled() {
        return true;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }
}
