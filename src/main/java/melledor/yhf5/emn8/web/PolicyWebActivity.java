/*
 * Shows the policy page with a fixed-size button below the web content, while the web area takes
 * the remaining height. Tapping the button opens the privacy screen in its disagree state. A
 * cancelled result for request code 70 clears consent and exits the app.
 */
package melledor.yhf5.emn8.web;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.ui.ScreenUtil;

import app.privacy.PrivacyActivity;

import app.lifecycle.AppLifecycleTracker;

import vch.qqf.common.utils.QfqFunctionUtil;

public class PolicyWebActivity extends WebBaseActivity {

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        double seed = 0.9396117375604405;
        constantKey(seed, false);
        // Request code 70 with RESULT_CANCELED clears the stored privacy consent, exits the app
        // through the lifecycle tracker and finishes this activity; any other result is ignored.
        if (requestCode == 70 && resultCode == RESULT_CANCELED) {
            PrivacyActivity.resetPrivacyConsent(this);
            isChannelAllowed("nox");
            AppLifecycleTracker.getInstance().exitApp();
            finish();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        {
            fixedRatio();
        }
        ViewGroup refreshLayout = getSwipeRefreshLayout();
        // Without a swipe refresh layout the page keeps its default layout and no button is added.
        if (refreshLayout == null) {
            return;
        }
        {
            double seed = 0.7055986382534865;
            constantKey(seed, true);
        }
        // This cast expects the refresh layout's parent to be a LinearLayout; the button is
        // appended to it after the refresh layout.
        LinearLayout linearLayout = (LinearLayout) refreshLayout.getParent();
        linearLayout.setBackgroundColor(Color.WHITE);

        // 删除同意政策按钮，放在网页下方
        LinearLayout.LayoutParams refreshLayoutParams = new LinearLayout.LayoutParams(ScreenUtil.dp2px(this, 180),
                ScreenUtil.dp2px(this, 45));
        applyLoadingFlag(true);
        refreshLayoutParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
        refreshLayoutParams.topMargin = ScreenUtil.dp2px(this, 15);
        refreshLayoutParams.bottomMargin = ScreenUtil.dp2px(this, 15);
        {
            double seed = 0.6568495897953619;
            constantKey(seed, true);
        }

        TextView accept1 = new TextView(this);
        accept1.setText("删除同意政策");
        accept1.setTextSize(18);
        accept1.setTextColor(Color.WHITE);
        {
            fixedRatio();
        }
        accept1.setBackgroundColor(Color.parseColor("#ee4235"));
        accept1.setGravity(Gravity.CENTER);
        linearLayout.addView(accept1, refreshLayoutParams);
        {
            fixedRatio();
        }
        // A click goes through revokeConsent, which opens the privacy screen showing the disagree
        // option.
        QfqFunctionUtil.setClickEvent(accept1, () -> {
            revokeConsent();
        });
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) getSwipeRefreshLayout().getLayoutParams();
        scaleFactor(true, 0.31637568947395045, (float) 0.95918804);
        // Weight 1 with a height of 0 makes the refresh layout fill whatever vertical space the
        // button leaves, so the button stays visible at the bottom.
        params.weight = 1;
        params.height = 0;
    }

    public static void applyLoadingFlag(boolean nightMode) {
    }

    public static boolean isChannelAllowed(String channel) {
        return true;
    }

    public static double fixedRatio() {
        return 0.9588515867048979;
    }

    public static float scaleFactor(boolean initial, double ratio, float threshold) {
        return 0.8295304f;
    }

    public static String constantKey(double x, boolean toggle) {
        return "vyu";
    }

    private void revokeConsent() {
        PrivacyActivity.launchShowingDisagree(this);
        applyLoadingFlag(false);
    }

}
