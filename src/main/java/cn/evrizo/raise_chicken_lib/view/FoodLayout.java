/*
 * A RelativeLayout that animates food icons: each drop adds a 30dp ImageView and slides it from
 * one icon height above the bottom up to the top over 800 ms, fading it near the top and then
 * removing it. Each running animator is held in a shared list. When that list empties, the
 * OnEndListener is told. drop() starts one icon and dropRepeatedly() starts four spaced 200 ms
 * apart. Positions come from the height cached in onMeasure, so drops only travel once the layout
 * has been measured.
 */
package cn.evrizo.raise_chicken_lib.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.TypeEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ThreadUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import vch.qfq.raise_chicken_lib.R;

/**
 * 投放食物
 */

public class FoodLayout extends RelativeLayout {

    private static final String TAG = "FoodLayout";
    private int width;
    private int height;

    /**
     * 添加食物的任务
     */
    private Runnable addFoodTask;

    /**
     * 下落的列表
     */
    private List<ValueAnimator> animators;

    /**
     * 图标对应的参数
     */
    private RelativeLayout.LayoutParams layoutParams;
    /**
     * Both icon sizes are set in initDrawables; until it runs they are 0.
     */
    private int iconWidth;
    private int iconHeight;
    private Drawable[] drawables;
    private Interpolator[] interpolators;
    private Drawable foodIcon;

    private Random random = new Random();

    /**
     * 结束监听
     */
    private OnEndListener endListener;


    public FoodLayout(Context context) {
        this(context, null);
    }


