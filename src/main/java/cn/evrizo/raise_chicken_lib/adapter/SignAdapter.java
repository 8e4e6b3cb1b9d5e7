/*
 * A horizontal row of daily check-in cells, each with a feed reward, where the user claims the
 * current day's reward. setCheckinData supplies the list and the day count, and onBindViewHolder
 * then draws each cell in one of three looks. onViewAttachedToWindow starts a looping scale
 * animation on the current unclaimed cell's claim text, and detaching or claiming clears it.
 * Tapping that text calls ChickApi.checkIn. On success the bean is marked claimed, the cell is
 * redrawn through a string payload, a tip dialog shows the feed count, the feed is added to
 * UserDataManager, a statistics event is sent and the listener is told.
 */
package cn.evrizo.raise_chicken_lib.adapter;

import android.content.Context;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.evrizo.raise_chicken_lib.bean.MissionBean;
import cn.evrizo.raise_chicken_lib.dialog_fragment.FeedTipDialogFragment;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.List;

import zalsaro.UserDataManager;

import chick.api.AwardCallback;
import chick.api.ChickApi;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class SignAdapter extends RecyclerView.Adapter<SignAdapter.SignViewHolder> {

    /**
     * Held by reference from setCheckinData, and null until the first non-null list arrives, which
     * makes getItemCount return 0. A successful check-in changes beans in this list in place.
     */
    private List<MissionBean.CheckinBean.ListBean> items;

    /**
     * One-based day count: the cell at position checkinDay - 1 is treated as the current,
     * claimable day.
     */
    private int checkinDay;

    /**
     * Computed once in the constructor and applied to every cell on bind.
     */
    private int itemWidth;

    private Context context;

    private FragmentManager fragmentManager;

    /**
     * Created lazily on the first successful check-in and reused afterwards.
     */
    private FeedTipDialogFragment feedTipDialog;

    private OnSignTipListener tipListener;

    /**
     * Only onTipDismiss is called here, after a successful check-in.
     */
    public interface OnSignTipListener {
        void onTipDismiss();
        void onTipAction(Rect targetRect, boolean isSigned);
    }

    public SignAdapter(Context context, FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
        this.context = context;
        // Splits the screen width into five cells after subtracting four 12dp spacings and one
        // 20dp spacing. For example, with a 1080px screen at density 3 this gives (1080 - 144 -
        // 60) / 5 = 175px, using integer division.
        itemWidth = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(12) * 4 - SizeUtils.dp2px(20)) / 5;
    }

    private void onItemClick(SignViewHolder holder, MissionBean.CheckinBean.ListBean bean) {
        requestCheckin(holder, bean);
    }

    private void requestCheckin(SignViewHolder holder, MissionBean.CheckinBean.ListBean bean) {
        ChickApi.getInstance().checkIn(new AwardCallback() {
            @Override
            public void onSuccess(Object data) {
                // The bean is marked claimed before any redraw, so both the payload bind and any
                // later full bind show it as claimed.
                bean.setIscheckin(true);
                //先执行签到后UI变化， 再释放动画
                int position = items == null ? RecyclerView.NO_POSITION : items.indexOf(bean);
                if (position != RecyclerView.NO_POSITION) {
                    notifyItemChanged(position, "刷新签到信息");
                }
                // The holder may have been recycled for another cell by the time the callback
                // runs, so its animation is cleared only when it still shows this bean's position.
                if (holder.getAdapterPosition() == position) {
                    clearViewAnimation(holder.feedText);
                }

                if (feedTipDialog == null) {
                    feedTipDialog = new FeedTipDialogFragment();
                }
                // The isAdded check stops a second show while the dialog is already up, and the
                // isDestroyed check avoids showing on a manager whose host has gone.
                if (!feedTipDialog.isAdded() && fragmentManager != null && !fragmentManager.isDestroyed()) {
                    feedTipDialog.showWithCount(fragmentManager, "getFeedTipsDialogFragment", bean.getFeed());
                }
                UserDataManager.getInstance().addFeed(bean.getFeed(), true);
                QfqStatistics.create("chickenGetFodder")
                        .params("chicken_getfodder_number", bean.getFeed())
                        .params("chicken_getfodder_source", "签到")
                        .send();

                if (tipListener != null) {
                    tipListener.onTipDismiss();
                }
            }

            @Override
            public void onFailure(String desc) {
                // On failure only a toast appears, and only for a non-empty message; the bean and
                // the cell stay unclaimed, so the user can tap again.
                if(!StringUtils.isEmpty(desc)) {
                    ToastUtils.showShort("" + desc);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * Cancels, clears and detaches any animation, so a later startScaleAnimation begins from a
     * clean view; a null view is ignored.
     */
    public void clearViewAnimation(View view) {
        if(view == null) {
            return;
        }
        if(view.getAnimation() != null) {
            view.getAnimation().cancel();
        }
        view.clearAnimation();
        view.setAnimation(null);
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull SignViewHolder holder) {
        // The pulsing animation repeats forever, so it is stopped whenever the cell scrolls off
        // screen.
        super.onViewDetachedFromWindow(holder);
        if(holder == null) {
            return;
        }
        clearViewAnimation(holder.feedText);
    }

    /**
     * 设置签到数据
     * @param checkinDay  已签到天数
     */
    public void setCheckinData(int checkinDay, List<MissionBean.CheckinBean.ListBean> items) {
        // checkinDay is always stored, but the list is swapped and the view refreshed only for a
        // non-null list. A new day with a null list therefore shows up only at the next bind.
        this.checkinDay = checkinDay;
        if(items != null) {
            this.items = items;
            notifyDataSetChanged();
        }
    }

    public void setTipListener(OnSignTipListener listener) {
        this.tipListener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull SignViewHolder holder, int position, @NonNull List<Object> payloads) {
        // A non-empty payload list takes the partial path: only the check-in refresh string
        // redraws the cell, in the claimed look, and any other payload leaves it unchanged. An
        // empty list falls back to super, which runs the full two-argument bind.
        if(payloads != null && payloads.size() > 0) {
            if(items != null) {
                MissionBean.CheckinBean.ListBean bean = items.get(position);
                for (Object payload : payloads) {
                    if(payload instanceof String) {
                        if(((String) payload).equals("刷新签到信息")) {
                            holder.statusText.setVisibility(View.VISIBLE);
                            holder.feedText.setVisibility(View.INVISIBLE);
                            holder.dayText.setText(String.format(context.getResources().getString(R.string.day), position + 1));
                            holder.dayText.setTextColor(context.getResources().getColor(R.color.ff0b760a));
                            holder.dayText.setAlpha(1f);
                            holder.statusText.setTextColor(context.getResources().getColor(R.color.ff0b760a));
                            holder.statusText.setTextSize(16);
                            holder.statusText.setText(context.getResources().getString(R.string.has_brought));
                            holder.signedIcon.setVisibility(View.VISIBLE);
                            holder.feedIcon.setAlpha(0.6f);
                        }
                    }
                }
            }
        } else {
            super.onBindViewHolder(holder, position, payloads);
        }
    }

    @NonNull
    @Override
    public SignViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.sign_item, parent, false);
        return new SignViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SignViewHolder holder, int position) {
        // The cast assumes the item's parent is a RecyclerView; the width is reset on every bind
        // because holders are recycled.
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
        layoutParams.width = itemWidth;

        if(items == null) {
            return;
        }

        MissionBean.CheckinBean.ListBean bean = items.get(position);
        if(bean == null) {
            return;
        }

        //动画结束的那一天，有两种状态，一种是未签到的可签到，另一种是签完的到目标天带当天。动画则显示第一种，两种显示的不一样
        if(position == checkinDay - 1) {
            // Current-day cell, e.g. checkinDay 3 gives position 2, labelled as day 3. If claimed,
            // it looks like every other claimed cell. If unclaimed, statusText is hidden and
            // feedText shows the claim text with the feed amount.
            holder.dayText.setText(String.format(context.getResources().getString(R.string.day), position + 1));
            if(bean.isIscheckin()) {
                holder.signedIcon.setVisibility(View.VISIBLE);
                holder.feedIcon.setAlpha(0.6f);
                holder.statusText.setVisibility(View.VISIBLE);
                holder.feedText.setVisibility(View.INVISIBLE);
                holder.dayText.setAlpha(1f);
                holder.dayText.setTextColor(context.getResources().getColor(R.color.ff0b760a));
                holder.dayText.setText(String.format(context.getResources().getString(R.string.day), position + 1));
                holder.statusText.setTextColor(context.getResources().getColor(R.color.ff0b760a));
                holder.statusText.setTextSize(16);
                holder.statusText.setText(context.getResources().getString(R.string.has_brought));

            } else {
                holder.signedIcon.setVisibility(View.GONE);
                holder.feedIcon.setAlpha(1f);
                holder.dayText.setAlpha(0.7f);
                holder.dayText.setTextColor(context.getResources().getColor(R.color.ffffffff));
                holder.statusText.setVisibility(View.GONE);
                holder.feedText.setVisibility(View.VISIBLE);
                holder.feedText.setText(String.format(context.getResources().getString(R.string.getNumberPart), bean.getFeed()));
            }
        }else {
            // Any other day keeps feedText invisible, not gone, so the layout space stays.
            // statusText shows the claimed text at size 16 in green, or the feed count at size 18
            // in white.
            holder.feedText.setVisibility(View.INVISIBLE);
            holder.statusText.setVisibility(View.VISIBLE);
            holder.dayText.setText(String.format(context.getResources().getString(R.string.day), position + 1));
            if(bean.isIscheckin()) {
                holder.signedIcon.setVisibility(View.VISIBLE);
                holder.feedIcon.setAlpha(0.6f);
                holder.dayText.setTextColor(context.getResources().getColor(R.color.ff0b760a));
                holder.dayText.setAlpha(1f);
                holder.statusText.setTextColor(context.getResources().getColor(R.color.ff0b760a));
                holder.statusText.setTextSize(16);
                holder.statusText.setText(context.getResources().getString(R.string.has_brought));
            }else {
                holder.signedIcon.setVisibility(View.GONE);
                holder.feedIcon.setAlpha(1f);
                holder.dayText.setTextColor(context.getResources().getColor(R.color.ffffffff));
                holder.dayText.setAlpha(0.7f);
                holder.statusText.setTextColor(context.getResources().getColor(R.color.ffffffff));
                holder.statusText.setTextSize(18);
                holder.statusText.setText(String.format(context.getResources().getString(R.string.feedCount), bean.getFeed()));
            }
        }

        // The click handler is set on every bind so it captures the holder and bean now shown;
        // feedText is visible only on the current, unclaimed cell.
        QfqFunctionUtil.setClickEvent(holder.feedText, () -> onItemClick(holder, bean));
    }

    /**
     * item 刚绘制到界面上且当前是可以点击后获取饲料的那一天， 则开始在目标view上开始做动画
     * 如果当天已经领取过了，或者不是目前可领取的那一天，则清除目标view上的动画
     */
    @Override
    public void onViewAttachedToWindow(@NonNull SignViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        if(holder == null) {
            return;
        }
        // Only the current-day cell with an unclaimed bean starts pulsing; every other attached
        // cell has any leftover animation from a recycled holder cleared.
        if(holder.getAdapterPosition() == checkinDay - 1) {
            MissionBean.CheckinBean.ListBean bean = items.get(holder.getAdapterPosition());
            if(bean == null) {
                return;
            }
            if(!bean.isIscheckin()) {
                startScaleAnimation(holder);
                return;
            }
        }
        clearViewAnimation(holder.feedText);
    }

    public void startScaleAnimation(SignViewHolder holder) {
        if(holder.feedText == null) {
            return;
        }
        // Clearing first keeps repeated attaches from stacking animations on the same view.
        clearViewAnimation(holder.feedText);
        Animation animation = AnimationUtils.loadAnimation(context, R.anim.scale_12_to_10);
        // Reverse mode with infinite repeats makes the scale animation run back and forth until
        // clearViewAnimation stops it.
        animation.setRepeatMode(Animation.REVERSE);
        animation.setRepeatCount(Animation.INFINITE);
        holder.feedText.startAnimation(animation);
    }

    /**
     * Looks up the cell's child views once when the view is inflated, so binds do not search the
     * view tree again.
     */
    public class SignViewHolder extends RecyclerView.ViewHolder{

        private ImageView bgImage;
        private ImageView feedIcon;
        private ImageView signedIcon;
        private TextView statusText;
        private TextView feedText;
        private TextView dayText;

        public SignViewHolder(@NonNull View itemView) {
            super(itemView);
            bgImage = itemView.findViewById(R.id.iv_bg);
            feedIcon = itemView.findViewById(R.id.iv_feed_icon);
            signedIcon = itemView.findViewById(R.id.iv_signed);
            dayText = itemView.findViewById(R.id.tv_day);
            statusText = itemView.findViewById(R.id.tv_sign_status);
            feedText = itemView.findViewById(R.id.tv_get_feed);
        }
    }

}
