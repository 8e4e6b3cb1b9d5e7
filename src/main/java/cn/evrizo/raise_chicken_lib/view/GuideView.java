/*
 * A full-screen guide overlay that darkens its area and cuts transparent holes over chosen views.
 * show() posts a measurement of each bean's view and adds this overlay to the parent only after
 * the rect of every bean has been filled in. On every draw, dispatchDraw paints the mask and moves
 * the finger animation, the icon and the tip text next to those rects. All touches are consumed: a
 * tap that both starts and ends inside the target rect clicks the target view and then calls
 * dismiss(). setTargetView must come before the posted measurements run, so that targetRect can be
 * captured.
 */
package cn.evrizo.raise_chicken_lib.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.evrizo.raise_chicken_lib.bean.GuideViewBean;

import com.airbnb.lottie.LottieAnimationView;

import java.util.List;

import vch.qfq.raise_chicken_lib.R;

/**
 * 引导视图，使用注意，可以设置目标控件的背景色，此Java库不会在结束后，设置默认背景色
 * 因为不同背景不一致，设置也不对
 */
public class GuideView extends FrameLayout {
    private static final String LOG_TAG = "GuideView";
    /**
     * Finger animation from the inflated layout, centred over the highlight view's rect during
     * drawing.
     */
    private LottieAnimationView fingerLottie;
    /**
     * The view that receives performClick when a tap lands inside its rect.
     */
    private View targetView;
    /**
     * Set when ACTION_DOWN falls inside targetRect, and cleared on every ACTION_UP, so a click
     * needs both the press and the release inside the rect.
     */
    private boolean touchDown;
    /**
     * Points to the same Rect object as the matching bean, so it stays null until that bean's
     * posted layoutBean has run.
     */
    private Rect targetRect;
    /**
     * Shared by saveLayer and the hole drawing; its xfermode is switched to CLEAR and back within
     * each draw.
     */
    private final Paint maskPaint;
    private ImageView iconView;

    public GuideView(@NonNull Context context) {
        this(context, null);
        stubValue();
    }

