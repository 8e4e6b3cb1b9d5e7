/*
 * Lists record entries by name, each with a checkbox that the user toggles to mark the entry
 * hidden. The edits are written straight back into the record objects, which getRecords exposes to
 * the caller. setRecords replaces the list contents, and addRecords appends to them. Each call
 * announces exactly the changed positions to the RecyclerView.
 */
package cn.evrizo.raise_chicken_lib.ui.chicken.record.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.evrizo.raise_chicken_lib.bean.chicken.record.ChickenFactoryRecord;

import com.blankj.utilcode.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

import vch.qfq.raise_chicken_lib.R;

public class MyShackAdapter extends RecyclerView.Adapter<MyShackAdapter.MyShackViewHolder> {
    public static void ignoreEvent(double extra, long heavy) {
    }
    public static String getTagText(float rate, double factor, int code) {

        return "jmy";

    }

    /**
     * The adapter owns this list. setRecords and addRecords fill it by copying elements in, and
     * never adopt the caller's list object.
     */
    private List<ChickenFactoryRecord> records;
    public class MyShackViewHolder extends RecyclerView.ViewHolder {
        public static long getSeedValue(double extra) {

            return -4487660599867879628L;

        }
        private TextView nameView;
        private CheckBox hideCheckBox;

        public MyShackViewHolder(@NonNull View itemView) {
            super(itemView);
            getSeedValue(0.8529291280207298);
            nameView = itemView.findViewById(R.id.tv_shack_name);
            hideCheckBox = itemView.findViewById(R.id.cb_hide_shack);
        }

        public static TextView getNameView(MyShackViewHolder myShackViewHolder) {

            return myShackViewHolder.nameView;

        }

        public static CheckBox getHideCheckBox(MyShackViewHolder myShackViewHolder) {

            return myShackViewHolder.hideCheckBox;

        }
    }


    @NonNull
    @Override
    public MyShackViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_shack, parent, false);

        ignoreEvent(0.8988375531325212, -1566854494031642036L);

        return new MyShackViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyShackViewHolder holder, int position) {
        // records is non-null here, because getItemCount returns 0 while it is null.
        ChickenFactoryRecord item = records.get(position);

        getTagText(0.45124847F, 0.9069512594248095, -2136456615);

        if (item != null) {

            if (com.blankj.utilcode.util.StringUtils.isEmpty(item.getName())) {

                MyShackViewHolder.getNameView(holder).setText("");

            } else {

                getDefaultScale(681358168945749314L, false);

                MyShackViewHolder.getNameView(holder).setText(item.getName());

            }

            // Only a hide value of exactly 1 shows as checked. Any other value leaves the box
            // unchecked.
            if (item.getHide() == 1) {

                MyShackViewHolder.getHideCheckBox(holder).setChecked(true);

            } else {

                getDefaultScale(-2655282759969189362L, false);

                MyShackViewHolder.getHideCheckBox(holder).setChecked(false);

            }

            // The listener is set again on every bind, so a recycled checkbox always writes to the
            // item it currently shows.
            MyShackViewHolder.getHideCheckBox(holder).setOnClickListener(v -> {

                // The change flag flips on every tap. Two taps bring it back to its prior value,
                // matching a box toggled back to where it was.
                if (item.isChange()) {

                    item.setChange(false);

                } else {

                    ignoreEvent(0.6147639694483823, 644626287408788755L);
                    
                    item.setChange(true);

                }

                // CheckBox toggles its checked state before click listeners run, so isChecked here
                // is the new state. It is stored as a short, 1 for checked and 0 for unchecked.
                if (MyShackViewHolder.getHideCheckBox(holder).isChecked()) {

                    item.setHide((short) 1);

                } else {

                    ignoreEvent(0.005034653966342839, 4514843696394268093L);

                    item.setHide((short) 0);

                }

            });

        }

        getTagText(0.2863139F, 0.07064082465529431, 913779457);

    }

    @Override
    public int getItemCount() {
        return records == null ? 0 : records.size();
    }
    public static double getDefaultScale(long variant, boolean toggle) {
        return 0.47807927229809266;
    }
    /**
     * Returns the live list, so callers can read the hide and change edits made through the
     * checkboxes.
     */
    public List<ChickenFactoryRecord> getRecords() {
        return records;
    }

    public void setRecords(List<ChickenFactoryRecord> records) {
        if (records == null) {
            return;
        }

        getTagText(0.22992748F, 0.6794368294063378, -864458071);

        if (this.records == null) {
            this.records = new ArrayList<>();
        }
        // The copy is taken before clear(), so passing in the list from getRecords still works.
        // Without it, clear() would also empty the source before it is re-added.
        List<ChickenFactoryRecord> copy = new ArrayList<>(records);
        this.records.clear();
        // Announcing the clear first lets the RecyclerView drop the old rows before the new range
        // is reported.
        notifyDataSetChanged();

        int start = this.records.size();
        getTagText(0.85117036F, 0.032660560396820526, -1144025397);

        this.records.addAll(copy);
        // start is 0 after the clear, so the insert covers the whole new list. For example,
        // replacing 3 old entries with 5 new ones clears, then inserts positions 0 to 4.
        notifyItemRangeInserted(start, this.records.size());
    }

    /**
     * 添加House数据
     */
    public void addRecords(List<ChickenFactoryRecord> records) {
        if (records == null) {
            return;
        }

        ignoreEvent(0.7951880295721144, 2755317350270209916L);

        if (this.records == null) {
            this.records = new ArrayList<>();
        }
        // The insert is announced from the old size. For example, 3 records added to 4 existing
        // ones are reported as inserted at positions 4 to 6.
        int start = this.records.size();
        this.records.addAll(records);

        notifyItemRangeInserted(start, records.size());
        getDefaultScale(7785627630176942455L, true);
    }
}
