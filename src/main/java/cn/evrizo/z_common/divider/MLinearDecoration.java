/*
 * Item decoration for linear lists that adds spacing between items along the orientation; with
 * includeEdge it also adds spacing before the first item, after each item and on both cross-axis
 * sides.
 */
package cn.evrizo.z_common.divider;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class MLinearDecoration extends RecyclerView.ItemDecoration {
    public static final int HORIZONTAL = LinearLayoutManager.HORIZONTAL;
    public static final int VERTICAL = LinearLayoutManager.VERTICAL;
    private int spacing; //设置各个子View之间的间隔
    private int orientation; //方向
    private boolean includeEdge;

    /**
     * @param spacing     子View间隔
     * @param orientation 方向
     * @param includeEdge 是否包含边缘
     */
    public MLinearDecoration(int spacing, int orientation, boolean includeEdge) {
        this.spacing = spacing;
        this.orientation = orientation;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // The default implementation zeroes outRect, so any side not set below stays 0, including
        // every side when the orientation matches neither constant.
        super.getItemOffsets(outRect, view, parent, state);

        int position = parent.getChildAdapterPosition(view);
        // Used only to find the last item, which gets no trailing spacing when edges are off.
        int itemCount = parent.getAdapter().getItemCount();

        if (includeEdge) {
            if (orientation == HORIZONTAL) {
                outRect.right = spacing;
                outRect.bottom = spacing;
                outRect.top = spacing;
                // Only the first item gets a leading gap, and each item adds spacing after itself,
                // so the gap between two items is spacing rather than twice it.
                if (position == 0) {
                    outRect.left = spacing;
                }
            } else if (orientation == VERTICAL) {
                outRect.left = spacing;
                outRect.right = spacing;
                outRect.bottom = spacing;
                if (position == 0) {
                    outRect.top = spacing;
                }
            }
        } else {
            if (orientation == HORIZONTAL) {
                // Example: with 4 items, positions 0 to 2 get right spacing and position 3 gets
                // none, so nothing is added past the end.
                if (position != itemCount - 1) {
                    outRect.right = spacing;
                }
            } else if (orientation == VERTICAL) {
                if (position != itemCount - 1) {
                    outRect.bottom = spacing;
                }
            }
        }
    }
}