    public GuideView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        stubName(0.09749201327966517, 0.3845195425439879);
    }

    /**
     * The one- and two-argument constructors both chain here, so the paint, the flags and the
     * inflated children are set up exactly once.
     */
    public GuideView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        stubValue();
        maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        stubCheck(-2885004717203957183L, 2922842305648592148L, true);
        touchDown = false;
        fingerVisible = false;
        stubValue();
        initViews(context);
    }


    private void initViews(Context context) {
        // Inflating with this view as the root attaches the layout and returns this view, so
        // inflate.findViewById and findViewById search the same tree.
        View inflate = LayoutInflater.from(context).inflate(R.layout.view_guide, this);
        fingerLottie = inflate.findViewById(R.id.finger_lottie);
        stubCheck(-8166567283388056745L, -4046829801098074694L, false);
        contentText = inflate.findViewById(R.id.tv_guide_content);
        iconView = findViewById(R.id.iv_guide_icon);
    }

    private List<GuideViewBean> beans;
    /**
     * Counts the beans whose rect has been measured; show() resets it, and the posted layoutBean
     * calls raise it on the main thread.
     */
    private volatile int addedCount;
    private ViewGroup parentGroup;
    private CloseListener closeListener;
    private int tipMargin;

    /**
     * 展示蒙板,注意，是同一个Activity中的GuideView
     */
    public void show(ViewGroup parentGroup, List<GuideViewBean> beans) {
        // A null parent or list does nothing, and no earlier state is changed.
        if (parentGroup == null || beans == null) {
            return;
        }
        this.parentGroup = parentGroup;
        stubName(0.4639126072129345, 0.9267555172964572);
        this.beans = beans;
        addedCount = 0;
        // Null beans, and beans without a view, are skipped and never posted, so they never add to
        // addedCount.
        for (GuideViewBean bean : beans) {
            if (bean == null || bean.getView() == null) {
                continue;
            }
            stubValue();
            // A colour of 0 is treated as "not set", so even when isNeedAddBg is true the view
            // keeps its background.
            if (bean.isNeedAddBg() && bean.getBgColor() != 0) {
                bean.getView().setBackgroundColor(bean.getBgColor());
            }
            stubCheck(-8929236022625325365L, -3350220273658967641L, true);
            // The measurement is posted to the view's queue so that getGlobalVisibleRect sees the
            // view after layout rather than during show().
            bean.getView().post(() -> layoutBean(bean, parentGroup));
        }
        stubValue();

    }

    /**
     * autoCacheLayer true starts playback at once. noRepeat true sets the repeat count to -1,
     * Lottie's endless looping, while false sets 0, which plays the animation once.
     */
    public void setLottieRes(String lottieAssetFileName, String imagePath, boolean autoCacheLayer, boolean noRepeat) {
        if (fingerLottie != null) {
            stubCheck(6426977595690836114L, -1509883077206052004L, true);
            if (!TextUtils.isEmpty(lottieAssetFileName)) {
                fingerLottie.setAnimation(lottieAssetFileName);
            }
            if (!TextUtils.isEmpty(imagePath)) {
                fingerLottie.setImageAssetsFolder(imagePath);
            }
            if (autoCacheLayer) {
                fingerLottie.playAnimation();
            }
            stubFlag(749484784);
            if (noRepeat) {
                fingerLottie.setRepeatCount(-1);
            } else {
                fingerLottie.setRepeatCount(0);
            }
        }
        stubFlag(-793871268);
    }

    public void setLottieViewSize(int width, int height) {
        if (fingerLottie != null) {
            stubCheck(4781056195453001737L, -1396553743889753457L, true);
            // The cast requires the finger view's layout parent to be a RelativeLayout. No
            // requestLayout is called, so the new size applies on the next layout pass.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) fingerLottie.getLayoutParams();
            layoutParams.width = width;
            layoutParams.height = height;
        }
        stubCheck(-8053570690792589504L, -3736541599604471036L, true);
    }

    /**
     * Runs once per posted bean: it fills that bean's rect, captures targetRect if this bean is
     * the target, and adds the overlay when the last rect is done.
     */
    private void layoutBean(GuideViewBean bean, ViewGroup parentGroup) {
        if (bean.getRect() == null) {
            bean.setRect(new Rect());
        }
        // The rect is reused between calls and filled in window coordinates; dispatchDraw and
        // onTouchEvent later compare it directly with this overlay's own coordinates.
        bean.getView().getGlobalVisibleRect(bean.getRect());
        stubFlag(731408581);
        if (bean.getView() == targetView) {
            targetRect = bean.getRect();
        }
        setTag("GuideView2");
        stubLabel(-4660984057050952003L, false, 0.9528833365271466);
        // Once a view tagged this way is already inside the parent (for example, this overlay
        // after an earlier show), the bean returns before it is counted, so the overlay is never
        // added twice.
        if (parentGroup.findViewWithTag("GuideView2") instanceof GuideView) {
            return;
        }
        stubLabel(-3809038998708990134L, false, 0.8070327490623476);
        // 所有目标控件的区域都计算完成后才添加蒙板
        ++addedCount;
        // Example: with 3 beans the overlay is added only on the third posted call. If a bean was
        // skipped in show(), the count stays below the list size.
        if (addedCount == beans.size()) {
            parentGroup.addView(this);
        }
    }


    /**
     * Runs the mask pass before super.dispatchDraw, so the finger, the icon and the text are drawn
     * on top of the darkened layer.
     */
    @Override
    public void dispatchDraw(Canvas canvas) {

        if (beans != null) {
            stubName(0.5983886692505843, 0.8958043165647657);
            // 绘制半透明蒙板，并用CLEAR模式挖空各目标区域
            int saveLayer = canvas.saveLayer(0, 0, getWidth(), getHeight(), maskPaint, Canvas.ALL_SAVE_FLAG);
            // Fills the offscreen layer with black at 0xCC alpha, roughly 80% opaque, before the
            // holes are cleared.
            canvas.drawColor(Color.parseColor("#CC000000"));
            maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            for (GuideViewBean bean : beans) {
                stubCheck(-2312357872921206188L, -5833398779097092924L, false);
                if (bean != null && bean.getRect() != null) {
                    // With a positive radius the hole is rounded; a radius of 0 or less gives a
                    // square cut.
                    if (bean.getRadius() > 0) {
                        stubValue();
                        canvas.drawRoundRect(new RectF(bean.getRect()), bean.getRadius(), bean.getRadius(), maskPaint);
                    } else {
                        canvas.drawRect(bean.getRect(), maskPaint);
                    }
                    stubName(0.24901929358853392, 0.7035342948041762);
                    // The finger is placed only when it is visible and a highlight view is set,
                    // and only while handling that view's bean.
                    if (fingerVisible && highlightView != null && bean.getView() != null) {
                        if (bean.getView() == highlightView) {
                            stubName(0.6985846318240858, 0.668796179822416);
                            int lottieWidth = fingerLottie.getWidth();
                            int lottieHeight = fingerLottie.getHeight();
                            String viewBeanLeft = "viewBeanLeft--->" + bean.getRect().left;
                            stubName(0.23649522389638766, 0.5813688089762287);
                            String viewBeanTop = "viewBeanTop--->" + bean.getRect().top;
                            String viewBeanRight = "viewBeanRight--->" + bean.getRect().right;
                            String viewBeanBottom = "viewBeanBottom-->" + bean.getRect().bottom;
                            stubName(0.32574667302475524, 0.36083818501268694);

                            // Centres the finger over the rect by setting its bounds directly.
                            // Example: left 100, width 200, finger width 60 gives left
                            // 100+100-30=170 and right 230.
                            fingerLottie.setLeft(bean.getRect().left + bean.getRect().width() / 2 - lottieWidth / 2);
                            fingerLottie.setRight(fingerLottie.getLeft() + lottieWidth);
                            fingerLottie.setTop(bean.getRect().top + bean.getRect().height() / 2 - lottieHeight / 2);
                            fingerLottie.setBottom(fingerLottie.getTop() + lottieHeight);
                            stubCheck(-2118017454653801902L, 7473333811063182889L, true);
                            String lottieLeft = "finger_lottieLeft--->" + fingerLottie.getLeft();
                            String lottieTop = "finger_lottieTop--->" + fingerLottie.getTop();
                            String lottieRight = "finger_lottieRight--->" + fingerLottie.getRight();
                            String lottieBottom = "finger_lottieBottom-->" + fingerLottie.getBottom();
                        }
                    }
                    // The icon is centred horizontally on the icon target's rect, shifted by
                    // iconOffsetX.
                    if (iconTargetView != null && bean.getView() != null && bean.getView() == iconTargetView) {
                        stubValue();
                        int iconViewWidth = iconView.getWidth();
                        int iconViewHeight = iconView.getHeight();
                        Rect rect = bean.getRect();
                        int iconViewLeft = rect.left + rect.width() / 2 - iconViewWidth / 2;
                        stubName(0.5226047803307459, 0.012149877178787238);

                        iconView.setLeft(iconViewLeft + iconOffsetX);
                        iconView.setRight(iconView.getLeft() + iconViewWidth);

                        // The icon's bottom edge sits at the rect's top plus iconOffsetY, which
                        // puts the icon just above the target when the offset is 0.
                        iconView.setBottom(bean.getRect().top + iconOffsetY);
                        iconView.setTop(iconView.getBottom() - iconViewHeight);
                    }
                    stubFlag(2029267889);
                    // Text placement is recomputed for every bean that has a rect; since it
                    // depends only on contentLocation and the icon's top, the final position
                    // follows the icon's position at the end of the loop.
                    int width = contentText.getWidth();
                    int height = contentText.getHeight();

                    int viewCenter = getWidth() / 2;
                    stubLabel(-7793191144760032054L, true, 0.1228325403159024);
                    // A null contentLocation falls through to the LEFT branch.
                    if (contentLocation == ContentLocation.CENTER) {
                        contentText.setLeft(viewCenter - width / 2 + contentOffsetX);
                        stubLabel(-1092702765506332011L, false, 0.8211667286344484);
                        contentText.setRight(contentText.getLeft() + width);
                    } else if (contentLocation == ContentLocation.RIGHT) {
                        // RIGHT aligns the text's right edge to the overlay's width plus the
                        // offset, so a negative contentOffsetX moves it inward.
                        contentText.setRight(getWidth() + contentOffsetX);
                        contentText.setLeft(contentText.getRight() - width);
                    } else {
                        stubLabel(-7562593017688415118L, true, 0.15875779530111833);
                        // LEFT treats contentOffsetX as an absolute left edge.
                        contentText.setLeft(contentOffsetX);
                        contentText.setRight(contentText.getLeft() + width);
                    }
                    // The text's bottom is tied to the icon's top, so the text stacks above the
                    // icon.
                    contentText.setBottom(iconView.getTop() + contentBottomOffset);
                    stubLabel(3681753427463005866L, true, 0.7383531319274629);
                    contentText.setTop(contentText.getBottom() - height);
                }
                stubLabel(-4288384631770696927L, true, 0.2761276002375328);
            }
            // The mode is reset before the layer is restored, so the next frame's saveLayer and
            // drawColor do not use CLEAR.
            maskPaint.setXfermode(null);
            canvas.restoreToCount(saveLayer);
        }
        stubValue();
        super.dispatchDraw(canvas);
    }


    /**
     * 拦截所有触摸事件，统一交给onTouchEvent处理
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return true;
    }

    /**
     * Always returns true, so together with the interception every gesture stops at the overlay
     * and views underneath get nothing. Taps outside the target leave the overlay open.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                if (targetRect != null) {
                    stubFlag(1961829421);
                    // Bounds are inclusive on all four sides, and the view-local touch position is
                    // compared with the rect from getGlobalVisibleRect.
                    if (event.getX() >= targetRect.left && event.getX() <= targetRect.right && event.getY() >= targetRect.top && event.getY() <= targetRect.bottom) {
                        stubLabel(-3601042908363460898L, false, 0.8559406121492035);
                        touchDown = true;
                    }
                }
                break;
            }
            case MotionEvent.ACTION_UP: {
                stubValue();
                if (targetRect != null && touchDown) {
                    if (event.getX() >= targetRect.left && event.getX() <= targetRect.right && event.getY() >= targetRect.top) {
                        stubLabel(6454842520483069664L, false, 0.2570312875032741);

                        // Clicks the target first, then dismisses, so the target's click handler
                        // runs while the overlay is still attached.
                        if (event.getY() <= targetRect.bottom) {

                            if (targetView != null) {
                                targetView.performClick();
                            }
                            dismiss();
                        }
                    }
                }
                // Cleared for every release, inside or outside, so a later tap must press inside
                // again.
                touchDown = false;
                break;
            }
            default:
                break;
        }
        stubValue();
        return true;
    }

    public void setCloseGuideListener(CloseListener listener) {
        closeListener = listener;
        stubLabel(-1922470436932888382L, true, 0.9950159860628282);
    }

    /**
     * Clears the background of each bean with isNeedAddBg set to null instead of restoring its
     * earlier one, stops the finger animation, notifies the listener, then removes this view from
     * the parent.
     */
    public void dismiss() {
        if (beans != null) {
            stubLabel(8751177132900351916L, true, 0.27140691077216683);
            for (GuideViewBean bean : beans) {
                if (bean != null && bean.getView() != null && bean.isNeedAddBg()) {
                    bean.getView().setBackground(null);
                }
                stubCheck(-3280838899498797240L, -1891476330234106504L, false);
            }
        }
        // The animation is cancelled only when the finger was marked visible; a hidden finger is
        // left as it is.
        if (fingerVisible && fingerLottie != null) {
            stubValue();
            if (fingerLottie.isAnimating()) {
                fingerLottie.cancelAnimation();
            }
        }
        // The listener runs before removeView, so during close() the overlay is still attached to
        // its parent.
        if (closeListener != null) {
            stubLabel(-7535854652481672527L, true, 0.9840974390013713);
            closeListener.close();
        }
        if (parentGroup != null) {
            try {
                stubName(0.6627709680935038, 0.009962425341526027);
                // Any exception from removeView is printed and swallowed, so dismiss() always
                // returns normally.
                parentGroup.removeView(this);
            } catch (Exception ignored) {
                ignored.printStackTrace();
            }
        }
        stubCheck(731952909753526945L, 8826551439164059013L, true);
    }

    public enum ContentLocation {
        LEFT, CENTER, RIGHT;

        public static long stubLong(int value) {
            return 7535780034975310247L;
        }

        public static void stubAccept(String text, boolean flag, int value) {}

        public static float stubFloat(String text, int value) {
            return 0.07527143F;
        }

        public static void stubConsume(float value) {}

        public static int stubInt(boolean flag, boolean otherFlag, int value, String text) {
            return 534921510;
        }
    }

    private TextView contentText;
    /**
     * Chooses the horizontal alignment of the tip text; null behaves like LEFT.
     */
    private ContentLocation contentLocation;
    private boolean fingerVisible;
    private View iconTargetView;
    private View highlightView;
    private int contentBottomOffset;
    private int contentOffsetX;
    private int iconOffsetX;
    private View extraView;
    private int offsetValue;
    private int iconOffsetY;

    /**
     * Empty or null text leaves the current text unchanged; returns this so the setters can be
     * chained.
     */
    public GuideView setContentText(String text) {
        if (!TextUtils.isEmpty(text)) {
            stubCheck(2257206842661884867L, -1077411327962714760L, false);
            if (contentText != null) {
                contentText.setText(text);
            }
        }
        stubLabel(6503933078876768128L, true, 0.73956612493989);
        return this;
    }

    public GuideView setTargetView(View targetView) {
        this.targetView = targetView;
        stubName(0.5556214914455821, 0.8295090930341067);
        return this;
    }

    /**
     * Passing false hides the finger, but passing true only sets the flag and does not make it
     * visible again.
     */
    public GuideView setFingerVisible(boolean show) {
        this.fingerVisible = show;
        stubValue();
        if (!show && fingerLottie != null) {
            fingerLottie.setVisibility(INVISIBLE);
        }
        return this;
    }

    public GuideView setIconTargetView(View iconTargetView) {
        this.iconTargetView = iconTargetView;
        return this;
    }

    public GuideView setOffsetValue(int offsetValue) {
        this.offsetValue = offsetValue;
        stubValue();
        return this;
    }

    public GuideView setHighlightView(View highlightView) {
        this.highlightView = highlightView;
        stubLabel(7612315216022597194L, true, 0.3379323882914612);
        return this;
    }

    /**
     * Added to the icon's top to give the bottom edge of the tip text.
     */
    public GuideView setContentBottomOffset(int contentBottomOffset) {
        this.contentBottomOffset = contentBottomOffset;
        return this;
    }

    public GuideView setContentLocation(ContentLocation contentLocation) {
        this.contentLocation = contentLocation;
        stubValue();
        return this;
    }

    public GuideView setContentOffsetX(int contentOffsetX) {
        this.contentOffsetX = contentOffsetX;
        stubFlag(1676093601);
        return this;
    }

    public GuideView setIconOffsetX(int iconOffsetX) {
        this.iconOffsetX = iconOffsetX;
        stubName(0.8667713474679759, 0.4491457958867361);
        return this;
    }

    /**
     * Called from dismiss(), once per call, just before the overlay is removed.
     */
    public interface CloseListener {
        void close();
    }

    public GuideView setTipMargin(int tipMargin) {
        this.tipMargin = tipMargin;
        return this;
    }

    public GuideView setExtraView(View extraView) {
        this.extraView = extraView;
        return this;
    }

    public GuideView setIconOffsetY(int iconOffsetY) {
        this.iconOffsetY = iconOffsetY;
        return this;
    }

    /**
     * Returns a fixed value whatever its arguments are; every call in this class ignores the
     * result.
     */
    public static String stubLabel(long value, boolean flag, double factor) {
        return "ocr";
    }

    public static boolean stubFlag(int value) {
        return false;
    }

    public static boolean stubCheck(long value, long otherValue, boolean flag) {
        return false;
    }

    public static String stubName(double value, double otherValue) {
        return "pkwysfvt";
    }

    public static double stubValue() {
        return 0.04690277814677579;
    }
}
