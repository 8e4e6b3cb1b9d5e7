/*
 * Binds a list of RemitProcessBean steps into rows, each with a text label and a status icon.
 * Status 0, 1 or 2 picks the icon, only status 2 gets the ff2c2c2c text color, and status 1 gets
 * an endlessly spinning icon. Callers hand over the list through setData and then either rebind
 * everything or send a partial refresh. The String payload "更新进度" redoes text, color, icon and
 * spin, while "更新内容" redoes the text only. The adapter keeps the list reference it is given, so a
 * partial refresh reads whatever the bean holds at that moment.
 */
package cn.evrizo.raise_chicken_lib.ui.chicken.new_comer.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.evrizo.raise_chicken_lib.bean.new_comer.RemitProcessBean;

import com.blankj.utilcode.util.StringUtils;

import java.lang.ref.WeakReference;
import java.util.List;

import vch.qfq.raise_chicken_lib.R;

public class RemitProcessAdapter extends RecyclerView.Adapter<RemitProcessAdapter.RemitViewHolder> {
    /**
     * Held weakly so the adapter does not keep the Context alive; every bind dereferences it to
     * read colors and load the animation.
     */
    private WeakReference<Context> contextRef;
    /**
     * Stays null until setData receives a non-null list; getItemCount reports 0 meanwhile, so no
     * bind reads it.
     */
    private List<RemitProcessBean> beans;
    private int processIndex = 0;


    public RemitProcessAdapter(Context context) {
        contextRef = new WeakReference<>(context);
    }

    /**
     * A null list is ignored and leaves the previous rows on screen; a non-null list replaces the
     * reference and redraws every row.
     */
    public void setData(List<RemitProcessBean> data) {
        if (data == null) {
            return;
        }
        this.beans = data;
        this.notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RemitViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_remit_process, parent, false);
        return new RemitViewHolder(itemView);
    }


    /**
     * Full bind sets label, text color, icon and spin state from scratch, since a recycled holder
     * may still show another row's values.
     */
    @Override
    public void onBindViewHolder(@NonNull RemitViewHolder holder, int position) {

        RemitProcessBean info = beans.get(position);
        if (StringUtils.isEmpty(info.getContent())) {
            holder.iconView.setText("");
        } else {
            holder.iconView.setText(info.getContent());
        }
        // Only the finished step (status 2) gets the darker color; statuses 0, 1 and any other
        // value fall to ffc4c4c4.
        if (info.getStatus() == 2) {
            holder.iconView.setTextColor(contextRef.get().getResources().getColor(R.color.ff2c2c2c));

        } else {

            holder.iconView.setTextColor(contextRef.get().getResources().getColor(R.color.ffc4c4c4));
        }


        // A status outside 0–2 sets no image, so the holder keeps whatever icon it last displayed.
        if (info.getStatus() == 0) {
            holder.contentView.setImageResource(R.drawable.process_unselect);
        } else if (info.getStatus() == 1) {
            holder.contentView.setImageResource(R.drawable.remit_loading);
        } else if (info.getStatus() == 2) {
            holder.contentView.setImageResource(R.drawable.process_select);
        }
        //清零动画
        if (holder.contentView.getAnimation() != null) {
            // Holders are reused, so without cancelling, a spin started for a status-1 row would
            // keep running after the holder is rebound to a status-0 or status-2 row.
            holder.contentView.getAnimation().cancel();
            holder.contentView.clearAnimation();
        }
        // Status 1 spins the icon at one turn per 750 ms with repeat count -1
        // (Animation.INFINITE), linear so the speed stays even, until the holder is rebound.
        if (info.getStatus() == 1) {
            Animation animation = AnimationUtils.loadAnimation(this.contextRef.get(), R.anim.rotation_0_to_360);
            animation.setDuration(750);
            animation.setRepeatCount(-1);
            animation.setInterpolator(new LinearInterpolator() );
            holder.contentView.startAnimation(animation);
        }
    }

    /**
     * Partial bind driven by notifyItemChanged payloads; an empty payload list goes through super,
     * which calls the full two-argument bind.
     */
    @Override
    public void onBindViewHolder(@NonNull RemitViewHolder viewHolder, int i, @NonNull List<Object> payload) {
        if (payload.isEmpty()) {
            super.onBindViewHolder(viewHolder, i, payload);
        } else {
            // 局部刷新操作
            RemitProcessBean info = beans.get(i);
            // Several payloads may be merged into one bind; each String is handled in order, and
            // any other String or non-String object is skipped.
            for (Object payloadItem : payload) {
                if (payloadItem instanceof String) {
                    if (((String) payloadItem).equals("更新进度")) {
                        if (StringUtils.isEmpty(info.getContent())) {
                            viewHolder.iconView.setText("");
                        } else {
                            viewHolder.iconView.setText(info.getContent());
                        }
                        if (info.getStatus() == 2) {
                            viewHolder.iconView.setTextColor(contextRef.get().getResources().getColor(R.color.ff2c2c2c));

                        } else {

                            viewHolder.iconView.setTextColor(contextRef.get().getResources().getColor(R.color.ffc4c4c4));
                        }

                        if (info.getStatus() == 0) {
                            viewHolder.contentView.setImageResource(R.drawable.process_unselect);
                        } else if (info.getStatus() == 1) {
                            viewHolder.contentView.setImageResource(R.drawable.remit_loading);
                        } else if (info.getStatus() == 2) {
                            viewHolder.contentView.setImageResource(R.drawable.process_select);
                        }
                        //清零动画
                        if (viewHolder.contentView.getAnimation() != null) {
                            viewHolder.contentView.getAnimation().cancel();
                            viewHolder.contentView.clearAnimation();
                        }
                        if (info.getStatus() == 1) {
                            Animation animation = AnimationUtils.loadAnimation(this.contextRef.get(), R.anim.rotation_0_to_360);
                            // This path spins at 500 ms per turn instead of the 750 ms set in the
                            // full bind, so the speed a row shows depends on which bind ran last.
                            animation.setDuration(500);
                            animation.setRepeatCount(-1);
                            animation.setInterpolator(new LinearInterpolator());
                            viewHolder.contentView.startAnimation(animation);
                        }

                    } else {
                        //更新内容
                        if (((String) payloadItem).equals("更新内容")) {

                            // "更新内容" touches only the label; color, icon and animation stay as the
                            // last bind left them.
                            if (StringUtils.isEmpty(info.getContent())) {
                                viewHolder.iconView.setText("");
                            } else {
                                viewHolder.iconView.setText(info.getContent());
                            }

                        }
                    }
                }
            }
        }


    }

    @Override
    public int getItemCount() {
        return beans == null ? 0 : beans.size();
    }

    /**
     * Non-static inner class: contentView holds the status ImageView (iv_icon) and iconView the
     * label TextView (tv_content).
     */
    public class RemitViewHolder extends RecyclerView.ViewHolder {
        private ImageView contentView;
        private TextView iconView;

        public RemitViewHolder(@NonNull View itemView) {
            super(itemView);
            contentView = (ImageView) itemView.findViewById(R.id.iv_icon);
            iconView = (TextView) itemView.findViewById(R.id.tv_content);
        }
    }
}
