/*
 * Item decoration that spreads a fixed spacing over the columns of a grid so each gap between
 * neighbouring items equals spacing, with or without spacing at the outer edges.
 */
package cn.evrizo.z_common.divider;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class MGridDecoration extends RecyclerView.ItemDecoration {
    private int spanCount;
    private int spacing;
    private boolean includeEdge;

    /**
     * @param spacing     item的间距
     * @param spanCount   列数
     * @param includeEdge 边缘是否留白
     */
    public MGridDecoration(int spacing, int spanCount, boolean includeEdge) {
        this.spacing = spacing;
        this.spanCount = spanCount;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        //获取view的位置
        int position = parent.getChildAdapterPosition(view);
        //获取所在的列的位置
        int column = position % spanCount;

        // Example with spacing 30 and spanCount 3: columns 0, 1 and 2 get left/right 30/10, 20/20
        // and 10/30, so each inner gap is 10+20 = 30 and both outer edges get 30.
        if (includeEdge) {
            //设置左边的偏移
            outRect.left = spacing - column * spacing / spanCount;

            //设置右边的偏移
            outRect.right = (column + 1) * spacing / spanCount;

            //设置顶部的偏移
            if (position < spanCount) {
                // Only the first row gets a top offset. Because every item adds spacing at its
                // bottom, each gap between rows is spacing.
                outRect.top = spacing;
            }

            //设置底部的偏移
            outRect.bottom = spacing;
        } else {
            //左边的偏移
            outRect.left = column * spacing / spanCount;

            //右边的偏移
            outRect.right = spacing - (column + 1) * spacing / spanCount;

            // Without edges, the same numbers give left/right 0/20, 10/10 and 20/0. Rows after the
            // first get a top offset only, so the outer edges stay bare.
            if (position >= spanCount) {
                //顶部的偏移
                outRect.top = spacing;
            }
        }

    }
}
