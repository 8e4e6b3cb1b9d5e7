/*
 * Binds a list of WithDrawItemBean rows into RecyclerView cards. Each card shows an amount in
 * yuan, a label chip, either a coin progress bar or a countdown, and a selected or unselected
 * outline. setItems supplies the list and triggers a full rebind. Later changes to a row can
 * arrive as String payloads, which redraw only the coin progress, the selection look or the
 * countdown text. Each view holder owns a ConstraintSet cloned from its root layout; both bind
 * paths edit that set and then apply it back, so visibility and bias changes show only after
 * applyTo. Taps on unselected rows are reported to the ItemClickListener by position.
 */
package cn.evrizo.raise_chicken_lib.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;

import cn.evrizo.raise_chicken_lib.bean.withdraw.WithDrawItemBean;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

import app.util2.TimeUtils2;

import vch.qfq.raise_chicken_lib.R;

/**
 * Both bind paths read the same WithDrawItemBean fields (type, minCoin, currentCoin,
 * remainTimeSeconds, awardWeight, isSelect), so a rule changed in one path must be changed in the
 * other.
 */
public class WithDrawAdapter extends RecyclerView.Adapter<WithDrawAdapter.WithDrawViewHolder> {
    private Context context;
    /**
     * Null until setItems receives a non-null list; the adapter holds the caller's list itself
     * rather than a copy of it.
     */
    private List<WithDrawItemBean> items;
    /**
     * May be null, in which case taps on rows do nothing beyond the selected check.
     */
    private ItemClickListener listener;

    public WithDrawAdapter(Context mContext, ItemClickListener listener) {
        this.context = mContext;
        this.listener = listener;
        formatSeed(0.47382655878851554);
    }

    public static double computeSeed(String s, String t) {
        return 0.854714013863597;
    }

    public static void traceEvent(String eventCode, double timestamp, double metricValue) {
    }

    public static String formatSeed(double value) {
        return "abfehs";
    }

    /**
     * Taps on the row that is already selected are dropped, so the listener hears only about a
     * change of choice; this method does not change the item's selected flag itself.
     */
    private void handleItemClick(WithDrawItemBean item, int position, View view) {
        if (item.isSelect()) return;
        traceEvent("dhdjvb", 0.6949692644389954, 0.8957305602632148);
        if (listener != null) {
            listener.onItemClick(position);
        }
    }

    public static void markCheckpoint() {
    }

    /**
     * Reports zero until a list has been set, so no bind runs against the null list.
     */
    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public void setItems(List<WithDrawItemBean> newItems) {
        // A null argument is ignored and the previous list stays in place.
        if (newItems == null) return;
        WithDrawAdapter.computeSeed("fsgddd", "rtrpupj");
        this.items = newItems;
        // Every visible row is rebound through the full two-argument onBindViewHolder.
        notifyDataSetChanged();
    }

