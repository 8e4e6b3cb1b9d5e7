/*
 * Binds a list of RecordItemBean rows, each showing a shack title, a survival count, a three-way
 * tab bar and a nested RecyclerView of ChickenBreedRecord entries drawn by a FormItemAdapter for
 * the selected tab. The chosen tab is written back into each bean so a rebind restores it, and
 * survival-count changes travel as a string payload that refreshes only the count text. Tapping a
 * row's record text looks for today's entry in that row's list, falls back to a ChickenRecordStore
 * query on an IO thread, and opens CreateChickenShackRecordActivity with the factory, the record
 * found and both positions. updateChildRecord applies the editor's result back to the row,
 * treating the child list as newest-first: it replaces, removes or inserts entries, and keeps a
 * list of ten or more at its current size when adding. The fields selectedIndex and
 * todayChildRecord are shared by all rows and rewritten on every tap.
 */
package cn.evrizo.raise_chicken_lib.ui.chicken.record.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.evrizo.raise_chicken_lib.bean.chicken.record.ChickenBreedRecord;
import cn.evrizo.raise_chicken_lib.bean.chicken.record.RecordItemBean;
import cn.evrizo.raise_chicken_lib.ui.chicken.record.activity.CreateChickenShackRecordActivity;
import cn.evrizo.raise_chicken_lib.view.SimpleDividerItemDecoration;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import chicken.db.ChickenRecordStore;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 生产记录列表适配器
 */
public class ProductRecordAdapter extends RecyclerView.Adapter<ProductRecordAdapter.RecordViewHolder> {
    /**
     * Rows shown by the adapter; stays null until addRecordItem, appendRecordItems or
     * setRecordItems creates it, and getItemCount reports 0 while it is null.
     */
    private List<RecordItemBean> recordItems;
    /**
     * Used for string and drawable resources during binding and also to start the editor activity.
     */
    private Context context;
    /**
     * Optional; every call site checks it for null, so with no listener the lookups and queries
     * run without a loading indicator.
     */
    private LoadingListener loadingListener;

    /**
     * showLoading is called before the editor lookup or the refill query starts, and hideLoading
     * once that work succeeds or fails.
     */
    public interface LoadingListener {
        void showLoading();

        void hideLoading();
    }

    /**
     * Keeps only the context; rows arrive later through the list-setting methods.
     */
    public ProductRecordAdapter(Context context) {
        this.context = context;
    }

    public void setLoadingListener(LoadingListener loadingListener) {
        this.loadingListener = loadingListener;
    }

