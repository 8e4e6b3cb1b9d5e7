/*
 * Binds a list of daily feed-claiming missions to RecyclerView rows and turns button taps into
 * award claims, some of them gated by a rewarded video ad. Each row's look depends on the
 * mission's type (1 to 6), its status and its remaining freeze seconds. A full bind sets every
 * view, while a partial bind with a fixed string payload refreshes only the ad icon, button,
 * animation and texts. Taps go from onMissionClick either straight to claimMission or through
 * requestAdReward, whose ad result feeds requestFeed. requestFeed calls the award API, shows a tip
 * dialog, updates the user's feed total, changes the mission bean in place and notifies its row,
 * and the host hears of outcomes through MissionCallback.
 */
package cn.evrizo.raise_chicken_lib.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.AdCacheUtil;
import app.reward.AdTaskBuilder;
import app.util.DateUtils2;
import app.util2.TimeUtils2;
import statistics.AdStatistics;
import api.ApiService;

import cn.evrizo.raise_chicken_lib.bean.GetFeedResultBean;
import cn.evrizo.raise_chicken_lib.bean.MissionBean;
import cn.evrizo.raise_chicken_lib.dialog_fragment.FeedLoadingDialogFragment;
import cn.evrizo.raise_chicken_lib.dialog_fragment.FeedTipDialogFragment;

import chick.api.AwardCallback;
import chick.api.ChickApi;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mmkv.MMKV;

import event.LocalStore;

import org.greenrobot.eventbus.EventBus;

import app.chicken.FodderConfig;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

import ad.callback.RewardVideoApi;

import zalsaro.UserDataManager;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqAESUtil;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * The row rules group types 1, 2 and 5, whose button depends on status alone (1, 2 or 3), apart
 * from types 3, 4 and 6, where a positive freeze count or status 3 greys the button out. Status 3
 * always means the award is used up for the day, and taps on it only show a toast.
 */
public class MissionAdapter extends RecyclerView.Adapter<MissionAdapter.MissionViewHolder> {

    /**
     * The list passed to setMissions, held as the same object rather than a copy. requestFeed
     * edits beans inside it and finds a row again with indexOf.
     */
    private List<MissionBean.DaymissionlistBean> missions;
    private Activity activity;
    private FragmentManager fragmentManager;
    /**
     * When true, taps that end without a claim post a guide-end event, and a type 3 ad tap marks
     * pendingAdFlag.
     */
    private boolean guideActive;
    /**
     * Set on a type 3 tap during the guide and used up by the next successful feed dialog, which
     * receives it as setLastStep and then resets it to false.
     */
    private boolean pendingAdFlag = false;
    /**
     * Blocks a second ad request while one is loading. It is set before the loading dialog is
     * shown and cleared in the ad listener's onResponse.
     */
    private boolean requesting = false;
    /**
     * Both dialogs are created lazily, once each, and reused on later calls, so isAdded checks
     * keep the same instance from being shown twice.
     */
    private FeedTipDialogFragment feedTipDialog;
    private FeedLoadingDialogFragment loadingDialog;
    private MissionCallback callback;

    public MissionAdapter(Activity activity, FragmentManager fragmentManager) {
        this.activity = activity;
        this.fragmentManager = fragmentManager;
        guideActive = false;
        // Preloads a video for the standard key that type 3 taps use after the first-load path has
        // been spent.
        AdCacheUtil.cacheVideo(activity, "chicken_getfoddernow_reward");
    }

    @Override
    public int getItemCount() {
        return missions == null ? 0 : missions.size();
    }

