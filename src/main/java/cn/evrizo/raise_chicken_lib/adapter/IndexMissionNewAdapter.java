/*
 * Shows a list of mission rows in a RecyclerView, each with an icon, a description, an optional
 * progress bar and a status button. setMissions stores the list and triggers a full rebind. A full
 * bind fills every part of the row and applies the holder's ConstraintSet, while a bind carrying
 * the "更新时间" payload redraws only the status button. A button tap reads the mission's current
 * status and type to show a toast or open one of three dialog activities.
 */
package cn.evrizo.raise_chicken_lib.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import cn.evrizo.raise_chicken_lib.activity_dialog.AnswerAwardActivityDialog;
import cn.evrizo.raise_chicken_lib.activity_dialog.ExtraRedPacketActivityDialog;
import cn.evrizo.raise_chicken_lib.activity_dialog.WithDrawActivityDialog;
import cn.evrizo.raise_chicken_lib.bean.index.IndexMissionData;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

import app.util2.TimeUtils2;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * Each holder keeps its own ConstraintSet, so the visibility and bias chosen during a bind stay in
 * effect until a later bind changes them.
 */
public class IndexMissionNewAdapter extends RecyclerView.Adapter<IndexMissionNewAdapter.IndexMissionNewViewHolder> {
    private static final String logTag = IndexMissionNewAdapter.class.getSimpleName();
    /**
     * The list is kept by reference rather than copied, and it is null until setMissions is
     * called.
     */
    private List<IndexMissionData> missionList;
    private Context context;

    public IndexMissionNewAdapter(Context context) {
        this.context = context;
    }

