package ads.popup;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Scroller;

/**
 * Swipe-right-to-open layout that scrolls its parent rather than itself, so the parent's whole
 * content slides.
 */
public class SlidingLayout extends RelativeLayout {
    /**
     * The fling threshold is in px per second.
     */
    private final int flingVelocity = 300;
    /**
     * This is in raw screen pixels, so only drags starting within 800 px of the left edge are
     * handled.
     */
    private final int edgeSlop = 800;
    private int viewWidth;
    private int touchSlop;
    private int velocityX;
    private int pointerId;
    private int maxFlingVelocity;
    private int downX;
    private int downY;
    private int lastX;
    private Scroller scroller;
    private ViewGroup contentParent;
    private VelocityTracker velocityTracker;
    private boolean dragging;
    private boolean opened;
    private SlidingListener slidingListener;


    public SlidingLayout(Context context) {
        this(context, null);
    }

    public SlidingLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlidingLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }


    private void init(Context context) {
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        scroller = new Scroller(context);
        //注意使用getMaximumFlingVelocity，而不是系统提供的getScaledMaximumFlingVelocity
        maxFlingVelocity = ViewConfiguration.get(context).getMaximumFlingVelocity();
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (changed) {
            // The parent and width are cached here, so touch handling needs a completed layout
            // first.
            contentParent = (ViewGroup) getParent();
            viewWidth = getWidth();
            String message = "viewWidth:" + viewWidth;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {

        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = (int) ev.getRawX();
                downY = (int) ev.getRawY();
                break;

            case MotionEvent.ACTION_MOVE:
                // Only a mostly horizontal move is intercepted: more than touchSlop across while
                // staying under touchSlop vertically.
                if (downX <= edgeSlop && Math.abs((int) ev.getRawX() - downX) > touchSlop && Math.abs((int) ev.getRawY() - downY) < touchSlop) {
                    return true;
                }
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Touches that start beyond edgeSlop get the default handling.
        if (downX > edgeSlop) {
            return super.onTouchEvent(event);
        }
        // The event is recorded before the switch so that the down event is part of the velocity.
        trackVelocity(event);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                pointerId = event.getPointerId(0);
                break;
            case MotionEvent.ACTION_MOVE:
                int currentX = (int) event.getRawX();

                // A finger moving right gives a negative offset, and a negative scrollBy shifts
                // the parent's content to the right.
                int offset = lastX - currentX;

                lastX = currentX;
                //超过阈值，则拦截滑动事件
                if (Math.abs(currentX - downX) > touchSlop && Math.abs((int) event.getRawY() - downY) < touchSlop) {
                    dragging = true;
                }
                //只处理向右滑动
                if (currentX - downX < 0 || !dragging) break;

                // The up event reads the velocity computed here, in px per second, capped at
                // maxFlingVelocity.
                velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                contentParent.scrollBy(offset, 0);
                break;
            case MotionEvent.ACTION_UP:
                //归位
                dragging = false;
                //获取松开时速度
                velocityX = (int) velocityTracker.getXVelocity(pointerId);

                // The signed velocity is compared against 300 px/s; a fast leftward fling closes.
                if (velocityX > flingVelocity) { //速度超过某阈值，直接完全展开
                    animateOpen();
                } else {//速度没有超过预设的阈值，则判定是否超过了半屏，超过则完全展开，没有超过则关闭
                    // For the half-width rule with viewWidth 1080, a scrollX of -540 or less
                    // opens.
                    if (velocityX >= -flingVelocity && contentParent.getScrollX() <= -viewWidth / 2) {
                        snapOpen();
                    } else {
                        animateClose();
                    }
                }
                // The tracker is recycled and nulled, and trackVelocity obtains a new one on the
                // next touch.
                resetVelocityTracker();
                break;
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                animateClose();
                resetVelocityTracker();
                break;
        }
        return true;
    }

    /**
     * 追踪移动轨迹
     */
    private void trackVelocity(MotionEvent event) {
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
    }

    /**
     * 重置速度追踪器
     */
    private void resetVelocityTracker() {
        if (velocityTracker != null) {
            velocityTracker.clear();
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }

    /**
     * 折叠动画
     */
    private void animateClose() {
        int scrollX = contentParent.getScrollX();
        if (scroller != null) {
            // Scrolls back to 0 at 1 ms per pixel, so from -300 it takes 300 ms.
            scroller.startScroll(contentParent.getScrollX(), 0, -scrollX, 0, Math.abs(scrollX));
            postInvalidate();
        }
        opened = false;
    }


    @Override
    public void computeScroll() {
        super.computeScroll();
        // Moves the parent each frame. The listener fires once, on the step where an opening
        // scroll finishes.
        if (scroller.computeScrollOffset()) {
            contentParent.scrollTo(scroller.getCurrX(), scroller.getCurrY());
            postInvalidate();
            if (scroller.isFinished()) {
                if (slidingListener != null && opened) {
                    slidingListener.onSlideComplete();
                }
            }
        }
    }


    /**
     * fling后打开动画
     */
    private void animateOpen() {
        // Opening targets scrollX -viewWidth + 1. From -300 with width 1080, dx is 780, and the
        // scroll ends at -1079 after 200 ms.
        int dx = contentParent.getScrollX() + viewWidth;

        if (scroller != null) {
            scroller.startScroll(contentParent.getScrollX(), 0, -dx + 1, 0, 200);
            postInvalidate();
        }
        opened = true;
    }

    private void snapOpen() {
        int dx = contentParent.getScrollX() + viewWidth;
        if (scroller != null) {
            // Same end point as animateOpen, but at 1 ms per pixel, so 780 px takes 780 ms.
            scroller.startScroll(contentParent.getScrollX(), 0, -dx + 1, 0, Math.abs(dx));
            postInvalidate();
        }
        opened = true;
    }

    public interface SlidingListener {
        void onSlideComplete();
    }

    public void setOnSlidingListener(SlidingListener slidingListener) {
        this.slidingListener = slidingListener;
    }
}