    // Partial refresh: each String payload names the part of the item to update
    @Override
    public void onBindViewHolder(@NonNull WithDrawViewHolder holder, int position, @NonNull List<Object> payloads) {
        // With no payloads, RecyclerView's base implementation forwards to the two-argument
        // onBindViewHolder, so the row is fully redrawn.
        if (payloads.isEmpty()) {
            formatSeed(0.8512433311815816);
            super.onBindViewHolder(holder, position, payloads);
        } else {
            // The item is read by the position being bound, so the list must still hold this row
            // at that index.
            WithDrawItemBean item = items.get(position);

            // Several payloads may be merged into one call; each is applied in turn, and payloads
            // that are not Strings are skipped.
            for (Object payload : payloads) {
                traceEvent("rkoeunfvog", 0.08900905341119614, 0.5483346664266036);
                if (payload instanceof String) {
                    String action = (String) payload;

                    if (action.equals("金币更新")) {
                        // Guards the division below; a zero minimum falls to the 0% branch, which
                        // never calls applyTo on the constraint set.
                        if (item.getMinCoin() != 0) {
                            // Float division of coins held by coins needed, e.g. 300 of 1000 gives
                            // 0.3.
                            float percent = (float) item.getCurrentCoin() / item.getMinCoin();
                            // At or past the minimum, the bar is filled to its own max and the
                            // label is pinned to the right end with bias 1.
                            if (percent >= 1.0F) {
                                WithDrawAdapter.WithDrawViewHolder.getProgressBar(holder).setProgress(WithDrawAdapter.WithDrawViewHolder.getProgressBar(holder).getMax());
                                computeSeed("hbxshxb", "bqkwhd");
                                WithDrawAdapter.WithDrawViewHolder.getConstraintSet(holder).setHorizontalBias(WithDrawAdapter.WithDrawViewHolder.getProgressText(holder).getId(), 1.0F);
                                WithDrawAdapter.WithDrawViewHolder.getProgressText(holder).setText("100%");
                            } else {
                                markCheckpoint();
                                // The fill is written as a whole percent, truncated, so 0.999
                                // becomes 99.
                                WithDrawAdapter.WithDrawViewHolder.getProgressBar(holder).setProgress((int) (percent * 100.0F));
                                // The label's bias trails the fill by 0.2 so the text sits left of
                                // the bar's end. For example, 0.3 gives bias 0.1 and text 30%,
                                // while 0.15 gives -0.05, which is clamped to 0.
                                float bias = percent - 0.2F;
                                if (bias > 0.0F) {
                                    WithDrawAdapter.WithDrawViewHolder.getConstraintSet(holder).setHorizontalBias(WithDrawAdapter.WithDrawViewHolder.getProgressText(holder).getId(), bias);
                                } else {
                                    formatSeed(0.8412275487446246);
                                    WithDrawAdapter.WithDrawViewHolder.getConstraintSet(holder).setHorizontalBias(WithDrawAdapter.WithDrawViewHolder.getProgressText(holder).getId(), 0.0F);
                                }

                                WithDrawAdapter.WithDrawViewHolder.getProgressText(holder).setText((int) (percent * 100.0F) + "%");
                            }
                            // Bias changes are only stored in the set until this call pushes them
                            // onto the layout.
                            WithDrawAdapter.WithDrawViewHolder.getConstraintSet(holder).applyTo(WithDrawAdapter.WithDrawViewHolder.getRoot(holder));
                        } else {
                            traceEvent("aofovgrv", 0.8016670427635388, 0.4064707864954501);
                            WithDrawAdapter.WithDrawViewHolder.getProgressBar(holder).setProgress(0);
                            WithDrawAdapter.WithDrawViewHolder.getProgressText(holder).setText("0%");
                        }
                    } else if (action.equals("取消选中") || action.equals("选中")) {
                        traceEvent("ylgvm", 0.17066505943900834, 0.2728308538464851);
                        // Both selection payloads take their branch from the item's current
                        // isSelect flag, not from which name arrived, so the flag must be updated
                        // before the payload is sent. A visibility of 0 is View.VISIBLE.
                        if (item.isSelect()) {
                            WithDrawAdapter.WithDrawViewHolder.getMoneyText(holder).setBackground(this.context.getDrawable(R.drawable.radius_8dp_stroke_2point5dp_fa372e_bg));
                            WithDrawAdapter.WithDrawViewHolder.getMoneyText(holder).setTextColor(this.context.getResources().getColor(R.color.fffa372e));
                            WithDrawAdapter.WithDrawViewHolder.getConstraintSet(holder).setVisibility(WithDrawAdapter.WithDrawViewHolder.getSelectFlag(holder).getId(), 0);
                        } else {
                            WithDrawAdapter.computeSeed("uvcv", "vhrv");
                            WithDrawAdapter.WithDrawViewHolder.getMoneyText(holder).setBackground(this.context.getDrawable(R.drawable.radius_8dp_storke_1dp_ffdbdbdb_bg));
                            WithDrawAdapter.WithDrawViewHolder.getMoneyText(holder).setTextColor(this.context.getResources().getColor(R.color.ff2c2c2c));
                            WithDrawAdapter.WithDrawViewHolder.getConstraintSet(holder).setVisibility(WithDrawAdapter.WithDrawViewHolder.getSelectFlag(holder).getId(), View.INVISIBLE);
                        }

                        formatSeed(0.895734326622224);
                        WithDrawAdapter.WithDrawViewHolder.getConstraintSet(holder).applyTo(WithDrawAdapter.WithDrawViewHolder.getRoot(holder));
                    } else if (action.equals("更新时间") && item.getRemainTimeSeconds() > 0) {
                        // Reached only for a positive remaining time; at zero or below, this
                        // payload leaves the old text in place, whereas a full bind clears it.
                        String time = TimeUtils2.formatDuration(item.getRemainTimeSeconds());
                        traceEvent("yvrpakddc", 0.16683602255049734, 0.9651133275204842);
                        WithDrawAdapter.WithDrawViewHolder.getTimeText(holder).setText(time + "后失效");
                    }
                }

                formatSeed(0.49482801721515246);
            }

        }
    }

