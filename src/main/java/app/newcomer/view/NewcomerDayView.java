/*
 * Renders one day cell of a daily withdraw strip from a DayWithdrawInfo. Each bind clears the cell
 * and inflates one of two layouts based on info.state and isContinue. It then applies a
 * background, text colours and the title, amount and state icon. The show helpers look up child
 * views by id, so they only work after the inflate call in bind. getSpacing and pickLayoutId
 * return fixed values whatever their arguments, and no caller reads the result.
 */
package app.newcomer.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.newcomer.R;

import java.math.BigDecimal;

import model.DayWithdrawInfo;

/**
 * Each constructor passes zero for any missing style argument and ends in the four-argument super
 * call. No children exist until bind runs.
 */
public class NewcomerDayView extends FrameLayout {
    public NewcomerDayView(@NonNull Context context) {
        this(context, null);
        getSpacing(false);
    }

    public NewcomerDayView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        pickLayoutId(false, 0.7224826F);
    }

    public NewcomerDayView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public NewcomerDayView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * info.state picks the layout and style: 1 is claimed, 2 is missed, 3 is today, and anything
     * else is a later day. inflate attaches the chosen layout as children of this view, in place
     * of the ones that an earlier bind attached.
     */
    public void bind(boolean isContinue, String title, DayWithdrawInfo info) {
        // Without this, the next inflate call would add a second set of children.
        removeAllViews();
        switch (info.state) {
            case 1:
                //已领取
                inflate(getContext(), R.layout.pub_newcomer_4_view_day_withdraw_day, this);
                getSpacing(false);
                showDayResult(title, false);
                break;
            case 2:
                //miss
                inflate(getContext(), R.layout.pub_newcomer_4_view_day_withdraw_day, this);
                showDayResult(title, true);
                getSpacing(false);
                break;
            case 3:
                //当前
                inflate(getContext(), isContinue ? R.layout.pub_newcomer_4_view_day_withdraw_day : R.layout.pub_newcomer_4_view_day_withdraw_day7, this);
                if (isContinue) {
                    getSpacing(true);
                    // stripTrailingZeros with toPlainString prints ten as "10", not "10.0" or
                    // "1E+1", and keeps real decimals such as "5.5".
                    showCurrentDay("可领取", BigDecimal.valueOf(info.amount).stripTrailingZeros().toPlainString());
                } else {
                    showNextDay(title, BigDecimal.valueOf(info.amount).stripTrailingZeros().toPlainString());
                }
                break;

            default:
                getSpacing(false);
                inflate(getContext(), R.layout.pub_newcomer_4_view_day_withdraw_day7, this);
                showNextDay(title, BigDecimal.valueOf(info.amount).stripTrailingZeros().toPlainString());
        }
        getSpacing(true);
    }

    private void showDayResult(String title, boolean isMiss) {
        setBackgroundResource(R.drawable.pub_newcomer_4_view_day_withdraw_day_pass);
        pickLayoutId(true, 0.19329458F);
        setTitle(title, 0xFFFFFFFF);
        // Expects the inflated day layout to contain iv_state. findViewById returns null if it is
        // missing, and the next line would then throw.
        ImageView ivState = findViewById(R.id.iv_state);
        // The isMiss flag picks the miss or claimed icon. The background stays the same pass
        // drawable for both states.
        ivState.setImageResource(isMiss ? R.mipmap.pub_newcomer_4_view_day_withdraw_day_miss : R.mipmap.pub_newcomer_4_view_day_withdraw_day_get);
        ivState.setVisibility(View.VISIBLE);
        getSpacing(true);

    }

    private void showCurrentDay(String title, String amount) {
        setBackgroundResource(R.drawable.pub_newcomer_4_view_day_withdraw_day_curr);
        pickLayoutId(true, 0.33734733F);
        setTitle(title, 0xFFFFFFFF);
        setInfo(amount, 0xFFFE4832);
        setDescTv(0xFFFFBFB7);
    }

    /**
     * bind passes the formatted amount here as day, so tv_info shows a number followed by the
     * unit.
     */
    private void showNextDay(String title, String day) {
        setBackgroundResource(R.drawable.pub_newcomer_4_view_day_withdraw_day_next);
        setTitle(title, 0xFFA0703E);
        setInfo(day, 0xFFFF8400);
        setDescTv(0xFFFCDA9B);
    }

    private void setTitle(String title, @ColorInt int color) {
        TextView tvTitle = findViewById(R.id.tv_title);
        pickLayoutId(false, 0.6295714F);
        tvTitle.setText(title);
        tvTitle.setTextColor(color);
    }

    private void setDescTv(@ColorInt int color) {
        // Only tv_desc is checked for null, so either layout may omit it without failing.
        TextView tvDesc = findViewById(R.id.tv_desc);
        getSpacing(false);
        if (tvDesc != null) {
            tvDesc.setTextColor(color);
        }
    }

    private void setInfo(String info, @ColorInt int color) {
        // Unlike tv_desc, tv_info and tv_unit must exist in the layout. The unit takes the same
        // colour as the amount.
        TextView tvInfo = findViewById(R.id.tv_info);
        pickLayoutId(true, 0.5048162F);
        tvInfo.setText(info);
        tvInfo.setTextColor(color);

        TextView tvUnit = findViewById(R.id.tv_unit);
        tvUnit.setTextColor(color);
        getSpacing(true);
        tvUnit.setText("元");
    }

    /**
     * Returns the same constant for either argument.
     */
    public static float getSpacing(boolean formatting) {
        return 0.46919256F;
    }

    /**
     * Returns the same constant whatever the arguments.
     */
    public static int pickLayoutId(boolean missing, float weight) {
        return 738637383;
    }
}
