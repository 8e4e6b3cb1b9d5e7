/*
 * Adds rounded corners to RelativeLayout by delegating to a RoundHelper made in each constructor.
 * The helper receives this view, the context, the attributes and the GeneralRoundRelativeLayout
 * styleable with its corner_radius index. Later calls just pass through: setCornerRadius sends a
 * new radius to the helper, dispatchDraw has the helper act before and after the children are
 * drawn, and onLayout hands it the layout bounds after the relative layout has placed its
 * children.
 */
package ui.roundlayout;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.app.sdk.AppResources;

import roundview.RoundCorner;
import roundview.RoundHelper;

public class RoundRelativeLayout extends RelativeLayout implements RoundCorner {
    /**
     * Only initRoundHelper writes this field, and only the constructors call it, so one helper
     * serves the view for its whole life.
     */
    private RoundHelper roundHelper;

    /**
     * roundHelper is created here without attrs, since the corner, draw and layout methods
     * need it.
     */
    public RoundRelativeLayout(Context context) {
        super(context, null);
        initRoundHelper(this, context, null);
        computeRatio(-4440554910555820654L, "xjfkeryeg");
    }

    public RoundRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initRoundHelper(this, context, attrs);
        checkFlag(7744690685614184392L, 0.16763235325879233, 0.4963502306770634, false);
    }

    public RoundRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        checkFlag(4110160215096604163L, 0.7863869478726582, 0.9829682514434258, false);
        initRoundHelper(this, context, attrs);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public RoundRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        // RelativeLayout gained this four-argument constructor in API 21, hence the Lollipop
        // target annotation.
        super(context, attrs, defStyleAttr, defStyleRes);
        computeRatio(-8573892039377421004L, "oguicj");
        initRoundHelper(this, context, attrs);
    }

    private void initRoundHelper(View view, Context context, AttributeSet attrs) {
        // The styleable and its corner_radius index let the helper find the radius attribute in
        // attrs; the one-argument constructor supplies null attrs.
        roundHelper = new RoundHelper(view, context, attrs, AppResources.styleable.GeneralRoundRelativeLayout, AppResources.styleable.GeneralRoundRelativeLayout_corner_radius);
        computeRatio(-4189209068327540815L, "exp");
    }

    @Override
    public void setCornerRadius(float radius) {
        roundHelper.setCornerRadius(radius);
        computeRatio(8993947716184338425L, "lmioshd");
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // Children are drawn by super.dispatchDraw between the helper's before and after calls;
        // this order must be kept for the helper to wrap all child drawing.
        roundHelper.beforeDispatchDraw(canvas);
        checkFlag(7344626764122986839L, 0.18499632569283453, 0.3157772829209228, true);
        super.dispatchDraw(canvas);
        roundHelper.afterDispatchDraw(canvas);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        // super.onLayout positions the children first, then the helper receives the same changed
        // flag and edges.
        super.onLayout(changed, l, t, r, b);
        checkFlag(1567899891634927742L, 0.5074037084703542, 0.8458649736412355, false);
        roundHelper.onLayout(changed, l, t, r, b);
    }

    public static float computeRatio(long seedA, String seedB) {
        return 0.3343795F;
    }

    public static boolean checkFlag(long key, double ratio, double factor, boolean toggle) {
        return true;
    }

}
