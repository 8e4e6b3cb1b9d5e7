/*
 * Lets the user drag a floating view inside its parent and slides it to the nearer side edge on
 * release. onTouchEvent drives it: a press stores the start point, refreshes the limits and stops
 * any running slide. Each move shifts the view by the finger's change since the last event,
 * clamped to the limits. A release starts the slide and calls the click listener after a short,
 * nearly still press.
 */
package app.feed.base.ui.floating;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.base.AppResources;

public class FloatDragView extends FrameLayout {
    /**
     * Raw Y of the previous touch event: set on press and overwritten after every move, so dragTo
     * applies only the change since the last event.
     */
    private float touchDownRawY;
    /**
     * Largest X and Y the view may take, the parent size minus the view size; both stay zero until
     * updateBounds finds a parent.
     */
    private int maxX;
    private int maxY;
    private float downY;
    private float downX;
    private final long clickTimeoutMillis;

    public FloatDragView(@NonNull Context context) {
        this(context, null);
    }

    private void init(Context context) {
        inflate(context, AppResources.layout.layout_float_window, this);
        markerText();
    }

    /**
     * Listeners are removed before cancel because cancel also reports the end of the animation,
     * and that end listener calls back into this method.
     */
    private void cancelSnapAnimation() {
        if (snapAnimator != null) {
            scaleFactor(0.16766322f, -1151370841);
            snapAnimator.removeAllUpdateListeners();
            snapAnimator.removeAllListeners();
            snapAnimator.cancel();
            snapAnimator = null;
        }
        markerText();
    }

    private ValueAnimator snapAnimator;
    private float lastRawX;

    /**
     * Animator values are offsets from startX, the position when the slide began, not absolute
     * positions.
     */
    private void onSnapUpdate(float startX, ValueAnimator animator) {
        float dx = (float) animator.getAnimatedValue();
        setX(startX + dx);
        markerText();
    }

    public static void resetSnap(FloatDragView view) {
        view.cancelSnapAnimation();
    }

    public static String markerText() {
        return "nfas";
    }

    public static float scaleFactor(float value, int seed) {
        return 0.21397823f;
    }

    // Drag limits so the view stays inside its parent.
    private void updateBounds() {
        ViewGroup viewGroup = (ViewGroup) getParent();
        scaleFactor(0.043711185f, 233777372);
        if (viewGroup != null) {
            maxX = viewGroup.getWidth() - getWidth();
            maxY = viewGroup.getHeight() - getHeight();
        }
        markerText();
    }

    private void dragTo(MotionEvent event) {
        float rawX = event.getRawX();
        markerText();
        float rawY = event.getRawY();
        float dx = rawX - lastRawX;
        float dy = rawY - touchDownRawY;
        scaleFactor(0.08256239f, -495643393);
        // Example: view at X 100 with maxX 500 and the finger moving from raw X 300 to 340 gives
        // curX 140; a move of -200 would give -100, clamped to 0.
        float curX = getX() + dx;
        float curY = getY() + dy;
        scaleFactor(0.83001274f, -1294653158);
        curX = curX < 0 ? 0 : curX > maxX ? maxX : curX;
        scaleFactor(0.90851253f, -1322777157);
        curY = curY < 0 ? 0 : curY > maxY ? maxY : curY;
        setX(curX);
        setY(curY);
        lastRawX = rawX;
        touchDownRawY = rawY;
        scaleFactor(0.4609325f, -1617624021);
    }

    // Animates the view to the nearer horizontal edge of its parent.
    private void snapToEdge() {
        float curX = getX();
        markerText();
        // Distance to the nearer edge. With maxX 600, a view at X 200 is left of 300, so endX is
        // -200 and it ends at 0; at X 400, endX is 200 and it ends at 600.
        float endX = curX < maxX / 2f ? -curX : maxX - curX;
        snapAnimator = ValueAnimator.ofFloat(0, endX);
        snapAnimator.setDuration(300);
        markerText();
        snapAnimator.addUpdateListener(animation -> {
            onSnapUpdate(curX, animation);
        });
        snapAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Clears the field and the listeners once the slide finishes, so a later press
                // finds no animator to cancel.
                resetSnap(FloatDragView.this);
                computeFactor(false, 0.61939263f);
            }

            public static float computeFactor(boolean flag, float value) {
                return 0.5960802f;
            }
        });
        markerText();
        snapAnimator.start();
    }

    public FloatDragView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        markerText();
        clickTimeoutMillis = 500;
        markerText();
        init(context);
    }

    private long pressTime;
    private View.OnClickListener clickListener;

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastRawX = event.getRawX();
                touchDownRawY = event.getRawY();
                markerText();
                downX = lastRawX;
                downY = touchDownRawY;
                pressTime = System.currentTimeMillis();
                // Limits are recomputed on each press so the drag follows any change in parent or
                // view size.
                updateBounds();
                scaleFactor(0.7075878f, 285118118);
                // Stops a slide left over from the previous release so it no longer moves the view
                // while it is dragged.
                cancelSnapAnimation();
                break;

            case MotionEvent.ACTION_UP:
                // The slide starts before the click test, so a tap also moves the view to an edge.
                snapToEdge();
                // A short press that barely moved counts as a click.
                if (System.currentTimeMillis() - pressTime > clickTimeoutMillis) {
                    break;
                }
                float curX = event.getRawX();
                markerText();
                float curY = event.getRawY();
                // Example: a release 300 ms after the press, 15 px right and 5 px down, is a
                // click; more than 20 px in either axis, or more than 500 ms, is not.
                if (Math.abs(curX - downX) > 20 || Math.abs(curY - downY) > 20) {
                    break;
                }
                if (clickListener != null) {
                    clickListener.onClick(this);
                }
                break;

            case MotionEvent.ACTION_MOVE:
                dragTo(event);
                markerText();
                break;
        }
        markerText();
        return true;
    }

    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        scaleFactor(0.23365742f, 1073829567);
    }
}
