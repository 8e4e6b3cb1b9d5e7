/*
 * Timed tip dialog that shows a feed count with a spinning star background and a scaling feed
 * icon, then closes itself after three seconds. Callers use showWithCount, which shows the dialog
 * synchronously and then fills in the count text and starts the animations. A CountDownTimer runs
 * only while the fragment is resumed: onPause cancels it and onResume restarts it from
 * remainingMillis. When the timer finishes, it dismisses the dialog, posts a guide event on
 * EventBus if hasNextStep is set, and calls the CloseListener.
 */
package cn.evrizo.raise_chicken_lib.dialog_fragment;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.SizeUtils;

import event.LocalStore;

import org.greenrobot.eventbus.EventBus;

import vch.qfq.raise_chicken_lib.R;

public class FeedTipDialogFragment extends BaseDialogFragment {
    private static final String TAG = FeedTipDialogFragment.class.getSimpleName();

    private ImageView starBg;
    private ImageView feedIcon;
    private TextView countText;

    private int feedCount;
    private Animation rotateAnimation;
    private Animation scaleAnimation;

    private CloseListener listener;
    private boolean hasNextStep = false;//是否还有下一步新手说明
    private boolean isLastStep = false;//是否是新手明的最后一步
    /**
     * Set when the countdown ends so that a later onResume does not start a new one; onDestroy
     * clears it.
     */
    private boolean isFinish = false;

    private CountDownTimer countDownTimer;
    /**
     * Updated on each one-second tick, so a restart resumes from the last tick. For example,
     * pausing 1.4 s in leaves about 2000, and the resumed timer then runs for 2 more seconds.
     * onDestroy resets it to 3000.
     */
    private long remainingMillis = 3000;
    /**
     * Stops startTimer from creating a second timer while one is running; onPause clears it.
     */
    private boolean timerStarted = false;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_fragment_feed_tips;
    }

    public void setListener(CloseListener listener) {
        this.listener = listener;
    }

    public void setLastStep(boolean lastStep) {
        isLastStep = lastStep;
    }

    /**
     * show has already run its transaction, so the views are bound by the time the count is stored
     * and drawn.
     */
    public void showWithCount(FragmentManager manager, String tag, int feedCount) {
        super.show(manager, tag);
        this.feedCount = feedCount;
        updateFeedView();
    }


    @Override
    public void onStart() {
        super.onStart();
        if (this.dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams layoutParams = window.getAttributes();
                layoutParams.gravity = Gravity.CENTER;
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                // Unlike the base, the height wraps its content, so the tip is a full-width band
                // in the middle of the screen.
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setAttributes(layoutParams);
            }
        }

    }

    private void updateFeedView() {
        if (countText != null) {
            // Only the last countStr.length() characters are enlarged to 28sp, so the number is
            // expected to end the formatted text. For example, a count of 15 puts the span over
            // the final 2 characters.
            String content = String.format(getResources().getString(R.string.feedCount2), feedCount);
            SpannableString ss = new SpannableString(content);
            AbsoluteSizeSpan ass = new AbsoluteSizeSpan(SizeUtils.sp2px(28));
            String countStr = String.valueOf(feedCount);
            ss.setSpan(ass, content.length() - countStr.length(), content.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

            countText.setText(ss);
        }
        // The star spins once every 2 seconds without end at constant speed, and the icon scales
        // in once over 725 ms. Both animations are kept in fields so that onDestroy can cancel
        // them.
        rotateAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.rotation_0_to_360);
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        rotateAnimation.setDuration(2000);
        rotateAnimation.setInterpolator(new LinearInterpolator());//不停顿
        starBg.startAnimation(rotateAnimation);

        scaleAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.scale_0_to_1);
        scaleAnimation.setDuration(725);
        feedIcon.startAnimation(scaleAnimation);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindViews(view);
    }

    private void bindViews(View view) {
        countText = view.findViewById(R.id.tv_feed_count);
        starBg = view.findViewById(R.id.iv_star_bg);
        feedIcon = view.findViewById(R.id.iv_feed_icon);
    }

    /**
     * Called from onResume; it returns at once if a timer is running, so repeated resumes never
     * stack timers.
     */
    public void startTimer() {
        if (timerStarted) {
            return;
        }

        // resumes from the time left when the timer was last paused
        countDownTimer = new CountDownTimer(remainingMillis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                remainingMillis = millisUntilFinished;
            }

            @Override
            public void onFinish() {
                // Set before dismissing, so a resume that follows does not restart the countdown.
                isFinish = true;
                dismissIfShowing();
                // Guide events go out only when hasNextStep is true; isLastStep chooses between
                // advancing a step and ending the guide.
                if (hasNextStep) {
                    if (!isLastStep) {
                        //显示到下个步骤
                        EventBus.getDefault().post(new LocalStore("NEXT_GUIDE_STEP", 7));
                    } else {
                        //新手指引完成
                        EventBus.getDefault().post(new LocalStore("LAST_GUIDE_END", null));
                    }
                }
                if (listener != null) {
                    listener.close();
                }
            }
        };
        try {
            countDownTimer.start();
            // Set only after start succeeds, so a failed start is retried on the next onResume.
            timerStarted = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPause() {
        // Drops the timer so that onResume builds a fresh one from remainingMillis.
        timerStarted = false;
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isFinish) {
            startTimer();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Resets the countdown to a full three seconds and detaches both animations from their
        // views.
        isFinish = false;
        remainingMillis = 3000;
        if (rotateAnimation != null) {
            rotateAnimation.cancel();
        }
        if (scaleAnimation != null) {
            scaleAnimation.cancel();
        }
        if (feedIcon != null) {
            feedIcon.clearAnimation();
            feedIcon.setAnimation(null);
        }
        if (starBg != null) {
            starBg.clearAnimation();
            starBg.setAnimation(null);
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    public interface CloseListener {
        /**
         * 动画结束
         */
        void close();
    }
}
