/*
 * Draws a horizontal divider under each attached RecyclerView child, spanning the list width
 * inside its padding. The drawable comes from a default resource or a given one. onDrawOver paints
 * it over the items just below each child's bottom margin, at the drawable's intrinsic height.
 */
package cn.evrizo.raise_chicken_lib.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.recyclerview.widget.RecyclerView;

import vch.qfq.raise_chicken_lib.R;

public class SimpleDividerItemDecoration extends RecyclerView.ItemDecoration {

    private Drawable divider;

    private boolean skipLast = false;

    public SimpleDividerItemDecoration(Context context) {
        divider = context.getResources().getDrawable(R.drawable.default_shape_recyclerview_divider);
    }

    public SimpleDividerItemDecoration(Context context, @DrawableRes int resId) {
        divider = context.getResources().getDrawable(resId);
    }


    /**
     * Drawing in onDrawOver puts the divider above item content, and no offsets are reserved, so
     * it covers whatever lies just below each child.
     */
    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();

        // 标志为false时最后一项不画分割线
        int childCount = parent.getChildCount() - (!skipLast ? 1 : 0);
        // Only attached children are counted, so with 5 on screen and skipLast false, dividers are
        // drawn under the first 4.
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);

            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams)child.getLayoutParams();

            // Offset by the bottom margin so the line starts below the child's margin, not inside
            // it.
            int top = child.getBottom() + params.bottomMargin;
            int bottom = top +  divider.getIntrinsicHeight();

            divider.setBounds(left, top, right, bottom);
            divider.draw(c);
        }
    }
}
