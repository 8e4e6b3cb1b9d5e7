/*
 * Moves a RelativeLayout diagonally back and forth inside a rectangle, bouncing off the range's
 * top and bottom and turning around at its horizontal ends. scheduleShow waits for layout when no
 * range was set; showFloat then takes the parent's visible rect, places the view and calls
 * startAnimation. Each leg is one ValueAnimator that drives x linearly, while updatePosition
 * derives y from the x distance covered and a random angle. When y hits the bottom or top the leg
 * is cancelled, and onAnimationEnd starts a new leg from the current position unless stopAnimation
 * has set stopped. The hiding and stopped flags are shared by these paths, and setVisibility feeds
 * back into them, so showing the view starts motion and hiding it stops it.
 */
package cn.evrizo.raise_chicken_lib.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.LinearInterpolator;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.Random;

/**
 * 在父布局范围内斜向往返浮动的布局
 */
public class QfqFloatLayout extends RelativeLayout {
    private boolean movingLeft;   //向左移动,                                         true:  向左移动；   false:  向右移动
    private boolean ascending;   //上升，        false:  下降，     true:   上升
    private int endX;  //终点坐标的x
    private int startX;  //起点x
    private int angle;  //角度
    /**
     * Base of the slope for the current leg: y is savedY plus or minus the x distance covered
     * divided by tan(angle).
     */
    private int savedY;   //动画开始时y的位置
    private ValueAnimator animator;
    private long maxDuration; //运动的最大时间
    /**
     * Bounds for both placement and bouncing; it stays empty until setMovingRange or the first
     * showFloat fills it, and once filled it is not read from the parent again.
     */
    private final Rect movingRange;
    private final Random random;
    private boolean hiding; //是否已开始显示流程
    private boolean stopped;  //是否已经停止
    private LifecycleObserver lifecycleObserver;
    private Lifecycle boundLifecycle;

    public QfqFloatLayout(@NonNull Context context) {
        this(context, null);
    }