    /**
     * 设置任务列表
     *
     * @param missionList 任务数据
     */
    public void setMissions(List<IndexMissionData> missionList) {
        this.missionList = missionList;
        // This rebinds every row without payloads, so each row takes the full onBindViewHolder
        // path.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull IndexMissionNewViewHolder holder, int position, @NonNull List<Object> payloads) {
        //局部刷新
        if (payloads.isEmpty()) {
            // An empty payload list means a plain rebind, so the full two-argument bind draws the
            // whole row.
            onBindViewHolder(holder, position);
        } else {
            for (Object payload : payloads) {
                if (payload instanceof String) {
                    // This payload is the only one handled, and any other payload is ignored. It
                    // re-reads only status and freeze seconds, so progress and content text keep
                    // their last values.
                    if (payload.equals("更新时间")) {
                        IndexMissionData indexMission = missionList.get(position);
                        if (indexMission.getStatus() == 1) { // 待领取
                            if (indexMission.getType() == 1) { //现金红包
                                holder.statusView.setText("去提现");
                            } else if (indexMission.getType() == 2) { //答题红包
                                holder.statusView.setText("去领钱");
                            }
                            holder.statusView.setBackground(context.getResources().getDrawable(R.drawable.radius_19dp_ffffb021_to_fffb8816_bg, null));
                        } else if (indexMission.getStatus() == 2) { // 歇一歇
                            if (indexMission.getType() == 2) {//答题红包
                                // The freeze seconds are read from the data object rather than
                                // counted down here. Whoever posts "更新时间" must update the mission
                                // first, or the same duration is shown again.
                                long surplusSeconds = indexMission.getFreezeseconds();
                                String formatContent = TimeUtils2.formatDuration(surplusSeconds);
                                holder.statusView.setText(formatContent + "\n" + "后可领");
                                holder.statusView.setBackground(context.getResources().getDrawable(R.drawable.radius_19dp_ffcecece_to_ffb1b1b1_bg, null));
                            }
                        } else if (indexMission.getStatus() == 3) { // 已完成
                            holder.statusView.setText("已完成");
                            holder.statusView.setBackground(context.getResources().getDrawable(R.drawable.radius_19dp_ffcecece_to_ffb1b1b1_bg, null));
                        } else if (indexMission.getStatus() == 4) { //立即提现
                            if (indexMission.getType() == 1) { //现金红包
                                holder.statusView.setText("立即提现");
                                holder.statusView.setBackground(context.getResources().getDrawable(R.drawable.radius_19dp_ff9e37_to_ff5721_bg, null));
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list reports zero items, so no bind can reach missionList.get before setMissions
        // has run.
        return missionList == null ? 0 : missionList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull IndexMissionNewViewHolder holder, int position) {
        // This is safe only while getItemCount is non-zero, which also means missionList is
        // non-null.
        IndexMissionData indexMission = missionList.get(position);
        //设置图标
        holder.iconView.setImageResource(indexMission.getIconRes());
        //设置进度条
        if (indexMission.getType() == 1) { //现金红包
            // This changes only the ConstraintSet, and the view picks it up when applyTo runs
            // below. Both type branches set the visibility because the set is reused across
            // rebinds.
            holder.constraintSet.setVisibility(holder.progressGroup.getId(), View.VISIBLE);
            float currentProgress = indexMission.getCurrentProgress();
            float totalProgress = indexMission.getTotalProgress();
            // Example: 30 / 40 gives 0.75, so currentPercent is 75. If the total is 0, the float
            // division gives Infinity, which becomes Integer.MAX_VALUE, or NaN, which becomes 0.
            float currentPercentTemp = currentProgress / totalProgress;
            int currentPercent = (int) (currentPercentTemp * 100);

            //内容显示
            holder.contentView.setText("满100%必可提现");

            if (currentPercent >= 100) { //钱够了
                currentPercent = 100;
                holder.progressBar.setProgress(holder.progressBar.getMax());
                //单独显示可提现金额
                if (!indexMission.isChickData()) {
                    BigDecimal totalProgressBigDecimal = new BigDecimal(indexMission.getTotalProgress());
                    // Example: a total of 50000 divided by 10000 at scale 2 gives "5.00". The
                    // check below strips one trailing zero, giving "5.0", and the label becomes
                    // "可提现5.0元".
                    BigDecimal bigDecimal = totalProgressBigDecimal.divide(new BigDecimal(10000), 2, RoundingMode.HALF_UP);
                    String plainString = bigDecimal.toPlainString();
                    //如果以0结尾则减掉这位
                    if (!StringUtils.isEmpty(plainString) && plainString.endsWith("0")) {
                        plainString = plainString.substring(0, plainString.length() - 1);
                    }
                    String contentTemp = "可提现" + plainString + "元";
                    SpannableString spannableString = new SpannableString(contentTemp);

                    if (!StringUtils.isEmpty(plainString)) {
                        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(context.getResources().getColor(R.color.fffb323e));
                        int SPAN_EXCLUSIVE_INCLUSIVE = Spannable.SPAN_EXCLUSIVE_INCLUSIVE;
                        // The span runs from the end of "可提现" (index 3) to 3 plus the amount's
                        // length, so only the amount is red. For "5.0" that covers indices 3 to 6.
                        spannableString.setSpan(foregroundColorSpan, "可提现".length(), plainString.length() + "可提现".length(), SPAN_EXCLUSIVE_INCLUSIVE);
                    }
                    holder.contentView.setText(spannableString);
                }
            } else { //钱不够
                // Below 100 the raw percent is passed to the bar. In the full case above, the
                // bar's own max is used instead.
                holder.progressBar.setProgress(currentPercent);
            }
            holder.percentView.setText(currentPercent + "%");

            //百分比的位置 计算横向进度
            float currentPercentF = currentPercent;
            float biasF = currentPercentF / 100;
            float MIN_BIAS = 0.2f;
            float MAX_BIAS = 0.8f;
            // The bias is the percent fraction minus 0.2, clamped to the range 0 to 0.8. Example:
            // 50% gives 0.3, 10% gives 0 after the negative is clamped, and 100% gives 0.8.
            biasF = biasF - MIN_BIAS;
            biasF = Math.max(biasF, 0.0F); //防止负数的情况
            biasF = Math.min(biasF, MAX_BIAS);
            holder.constraintSet.setHorizontalBias(holder.percentView.getId(), biasF);
        } else if (indexMission.getType() == 2) { // 答题红包
            // Quiz missions hide the whole progress group and show fixed text with "10" colored.
            holder.constraintSet.setVisibility(holder.progressGroup.getId(), View.GONE);
            SpannableString spannableString = new SpannableString("答题领10元");
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(context.getResources().getColor(R.color.fffb323e));
            int SPAN_EXCLUSIVE_INCLUSIVE = Spannable.SPAN_EXCLUSIVE_INCLUSIVE;
            spannableString.setSpan(foregroundColorSpan, "答题领".length(), "答题领".length() + "10".length(), SPAN_EXCLUSIVE_INCLUSIVE);
            holder.contentView.setText(spannableString);
        }
        // This writes the accumulated visibility and bias into the row's layout. It must run after
        // both type branches so their changes take effect.
        holder.constraintSet.applyTo(holder.itemLayout);
        //按钮显示
        if (indexMission.getStatus() == 1) { // 待领取
            if (indexMission.getType() == 1) { //现金红包
                holder.statusView.setText("去提现");
            } else if (indexMission.getType() == 2) { //答题红包
                holder.statusView.setText("去领钱");
            }
            holder.statusView.setBackground(context.getResources().getDrawable(R.drawable.radius_19dp_ffffb021_to_fffb8816_bg, null));
        } else if (indexMission.getStatus() == 2) { // 歇一歇
            if (indexMission.getType() == 2) {//答题红包
                long surplusSeconds = indexMission.getFreezeseconds();
                // The button shows the formatted remaining freeze time on one line and "后可领" on
                // the next.
                String formatContent = TimeUtils2.formatDuration(surplusSeconds);
                holder.statusView.setText(formatContent + "\n" + "后可领");
                holder.statusView.setBackground(context.getResources().getDrawable(R.drawable.radius_19dp_ffcecece_to_ffb1b1b1_bg, null));
            }
        } else if (indexMission.getStatus() == 3) { // 已完成
            holder.statusView.setText("已完成");
            holder.statusView.setBackground(context.getResources().getDrawable(R.drawable.radius_19dp_ffcecece_to_ffb1b1b1_bg, null));
        } else if (indexMission.getStatus() == 4) { // 立即提现
            if (indexMission.getType() == 1) { //现金红包
                holder.statusView.setText("立即提现");
                holder.statusView.setBackground(context.getResources().getDrawable(R.drawable.radius_19dp_ff9e37_to_ff5721_bg, null));
            }
        }

        //领钱按钮点击
        QfqFunctionUtil.setClickEvent(holder.statusView, () -> handleMissionClick(indexMission));
    }

    @NonNull
    @Override
    public IndexMissionNewViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The view is inflated with attachToRoot set to false because RecyclerView attaches the
        // item view itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_index_mission, parent, false);
        return new IndexMissionNewViewHolder(itemView);
    }

    /**
     * 按钮点击
     * @param indexMission 数据
     */
    private void handleMissionClick(IndexMissionData indexMission) {
        // 已完成状态
        if (indexMission.getStatus() == 3) {
            // A completed mission only shows a toast and returns early, so no dialog opens.
            ToastUtils.showShort("休息一下吧，明天可继续领");
            return;
        }
        // 待领取 处于立即领取状态
        if (indexMission.getStatus() == 1) {
            // A mission waiting to be claimed opens the red-packet dialog for type 1 or the quiz
            // dialog for type 2.
            if (indexMission.getType() == 1) { // 现金红包
                // 打开红包弹窗
                Intent intent = new Intent(context, ExtraRedPacketActivityDialog.class);
                context.startActivity(intent);
            } else if (indexMission.getType() == 2) { // 答题红包
                // 打开答题弹窗
                Intent intent = new Intent(context, AnswerAwardActivityDialog.class);
                context.startActivity(intent);
            }
        } else if (indexMission.getStatus() == 2) { // 处在歇一歇状态
            // 吐司显示具体时间
            long surplusSeconds = indexMission.getFreezeseconds();
            // A resting mission shows the remaining freeze time in a toast instead of opening
            // anything.
            String formatContent = TimeUtils2.formatDuration(surplusSeconds);
            ToastUtils.showShort(formatContent + "后可领");
        } else if (indexMission.getStatus() == 4) { //立即提现
            // 打开提现弹窗
            Intent intent = new Intent(context, WithDrawActivityDialog.class);
            // Status 4 opens the withdraw dialog whatever the type, even though the button only
            // gets a label for type 1.
            context.startActivity(intent);
        }
    }

    /**
     * Looks up the row's child views once, so the bind methods never call findViewById again.
     */
    public class IndexMissionNewViewHolder extends RecyclerView.ViewHolder {
        public ImageView iconView;
        public TextView contentView;
        public TextView statusView;
        public ProgressBar progressBar;
        public TextView percentView;
        public ImageView redPacketIcon;
        public Group progressGroup;
        public ConstraintLayout itemLayout;
        /**
         * This set is per holder and starts as a copy of the inflated layout's constraints. Binds
         * then change it and apply it back to itemLayout.
         */
        public ConstraintSet constraintSet;

        public IndexMissionNewViewHolder(@NonNull View itemView) {
            super(itemView);
            iconView = itemView.findViewById(R.id.iv_icon);
            contentView = itemView.findViewById(R.id.tv_content);
            progressBar = itemView.findViewById(R.id.pb);
            percentView = itemView.findViewById(R.id.tv_percent);
            redPacketIcon = itemView.findViewById(R.id.iv_red_packet_icon);
            progressGroup = itemView.findViewById(R.id.pb_group);
            statusView = itemView.findViewById(R.id.tv_status);
            itemLayout = itemView.findViewById(R.id.cl_item);
            constraintSet = new ConstraintSet();
            // Cloning must happen after itemLayout is found, because it copies that layout's
            // current constraints as the starting state.
            constraintSet.clone(itemLayout);
        }
    }
}
