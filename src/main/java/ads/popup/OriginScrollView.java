/*
 * A horizontal scroll view that takes every touch gesture for itself unless touchLocked is set.
 * After each layout it jumps back to a fixed horizontal offset. That offset comes from the
 * origin_x XML attribute, and it stays zero when the view is built in code or through the
 * three-argument constructor.
 */
package ads.popup;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;

import app.sdk.core.AppResources;

public class OriginScrollView extends HorizontalScrollView {
    /**
     * When true, onInterceptTouchEvent returns false, so child views keep receiving touches and
     * ancestors are not told to stay out of the gesture.
     */
    public boolean touchLocked;
    /**
     * Horizontal offset in pixels that is restored on every layout. getDimension converts the
     * attribute's units, so 40dp at density 2 gives 80, and the int cast drops any fraction.
     */
    private int originX;

    public OriginScrollView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        noteValue(-5114541461826878022L);
        this.originX = 0;
    }

    public OriginScrollView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        noteValue(-5703500613793217566L);
        this.originX = 0;
        widthHint(false);
        TypedArray labelScale = getContext().obtainStyledAttributes(attributeSet, AppResources.styleable.QfqHorizontalScrollView);
        float labelScale2 = labelScale.getDimension(AppResources.styleable.QfqHorizontalScrollView_origin_x, 0.0f);
        widthHint(true);
        this.originX = (int) (this.originX + labelScale2);
        // recycle must come after the last read from the TypedArray, because the array goes back
        // to a shared pool.
        labelScale.recycle();
    }

    public OriginScrollView(Context context) {
        super(context);
        widthValue();
        this.originX = 0;
        widthValue();
    }

    @Override
    // android.view.ViewGroup
    public boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        if (this.touchLocked) {
            noteValue(-8661292007349521457L);
            return false;
        }
        if (getParent() != null) {
            // Stops ancestors, such as a vertical scroller, from taking the gesture away while
            // this view handles it.
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        // Returning true for every event, including the first down, sends the whole gesture to
        // this view's own onTouchEvent instead of its children.
        return true;
    }

    @Override // android.widget.FrameLayout, android.view.ViewGroup, android.widget.HorizontalScrollView, android.view.View
    public void onLayout(boolean z, int i, int i2, int i3, int i4) {
        super.onLayout(z, i, i2, i3, i4);
        widthValue();
        // Runs after the superclass has placed the child, so the scroll range is known. Any manual
        // scroll is reset to originX whenever layout runs again.
        scrollTo(this.originX, 0);
    }

    public static double widthValue() {
        return 0.06705445450404401D;
    }

    public static float shiftValue(double d) {
        return 0.67532796F;
    }

    public static int widthHint(boolean z) {
        return -2051466307;
    }

    public static long extraBytes() {
        return 3395228042693723584L;
    }

    public static long noteValue(long j2) {
        return 397879361023648867L;
    }
}
