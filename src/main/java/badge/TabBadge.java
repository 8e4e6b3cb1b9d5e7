package badge;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import app.ui.ScreenUtil;

import vch.qqf.common.utils.QfqImageUtil;

/**
 * A small icon shown at the top right corner of a bottom tab.
 */
public class TabBadge {
    private final ImageView iconView;
    private final boolean visible;

    public TabBadge(Context context, boolean visible) {
        this.visible = visible;
        iconView = new ImageView(context);
    }

    public TabBadge setIcon(String iconUrl) {
        QfqImageUtil.load(iconView, iconUrl, 0, 0, 0, 0);
        return this;
    }

    /**
     * Puts the icon on the tab view (a ViewGroup); a badge made invisible is not shown.
     */
    public void show(View tabView) {
        if (!visible || !(tabView instanceof ViewGroup) || iconView.getParent() != null) {
            return;
        }
        int size = ScreenUtil.dp2px(tabView.getContext(), 16);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(size, size, Gravity.TOP | Gravity.END);
        ((ViewGroup) tabView).addView(iconView, params);
    }

    public void dismiss() {
        if (iconView.getParent() instanceof ViewGroup) {
            ((ViewGroup) iconView.getParent()).removeView(iconView);
        }
    }
}