    public QfqFloatLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QfqFloatLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public QfqFloatLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        random = new Random();
        angle = 60;
        maxDuration = 5L * 1000;
        movingRange = new Rect();
        // Raises the view above siblings with lower elevation so the floating layout draws on top
        // of them.
        setTranslationZ(10f);
    }

    /**
     * 设置最大的运动时间
     */
    public void setMaxDuration(long maxDuration) {
        this.maxDuration = maxDuration;
    }

    public void setMovingRange(Rect movingRange) {
        // A null or empty rect is ignored, so the parent's visible rect is used on first show
        // instead.
        if (movingRange == null || movingRange.isEmpty()) {
            return;
        }
        this.movingRange.set(movingRange);
    }


    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the loop so no further legs start once the view leaves the window.
        stopAnimation();
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        // Any non-visible state stops the loop; making it visible restarts it from the top-right
        // corner through scheduleShow(false), which does nothing while a loop is already in
        // progress.
        if (visibility != View.VISIBLE) {
            stopAnimation();
        } else {
            stopped = false;
            scheduleShow(false);  //自动开始运动
        }
    }

    /**
     * Only one observer is kept, and the previous one is removed from the lifecycle it was bound to first.
     * ON_PAUSE pauses the current animator and ON_RESUME resumes it. ON_DESTROY removes the observer.
     */
    public void bindLifecycle(Lifecycle lifecycle) {
        if (null == lifecycle) {
            return;
        }
        if (null != lifecycleObserver) {
            if (null != boundLifecycle) {
                boundLifecycle.removeObserver(lifecycleObserver);
            }
            lifecycleObserver = null;
        }
        lifecycleObserver = (LifecycleEventObserver) (source, event) -> {
            if (Lifecycle.Event.ON_RESUME == event) {
                resumeAnimation();
            } else if (Lifecycle.Event.ON_PAUSE == event) {
                pauseAnimation();
            } else if (Lifecycle.Event.ON_DESTROY == event && null != lifecycleObserver) {
                // Removes the observer from the event source's lifecycle, which is the one it was
                // added to.
                source.getLifecycle().removeObserver(lifecycleObserver);
                lifecycleObserver = null;
                boundLifecycle = null;
            }
        };
        boundLifecycle = lifecycle;
        lifecycle.addObserver(lifecycleObserver);
    }


    /**
     * 显示并开始运动，fromTop为true时从随机位置开始
     */
    public void scheduleShow(boolean fromTop) {
        // hiding stays true for the whole looping motion. It is cleared when an animation ends
        // after stopAnimation, or when the range has no room to move, and calls are ignored until
        // then.
        if (hiding) {
            return; //把之前的动画完成
        }
        // Set before anything else so the setVisibility calls below and in showFloat, which
        // re-enter scheduleShow, return at once.
        hiding = true;
        stopped = false;
        if (fromTop) {
            // Hiding first goes through stopAnimation and sets stopped to true; showFloat's
            // setVisibility(VISIBLE) clears it again before the first leg starts.
            setVisibility(INVISIBLE);
        }
        //先等布局完成以获取移动范围
        if (movingRange.isEmpty()) {
            // Width, height and the parent's visible rect are only known after layout; the
            // listener removes itself so the show runs once.
            getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    showFloat(fromTop);
                }
            });
        } else {
            showFloat(fromTop);
        }

    }

    private void showFloat(boolean fromTop) {
        ensureMovingRange();
        if (fromTop) {
            setRandomPosition();
        } else {
            moveToCorner();
        }
        setVisibility(View.VISIBLE);
        startAnimation();
    }


    /**
     * Takes the parent's visible area in the parent's own coordinates; it needs a ViewGroup parent
     * and is read only while the range is empty.
     */
    private void ensureMovingRange() {
        if (movingRange.isEmpty()) {
            ((ViewGroup) getParent()).getLocalVisibleRect(movingRange);
        }
    }

    /**
     * 在移动范围内随机设置位置
     */
    private void setRandomPosition() {
        // With a range of (0,0,1080,1920) and a 200x200 view, x falls in 0 to 879 and y in 0 to
        // 1719; an axis with no room keeps its current coordinate.
        int width = getWidth();
        int height = getHeight();
        int maxWidth = movingRange.right;
        int maxHeight = movingRange.bottom - height;
        if ((maxWidth - width) > 0) {
            int x = movingRange.left + random.nextInt(maxWidth - width);
            this.setX(x);
        }
        if (maxHeight > 0) {
            int y = movingRange.top + random.nextInt(movingRange.bottom - height);
            this.setY(y);
        }

    }

    /**
     * Puts the view at the right edge and at y 0, so computeEndpoints sees x equal to right minus
     * width and the first leg runs leftwards.
     */
    private void moveToCorner() {
        int width = getWidth();
        int height = getHeight();
        int maxWidth = movingRange.right - width;
        int maxHeight = movingRange.bottom - height;
        if (maxWidth > 0) {
            setX(maxWidth);
        }
        if (maxHeight > 0) {
            setY(0);
        }
    }


    private void startAnimation() {
        // An empty range clears hiding so a later scheduleShow can try again.
        if (movingRange.width() <= 0 || movingRange.height() <= 0) {
            hiding = false;
            return;
        }
        if (animator != null) {
            // Listeners are removed before cancelling so the old leg's end callback does not fire
            // and start a second leg alongside this one.
            animator.removeAllListeners();
            if (animator.isRunning()) {
                animator.cancel();
            }
            animator = null;
        }
        savedY = (int) getY();
        angle = random.nextInt(40) + 30; //生成30到69的数字
        computeEndpoints();
        // ofInt here is ValueAnimator's static factory reached through ObjectAnimator, so no
        // target property is set; the animated values are raw x positions.
        animator = ObjectAnimator.ofInt(startX, endX);
        int totalDistance = Math.abs(startX - endX);
        // Duration is the distance times 6 ms, for example 500 / 0.05 * 0.3 = 3000 ms for 500 px,
        // which keeps the speed the same across legs; a zero distance gives a zero-length leg.
        animator.setDuration((long) (totalDistance / 0.05 * 0.3));
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(animation -> updatePosition(totalDistance, animation));
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // A cancel from a bounce in updatePosition and a natural finish at endX both land
                // here and start a new leg with a fresh angle; the loop ends only when stopped is
                // set.
                if (stopped) {
                    hiding = false;
                } else {
                    startAnimation();
                }

            }
        });
        animator.start();
    }

    private void updatePosition(int totalDistance, ValueAnimator animation) {
        int x = (Integer) animation.getAnimatedValue();
        this.setX(x);
        int dist;
        if (movingLeft) {
            // This is startX - x, the distance already covered leftwards.
            dist = startX - x;
        } else {
            dist = x - startX;
        }
        // With angle 60, tan is about 1.732, so covering 100 px of x moves y by about 57 px; y
        // falls while ascending and rises while descending, because screen y grows downwards.
        int y;
        if (ascending) {//计算角度的tan值已知 在已知对边的情况下求解邻边
            y = (int) (savedY - dist / Math.tan(Math.toRadians(angle)));
        } else {
            y = (int) (savedY + dist / Math.tan(Math.toRadians(angle)));
        }
        this.setY(y);
        //移动到最底部和顶部的时候 重新赋值方向和角度
        if (!ascending && y >= (movingRange.bottom - getHeight())) {//到底
            // The bottom limit is the range bottom minus the view height and the top limit is y 0;
            // flipping ascending before cancel makes the next leg, started from the end callback,
            // slope the other way.
            ascending = true;
            animator.cancel();
        }
        if (ascending && y <= 0) {//到顶
            ascending = false;
            animator.cancel();
        }
    }

    /**
     * 计算移动的起始坐标及终点坐标
     */
    private void computeEndpoints() {
        int width = getWidth();
        int screenRightWidth = movingRange.right;
        //判断此刻View是停留在左屏还是右屏  由此来决定起点和终点坐标
        if (getX() == 0) { //当前View停留在左屏
            movingLeft = false;
        }
        if (getX() == (screenRightWidth - width)) {//当前View停留在右屏
            movingLeft = true;
        }
        startX = (int) getX();
        if (movingLeft) {//当前在右侧 需要向左滑 终点坐标为最左侧
            endX = movingRange.left;
        } else {//当前在左侧 需要向右滑  终点坐标为最右侧
            endX = movingRange.right - width;
        }
    }

    /**
     * 暂停动画
     */
    public void pauseAnimation() {
        // Pausing keeps the current leg and position, and resumeAnimation continues that same leg.
        if (animator != null && !animator.isPaused()) {
            animator.pause();
        }
    }

    public void stopAnimation() {
        // stopped is set before cancel so the end callback clears hiding rather than starting a
        // new leg.
        stopped = true;
        if (animator != null) {
            animator.cancel();
        }
    }

    public boolean isMoving() {
        // Returns false for a paused leg, while waiting for layout, and between a stop and the
        // next show.
        return animator != null && animator.isRunning() && !animator.isPaused();
    }

    /**
     * 继续播放动画
     */
    public void resumeAnimation() {
        if (animator != null && animator.isPaused()) {
            animator.resume();
        }
    }


}
