package graphics;

import android.graphics.Paint;
import android.text.TextPaint;

/**
 * Paints the overlay renderers share.
 */
public class PaintFactory {

    public static TextPaint createTextPaint() {
        TextPaint paint = new TextPaint();
        paint.setAntiAlias(true);
        paint.setFlags(paint.getFlags() | Paint.FILTER_BITMAP_FLAG);
        return paint;
    }
}
