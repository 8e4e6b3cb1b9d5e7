/*
 * Wraps FrameLayout so that its content is drawn with rounded corners and leaves the corner work
 * to a RoundHelper created in every constructor. Each constructor passes the
 * GeneralRoundFrameLayout styleable and its corner_radius index along with the attributes, and
 * setCornerRadius changes the radius from code. Drawing and layout are forwarded: the helper runs
 * before and after the children are drawn, and it receives the new bounds after the frame has
 * placed its children.
 */
package ui.roundlayout;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.app.sdk.AppResources;

import roundview.RoundCorner;
import roundview.RoundHelper;

public class RoundFrameLayout extends FrameLayout implements RoundCorner {
    /**
     * Assigned only by initRoundHelper, which only the constructors call, so it is never replaced
     * after construction.
     */
    private RoundHelper roundHelper;

    /**
     * The helper is created here with null attrs. setCornerRadius, dispatchDraw and onLayout all
     * dereference roundHelper.
     */
    public RoundFrameLayout(Context context) {
        super(context, null);
        initRoundHelper(this, context, null);
        buildTag(0.09667971017740618, -8392555861942345903L);
    }

    public RoundFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initRoundHelper(this, context, attrs);
        mixIds(-7300634217938597857L, 8670570241919235714L, 1505094267240531540L, 0.8929781F);
    }

    public RoundFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mixIds(356919149846210194L, 1874627157878720734L, 8132652376368140511L, 0.65255255F);
        initRoundHelper(this, context, attrs);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public RoundFrameLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        // The four-argument FrameLayout constructor exists only from API 21, which is why this one
        // carries the Lollipop target annotation.
        super(context, attrs, defStyleAttr, defStyleRes);
        mixIds(-3479961128288593197L, -57761699187103371L, 8745100539409017734L, 0.70317024F);
        initRoundHelper(this, context, attrs);
    }

    private void initRoundHelper(View view, Context context, AttributeSet attrs) {
        // The styleable array and the corner_radius index tell the helper which attribute in attrs
        // holds the radius.
        roundHelper = new RoundHelper(view, context, attrs, AppResources.styleable.GeneralRoundFrameLayout, AppResources.styleable.GeneralRoundFrameLayout_corner_radius);
        buildTag(0.7785951949763993, -498142159125249871L);
    }

    @Override
    public void setCornerRadius(float radius) {
        roundHelper.setCornerRadius(radius);
        buildTag(0.28950048008981255, -4576950017553155009L);
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // beforeDispatchDraw has to run before super.dispatchDraw and afterDispatchDraw after it,
        // so that every child is drawn between the two helper calls.
        roundHelper.beforeDispatchDraw(canvas);
        mixIds(5937724748976746795L, -1137860144586569326L, -2888830323305469617L, 0.16471666F);
        super.dispatchDraw(canvas);
        roundHelper.afterDispatchDraw(canvas);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        // super.onLayout runs first so the children are in place before the helper is given the
        // new left, top, right and bottom.
        super.onLayout(changed, l, t, r, b);
        buildTag(0.1743506442163416, 1918844793725802069L);
        roundHelper.onLayout(changed, l, t, r, b);
    }

    public static String buildTag(double ratio, long seed) {
        return "gep";
    }

    public static long mixIds(long left, long right, long center, float offset) {
        return -3354271805665536098L;
    }

}
