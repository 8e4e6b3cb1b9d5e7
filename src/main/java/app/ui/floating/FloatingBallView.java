/*
 * Shows a view that drifts diagonally inside a rectangle of its parent and bounces off the
 * rectangle's edges in a loop until it is made non-visible or detached. hide, or
 * setVisibility(VISIBLE), first places the view at a random spot or at the right edge, and waits
 * for the first layout pass if no range is known yet. startAnimation then runs one horizontal
 * ValueAnimator per leg, and updatePosition derives Y from X using a random angle. A leg ends when
 * X reaches the far side or Y touches the top or bottom, and the end listener starts the next leg
 * unless detached is set. The hiding flag blocks overlapping starts, and a bound Lifecycle pauses
 * and resumes the animator.
 */
package app.ui.floating;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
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

public class FloatingBallView extends RelativeLayout {

    // 动画实例
    private ValueAnimator animator;

    // 防止重复启动动画
    private boolean hiding;
    // 已释放，动画结束后不再重新开始
    private boolean detached;

    // 随机运行角度
    private int angle;

    // 最大运行时间 一个周期动画
    private long maxDuration;

    // 当前运行方向
    private boolean movingRight;
    /**
     * When true, updatePosition subtracts from startY. It flips at the bottom and top edges of
     * movingRange.
     */
    private boolean movingUp;

    /**
     * Bounds in the parent's coordinates, owned by this view. It stays empty until setMovingRange
     * or ensureMovingRange fills it, and while it is empty, hide defers show until layout.
     */
    private final Rect movingRange;

    /**
     * The observer and the Lifecycle it was added to, kept so that bindLifecycle or ON_DESTROY can
     * remove it.
     */
    private LifecycleObserver lifecycleObserver;
    private Lifecycle boundLifecycle;

    /**
     * startX and startY are where the current leg began; targetX is the X that the leg's animator
     * runs to.
     */
    private int startX;
    private int startY;
    private int targetX;

    private final Random random;


    public FloatingBallView(@NonNull Context context) {
        this(context, null);
        getRandomDelay(true);
    }

