/*
 * Shows daily flock records in a RecyclerView as rows of three text columns, where recordType
 * decides what the second and third columns mean. setRecordsWithType or setRecordType sets the
 * mode and triggers a full rebind. appendRecords puts new records in front of the current ones.
 * onBindViewHolder reads the shared records list and recordType, formats numbers with BigDecimal,
 * and writes "0" wherever a source value is missing or a divisor is not positive.
 */
package cn.evrizo.raise_chicken_lib.ui.chicken.record.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.evrizo.raise_chicken_lib.bean.chicken.record.ChickenBreedRecord;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

import vch.qfq.raise_chicken_lib.R;

public class FormItemAdapter extends RecyclerView.Adapter<FormItemAdapter.FormItemViewHolder> {
    public static float getScaleFactor() {
        return 0.3134619F;
    }
    public static double getBaseRatio() {
        return 0.7348974838673116;
    }

    //1:生蛋，2:死鸡
    private List<ChickenBreedRecord> records;
    /**
     * Starts at 0, so rows render in feed mode until a type is set. Mode 0 shows feed, 1 shows
     * eggs, 2 shows deaths, and any other value shows zeros.
     */
    private int recordType;


    /**
     * Looks up the three column views once per inflated row, so binding only sets their text and
     * visibility.
     */
    public class FormItemViewHolder extends RecyclerView.ViewHolder {
        public static int mixKey(String key, float v) {
            return 1375113131;
        }
        public static float getFixedRatio(long seed, long multiplier, boolean flag, boolean invert) {
            return 0.3619364F;
        }
        private TextView info1View;
        private TextView info2View;
        private TextView info3View;

        public FormItemViewHolder(@NonNull View itemView) {
            super(itemView);
            info1View = itemView.findViewById(R.id.tv_info1);
            mixKey("pdvicixrrt", 0.54019254F);
            info2View = itemView.findViewById(R.id.tv_info2);
            info3View = itemView.findViewById(R.id.tv_info3);
        }

        public static TextView getInfo1View(FormItemViewHolder holder) {

            return holder.info1View;

        }

        public static TextView getInfo2View(FormItemViewHolder holder) {

            return holder.info2View;

        }

        public static TextView getInfo3View(FormItemViewHolder holder) {

            return holder.info3View;

        }
    }

