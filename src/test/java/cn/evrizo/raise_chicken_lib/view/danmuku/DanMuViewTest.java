package cn.evrizo.raise_chicken_lib.view.danmuku;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import danmumodel.AdLayoutState;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DanMuViewTest {

    /**
     * The danmaku view as its layout makes it: an item shown enters at the right edge, moves
     * left each frame, answers a tap with its listener, and leaves the view when it has crossed
     * it; then the view reports no items.
     */
    @Test
    public void itemCrossesTheViewAndAnswersATap() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        DanMuView view = new DanMuView(activity, null);
        activity.setContentView(view, new FrameLayout.LayoutParams(400, 240));
        view.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(240, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 400, 240);
        Canvas canvas = new Canvas(Bitmap.createBitmap(400, 240, Bitmap.Config.ARGB_8888));
        List<Boolean> exist = new ArrayList<>();
        view.setOnDanMuExistListener(exist::add);
        view.draw(canvas);

        AdLayoutState item = new AdLayoutState();
        item.bodyText = "趣友1234 获得 0.3 元";
        item.setDuration(100);
        List<AdLayoutState> clicked = new ArrayList<>();
        item.setListener(clicked::add);
        view.showItem(item);
        assertTrue(view.hasDanMu());
        assertEquals(400f, item.getX(), 0f);

        view.draw(canvas);
        assertEquals(396f, item.getX(), 0f);
        long now = SystemClock.uptimeMillis();
        view.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 380, 10, 0));
        assertTrue(clicked.isEmpty());
        view.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 450, 10, 0));
        assertEquals(1, clicked.size());

        for (int i = 0; i < 200 && view.hasDanMu(); i++) {
            view.draw(canvas);
        }
        assertFalse(view.hasDanMu());
        assertFalse(exist.get(exist.size() - 1));
        assertTrue(item.getX() > -100);
        view.release();
    }
}