    @NonNull
    @Override
    public RecordViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false, because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_chicken_production_records, parent, false);
        return new RecordViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecordViewHolder holder, int position) {
        // A null bean returns early and leaves the holder showing whatever a previous bind put
        // there.
        RecordItemBean recordItemBean = recordItems.get(position);
        if (recordItemBean == null) return;
        // Factory id 1 gets special title text: the name plus a prompt only when the name equals
        // the reference_template string, otherwise an empty name. Other rows show the name, and a
        // null name becomes the text "null" through the string concatenation.
        if (recordItemBean.getFactoryId() == 1) {
            if (!StringUtils.isEmpty(recordItemBean.getName()) && recordItemBean.getName().equals(context.getResources().getString(R.string.reference_template))) {
                holder.shackNameText.setText(String.format(context.getResources().getString(R.string.record_form_title), recordItemBean.getName() + "，请您新进鸡群"));
            } else {
                holder.shackNameText.setText(String.format(context.getResources().getString(R.string.record_form_title), ""));
            }
        } else {
            holder.shackNameText.setText(String.format(context.getResources().getString(R.string.record_form_title), recordItemBean.getName() + ""));
        }
        // The count is turned into text before formatting, e.g. 120 becomes "120".
        holder.aliveText.setText(String.format(context.getResources().getString(R.string.record_form_alive), recordItemBean.getSurvivalCount() + ""));
        // Set before the check() calls below, so selecting the stored tab runs onTabChanged and
        // redraws the tab styling. RadioGroup skips the listener when that id is already checked,
        // which on a recycled holder keeps the styling from the earlier bind of the same tab. The
        // nested adapter onTabChanged reaches at this point is still the one from the previous
        // bind; the new one gets its type from setRecordsWithType below.
        holder.tabGroup.setOnCheckedChangeListener((group, checkedId) -> onTabChanged(recordItemBean, holder, group, checkedId));
        // The underline group is driven only by updateTabUi, so its listener does nothing.
        holder.tabLineGroup.setOnCheckedChangeListener((group, checkedId) -> {
        });
        // Positions 0, 1 and 2 select their tabs; any other value selects the first tab, and
        // onTabChanged then writes 0 back into the bean.
        switch (recordItemBean.getTabPosition()) {
            case 0:
                holder.tabGroup.check(R.id.rb_tab_1);
                break;

            case 1:
                holder.tabGroup.check(R.id.rb_tab_2);
                break;

            case 2:
                holder.tabGroup.check(R.id.rb_tab_3);
                break;

            default:
                holder.tabGroup.check(R.id.rb_tab_1);
                break;
        }
        // A null or empty record list shows the empty view instead of the nested list.
        if (recordItemBean.getRecordList() != null && recordItemBean.getRecordList().size() > 0) {
            holder.emptyView.setVisibility(View.GONE);
            holder.contentList.setVisibility(View.VISIBLE);
        } else {
            holder.emptyView.setVisibility(View.VISIBLE);
            holder.contentList.setVisibility(View.GONE);
        }
        holder.contentList.setLayoutManager(new LinearLayoutManager(context));
        // Decorations pile up on a recycled list, so the divider is added only the first time this
        // holder is bound.
        if (holder.contentList.getItemDecorationCount() == 0) {
            holder.contentList.addItemDecoration(new SimpleDividerItemDecoration(context));
        }
        // A new nested adapter per bind, given the stored tab and the bean's record list;
        // updateChildRecord later sends change notifications to this adapter when it edits that
        // list.
        FormItemAdapter formItemAdapter = new FormItemAdapter();
        formItemAdapter.setRecordsWithType(recordItemBean.getTabPosition(), recordItemBean.getRecordList());
        holder.contentList.setAdapter(formItemAdapter);
        // The holder's current position is read at click time and passed to the editor as itemPosition.
        QfqFunctionUtil.setClickEvent(holder.recordText, () -> openRecordEditor(recordItemBean, holder.getAdapterPosition()));
    }

    /**
     * Payload overload: RecyclerView calls it for every bind, and with no payloads the base
     * implementation forwards to the full bind above.
     */
    @Override
    public void onBindViewHolder(@NonNull RecordViewHolder holder, int position,
                                 @NonNull List<Object> payloads) {
        if (payloads.isEmpty()) {
            // 如果没有局部更新，调用完整绑定
            super.onBindViewHolder(holder, position, payloads);
        } else {
            // 局部更新
            RecordItemBean recordItemBean = recordItems.get(position);
            // Only the string sent by updateSurvivalCount refreshes anything, and only the
            // survival count text; other payload types and empty strings are ignored.
            for (int i = 0; i < payloads.size(); i++) {
                if (payloads.get(i) instanceof String) {
                    String wordItem = (String) payloads.get(i);
                    if (StringUtils.isEmpty(wordItem)) {
                        continue;
                    }
                    // This text must equal the payload passed in updateSurvivalCount, otherwise
                    // the partial update changes nothing.
                    if (wordItem.equals("更新存栏量")) {
                        holder.aliveText.setText(String.format(context.getResources().getString(R.string.record_form_alive), recordItemBean.getSurvivalCount() + ""));
                    }
                }
            }
        }
    }


    /**
     * Stores the selected tab in the bean so later binds restore it, then restyles the row. An
     * unknown id leaves the stored position unchanged but still re-applies it to the nested
     * adapter.
     */
    private void onTabChanged(RecordItemBean recordItemBean, RecordViewHolder holder, RadioGroup group, int checkedId) {
        if (checkedId == R.id.rb_tab_1) {
            recordItemBean.setTabPosition(0);
            updateTabUi(holder, 0);
        } else if (checkedId == R.id.rb_tab_2) {
            recordItemBean.setTabPosition(1);
            updateTabUi(holder, 1);
        } else if (checkedId == R.id.rb_tab_3) {
            recordItemBean.setTabPosition(2);
            updateTabUi(holder, 2);
        }
        // instanceof alone already rejects null; this lets the nested list switch its columns
        // without being rebuilt.
        if (holder.contentList.getAdapter() != null && holder.contentList.getAdapter() instanceof FormItemAdapter) {
            ((FormItemAdapter) holder.contentList.getAdapter()).setRecordType(recordItemBean.getTabPosition());
        }
    }

    /**
     * Applies the look of one tab: the underline position, a card background for the left, middle
     * or right tab, and the header texts. Tabs 0 and 1 set row3Text visible again, which matters
     * because tab 2 hides it on the same recycled holder. Any other value changes nothing.
     */
    public void updateTabUi(RecordViewHolder holder, int reportType) {
        if (reportType == 0) {
            //总重量
            holder.tabLineGroup.check(R.id.rb_tab_line_1);
            holder.contentLayout.setBackgroundResource(R.drawable.chicken_production_records_list_bg_4_card_left);
            holder.row2Text.setVisibility(View.VISIBLE);
            holder.row3Text.setVisibility(View.VISIBLE);
            holder.row2Text.setText(context.getString(R.string.total_unit_kg));
            holder.row3Text.setText(context.getString(R.string.average_g));
        } else if (reportType == 1) {
            //个数
            holder.tabLineGroup.check(R.id.rb_tab_line_2);
            holder.contentLayout.setBackgroundResource(R.drawable.chicken_production_records_list_bg_4_card);
            holder.row2Text.setVisibility(View.VISIBLE);
            holder.row3Text.setVisibility(View.VISIBLE);
            holder.row2Text.setText(context.getString(R.string.total_unit_ge));
            holder.row3Text.setText(context.getString(R.string.average_ge));
        } else if (reportType == 2) {
            //总个数
            holder.tabLineGroup.check(R.id.rb_tab_line_3);

            holder.contentLayout.setBackgroundResource(R.drawable.chicken_production_records_list_bg_4_card_right);
            holder.row2Text.setVisibility(View.VISIBLE);
            holder.row3Text.setVisibility(View.GONE);
            holder.row2Text.setText(context.getString(R.string.total_unit_single));
        }
    }

    @Override
    public int getItemCount() {
        return recordItems == null ? 0 : recordItems.size();
    }

    /**
     * Prepends one row and ignores null. Every existing row moves down one position, so a position
     * handed out earlier, such as the itemPosition given to the editor, now refers to the row
     * above the one it named.
     */
    public void addRecordItem(RecordItemBean recordItem) {
        if (recordItem == null) {
            return;
        }
        if (recordItems == null) {
            recordItems = new ArrayList<>();
        }
        // 添加到列表的第一个位置
        recordItems.add(0, recordItem);
        notifyItemInserted(0);
    }

    /**
     * Notifies only the appended range, e.g. 4 existing rows plus 3 new ones notifies positions 4
     * to 6. Null is ignored; an empty list notifies a range of zero.
     */
    public void appendRecordItems(List<RecordItemBean> items) {
        if (items == null) {
            return;
        }
        if (recordItems == null) {
            recordItems = new ArrayList<>();
        }
        int start = recordItems.size();
        recordItems.addAll(items);
        notifyItemRangeInserted(start, items.size());
    }

    /**
     * Needs a list already set and a valid position. The payload sends RecyclerView down the
     * partial path, which rewrites only the survival count text and leaves the row's tab and
     * nested list as they are.
     */
    public void updateSurvivalCount(int position, long survivalCount) {
        if (recordItems != null) {
            recordItems.get(position).setSurvivalCount(survivalCount);
            notifyItemChanged(position, "更新存栏量");
        }
    }

    /**
     * Always clears the current rows first, so passing null leaves the adapter empty. After the
     * clear start is 0, so the inserted range covers the whole new list, e.g. 5 items notify
     * positions 0 to 4.
     */
    public void setRecordItems(List<RecordItemBean> items) {
        if (recordItems == null) {
            recordItems = new ArrayList<>();
        }
        recordItems.clear();
        notifyDataSetChanged();
        if (items == null) {
            return;
        }
        int start = recordItems.size();
        recordItems.addAll(items);
        notifyItemRangeInserted(start, recordItems.size());
    }

    /**
     * Finds today's record in the row's list by comparing formatted day strings; if one exists the
     * editor opens at once with it and its index, otherwise the store is asked for today's record
     * on an IO thread and the editor opens with that answer.
     */
    private void openRecordEditor(RecordItemBean recordItem, int itemPosition) {
        if (loadingListener != null) {
            loadingListener.showLoading();
        }
        //获取今日生产记录的位置
        String currentDayFormat = TimeUtils.millis2String(System.currentTimeMillis(), "yyyy/MM/dd");
        // Both shared fields are reset on every tap so a value from an earlier row is never
        // carried over.
        todayChildRecord = null;
        selectedIndex = -1;
        if (recordItem.getRecordList() != null) {
            // The first record whose day matches wins; null records and records without a time are
            // skipped.
            for (int i = 0; i < recordItem.getRecordList().size(); i++) {
                ChickenBreedRecord record = recordItem.getRecordList().get(i);
                if (record == null) {
                    continue;
                }
                if (record.getRecordTime() == null) {
                    continue;
                }
                String dayFormat = TimeUtils.millis2String(record.getRecordTime(), "yyyy/MM/dd");
                if (currentDayFormat.equals(dayFormat)) {
                    //找到今日的生产记录
                    todayChildRecord = record;
                    selectedIndex = i;
                    break;
                }
            }
        }
        // Parsing the day string back gives midnight at the start of today, which is the time
        // passed with the factory id to the lookup.
        if (selectedIndex == -1) {
            //没有找到今日生产记录，查询记录
            ThreadUtils.executeByIo(new ThreadUtils.Task<ChickenBreedRecord>() {
                @Override
                public ChickenBreedRecord doInBackground() throws Throwable {
                    return ChickenRecordStore.getInstance().findBreedRecord(recordItem.getFactoryId(), TimeUtils.string2Millis(currentDayFormat, "yyyy/MM/dd"));
                }

                @Override
                public void onSuccess(ChickenBreedRecord result) {
                    if (loadingListener != null) {
                        loadingListener.hideLoading();
                    }
                    Intent intent = new Intent(context, CreateChickenShackRecordActivity.class);
                    intent.putExtra("factoryId", recordItem.getFactoryId());
                    intent.putExtra("factoryName", recordItem.getName());
                    intent.putExtra("data", result);
                    intent.putExtra("itemPosition", itemPosition);
                    intent.putExtra("recordItemPosition", selectedIndex);
                    context.startActivity(intent);
                }

                @Override
                public void onFail(Throwable t) {
                    ToastUtils.showShort("查询出错");
                    if (loadingListener != null) {
                        loadingListener.hideLoading();
                    }
                }

                @Override
                public void onCancel() {
                }
            });
        } else {
            //找到了今日生产记录
            Intent intent = new Intent(context, CreateChickenShackRecordActivity.class);
            // Same extras as the query path, but data is today's record from the row's own list
            // and recordItemPosition is its index there, which updateChildRecord uses to edit that
            // entry in place.
            intent.putExtra("factoryId", recordItem.getFactoryId());
            intent.putExtra("factoryName", recordItem.getName());
            intent.putExtra("data", todayChildRecord);
            intent.putExtra("itemPosition", itemPosition);
            intent.putExtra("recordItemPosition", selectedIndex);
            context.startActivity(intent);

            // Loading is hidden only after startActivity here, since no background work ran.
            if (loadingListener != null) {
                loadingListener.hideLoading();
            }
        }
    }

    /**
     * Holds a row's views, looked up once when the row is inflated.
     */
    public class RecordViewHolder extends RecyclerView.ViewHolder {
        private TextView recordText;
        private TextView shackNameText;
        private TextView aliveText;
        private RadioGroup tabGroup;
        private RadioGroup tabLineGroup;
        private TextView row1Text;
        private TextView row2Text;
        private TextView row3Text;
        private RecyclerView contentList;
        private LinearLayout contentLayout;
        private LinearLayout emptyView;


        /**
         * All ids come from view_chicken_production_records; an id missing from that layout leaves
         * its field null.
         */
        public RecordViewHolder(@NonNull View itemView) {
            super(itemView);
            recordText = itemView.findViewById(R.id.tv_record);
            shackNameText = itemView.findViewById(R.id.tv_shack_name);
            aliveText = itemView.findViewById(R.id.tv_alive);
            tabGroup = itemView.findViewById(R.id.rg_tab);
            tabLineGroup = itemView.findViewById(R.id.rg_tab_line);
            row1Text = itemView.findViewById(R.id.tv_row1);
            row2Text = itemView.findViewById(R.id.tv_row2);
            row3Text = itemView.findViewById(R.id.tv_row3);
            contentList = itemView.findViewById(R.id.rv_content);
            contentLayout = itemView.findViewById(R.id.ll_content);
            emptyView = itemView.findViewById(R.id.empty_view);
        }
    }

    //今日生产记录在列表中的位置
    private int selectedIndex;

    //今日生产记录
    private ChickenBreedRecord todayChildRecord;

    /**
     * 更新生产记录中的子生产记录
     *
     * @param recordItemViewHolder 父生产记录ViewHolder
     * @param recordItemPosition   子生产记录的position，-1表示新增
     * @param childRecord          子生产记录更新后的数据记录
     */
    public void updateChildRecord(RecordViewHolder recordItemViewHolder, int recordItemPosition, ChickenBreedRecord childRecord) {
        // Both the holder and the new record are required; either one null leaves everything
        // untouched.
        if (recordItemViewHolder == null) {
            return;
        }
        if (childRecord == null) {
            return;
        }
        // hide 0 marks a visible record, so the list replaces the empty view before the record is
        // placed.
        if (childRecord.getHide() == 0) {
            //显示记录列表
            recordItemViewHolder.contentList.setVisibility(View.VISIBLE);
            recordItemViewHolder.emptyView.setVisibility(View.GONE);
        }
        List<ChickenBreedRecord> recordList = null;
        if (recordItems != null) {
            // The row is found through the holder's current adapter position, so the holder must
            // still be bound to that row. A missing list is created and stored on the bean so
            // later binds see the same list.
            recordList = recordItems.get(recordItemViewHolder.getAdapterPosition()).getRecordList();
            if (recordList == null) {
                recordList = new ArrayList<>();
                recordItems.get(recordItemViewHolder.getAdapterPosition()).setRecordList(recordList);
            }
            // -1 means the editor created a new record; any other value is the index the record
            // had in this row's list.
            if (recordItemPosition != -1) {
                //编辑子生产记录
                if (childRecord.getHide() == 1) {
                    if (recordItemViewHolder.contentList.getAdapter() != null) {
                        recordList.remove(recordItemPosition);
                        recordItemViewHolder.contentList.getAdapter().notifyItemRemoved(recordItemPosition);
                        if (recordList.isEmpty()) {
                            //数据为0后不显示RecyclerView
                            recordItemViewHolder.contentList.setVisibility(View.GONE);
                            recordItemViewHolder.emptyView.setVisibility(View.VISIBLE);
                        }
                    }
                    // Exactly 9 after a removal means the list held 10, so the factory's records
                    // are queried again to fill the gap.
                    if (recordList.size() == 9) {
                        //补充一个子生产记录
                        RecordItemBean recordItemBean = recordItems.get(recordItemViewHolder.getAdapterPosition());
                        if (recordItemBean != null) {
                            if (loadingListener != null) {
                                loadingListener.showLoading();
                            }
                            //重新查询记录列表
                            ThreadUtils.executeByIo(new ThreadUtils.Task<List<ChickenBreedRecord>>() {
                                @Override
                                public List<ChickenBreedRecord> doInBackground() throws Throwable {
                                    return ChickenRecordStore.getInstance().listBreedRecords(recordItemBean.getFactoryId());
                                }

                                @Override
                                public void onSuccess(List<ChickenBreedRecord> result) {
                                    if (loadingListener != null) {
                                        loadingListener.hideLoading();
                                    }
                                    // Acts only when the store returned more records than the row
                                    // holds, and appends the last record of the result; e.g. 9
                                    // shown and 12 returned appends the twelfth.
                                    if (result != null && recordItemBean.getRecordList().size() < result.size()) {
                                        // The record goes into the list of the item the query was
                                        // started for. The holder is notified only while it still
                                        // shows that item.
                                        List<ChickenBreedRecord> tempRecordList = recordItemBean.getRecordList();
                                        // 添加新记录
                                        tempRecordList.add(result.get(result.size() - 1));
                                        int holderPosition = recordItemViewHolder.getAdapterPosition();
                                        if (holderPosition != RecyclerView.NO_POSITION && holderPosition < recordItems.size()
                                                && recordItems.get(holderPosition) == recordItemBean
                                                && recordItemViewHolder.contentList.getAdapter() != null) {
                                            recordItemViewHolder.contentList.getAdapter().notifyItemInserted(tempRecordList.size() - 1);
                                        }
                                    }
                                }

                                @Override
                                public void onFail(Throwable t) {
                                    if (loadingListener != null) {
                                        loadingListener.hideLoading();
                                    }
                                }

                                @Override
                                public void onCancel() {
                                }
                            });
                        }
                    }
                } else {
                    // A visible edited record replaces the old one at the same index, e.g. index 2
                    // swaps the third entry and refreshes only that row.
                    if (recordItemPosition >= 0 && recordItemViewHolder.contentList.getAdapter() != null) {
                        recordItems.get(recordItemViewHolder.getAdapterPosition()).getRecordList().set(recordItemPosition, childRecord);
                        recordItemViewHolder.contentList.getAdapter().notifyItemChanged(recordItemPosition);
                    }
                }
            } else {
                //新增子生产记录
                if (childRecord.getHide() == 1) {
                    // A new record that is already hidden is not added.
                    return;
                }
                // The list is treated as newest-first: index 0 holds the latest time and the last
                // index the earliest.
                int recordListSize = recordList.size();
                if (recordListSize > 0) {
                    Long firstTime = recordList.get(0).getRecordTime();
                    Long lastTime = recordList.get(recordListSize - 1).getRecordTime();
                    // With ten or more entries the size is kept: each insert here is paired with
                    // dropping the last entry.
                    if (recordListSize >= 10) {
                        //判断添加的数据的日期时间是否不晚于第一条记录
                        if (childRecord.getRecordTime() <= firstTime) {
                            // A record no later than the oldest shown entry would be the one
                            // dropped, so it is not added at all.
                            if (childRecord.getRecordTime() <= lastTime) {
                                //如果添加的数据的日期时间不晚于第一条记录和最后一条记录的时间，则什么都不做
                                return;
                            }
                            //遍历当前的记录列表，找到小于该记录的时间位置
                            int insertIndex = -1;
                            // Finds the first entry strictly earlier than the new one, so equal
                            // times keep the new record after them. E.g. times 50, 40, 30, ..., 5
                            // and a new 33 give index 2; the list grows to 11, then index 10, the
                            // old 5, is removed.
                            for (int i = 0; i < recordList.size(); i++) {
                                ChickenBreedRecord item = recordList.get(i);
                                if (childRecord.getRecordTime() > item.getRecordTime()) {
                                    //找到小于的该添加数据的时间位置了
                                    insertIndex = i;
                                    break;
                                }
                            }
                            if (insertIndex == -1) {
                                //没有找到插入位置
                                return;
                            }
                            if (recordItemViewHolder.contentList.getAdapter() != null) {
                                recordList.add(insertIndex, childRecord);
                                recordItemViewHolder.contentList.getAdapter().notifyItemInserted(insertIndex);
                                //移除最后一个元素
                                int removeIndex = recordList.size() - 1;
                                recordList.remove(removeIndex);
                                recordItemViewHolder.contentList.getAdapter().notifyItemRemoved(removeIndex);
                            }
                        } else {
                            //删除最后一个元素，插入到第一个位置
                            if (recordItemViewHolder.contentList.getAdapter() != null) {
                                //移除最后一个元素
                                int removeIndex = recordListSize - 1;
                                // A record later than the newest one goes to the top after the
                                // oldest entry is dropped.
                                recordList.remove(removeIndex);
                                recordItemViewHolder.contentList.getAdapter().notifyItemRemoved(removeIndex);
                                //在第一个位置插入
                                recordList.add(0, childRecord);
                                recordItemViewHolder.contentList.getAdapter().notifyItemInserted(0);
                            }
                        }
                    } else {
                        // Below ten entries nothing is dropped; a record later than the first goes
                        // to index 0.
                        if (childRecord.getRecordTime() > firstTime) {
                            //在第一个位置插入
                            if (recordItemViewHolder.contentList.getAdapter() != null) {
                                recordList.add(0, childRecord);
                                recordItemViewHolder.contentList.getAdapter().notifyItemInserted(0);
                            }
                        } else {
                            if (childRecord.getRecordTime() > lastTime) {
                                //遍历当前的记录列表，找到小于该记录的时间位置
                                int insertIndex = -1;
                                // Same search as above, e.g. times 50, 30, 10 and a new 20 give
                                // index 2.
                                for (int i = 0; i < recordList.size(); i++) {
                                    ChickenBreedRecord item = recordList.get(i);
                                    if (childRecord.getRecordTime() > item.getRecordTime()) {
                                        //找到小于的该添加数据的时间位置了
                                        insertIndex = i;
                                        break;
                                    }
                                }
                                if (insertIndex == -1) {
                                    //没有找到插入位置
                                    return;
                                }
                                if (recordItemViewHolder.contentList.getAdapter() != null) {
                                    recordList.add(insertIndex, childRecord);
                                    recordItemViewHolder.contentList.getAdapter().notifyItemInserted(insertIndex);
                                }
                            } else {
                                //插入到最后
                                if (recordItemViewHolder.contentList.getAdapter() != null) {
                                    // Not later than the earliest time, so it goes to the end;
                                    // e.g. 50, 30, 10 and a new 10 lands at index 3.
                                    recordList.add(childRecord);
                                    recordItemViewHolder.contentList.getAdapter().notifyItemInserted(recordList.size() - 1);
                                }
                            }
                        }
                    }
                } else {
                    // For an empty list the nested adapter is handed the whole list again with the
                    // row's tab, instead of receiving an insert notification.
                    if (recordItemViewHolder.contentList.getAdapter() != null && recordItemViewHolder.contentList.getAdapter() instanceof FormItemAdapter) {
                        recordList.add(0, childRecord);
                        ((FormItemAdapter) recordItemViewHolder.contentList.getAdapter()).setRecordsWithType(recordItems.get(recordItemViewHolder.getAdapterPosition()).getTabPosition(), recordList);
                    }
                }
            }
        }
    }

}