    public FoodLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    public FoodLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }


    private void init() {
        // initDrawables must run before the LayoutParams are built below, or the params would get
        // a zero icon size.
        initDrawables();
        initInterpolators();
        // One LayoutParams instance is shared by every food ImageView added later. Its bottom rule
        // is overridden once the update listener calls setX/setY.
        layoutParams = new RelativeLayout.LayoutParams(iconWidth, iconHeight);
        layoutParams.addRule(ALIGN_PARENT_BOTTOM, TRUE);
        addFoodTask = new Runnable() {

            public static long constantLong() {
                return -7066677122541152610L;
            }

            public static int constantInt() {
                return 2103844703;
            }

            @Override
            public void run() {
                addFoodView();
            }
        };
    }

    private void initDrawables() {
        foodIcon = getContext().getResources().getDrawable(R.drawable.food_icon);
        drawables = new Drawable[]{foodIcon};
        iconWidth = SizeUtils.dp2px(30);
        iconHeight = SizeUtils.dp2px(30);
    }

    private void initInterpolators() {
        interpolators = new Interpolator[4];
        interpolators[0] = new LinearInterpolator();                // 匀速
        interpolators[1] = new AccelerateDecelerateInterpolator();  // 先加速后减速
        interpolators[2] = new AccelerateInterpolator();            // 加速
        interpolators[3] = new DecelerateInterpolator();            // 减速
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        width = getMeasuredWidth();
        height = getMeasuredHeight();

    }


    /**
     * 投食
     */
    private void addFoodView() {
        ImageView imageView = new ImageView(getContext());
        imageView.setImageDrawable(drawables[0]);
        imageView.setLayoutParams(layoutParams);
        imageView.setRotation(30);
        addView(imageView);

        // The list is created lazily on the first drop and is reused after it empties.
        if (animators == null) {
            animators = new ArrayList<>();
        }
        ValueAnimator anim = createDropAnimator(imageView);
        anim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Removes the head rather than this animator. All animators share one duration and
                // start in order, so the list size still counts the ones running. At size 0 the
                // listener fires once per batch.
                animators.remove(0);
                if (animators.size() <= 0 && endListener != null) {
                    endListener.onEnd();
                }

            }
        });
        animators.add(anim);
        anim.start();
    }

    /**
     * 创建下落动画
     */
    private ValueAnimator createDropAnimator(final ImageView view) {
        // With height 1000 px and a 90 px icon, the start is y=910 and the end is y=0. If nothing
        // is measured yet, height is 0, so the start is y=-90 and the view is removed on the first
        // update.
        PointF start = new PointF(0, height - iconHeight);
        PointF end = new PointF(0, 0);
        // With the end at the origin, the evaluator returns start scaled by (1 - fraction). For
        // example, fraction 0.5 gives y=455.
        PointFEvaluator evaluator = new PointFEvaluator();
        final ValueAnimator dropAnimator = ValueAnimator.ofObject(evaluator, start, end);
        dropAnimator.setInterpolator(interpolators[1]);
        dropAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                PointF pointF = (PointF) animation.getAnimatedValue();
                view.setX(pointF.x);
                view.setY(pointF.y);
                // 距顶部不足一个图标高度时渐隐
                if (pointF.y < getIconHeight(FoodLayout.this)) {
                    // With the 0.1 offset, the alpha is 0.15 at fraction 0.95 and reaches 0.1 at
                    // the end, instead of 0.
                    view.setAlpha(1 - animation.getAnimatedFraction() + 0.1f);
                }
                // 从屏幕消失
                if (pointF.y <= 0) {
                    // At fraction 1 the evaluator yields y=0, so the view is detached on its last
                    // frame.
                    FoodLayout.this.removeView(view);

                }
            }
        });
        dropAnimator.setTarget(view);
        dropAnimator.setDuration(800);
        return dropAnimator;
    }

    /**
     * Static accessor that the anonymous update listener uses to read the private icon height.
     */
    public static int getIconHeight(FoodLayout foodViewLayout) {
        return foodViewLayout.iconHeight;
    }


    /**
     * 生成屏幕内的随机位置
     *
     * @param pattern 区域参数
     *                if 1:屏幕左下区域
     *                if 2:屏幕右上区域
     * @return x,y
     */
    private PointF randomPoint(int pattern) {
        // Any pattern other than 1 or 2 returns (0,0). Random.nextInt throws
        // IllegalArgumentException if width/2 or height/2 is not larger than the icon size,
        // including before measurement.
        PointF pointF = new PointF();
        switch (pattern) {
            case 1:
                pointF.x = random.nextInt(width / 2 - iconWidth);
                // Adding height/2 puts y in the lower half. Pattern 2 instead adds width/2 to x
                // and keeps y in the upper half.
                pointF.y = random.nextInt(height / 2 - iconHeight) + (height / 2);
                break;
            case 2:
                pointF.x = random.nextInt(width / 2 - iconWidth) + width / 2;
                pointF.y = random.nextInt(height / 2 - iconHeight);
                break;
        }
        return pointF;
    }

    /**
     * 创建出现动画
     */
    private AnimatorSet createAppearAnimator(ImageView view) {
        // Alpha and both scales grow together over 500 ms, from 30% alpha and 20% size to full.
        ObjectAnimator alp = ObjectAnimator.ofFloat(view, "alpha", 0.3f, 1f);
        ObjectAnimator sx = ObjectAnimator.ofFloat(view, "scaleX", 0.2f, 1f);
        ObjectAnimator sy = ObjectAnimator.ofFloat(view, "scaleY", 0.2f, 1f);
        AnimatorSet set = new AnimatorSet();
        set.setDuration(500);
        set.playTogether(alp, sx, sy);
        set.setTarget(view);
        return set;
    }

    public void setEndListener(OnEndListener endListener) {
        this.endListener = endListener;
    }

    /**
     * 用于外部调用丢一次食物
     */
    public void drop() {
        addFoodView();
    }

    /**
     * 反复丢食物
     */
    public void dropRepeatedly() {
        // Emits 0..3 at 0, 200, 400 and 600 ms on RxJava's computation scheduler. That gives four
        // overlapping drops, and the end listener fires once the last of them finishes.
        Observable.intervalRange(0, 4, 0, 200, TimeUnit.MILLISECONDS)
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Long aLong) {
                        // addView must run on the main thread, so each tick is posted there rather
                        // than run on the timer thread.
                        ThreadUtils.runOnUiThread(() -> addFood());
                    }

                    private void addFood() {
                        addFoodView();
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    public interface OnEndListener {
        void onEnd();
    }

    /**
     * 估值器
     */
    public class PointFEvaluator implements TypeEvaluator<PointF> {

        public PointFEvaluator(PointF startValue, PointF endValue) {
        }

        public PointFEvaluator() {
        }

        @Override
        public PointF evaluate(float fraction, PointF startValue, PointF endValue) {
            PointF point = new PointF();
            // Adds the start scaled by (1 - fraction) to the end. This runs from start+end at
            // fraction 0 to end at fraction 1.
            point.x = endValue.x + (1 - fraction) * startValue.x;
            point.y = endValue.y + (1 - fraction) * startValue.y;
            return point;
        }
    }
}