    @NonNull
    @Override
    public MissionViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.mission_item, viewGroup, false);
        return new MissionViewHolder(view);
    }

    /**
     * Restarts or stops the pulse each time a row scrolls into view, because the animation is
     * infinite and is stopped on detach. The rules match those in the touch listener and in the
     * partial bind.
     */
    @Override
    public void onViewAttachedToWindow(@NonNull MissionViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // Any exception, for example from a null list or an adapter position of -1, is printed and
        // ignored, so attaching never crashes.
        try {
            MissionBean.DaymissionlistBean item = missions.get(holder.getAdapterPosition());
            if(item != null) {
                if(item.getType() == 1 || item.getType() == 2 || item.getType() == 5) {
                    if(item.getStatus() == 2) {
                        playPulseAnimation(holder);
                    } else {
                        clearAnimation(holder.buttonLayout);
                    }
                } else if(item.getType() == 3 || item.getType() == 4 || item.getType() == 6) {
                    if(item.getStatus() == 3 || item.getFreezeseconds() > 0) {
                        clearAnimation(holder.buttonLayout);
                    } else {
                        playPulseAnimation(holder);
                    }
                } else {
                    clearAnimation(holder.buttonLayout);
                }
            }
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stops the infinite pulse so that a recycled row does not keep animating once it is off
     * screen.
     */
    @Override
    public void onViewDetachedFromWindow(@NonNull MissionViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        clearAnimation(holder.buttonLayout);
    }

    /**
     * Clears any running animation first so that repeated calls do not stack animations. The
     * loaded scale animation then plays forward and back forever until clearAnimation is called.
     */
    public void playPulseAnimation(MissionViewHolder holder) {
        if(holder.buttonLayout == null) {
            return;
        }
        clearAnimation(holder.buttonLayout);
        Animation animation = AnimationUtils.loadAnimation(activity, R.anim.scale_12_to_10);
        animation.setRepeatMode(Animation.REVERSE);
        animation.setRepeatCount(Animation.INFINITE);
        holder.buttonLayout.startAnimation(animation);
    }

    /**
     * Cancels the current animation, detaches it and clears the reference, so getAnimation returns
     * null afterwards and a later pulse starts fresh.
     */
    public void clearAnimation(View v) {
        if(v == null) {
            return;
        }
        if(v.getAnimation() != null) {
            v.getAnimation().cancel();
        }
        v.clearAnimation();
        v.setAnimation(null);
    }

    public void setGuideActive(boolean guideActive) {
        this.guideActive = guideActive;
    }

    /**
     * Full bind, which resets every view a recycled holder might still carry from an earlier
     * mission. The type 6 block must run before the button-text section, because it writes the
     * button string into the bean that the button-text section then reads.
     */
    @Override
    public void onBindViewHolder(@NonNull  MissionViewHolder holder, int position) {
        MissionBean.DaymissionlistBean item = missions.get(position);
        if(item == null) {
            return;
        }

        //baseDataView
        holder.countView.setVisibility(View.VISIBLE);
        // Types 3 and 4 always show a count of 1, while types 5 and 6 show the award count from
        // data. Any other type keeps its space but hides the count.
        if(item.getType() == 3) {
            holder.countView.setText(String.format(activity.getResources().getString(R.string.feed_count_unit), 1));
        } else if(item.getType() == 4) {
            holder.countView.setText(String.format(activity.getResources().getString(R.string.feed_count_unit), 1));
        } else if(item.getType() == 5 || item.getType() == 6) {
            if(item.getData() != null) {
                holder.countView.setText(String.format(activity.getResources().getString(R.string.feed_count_unit), item.getData().getAwardcount()));
            }
        } else {
            holder.countView.setVisibility(View.INVISIBLE);
        }
        //adIcon
        if(item.getType() == 3 || item.getType() == 6) {
            if(item.getStatus() == 3 || item.getFreezeseconds() > 0) {
                holder.adIconView.setVisibility(View.GONE);
            } else {
                holder.adIconView.setVisibility(View.VISIBLE);
            }
        } else if(item.getType() == 5) {
            if(item.getStatus() != 2) {
                holder.adIconView.setVisibility(View.GONE);
            } else {
                holder.adIconView.setVisibility(View.VISIBLE);
            }
        } else {
            holder.adIconView.setVisibility(View.GONE);
        }
        //title
        if(item.getType() == 5 && (item.getStatus() == 2 || item.getStatus() == 3)) {
            if(item.getData() != null) {
                item.setTitle("可领" + item.getData().getAwardcount() + "份");
            }
        }
        //text
        if(item.getResIcon() != 0) {
            holder.iconView.setImageResource(item.getResIcon());
        }
        if(!StringUtils.isEmpty(item.getTitle())) {
            holder.titleView.setText(item.getTitle());
        } else {
            holder.titleView.setText("");
        }
        if(!StringUtils.isEmpty(item.getTips())) {
            holder.tipsView.setText(item.getTips());
        } else {
            holder.tipsView.setText("");
        }
        //progressView & awardNumber & progressePercent & progressBar
        ConstraintLayout.LayoutParams layoutParams1 = (ConstraintLayout.LayoutParams) holder.currentProgressView.getLayoutParams();
        layoutParams1.leftMargin = SizeUtils.dp2px(5);
        holder.currentProgressView.setLayoutParams(layoutParams1);

        // Only types 2 and 5 show the progress group in place of the tips text.
        if(!(item.getType() == 2 || item.getType() == 5)) {
            holder.progressGroup.setVisibility(View.INVISIBLE);
            holder.tipsView.setVisibility(View.VISIBLE);
        } else {
            holder.progressGroup.setVisibility(View.VISIBLE);
            holder.tipsView.setVisibility(View.INVISIBLE);
            if(item.getData() != null) {
                //progressBar
                holder.progressBar.setMax(item.getData().getTotalcount());
                holder.progressBar.setProgress(item.getData().getCompeletcount());
                // A total of zero skips the percent label, which avoids a division by zero. For
                // example, 3 of 7 gives 0.43 at scale 2, which becomes 43.00 after two
                // multiplications by ten and "43" at scale 0.
                if(item.getData().getTotalcount() != 0) {
                    BigDecimal bigDecimal = new BigDecimal(item.getData().getCompeletcount());
                    BigDecimal result = bigDecimal.divide(new BigDecimal(item.getData().getTotalcount()), 2, RoundingMode.HALF_UP).multiply(BigDecimal.TEN).multiply(BigDecimal.TEN);
                    String progressePercent = result.setScale(0, RoundingMode.HALF_UP).toPlainString();
                    holder.currentProgressView.setText(progressePercent+  "%");
                    // Widths are read in nested post calls so that both views have been laid out.
                    // With a 600px bar, 43% and a 60px label, 258 - 60 = 198, and subtracting 5dp
                    // (15px at 3x density) gives a 183px left margin.
                    holder.progressBar.post(() -> {
                        int progressWidth = holder.progressBar.getWidth();
                        holder.currentProgressView.post(() -> {
                            int currentProgressTextWidth = holder.currentProgressView.getWidth();
                            int leftMargin = progressWidth * Integer.parseInt(progressePercent) / 100;
                            leftMargin = leftMargin - currentProgressTextWidth;
                            // When the computed margin would fall at or below the 5dp base, the
                            // label keeps the base margin set above.
                            if(leftMargin - SizeUtils.dp2px(5) > 0) {
                                leftMargin = leftMargin - SizeUtils.dp2px(5);
                                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) holder.currentProgressView.getLayoutParams();
                                layoutParams.leftMargin = leftMargin;
                                holder.currentProgressView.setLayoutParams(layoutParams);
                            }
                        });
                    });
                }
                //awardNumber
                if(item.getData().getAwardcount() <= 0) {
                    holder.awardCountView.setText("x10");
                } else {
                    holder.awardCountView.setText("x" + item.getData().getAwardcount());
                }
            }
            //awardNumber
            if(item.getType() != 2) {
                holder.awardCountView.setText("");
            }
        }
        //buttonLayoutStyle & buttonContent
        if(item.getType() == 6) {
            if(item.getData() != null) {
                String content = "倒计时结束可立领" + item.getData().getAwardcount()+"份";
                SpannableString string = new SpannableString(content);
                int color = activity.getResources().getColor(R.color.fffb303b);
                string.setSpan(new ForegroundColorSpan(color), 8, String.valueOf(item.getData().getAwardcount()).length() + 8, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                holder.tipsView.setText(string);

                // While the countdown is running on an item that is not done, the title shows the
                // formatted remaining time in front of the award text.
                if(item.getStatus() != 3 && item.getFreezeseconds() > 0) {
                    holder.titleView.setText(TimeUtils2.formatDuration(item.getFreezeseconds()) + "后可领" + item.getData().getAwardcount()+"份");
                }
                if(item.getStatus()==3){
                    item.setButton("今日已领完");
                }else {
                    item.setButton(String.format(activity.getResources().getString(R.string.getNumberPart), item.getData().getAwardcount()));
                }
            }
        }
        if(item.getType() == 1 || item.getType() == 2 || item.getType() == 5) {
            if(item.getStatus() == 1) {
                holder.buttonLayout.setBackground(activity.getResources().getDrawable(R.drawable.radius_19dp_ff44b6ff_to_ff159af0_bg));
            } else if(item.getStatus() == 2) {
                holder.buttonLayout.setBackground(activity.getResources().getDrawable(R.drawable.radius_19dp_ffffbf25_to_fffb8716_bg));
            } else if(item.getStatus() == 3) {
                holder.buttonLayout.setBackground(activity.getResources().getDrawable(R.drawable.radius_19dp_ffadb2ac_to_ff9a9f99_bg));
            }
        } else if(item.getType() == 3 || item.getType() == 4 || item.getType() == 6) {
            // For types 3, 4 and 6, a running freeze greys the button out regardless of status.
            if(item.getFreezeseconds() > 0) {
                holder.buttonLayout.setBackground(activity.getResources().getDrawable(R.drawable.radius_19dp_ffadb2ac_to_ff9a9f99_bg));
            } else {
                if(item.getStatus() == 3) {
                    holder.buttonLayout.setBackground(activity.getResources().getDrawable(R.drawable.radius_19dp_ffadb2ac_to_ff9a9f99_bg));
                } else {
                    holder.buttonLayout.setBackground(activity.getResources().getDrawable(R.drawable.radius_19dp_ffffbf25_to_fffb8716_bg));
                }
            }
        }

        //btnText & btnTextSize & typeface
        holder.buttonText.setTextSize(17);
        holder.buttonText.setTypeface(Typeface.DEFAULT_BOLD);
        if(!StringUtils.isEmpty(item.getButton())) {
            holder.buttonText.setText("" + item.getButton());
        } else {
            holder.buttonText.setText("");
        }
        // A positive freeze count replaces the button text with the formatted countdown in a
        // smaller, non-bold font.
        if(item.getFreezeseconds() > 0) {
            holder.buttonText.setTextSize(15);
            holder.buttonText.setTypeface(Typeface.DEFAULT);
            holder.buttonText.setText("" + DateUtils2.formatDuration(item.getFreezeseconds()));
        }


        // Returns false so the press still reaches the click handler set below. Press shrinks the
        // button to 0.8, and release or cancel restores it and restarts the pulse under the same
        // rules used on attach.
        holder.buttonLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()){
                    case MotionEvent.ACTION_DOWN:
                        clearAnimation(holder.buttonLayout);
                        holder.buttonLayout.setScaleX(0.8f);
                        holder.buttonLayout.setScaleY(0.8f);
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        if(item != null) {
                            if(item.getType() == 1 || item.getType() == 2 || item.getType() == 5) {
                                if(item.getStatus() == 2) {
                                    playPulseAnimation(holder);
                                }
                            } else if(item.getType() == 3 || item.getType() == 4 || item.getType() == 6) {
                                if(item.getStatus() != 3 && item.getFreezeseconds() <= 0) {
                                    playPulseAnimation(holder);
                                }
                            }
                        }
                        holder.buttonLayout.setScaleX(1);
                        holder.buttonLayout.setScaleY(1);
                        break;
                }
                return false;
            }
        });
        // The lambda keeps the item and the position from the moment of binding. requestFeed looks
        // the row up again with indexOf before notifying.
        QfqFunctionUtil.setClickEvent(holder.buttonLayout, () -> {
            onMissionClick(item, position, holder);
        });
    }

    /**
     * Partial bind. With no payloads it falls back to the full bind. Otherwise only the fixed
     * string sent by requestFeed does anything; it refreshes the ad icon, button background,
     * pulse, title, tips and button text, but leaves count and progress as they were. Other
     * payloads change nothing.
     */
    @Override
    public void onBindViewHolder(@NonNull MissionViewHolder holder, int position, @NonNull List<Object> payloads) {
        if(payloads != null && payloads.size() > 0) {
            MissionBean.DaymissionlistBean item = missions.get(position);
            for(int i = 0; i < payloads.size(); i++) {
                if(payloads.get(i) instanceof String) {
                    if(payloads.get(i).equals("更新按钮背景")) {
                        if(item == null) {
                            return;
                        }
                        if(item.getType() == 3 || item.getType() == 6) {
                            if(item.getStatus() == 3 || item.getFreezeseconds() > 0) {
                                holder.adIconView.setVisibility(View.GONE);
                            } else {
                                holder.adIconView.setVisibility(View.VISIBLE);
                            }
                        } else if(item.getType() == 5) {
                            if(item.getStatus() != 2) {
                                holder.adIconView.setVisibility(View.GONE);
                            } else {
                                holder.adIconView.setVisibility(View.VISIBLE);
                            }
                        } else {
                            holder.adIconView.setVisibility(View.GONE);
                        }

                        if(item.getType() == 1 || item.getType() == 2 || item.getType() == 5) {
                            if(item.getStatus() == 1) {
                                holder.buttonLayout.setBackground(activity.getResources().getDrawable(R.drawable.radius_19dp_ff44b6ff_to_ff159af0_bg));
                            } else if(item.getStatus() == 2) {
                                holder.buttonLayout.setBackground(activity.getResources().getDrawable(R.drawable.radius_19dp_ffffbf25_to_fffb8716_bg));
                            } else if(item.getStatus() == 3) {
                                holder.buttonLayout.setBackground(activity.getResources().getDrawable(R.drawable.radius_19dp_ffadb2ac_to_ff9a9f99_bg));
                            }
                        } else if(item.getType() == 3 || item.getType() == 4 || item.getType() == 6) {
                            if(item.getFreezeseconds() > 0) {
                                holder.buttonLayout.setBackground(activity.getResources().getDrawable(R.drawable.radius_19dp_ffadb2ac_to_ff9a9f99_bg));
                            } else {
                                if(item.getStatus() == 3) {
                                    holder.buttonLayout.setBackground(activity.getResources().getDrawable(R.drawable.radius_19dp_ffadb2ac_to_ff9a9f99_bg));
                                } else {
                                    holder.buttonLayout.setBackground(activity.getResources().getDrawable(R.drawable.radius_19dp_ffffbf25_to_fffb8716_bg));
                                }
                            }
                        }

                        if(item.getType() == 1 || item.getType() == 2 || item.getType() == 5) {
                            if(item.getStatus() == 2) {
                                playPulseAnimation(holder);
                            } else {
                                clearAnimation(holder.buttonLayout);
                            }
                        } else if(item.getType() == 3 || item.getType() == 4 || item.getType() == 6) {
                            if(item.getStatus() == 3 || item.getFreezeseconds() > 0) {
                                clearAnimation(holder.buttonLayout);
                            } else {
                                playPulseAnimation(holder);
                            }
                        } else {
                            clearAnimation(holder.buttonLayout);
                        }

                        if(!StringUtils.isEmpty(item.getTitle())) {
                            holder.titleView.setText(item.getTitle());
                        } else {
                            holder.titleView.setText("");
                        }
                        if(!StringUtils.isEmpty(item.getTips())) {
                            holder.tipsView.setText(item.getTips());
                        } else {
                            holder.tipsView.setText("");
                        }

                        // Repeats the type 6 title, tips and button rules from the full bind, so a
                        // claim that changes status or freeze shows the same result as a fresh
                        // bind would.
                        if(item.getType()==6) {
                            if(item.getData() != null) {
                                String content = "倒计时结束可立领" + item.getData().getAwardcount()+"份";
                                SpannableString string = new SpannableString(content);
                                int color = activity.getResources().getColor(R.color.fffb303b);
                                string.setSpan(new ForegroundColorSpan(color), 8, String.valueOf(item.getData().getAwardcount()).length() + 8, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                                holder.tipsView.setText(string);

                                if(item.getStatus() != 3 && item.getFreezeseconds() > 0) {
                                    holder.titleView.setText(TimeUtils2.formatDuration(item.getFreezeseconds()) + "后可领" + item.getData().getAwardcount()+"份");
                                }
                                if(item.getStatus()==3){
                                    item.setButton("今日已领完");
                                }else {
                                    item.setButton(String.format(activity.getResources().getString(R.string.getNumberPart), item.getData().getAwardcount()));
                                }
                            }
                        }

                        holder.buttonText.setTextSize(17);
                        holder.buttonText.setTypeface(Typeface.DEFAULT_BOLD);
                        if(!StringUtils.isEmpty(item.getButton())) {
                            holder.buttonText.setText("" + item.getButton());
                        } else {
                            holder.buttonText.setText("");
                        }
                        if(item.getFreezeseconds() > 0) {
                            holder.buttonText.setTextSize(15);
                            holder.buttonText.setTypeface(Typeface.DEFAULT);
                            holder.buttonText.setText("" + DateUtils2.formatDuration(item.getFreezeseconds()));
                        }
                    }
                }
            }
        } else {
            super.onBindViewHolder(holder, position, payloads);
        }
    }

    /**
     * The checks run in order. Status 3, then a running freeze, each end the tap with a toast, and
     * in guide mode with a guide-end event. Only after both does the type decide between
     * navigating, claiming directly or loading an ad.
     */
    private void onMissionClick(MissionBean.DaymissionlistBean item, int position, MissionViewHolder holder) {

        if(item.getStatus() == 3) {
            ToastUtils.showShort("今日已领完");
            if (guideActive) {
                EventBus.getDefault().post(new LocalStore("LAST_GUIDE_END", null));
            }
            return;
        }
        if(item.getFreezeseconds() > 0) {
            if (guideActive) {
                EventBus.getDefault().post(new LocalStore("LAST_GUIDE_END", null));
            }
            String countDown = DateUtils2.formatDuration(item.getFreezeseconds());
            if(!StringUtils.isEmpty(countDown)) {
                // The formatted countdown may contain line breaks; they are removed for the
                // one-line toast.
                ToastUtils.showShort(countDown.replaceAll("\n", ""));
            }
            return;
        }

        switch (item.getType()) {
            case 1:
            case 2:
                // For types 1 and 2, status 1 asks the host to open the task, status 2 claims
                // without an ad, and any other status does nothing.
                if(item.getStatus() == 1) {
                    if(callback != null) {
                        callback.onNavigateToTask();
                    }
                } else if(item.getStatus() == 2) {
                    claimMission(position, item, holder);
                }
                break;
            case 3:
                if (guideActive) pendingAdFlag = true;
                // The flag defaults to true until the first successful ad response on this path
                // sets it to false, so the configured key is used at most until then.
                boolean firstLoad = MMKV.defaultMMKV().decodeBool("FIRST_LOAD_MISSION_TYPE_3_AD", true);
                if(firstLoad) {
                    String key = FodderConfig.getInstance().getFodderKey();
                    boolean fullscreen = FodderConfig.getInstance().fullscreen;
                    // break leaves the switch so the configured ad is loaded. An empty key falls
                    // through to the standard ad key below.
                    if (!StringUtils.isEmpty(FodderConfig.getInstance().getFodderKey())) {
                        requestAdReward(position, item, holder, key,true, fullscreen);
                        break;
                    }
                }
                requestReward(position, item, holder, "chicken_getfoddernow_reward");
                break;
            case 4:
                claimMission(position, item, holder);
                break;
            case 5:
                if(item.getStatus() == 2) {
                    requestReward(position, item, holder, "chicken_getfodderafter_reward");
                } else if(item.getStatus() == 1) {
                    if(item.getData() != null) {
                        // For example, 10 required and 7 fed gives a toast asking for 3 more. A
                        // count of zero or less shows nothing.
                        int count = item.getData().getTotalcount() - item.getData().getCompeletcount();
                        if(count > 0) {
                            ToastUtils.showShort("再喂" + count +"份即可领取哦");
                        }
                    }
                }
                break;
            case 6:
                requestReward(position, item, holder, "chicken_getfoddertime_reward");
                break;
        }
    }

    /**
     * Standard ad path: the reward key becomes the builder text, with neither the first-load flag
     * nor fullscreen set.
     */
    private void requestReward(int position, MissionBean.DaymissionlistBean item, MissionViewHolder holder, String reward_key) {
        String title = reward_key;
        requestAdReward(position, item, holder, title, false,false);
    }

    /**
     * On success, forwards the ad id, cached video count, video type (5 if fullscreen, else 4) and
     * the encrypted failure message, if any, to requestFeed. An empty title, a request already in
     * flight or a missing ApiService each return early, and only the last of these shows a toast.
     */
    private void requestAdReward(int position, MissionBean.DaymissionlistBean item, MissionViewHolder holder, String title, boolean firstLoad, boolean fullscreen) {
        if(StringUtils.isEmpty(title)) {
            return;
        }
        if(requesting) {
            return;
        }
        if(ApiService.getInstance() == null) {
            ToastUtils.showShort("加载失败，请稍后重试");
            return;
        }
        // Set before the dialog is shown so that a second tap during loading returns at the check
        // above.
        requesting = true;
        showLoadingDialog();

        if(ApiService.getInstance() != null) {
            AdTaskBuilder builder = new AdTaskBuilder(activity);
            builder.setText1(title);
            builder.setRewarded(fullscreen);

            ApiService.getInstance().loadRewardVideo(builder, new RewardVideoApi.AdListener() {

                // Holds the message from onFailed so that the later onResponse can report it. It
                // stays null when no error was delivered.
                public String msg;

                @Override
                public void onFailed(String msg) {
                    this.msg = msg;
                }

                @Override
                public void onResponse(boolean success, String adId) {
                    // onResponse closes the loading dialog and frees the request guard on both
                    // outcomes, success and failure.
                    if(loadingDialog != null && loadingDialog.isAdded()) {
                        loadingDialog.dismissAllowingStateLoss();
                    }
                    requesting = false;
                    if(success) {
                        // The cached count is read with the same 5 or 4 type code that is passed
                        // on to requestFeed.
                        int videoCount = app.ads2.AdCacheStore.getVideoCount(fullscreen ? 5 : 4);
                        String error = null;
                        if(msg != null) {
                            error = QfqAESUtil.encrypt(msg);
                        }
                        int videoType = 5;
                        // Only the non-fullscreen path records the ad statistic here.
                        if(!fullscreen) {
                            videoType = 4;
                            AdStatistics.record(adId, videoCount, videoType, error);
                        }

                        requestFeed(position, item, holder, adId, videoCount, videoType, error);

                        // Only the first-load path reports the member flag and then stores false,
                        // so later type 3 taps take the standard key.
                        if(firstLoad) {
                            ChickApi.getInstance().setMemberFlag(adId, msg);
                            MMKV mmkv = MMKV.defaultMMKV();
                            mmkv.encode("FIRST_LOAD_MISSION_TYPE_3_AD", false);
                        }
                    } else {
                        ToastUtils.showShort("加载失败，请稍后重试");
                    }
                }
            });
        }
    }

    /**
     * Claims the award and updates the item's row in the current list, if still present. A claim
     * without an ad passes null for the ad id, counts, type and error.
     */
    public void requestFeed(int position, MissionBean.DaymissionlistBean item, MissionViewHolder holder, String adid, Integer videocount, Integer videotype, String error) {
        // onFailure only shows a toast, leaving the item and its row as they were. onSuccess
        // always reports back through onDataRefreshed, even when the result is missing or false.
        ChickApi.getInstance().todayMissionAward(adid, videocount, videotype, error, item.getType(), new AwardCallback<GetFeedResultBean>() {
            @Override
            public void onFailure(String message) {
                ToastUtils.showShort("" + message);
            }

            @Override
            public void onSuccess(GetFeedResultBean resultBean) {
                if(holder != null) {
                    clearAnimation(holder.buttonLayout);
                }
                if(resultBean != null) {
                    String source = "";
                    // Each type 1 to 6 maps to a fixed source label for the statistics event. Any
                    // other type leaves the label empty, and the event is not sent.
                    switch (item.getType()) {
                        case 1:
                            source = "每日领1次红包";
                            break;
                        case 2:
                            source = "每日领3次红包";
                            break;
                        case 3:
                            source = "看广告领取";
                            break;
                        case 4:
                            source = "免广告领取";
                            break;
                        case 5:
                            source = "再喂n份领m份";
                            break;
                        case 6:
                            source = "a时段后可领b份";
                            break;
                    }
                    if(!StringUtils.isEmpty(source)) {
                        QfqStatistics.create("chickenGetFodder")
                                .params("chicken_getfodder_number", resultBean.getFeed())
                                .params("chicken_getfodder_source", source)
                                .send();
                    }
                }

                if(resultBean != null && resultBean.isResult()) {

                    // The tip dialog is shown only for a positive feed amount, and pendingAdFlag
                    // is used up here even when the dialog is already showing.
                    if(resultBean.getFeed() > 0) {
                        if(fragmentManager != null) {
                            if(feedTipDialog == null) {
                                feedTipDialog = new FeedTipDialogFragment();
                            }
                            feedTipDialog.setLastStep(pendingAdFlag);
                            pendingAdFlag = false;
                            if (!feedTipDialog.isAdded() && !fragmentManager.isDestroyed()) {
                                feedTipDialog.showWithCount(fragmentManager, "getFeedTipsDialogFragment", resultBean.getFeed());
                            }
                        }
                    }

                    //update feed
                    boolean isVideo = !(item.getType() == 1 || item.getType() == 2);
                    UserDataManager.getInstance().updateFeed(resultBean.getFeed(), isVideo);

                    //update item
                    int index = missions.indexOf(item);
                    MissionBean.DaymissionlistBean data = item;
                    // The bean is changed in place, so later binds of that row read the new
                    // status, freeze count and button text.
                    data.setStatus(resultBean.getStatus());
                    // Status 3 forces the freeze count to zero so the row shows the done state
                    // instead of a countdown.
                    if(data.getStatus() == 3) {
                        data.setFreezeseconds(0);
                    } else {
                        data.setFreezeseconds(resultBean.getFreezeseconds());
                    }
                    if(data.getStatus() == 3) {
                        data.setButton("今日已领完");
                        // indexOf returns -1 when the list has since been replaced without this
                        // bean, and then no row is notified.
                        if(index >= 0) notifyItemChanged(index, "更新按钮背景");
                    } else {
                       // When a countdown starts, the row is not notified here; instead the host
                       // is told through onCountdownStarted.
                       if(data.getFreezeseconds() > 0) {
                            data.setButton("");
                            if(callback != null) {
                                callback.onCountdownStarted();
                            }
                        } else {
                            data.setButton("去完成");
                            if(index >= 0) notifyItemChanged(index, "更新按钮背景");
                        }
                    }
                }
                if(callback != null) {
                    callback.onDataRefreshed();
                }
            }
        });
    }


    /**
     * Claim without an ad: all ad-related arguments are null.
     */
    public void claimMission(int position, MissionBean.DaymissionlistBean item, MissionViewHolder holder) {
        requestFeed(position, item, holder, null, null, null, null);
    }

    /**
     * A null list is ignored and the previous list is kept. Any other list replaces the current
     * one and redraws every row.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void setMissions(List<MissionBean.DaymissionlistBean> missions) {
        if (missions != null){
            this.missions = missions;
            notifyDataSetChanged();
        }
    }


    public void setCallback(MissionCallback callback) {
        this.callback = callback;
    }

    /**
     * Host hooks. onNavigateToTask fires on a tap of an unfinished type 1 or 2 mission,
     * onCountdownStarted fires when a claim starts a freeze, and onDataRefreshed fires after every
     * successful award response.
     */
    public interface MissionCallback {
        void onCountdownStarted();
        void onNavigateToTask();
        void onDataRefreshed();
    }

    /**
     * Shows the shared loading dialog only if it is not already added and the fragment manager
     * exists and is not destroyed. requestAdReward's listener closes it.
     */
    public void showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = new FeedLoadingDialogFragment();
        }
        if (!loadingDialog.isAdded() && fragmentManager != null && !fragmentManager.isDestroyed()) {
            loadingDialog.show(fragmentManager, "loading");
        }
    }

    /**
     * Looks up the row's views once, so that binds only set their content.
     */
    public class MissionViewHolder extends RecyclerView.ViewHolder {

        private ImageView iconView;
        private TextView countView;
        private TextView titleView;
        private TextView tipsView;
        private LinearLayout buttonLayout;
        private ImageView adIconView;
        private TextView buttonText;
        private ConstraintLayout parentLayout;

        private ProgressBar progressBar;
        private TextView currentProgressView;
        private ImageView feedIconView;
        private Group progressGroup;
        private TextView awardCountView;

        public MissionViewHolder(@NonNull View v) {
            super(v);
            iconView = v.findViewById(R.id.iv_icon);
            countView = v.findViewById(R.id.tv_count);
            titleView = v.findViewById(R.id.tv_title);
            tipsView = v.findViewById(R.id.tv_tips);
            buttonLayout = v.findViewById(R.id.ll_btn);
            adIconView = v.findViewById(R.id.iv_ad_icon);
            buttonText = v.findViewById(R.id.tv_btn_content);
            parentLayout = v.findViewById(R.id.cl_parent);

            progressBar = v.findViewById(R.id.pb);
            currentProgressView = v.findViewById(R.id.tv_current_progress);
            feedIconView = v.findViewById(R.id.iv_feed_icon);
            progressGroup = v.findViewById(R.id.pb_group);
            awardCountView = v.findViewById(R.id.tv_award_count);
        }
    }
}
