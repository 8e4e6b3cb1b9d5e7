/*
 * Extends LinearLayout so that its children are drawn inside rounded corners, with a RoundHelper
 * doing the corner work. Every constructor builds that helper from the view, its context, the
 * attributes and the GeneralRoundLinearLayout styleable with its corner_radius index. After
 * construction, the layout only forwards calls: setCornerRadius passes a new radius, dispatchDraw
 * places super.dispatchDraw between the helper's before and after hooks, and onLayout passes the
 * bounds once the linear layout has arranged its children.
 */
package ui.roundlayout;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.app.sdk.AppResources;

import roundview.RoundCorner;
import roundview.RoundHelper;

public class RoundLinearLayout extends LinearLayout implements RoundCorner {
    /**
     * Set once per instance in initRoundHelper; no method shown here assigns it again.
     */
    private RoundHelper roundHelper;

    /**
     * This constructor creates roundHelper without attrs. setCornerRadius, dispatchDraw and
     * onLayout rely on it, and every constructor creates it.
     */
    public RoundLinearLayout(Context context) {
        super(context, null);
        mixLong(false, 4880753490901615732L, "bci", 0.8425826454723948);
        initRoundHelper(this, context, null);
    }

    public RoundLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        seedValue(6466958722023097911L);
        initRoundHelper(this, context, attrs);
    }

    public RoundLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        seedValue(-3328543798719011739L);
        initRoundHelper(this, context, attrs);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public RoundLinearLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        // LinearLayout's four-argument constructor was added in API 21, so this path is only valid
        // on Lollipop or later.
        super(context, attrs, defStyleAttr, defStyleRes);
        traceCall("pashbuhax", "ywdqrauqvq", 124833528, -5190292341948635969L);
        initRoundHelper(this, context, attrs);
    }

    private void initRoundHelper(View view, Context context, AttributeSet attrs) {
        // The corner_radius index names the entry within the GeneralRoundLinearLayout styleable
        // from which the radius is taken when attrs are given.
        roundHelper = new RoundHelper(view, context, attrs, AppResources.styleable.GeneralRoundLinearLayout, AppResources.styleable.GeneralRoundLinearLayout_corner_radius);
        applyScale(0.109049976F);
    }

    @Override
    public void setCornerRadius(float radius) {
        roundHelper.setCornerRadius(radius);
        mixLong(true, 6954631623193921030L, "jyxwqtvj", 0.7252862912547744);
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // The helper's before call must come before super.dispatchDraw, and its after call after
        // it, so the children are drawn between them; swapping the order would leave them outside
        // the helper's handling.
        roundHelper.beforeDispatchDraw(canvas);
        markFrame(1129705970, 522460477, -4563751410757185929L);
        super.dispatchDraw(canvas);
        roundHelper.afterDispatchDraw(canvas);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        // Bounds are forwarded only after super.onLayout has positioned the children, so the
        // helper sees the final left, top, right and bottom.
        super.onLayout(changed, l, t, r, b);
        roundHelper.onLayout(changed, l, t, r, b);
        traceCall("svfcis", "asyw", 1051433979, 3183592376656759636L);
    }

    public static void traceCall(String first, String second, int number, long value) {
    }

    public static long seedValue(long value) {
        return 8038255473294976399L;
    }

    public static long mixLong(boolean readable, long a, String b, double c) {
        return 8866422451180245737L;
    }

    public static void applyScale(float value) {
    }

    public static void markFrame(int width, int bitrate, long stamp) {
    }

}