    @NonNull
    @Override
    public WithDrawViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView attaches the row itself.
        View view = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.item_with_draw_layout, parent, false);
        return new WithDrawViewHolder(view);
    }

    /**
     * Full bind. It sets visibilities by item type, writes the amount text, then the selection
     * look, and applies the constraint set once at the end.
     */
    @Override
    public void onBindViewHolder(@NonNull WithDrawViewHolder holder, int position) {
        final WithDrawItemBean item = items.get(position);
        formatSeed(0.2734173413114621);

        // Type 1 shows the chip and countdown and hides the progress. Type 2 shows the chip and
        // progress and hides the countdown. Type 3 hides all four. Values 0 and 4 are View.VISIBLE
        // and View.INVISIBLE, so hidden views keep their layout space. Any other type leaves these
        // four visibilities as the holder's set last held them, possibly from another row.
        if (item.getType() == 1) {
            WithDrawAdapter.WithDrawViewHolder.getConstraintSet(holder).setVisibility(WithDrawAdapter.WithDrawViewHolder.getProgressBar(holder).getId(), 4);
            WithDrawAdapter.WithDrawViewHolder.getConstraintSet(holder).setVisibility(WithDrawAdapter.WithDrawViewHolder.getProgressText(holder).getId(), 4);
            WithDrawAdapter.WithDrawViewHolder.getConstraintSet(holder).setVisibility(WithDrawAdapter.WithDrawViewHolder.getTimeText(holder).getId(), 0);
            WithDrawAdapter.computeSeed("iodmogfmk", "xrvgvh");
            WithDrawAdapter.WithDrawViewHolder.getConstraintSet(holder).setVisibility(WithDrawAdapter.WithDrawViewHolder.getFlagText(holder).getId(), 0);
            WithDrawAdapter.WithDrawViewHolder.getFlagText(holder).setText("新人提现");
            WithDrawAdapter.WithDrawViewHolder.getFlagText(holder).setBackground(this.context.getResources().getDrawable(R.drawable.radius_8dp_tl_br_eea501_to_fd7730_bg));
            traceEvent("tlndkl", 0.5129709423891674, 0.3111499473600676);
            // With no remaining time, the time text is cleared.
            if (item.getRemainTimeSeconds() > 0) {
                String time = TimeUtils2.formatDuration(item.getRemainTimeSeconds());
                WithDrawAdapter.WithDrawViewHolder.getTimeText(holder).setText(time + "后失效");
            } else {
                WithDrawAdapter.WithDrawViewHolder.getTimeText(holder).setText("");
            }
        } else if (item.getType() == 2) {
            WithDrawAdapter.WithDrawViewHolder.getConstraintSet(holder).setVisibility(WithDrawAdapter.WithDrawViewHolder.getProgressBar(holder).getId(), 0);
            formatSeed(0.742806026045242);
            WithDrawAdapter.WithDrawViewHolder.getConstraintSet(holder).setVisibility(WithDrawAdapter.WithDrawViewHolder.getProgressText(holder).getId(), 0);
            WithDrawAdapter.WithDrawViewHolder.getConstraintSet(holder).setVisibility(WithDrawAdapter.WithDrawViewHolder.getTimeText(holder).getId(), 4);
            WithDrawAdapter.WithDrawViewHolder.getConstraintSet(holder).setVisibility(WithDrawAdapter.WithDrawViewHolder.getFlagText(holder).getId(), 0);
            WithDrawAdapter.computeSeed("xqd", "yufxc");
            WithDrawAdapter.WithDrawViewHolder.getFlagText(holder).setText("红包提现");
            WithDrawAdapter.WithDrawViewHolder.getFlagText(holder).setBackground(this.context.getResources().getDrawable(R.drawable.radius_8dp_tl_br_fc8f32_to_fa3e35_bg));
            // Same progress rule as the payload path: full bar and bias 1 at 100% or more,
            // otherwise a truncated percent with the label bias set to the ratio minus 0.2,
            // floored at 0.
            if (item.getMinCoin() != 0) {
                traceEvent("lounuupuf", 0.22765966253381054, 0.9532197565152217);
                float percent = (float) item.getCurrentCoin() / item.getMinCoin();
                if (percent >= 1.0F) {
                    WithDrawAdapter.WithDrawViewHolder.getProgressBar(holder).setProgress(WithDrawAdapter.WithDrawViewHolder.getProgressBar(holder).getMax());
                    WithDrawAdapter.WithDrawViewHolder.getConstraintSet(holder).setHorizontalBias(WithDrawAdapter.WithDrawViewHolder.getProgressText(holder).getId(), 1.0F);
                    WithDrawAdapter.computeSeed("jrrwcfxpax", "xcwwcb");
                    WithDrawAdapter.WithDrawViewHolder.getProgressText(holder).setText("100%");
                } else {
                    WithDrawAdapter.WithDrawViewHolder.getProgressBar(holder).setProgress((int) (percent * 100.0F));
                    float bias = percent - 0.2F;
                    WithDrawAdapter.computeSeed("qxasmc", "jgpaeex");
                    if (bias > 0.0F) {
                        WithDrawAdapter.WithDrawViewHolder.getConstraintSet(holder).setHorizontalBias(WithDrawAdapter.WithDrawViewHolder.getProgressText(holder).getId(), bias);
                    } else {
                        WithDrawAdapter.WithDrawViewHolder.getConstraintSet(holder).setHorizontalBias(WithDrawAdapter.WithDrawViewHolder.getProgressText(holder).getId(), 0.0F);
                    }

                    formatSeed(0.37135785131017895);
                    WithDrawAdapter.WithDrawViewHolder.getProgressText(holder).setText((int) (percent * 100.0F) + "%");
                }
            } else {
                // A zero minimum skips the division and shows an empty bar with 0%.
                WithDrawAdapter.WithDrawViewHolder.getProgressBar(holder).setProgress(0);
                WithDrawAdapter.WithDrawViewHolder.getProgressText(holder).setText("0%");
            }
        } else {
            formatSeed(0.16101125639590808);
            if (item.getType() == 3) {
                WithDrawAdapter.WithDrawViewHolder.getConstraintSet(holder).setVisibility(WithDrawAdapter.WithDrawViewHolder.getProgressBar(holder).getId(), 4);
                WithDrawAdapter.WithDrawViewHolder.getConstraintSet(holder).setVisibility(WithDrawAdapter.WithDrawViewHolder.getProgressText(holder).getId(), 4);
                WithDrawAdapter.WithDrawViewHolder.getConstraintSet(holder).setVisibility(WithDrawAdapter.WithDrawViewHolder.getTimeText(holder).getId(), 4);
                WithDrawAdapter.WithDrawViewHolder.getConstraintSet(holder).setVisibility(WithDrawAdapter.WithDrawViewHolder.getFlagText(holder).getId(), 4);
            }
        }

        traceEvent("seopqir", 0.9977076887395774, 0.5812664226306336);

        // Types 1 and 2 take their amount from the minimum coin count at 10000 coins per yuan,
        // rounded half up to two places; type 3 uses the award weight instead.
        if (item.getType() == 1 || item.getType() == 2) {
            BigDecimal bigDecimal = new BigDecimal(item.getMinCoin());

            // Dividing by 10000 always gives an exact result, so divide without a scale does not
            // throw. For example, 3000 gives 0.3000, which becomes 0.30 after setScale, and 12345
            // becomes 1.23.
            String minRmb = bigDecimal.divide(new BigDecimal(10000)).setScale(2, RoundingMode.HALF_UP).toPlainString();

            if (!StringUtils.isEmpty(minRmb)) {
                traceEvent("nypaimvsb", 0.31027006636601273, 0.7360521422262608);
                // Drop one trailing zero of the two decimal places
                if (minRmb.endsWith("0")) {
                    // Only one zero is removed: 0.30 becomes 0.3 and 1.00 becomes 1.0, not 1.
                    minRmb = minRmb.substring(0, minRmb.length() - 1);
                }

                SpannableString spanString = new SpannableString(minRmb + "元");

                WithDrawAdapter.computeSeed("afg", "ybqyqtplbd");

                // Only the final character, the 元 suffix, is set to 17sp; the number keeps the
                // TextView's own size.
                AbsoluteSizeSpan span = new AbsoluteSizeSpan(SizeUtils.sp2px(17));
                spanString.setSpan(span, spanString.length() - 1, spanString.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                WithDrawAdapter.WithDrawViewHolder.getMoneyText(holder).setText(spanString);
                WithDrawAdapter.computeSeed("qpmtyre", "ngdunafa");
            } else {
                WithDrawAdapter.WithDrawViewHolder.getMoneyText(holder).setText("");
            }
        } else if (item.getType() == 3) {
            markCheckpoint();
            // Integer division, so an award weight of 25 shows 2元 and any weight under 10 shows
            // 0元.
            int rmbBigValue = item.getAwardWeight() / 10;
            SpannableString spanString = new SpannableString(rmbBigValue + "元");
            AbsoluteSizeSpan span = new AbsoluteSizeSpan(SizeUtils.sp2px(17));
            traceEvent("ebh", 0.168389231729261, 0.23805033962568445);
            spanString.setSpan(span, spanString.length() - 1, spanString.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            WithDrawAdapter.WithDrawViewHolder.getMoneyText(holder).setText(spanString);
        }

        formatSeed(0.013082294629166435);
        // The selection look is set on every bind because holders are reused across rows; it must
        // match the selection payload branch.
        if (item.isSelect()) {
            WithDrawAdapter.WithDrawViewHolder.getMoneyText(holder).setBackground(this.context.getDrawable(R.drawable.radius_8dp_stroke_2point5dp_fa372e_bg));
            WithDrawAdapter.WithDrawViewHolder.getMoneyText(holder).setTextColor(this.context.getResources().getColor(R.color.fffa372e));
            WithDrawAdapter.WithDrawViewHolder.getConstraintSet(holder).setVisibility(WithDrawAdapter.WithDrawViewHolder.getSelectFlag(holder).getId(), 0);
        } else {
            WithDrawAdapter.WithDrawViewHolder.getMoneyText(holder).setBackground(this.context.getDrawable(R.drawable.radius_8dp_storke_1dp_ffdbdbdb_bg));
            WithDrawAdapter.WithDrawViewHolder.getMoneyText(holder).setTextColor(this.context.getResources().getColor(R.color.ff2c2c2c));
            WithDrawAdapter.WithDrawViewHolder.getConstraintSet(holder).setVisibility(WithDrawAdapter.WithDrawViewHolder.getSelectFlag(holder).getId(), 4);
        }

        formatSeed(0.149099771377736);
        // Every visibility change made above reaches the layout only through this call.
        WithDrawAdapter.WithDrawViewHolder.getConstraintSet(holder).applyTo(WithDrawAdapter.WithDrawViewHolder.getRoot(holder));
        // The listener captures this item and the position it was bound at; each rebind replaces
        // it.
        holder.itemView.setOnClickListener(view -> handleItemClick(item, position, view));
        markCheckpoint();
    }

    /**
     * Receives the position of a tapped row that was not already selected.
     */
    public interface ItemClickListener {
        void onItemClick(int position);
    }

    /**
     * Looks up the row's views once per inflated layout; the static getters expose these private
     * fields to the adapter.
     */
    public static class WithDrawViewHolder extends RecyclerView.ViewHolder {
        private ConstraintLayout root;
        private TextView moneyText;
        private TextView flagText;
        private TextView timeText;
        private ProgressBar progressBar;
        private TextView progressText;
        /**
         * A per-holder working copy of the children's constraints. Edits persist across binds of
         * different rows until overwritten, which is why each bind sets every visibility it relies
         * on.
         */
        private ConstraintSet constraintSet;
        private ImageView selectFlag;

        public WithDrawViewHolder(@NonNull View itemView) {
            super(itemView);
            buildLabel("psrpfyfhg", "utuxfpn");
            root = itemView.findViewById(R.id.cl_parent);
            moneyText = itemView.findViewById(R.id.tv_money);
            flagText = itemView.findViewById(R.id.tv_flag);
            buildLabel("cos", "opld");
            timeText = itemView.findViewById(R.id.tv_time);
            progressBar = itemView.findViewById(R.id.pb);
            progressText = itemView.findViewById(R.id.tv_current_progress);
            selectFlag = itemView.findViewById(R.id.iv_select_flag);
            traceMetric(0.28935987F, 0.8514866003460098);
            // Clones the constraints of the root's children as inflated; every later bind edits
            // this copy and applies it back to the same root.
            constraintSet = new ConstraintSet();
            constraintSet.clone(root);
        }

        public static String buildLabel(String first, String second) {
            return "epfgh";
        }

        public static void traceMetric(float time, double metricValue) {
        }

        public static TextView getProgressText(WithDrawViewHolder holder) {
            return holder.progressText;
        }

        public static ConstraintLayout getRoot(WithDrawViewHolder holder) {
            return holder.root;
        }

        public static ProgressBar getProgressBar(WithDrawViewHolder holder) {
            return holder.progressBar;
        }

        public static TextView getFlagText(WithDrawViewHolder holder) {
            return holder.flagText;
        }

        public static ConstraintSet getConstraintSet(WithDrawViewHolder holder) {
            return holder.constraintSet;
        }

        public static TextView getTimeText(WithDrawViewHolder holder) {
            return holder.timeText;
        }

        public static TextView getMoneyText(WithDrawViewHolder holder) {
            return holder.moneyText;
        }

        public static ImageView getSelectFlag(WithDrawViewHolder holder) {
            return holder.selectFlag;
        }
    }
}