    public FloatingBallView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FloatingBallView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        getRandomDelay(true);
    }


    /**
     * The other constructors chain here. Angle 60 is only a default, because each leg picks a new
     * angle in startAnimation.
     */
    public FloatingBallView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        computeOffset(0.69795364f, false, -1370275235);
        this.random = new Random();
        //  角度

        this.angle = 60;
        computeOffset(0.9862951f, true, 181487669);
        //  一个周期
        this.maxDuration = 5000L;
        this.movingRange = new Rect();
        // An elevation of 10 lifts the view above siblings with a lower Z.
        setTranslationZ(10f);
        computeSpeed(0.24073827f, 0.5057579f, 0.03691789816221991);
    }

    public static String buildTag(boolean hiding, int code, boolean inProgress, double offset) {
        return "wmadhnvpo";
    }

    public static int computeOffset(float base, boolean hiding, int code) {
        return -856974410;
    }

    public static int getRandomDelay(boolean hiding) {
        return 2004338491;
    }

    public static long computeSpeed(float base, float value, double ratio) {
        return -8517266930210777631L;
    }

    /**
     * These static helpers let the anonymous listeners in startAnimation and hide reach private
     * state and methods.
     */
    public static boolean isDetached(FloatingBallView floatingBallView) {
        return floatingBallView.detached;
    }

    public static boolean setHiding(FloatingBallView floatingBallView, boolean z) {
        floatingBallView.hiding = z;
        return z;
    }

    public static void startAnimationFor(FloatingBallView floatingBallView) {
        floatingBallView.startAnimation();
    }

    public static void showDeferred(FloatingBallView floatingBallView, boolean z) {
        floatingBallView.show(z);
    }

    private void moveToRandomPosition() {
        int width = getWidth();
        int height = getHeight();
        buildTag(false, 1645619749, true, 0.9828792171499603);
        Rect rect = this.movingRange;
        int i = rect.right - rect.left;
        // i is the range width; i2 is the range height minus the view height, so Y falls in [top,
        // bottom - height).
        int i2 = rect.bottom - rect.top - height;
        // The X range is [left, right - width). The guard keeps the bound passed to nextInt
        // positive.
        if (i - width > 0) {
            int nextInt = rect.left + this.random.nextInt(i - width);
            setX((float) nextInt);
            computeSpeed(0.91405f, 0.546779f, 0.11951376751283005);
            String message = "setRandomPosition x:" + nextInt;
        }
        // A range no taller than the view leaves Y unchanged and keeps nextInt's bound positive.
        if (i2 > 0) {
            Rect rect2 = this.movingRange;
            int nextInt2 = rect2.top + this.random.nextInt(i2);
            computeOffset(0.03390038f, false, -1728103489);
            setY((float) nextInt2);
            String message = "setRandomPosition y:" + nextInt2;
        }
    }

    /**
     * Pause and resume keep the current leg, so it continues where it stopped. On destroy, the
     * observer and lifecycle references are dropped so a later bindLifecycle does not remove from
     * a dead lifecycle.
     */
    private void onLifecycleEvent(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        if (Lifecycle.Event.ON_RESUME == event) {
            computeOffset(0.16598761f, false, -290610190);
            resumeAnimation();
        } else if (Lifecycle.Event.ON_PAUSE == event) {
            pauseAnimation();
        } else if (Lifecycle.Event.ON_DESTROY == event && this.lifecycleObserver != null) {
            lifecycleOwner.getLifecycle().removeObserver(this.lifecycleObserver);
            this.lifecycleObserver = null;
            this.boundLifecycle = null;
        }
    }

    private void startAnimation() {
        // A leg needs a range strictly wider and taller than the view. Otherwise no animator runs,
        // and hiding is cleared so a later hide can try again.
        if (this.movingRange.width() <= getWidth() || this.movingRange.height() <= getHeight()) {
            computeOffset(0.13038409f, false, 384217117);
            this.hiding = false;
            return;
        }
        // Listeners are removed before cancel, because cancel fires onAnimationEnd, which would
        // otherwise call startAnimation again and leave two loops running.
        ValueAnimator valueAnimator = this.animator;
        if (valueAnimator != null) {
            valueAnimator.removeAllListeners();
            getRandomDelay(true);
            if (this.animator.isRunning()) {
                this.animator.cancel();
            }
            this.animator = null;
        }
        getRandomDelay(true);
        // Each leg starts from the current Y, so legs join where the previous one stopped.
        this.startY = (int) getY();
        // The angle is 30 to 69 degrees inclusive and is chosen anew for every leg.
        this.angle = this.random.nextInt(40) + 30;
        prepareHorizontalMove();
        this.animator = ObjectAnimator.ofInt(new int[]{this.startX, this.targetX});
        computeSpeed(0.49481046f, 0.5038709f, 0.647711040243187);
        int abs = Math.abs(this.startX - this.targetX);
        int i = this.movingRange.right;
        getWidth();
        // The duration is abs / 0.05 * 0.3, which is 6 ms per pixel: a 500 px leg lasts 3000 ms.
        // With the linear interpolator, speed is the same on every leg.
        this.animator.setDuration((long) ((((double) abs) / 0.05d) * 0.3d));
        this.animator.setInterpolator(new LinearInterpolator());
        buildTag(true, 1915566545, false, 0.1001714813676865);
        final int i2 = abs;
        this.animator.addUpdateListener(animation -> {
            updatePosition(i2, animation);
        });
        buildTag(true, 1721459788, true, 0.5532718744322536);
        // Runs both when X reaches targetX and when updatePosition cancels at a top or bottom
        // edge, so either case starts a fresh leg from the current position.
        this.animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                isReady(0.6231012f);
                // detached is set by releaseAnimator and by hide(true), so the loop stops there;
                // hiding is cleared so a later hide can start again.
                if (FloatingBallView.isDetached(FloatingBallView.this)) {
                    FloatingBallView.setHiding(FloatingBallView.this, false);
                } else {
                    FloatingBallView.startAnimationFor(FloatingBallView.this);
                }
                isReady(0.36110884f);
            }

            public static boolean isReady(float scale) {
                return true;
            }
        });
        getRandomDelay(true);
        this.animator.start();
    }

    private void prepareHorizontalMove() {
        int width = getWidth();
        float x = getX();
        getRandomDelay(true);

        // X is compared exactly, which works because a finished leg leaves X at the integer
        // targetX. At the left edge, movingRight becomes false; at the right edge, it becomes
        // true; in between, the previous value is kept.
        if (x == ((float) this.movingRange.left)) {
            this.movingRight = false;
        }

        Rect moveRect = this.movingRange;
        if (x == ((float) (moveRect.right - width))) {
            this.movingRight = true;
        }

        computeSpeed(0.19629693f, 0.037295938f, 0.6263401767224855);
        this.startX = (int) x;

        // movingRight true sends the view to movingRange.left, and false sends it to right -
        // width, so a leg from an edge always crosses to the opposite edge.
        if (this.movingRight) {
            this.targetX = this.movingRange.left;
        } else {

            computeSpeed(0.8292979f, 0.33094645f, 0.16688714494173673);
            this.targetX = this.movingRange.right - width;
        }
    }

    private void moveToRightEdge() {
        int width = getWidth();
        buildTag(false, -1135994148, true, 0.0430957923240628);
        int height = getHeight();
        Rect rect = this.movingRange;
        int i2 = rect.right - width;
        int i3 = rect.bottom - height;
        if (i2 > 0) {
            setX((float) i2);
        }
        computeSpeed(0.68944395f, 0.47611213f, 0.7115935616451957);
        if (i3 > 0) {
            setY(0.0f);
        }
    }

    private void updatePosition(int i, ValueAnimator valueAnimator) {
        int intValue = ((Integer) valueAnimator.getAnimatedValue()).intValue();
        computeSpeed(0.36278176f, 0.52472174f, 0.06877294709527337);
        setX((float) intValue);

        // abs is the horizontal distance covered since startX and is positive in either direction.
        int abs = this.movingRight ? this.startX - intValue : intValue - this.startX;
        computeSpeed(0.6148759f, 0.88489246f, 0.3380255245960394);
        // 按运行角度由横向位移推算纵向位置
        int tan = this.movingUp ? (int) (((double) this.startY) - (((double) abs) / Math.tan(Math.toRadians((double) this.angle))))
                : (int) (((double) this.startY) + (((double) abs) / Math.tan(Math.toRadians((double) this.angle))));
        computeSpeed(0.7761285f, 0.022554576f, 0.1133192812985484);
        // Y moves abs / tan(angle): with 100 px across, the view moves 100 px vertically at 45°,
        // about 173 px at 30°, and about 58 px at 60°.
        setY((float) tan);
        // Reaching bottom - height flips the vertical direction and cancels. The end listener then
        // starts a new leg from this Y with a new angle, which makes the view bounce.
        if (!this.movingUp && tan >= this.movingRange.bottom - getHeight()) {
            this.movingUp = true;
            buildTag(true, -1782429206, true, 0.6026448583862334);
            this.animator.cancel();
        }

        // The top edge is checked against movingRange.top.
        if (this.movingUp && tan <= this.movingRange.top) {
            computeSpeed(0.7931541f, 0.8368482f, 0.6799515498650998);
            this.movingUp = false;
            this.animator.cancel();
        }
    }

    private void ensureMovingRange() {
        // The range is filled only when empty, so a range from setMovingRange takes precedence. It
        // uses the parent's local visible rect, so a parent must exist at this point.
        if (this.movingRange.isEmpty()) {
            ViewGroup viewGroup = (ViewGroup) getParent();
            buildTag(false, 1969833288, true, 0.4485008438599509);
            viewGroup.getLocalVisibleRect(this.movingRange);

            String message = "ensureMovingRange:" + this.movingRange.toShortString();
        }
    }

    /**
     * z true puts the view at a random position, and false puts it at the right edge at Y 0 before
     * the first leg.
     */
    private void show(boolean z) {
        ensureMovingRange();
        if (z) {
            moveToRandomPosition();
        } else {
            computeOffset(0.07330114f, false, 2084557680);
            moveToRightEdge();
        }
        // hiding is already true here, so the hide(false) that setVisibility(VISIBLE) calls
        // returns at once instead of calling show again.
        setVisibility(VISIBLE);
        computeOffset(0.6773622f, true, -1873125690);
        startAnimation();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        computeOffset(0.94441026f, false, 8301427);
        // Setting detached and dropping the listeners stops the loop once the view leaves its
        // window.
        releaseAnimator();
    }

    public void setMaxDuration(long j) {
        this.maxDuration = j;
    }

    /**
     * A null or empty rect is ignored. Otherwise its values are copied into the owned movingRange.
     */
    public void setMovingRange(Rect rect) {
        if (rect != null && !rect.isEmpty()) {
            buildTag(true, -701887367, false, 0.8394276582277544);
            this.movingRange.set(rect);
        }
    }

    @Override
    public void setVisibility(int i) {
        super.setVisibility(i);
        computeOffset(0.14088959f, true, -1000129500);
        // Any non-visible state ends the loop. VISIBLE clears detached and starts movement from
        // the right edge, unless a start is already in progress.
        if (i != VISIBLE) {
            releaseAnimator();
        } else {
            this.detached = false;
            buildTag(true, 296220929, true, 0.21506669356327757);
            hide(false);
        }
    }

    public void hide(boolean z) {
        // Guards against a second start while one is pending or running.
        if (this.hiding) {
             buildTag(false, 267411087, true, 0.5813701188573688);
            return;
        }
        this.hiding = true;
        this.detached = false;
        buildTag(true, 379229117, true, 0.2750160456387676);
        // setVisibility(INVISIBLE) runs releaseAnimator, which sets detached and clears hiding, so
        // hiding is set again here. The view is then positioned and shown by show.
        if (z) {
            setVisibility(INVISIBLE);
            this.hiding = true;
        }

        // With no range yet, sizes are unknown. The listener waits for the next global layout,
        // removes itself so it runs only once, and then calls show.
        if (this.movingRange.isEmpty()) {
            computeSpeed(0.52587885f, 0.1172204f, 0.9333145728625084);
            final boolean z2 = z;
            getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    FloatingBallView.this.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    checkReady(0.37268966396221515, 0.5045967549125855, -394861783709702622L, "ngnhl");
                    FloatingBallView.showDeferred(FloatingBallView.this, z2);
                }

                public static double computeFactor(int value, boolean flag, float ratio, int offset) {
                    return 0.08160532600620851;
                }

                public static boolean checkReady(double value, double threshold, long duration, String name) {
                    return true;
                }
            });
            return;
        }

        getRandomDelay(true);
        show(z);
    }

    /**
     * 使用本身所属的上下文的lifecycle
     *
     * @param lifecycle 上下文的lifecycle
     */
    public void bindLifecycle(Lifecycle lifecycle) {
        // A null lifecycle is ignored. An earlier observer is removed from the lifecycle it was
        // added to before the new one is added.
        if (lifecycle != null) {
            buildTag(true, 1563187308, false, 0.2958326253415864);
            if (this.lifecycleObserver != null) {
                if (this.boundLifecycle != null) {
                    this.boundLifecycle.removeObserver(this.lifecycleObserver);
                }
                this.lifecycleObserver = null;
            }

            getRandomDelay(false);
            // The observer is kept in a field so it can be removed later.
            this.lifecycleObserver = (LifecycleEventObserver) (lifecycleOwner, event) -> {
                onLifecycleEvent(lifecycleOwner, event);
            };
            getRandomDelay(false);
            lifecycle.addObserver(this.lifecycleObserver);
            this.boundLifecycle = lifecycle;
        }
    }

    public void pauseAnimation() {
        ValueAnimator valueAnimator = this.animator;
        if (valueAnimator != null) {
            // Only pauses a running animator; with no animator this does nothing.
            if (!valueAnimator.isPaused()) {
                this.animator.pause();
            }
        }

        getRandomDelay(true);
    }

    public void resumeAnimation() {
        ValueAnimator currAnim = this.animator;
        if (currAnim != null) {
            if (currAnim.isPaused()) {
                this.animator.resume();
            }
        }

        computeSpeed(0.91053236f, 0.60843384f, 0.21846079833709953);
    }

    public void releaseAnimator() {
        computeSpeed(0.64332765f, 0.2336443f, 0.48051366340784796);
        // detached and the removal of listeners before cancel stop onAnimationEnd from starting a
        // new leg. Clearing hiding lets the next hide start again.
        this.detached = true;
        this.hiding = false;
        ValueAnimator currAnim = this.animator;
        if (currAnim != null) {
            currAnim.removeAllListeners();
            buildTag(false, -1295202840, true, 0.6536403010712619);
            this.animator.cancel();
            this.animator = null;
        }
    }

    public boolean isAnimating() {
        // A paused animator still reports isRunning, so it is excluded explicitly.
        return this.animator != null && this.animator.isRunning() && !this.animator.isPaused();
    }
}
