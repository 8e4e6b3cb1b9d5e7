package callback;

import android.content.Context;

import danmumodel.AdLayoutState;

import frame.FrameListener;

/**
 * The danmaku view's frame listener: an item that has left the view and is not kept for taps
 * frees its bitmaps.
 */
public class RenderCallback implements FrameListener {

    private Context context;

    public RenderCallback(Context context) {
        this.context = context.getApplicationContext();
    }

    @Override
    public void onItemPlaced(AdLayoutState item) {
    }

    @Override
    public void onItemGone(AdLayoutState item) {
        if (context != null && !item.isPersistent()) {
            item.release();
        }
    }

    public void release() {
        context = null;
    }
}