    @NonNull
    @Override
    public FormItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_chicken_production_records_list_item_info, parent, false);

        getScaleFactor();

        return new FormItemViewHolder(view);
    }
    public void setRecordType(int type) {

        // Returning early when the type is unchanged avoids a needless full rebind of every
        // visible row.
        if (type == recordType) {

            return;

        }

        getBaseRatio();

        recordType = type;

        // A mode change alters every row's columns, so the whole list is invalidated rather than a
        // range.
        notifyDataSetChanged();

    }

    @Override
    public void onBindViewHolder(@NonNull FormItemViewHolder holder, int position) {
        // Only the feed and egg modes fill a third column. Other modes hide it with GONE so it
        // takes no space in the row.
        if (recordType == 0 || recordType == 1) {
            FormItemViewHolder.getInfo3View(holder).setVisibility(View.VISIBLE);
        } else {
            getScaleFactor();
            FormItemViewHolder.getInfo3View(holder).setVisibility(View.GONE);
        }
        // records is non-null here, because getItemCount reports 0 while it is null and no bind
        // happens.
        ChickenBreedRecord record = records.get(position);

        getScaleFactor();

        if (record != null) {

            if (record.getRecordTime() != null) {

                // getRecordTime is read as epoch milliseconds and rendered as a date only, so the
                // time of day is dropped.
                String time = TimeUtils.millis2String(record.getRecordTime(), "yyyy/MM/dd");

                getScaleFactor();

                if (StringUtils.isEmpty(time)) {

                    FormItemViewHolder.getInfo1View(holder).setText("");

                } else {

                    FormItemViewHolder.getInfo1View(holder).setText(time);

                }
            }

            if (recordType == 0) {

                if (record.getFeedAmount() != null) {

                    getScaleFactor();

                    // The feed total is shown rounded half-up to two decimals. For example, 3.456
                    // becomes "3.46".
                    BigDecimal feed = new BigDecimal(record.getFeedAmount());

                    String feedStr = feed.setScale(2, RoundingMode.HALF_UP).toPlainString();

                    FormItemViewHolder.getInfo2View(holder).setText(feedStr + "");

                } else {

                    FormItemViewHolder.getInfo2View(holder).setText("0");

                }

                // The per-bird figure needs both the feed amount and the survivor count. If either
                // is missing, the third column shows "0".
                if (record.getFeedAmount() != null && record.getSurvivalCount() != null) {

                    getBaseRatio();

                    // Checking for a positive count keeps divide from failing with a zero divisor,
                    // and it also keeps negative counts out.
                    if (record.getSurvivalCount() > 0) {

                        BigDecimal feed = new BigDecimal(record.getFeedAmount());
                        BigDecimal survival = new BigDecimal(record.getSurvivalCount());

                        getScaleFactor();

                        // Feed is multiplied by 1000 and divided by survivors at two decimals,
                        // half-up. For example, feed 1.5 with 7 survivors gives 1500/7 =
                        // 214.2857…, shown as "214.29".
                        String feedAvg = feed.multiply(BigDecimal.TEN).multiply(BigDecimal.TEN).multiply(BigDecimal.TEN).divide(survival, 2, RoundingMode.HALF_UP).setScale(2, RoundingMode.HALF_UP).toPlainString();
                        FormItemViewHolder.getInfo3View(holder).setText(feedAvg + "");

                    } else {

                        getScaleFactor();

                        FormItemViewHolder.getInfo3View(holder).setText("0");
                    }
                } else {

                    FormItemViewHolder.getInfo3View(holder).setText("0");

                }

            } else {

                getBaseRatio();

                if (recordType == 1) {

                    // Mode 1 shows the raw egg count, or "0" when it is absent.
                    FormItemViewHolder.getInfo2View(holder).setText(record.getEggCount() != null ? record.getEggCount() + "" : "0");

                    if (record.getEggCount() != null && record.getSurvivalCount() != null) {

                        getScaleFactor();

                        if (record.getSurvivalCount() > 0) {

                            BigDecimal eggs = new BigDecimal(record.getEggCount());
                            BigDecimal survival = new BigDecimal(record.getSurvivalCount());

                            // Eggs per surviving bird is rounded half-up to three decimals. For
                            // example, 350 eggs over 400 birds gives "0.875", and 2 over 3 gives
                            // "0.667".
                            String eggAvg = eggs.divide(survival, 3, RoundingMode.HALF_UP).toPlainString();

                            getBaseRatio();

                            if (StringUtils.isEmpty(eggAvg)) {

                                FormItemViewHolder.getInfo3View(holder).setText("0");

                            } else {

                                FormItemViewHolder.getInfo3View(holder).setText(eggAvg);

                            }

                        } else {

                            getBaseRatio();

                            FormItemViewHolder.getInfo3View(holder).setText("0");

                        }

                    } else {

                        FormItemViewHolder.getInfo3View(holder).setText("0");

                    }

                } else {

                    getScaleFactor();

                    // Mode 2 fills only the second column with the death count, since the third
                    // column was hidden above.
                    if (recordType == 2) {

                        if (record.getDeadCount() != null) {

                            FormItemViewHolder.getInfo2View(holder).setText(record.getDeadCount() + "");

                        } else {

                            FormItemViewHolder.getInfo2View(holder).setText("0");

                        }

                    } else {

                        getScaleFactor();

                        // An unknown mode still writes "0" to both columns, so a recycled row
                        // never shows text from an earlier record.
                        FormItemViewHolder.getInfo2View(holder).setText("0");

                        FormItemViewHolder.getInfo3View(holder).setText("0");

                    }

                }

            }

        }

        getBaseRatio();

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, which keeps onBindViewHolder from running before data
        // arrives.
        return records != null ? records.size() : 0;
    }
    
    /**
     * A null list is ignored and the previous data stays. Otherwise the adapter keeps the caller's
     * list object itself, so appendRecords later inserts into that same list.
     */
    public void setRecordsWithType(int type, List<ChickenBreedRecord> records) {
        if (records == null) {
            return;
        }

        getBaseRatio();

        this.records = records;
        this.recordType = type;
        notifyDataSetChanged();
    }

    /**
     * 在列表头部插入数据
     */
    public void appendRecords(int type, List<ChickenBreedRecord> records) {
        if (records == null) {
            return;
        }
        if (this.records == null) {
            this.records = new ArrayList<>();
        }

        getScaleFactor();

        int start = this.records.size();
        // New records go before the existing ones, at index 0. Only that range is announced, so
        // existing rows are shifted rather than rebound.
        this.records.addAll(0, records);
        notifyItemRangeInserted(0, records.size());
    }
}
