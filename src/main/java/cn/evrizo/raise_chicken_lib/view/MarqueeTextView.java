/*
 * A text view whose only change in behaviour is the isFocused override, which lets a marquee keep
 * scrolling without real focus; both shorter constructors chain to the three-argument one.
 */
package cn.evrizo.raise_chicken_lib.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * 跑马灯效果
 */
public class MarqueeTextView extends AppCompatTextView {

    public MarqueeTextView(@NonNull Context context) {
        this(context, null);
        stubFloatValue(-6952179978225091357L, false);
    }

    public MarqueeTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        stubFloatValue(-87976886736832529L, true);
    }

    public MarqueeTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        stubFloatValue(-4465930659787844080L, true);
    }

    /**
     * 始终视为已获得焦点，使跑马灯持续滚动
     */
    @Override
    public boolean isFocused() {
        return true;
    }

    /**
     * Returns a constant whatever its arguments are; each constructor discards the result.
     */
    public static float stubFloatValue(long p0, boolean p1) {
        return 0.25124478F;
    }

    public static boolean stubFlag(int p0, boolean p1) {
        return true;
    }
}
