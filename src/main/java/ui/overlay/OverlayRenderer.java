/*
 * Draws an ad overlay row on a Canvas from an AdLayoutState: draw first lets a subclass move the
 * item through onUpdate, then, unless hidden or skipped, drawOverlay paints each present part in a
 * fixed order. Parts run left to right after paddingLeft (icon of itemWidth, gap, arrow of
 * imageWidth, then title, or body after spacing), each centered vertically on getY() + lastIndex /
 * 2. The paint and bounds rectangle are static, so all instances share them.
 */
package ui.overlay;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;

import graphics.PaintFactory;
import danmumodel.AdLayoutState;
import render.Selector;

public class OverlayRenderer extends BaseOverlayRenderer {

    /**
     * Each text method resets size, color and style before use, while the bitmap draws reuse
     * whatever state the previous call left.
     */
    public static TextPaint textPaint = PaintFactory.createTextPaint();
    public static RectF iconBounds = new RectF();
    private boolean hidden;
    private boolean skipIfFull;

    /**
     * Only an active state is advanced; the base onUpdate does nothing, so movement comes from
     * subclasses.
     */
    private void updateState(AdLayoutState adLayoutState, Selector param) {
        if (adLayoutState.isActive()) {
            onUpdate(adLayoutState, param);
        }
    }

    public void onUpdate(AdLayoutState adLayoutState, Selector param) {

    }

    /**
     * The background box goes first so icon, circle, arrow and text paint over it; each part is
     * drawn only when its drawable, flag or text is present.
     */
    public void drawOverlay(Canvas canvas, AdLayoutState d, Selector param) {
        if (d.closeDrawable != null) {
            drawTextBox(d, canvas, param);
        }
        if (d.iconBitmap != null) {
            drawIcon(d, canvas, param);
        }

        if (d.showCircle) {
            drawCircle(d, canvas, param);
        }

        if (d.arrowBitmap != null) {
            drawImage(d, canvas, param);
        }

        if (!TextUtils.isEmpty(d.titleText)) {
            drawText(d, canvas, param);
        }

        if (!TextUtils.isEmpty(d.bodyText)) {
            drawMultilineText(d, canvas, param);
        }
    }

    @Override
    public void setHidden(boolean hidden) {
        this.hidden = hidden;
    }

    @Override
    public void setSkipIfFull(boolean skip) {
        skipIfFull = skip;
    }

    public void drawText(AdLayoutState d, Canvas canvas, Selector param) {
        if (TextUtils.isEmpty(d.titleText)) { return; }

        textPaint.setTextSize(d.titleSize);
        textPaint.setColor(d.titleColor);
        textPaint.setStyle(Paint.Style.FILL);

        int laneCenterY = (int) d.getY() + param.lastIndex / 2;

        // Baseline is the center minus half of ascent plus descent: with ascent -30 and descent 8
        // it sits 11 px below the center, centering the glyphs.
        float y = laneCenterY - textPaint.ascent() / 2 - textPaint.descent() / 2;
        // Starts after the arrow image's right edge.
        float x = d.getX() + d.paddingLeft + d.itemWidth + d.gap + d.imageWidth;

        canvas.drawText(d.titleText.toString(), (int) x, y, textPaint);
    }

    /**
     * Outlines a white circle of diameter iconHeight on the icon slot and leaves the shared paint
     * in STROKE style.
     */
    public void drawCircle(AdLayoutState d, Canvas canvas, Selector param) {
        float x = d.getX() + d.paddingLeft + d.itemWidth / 2;
        float y = d.getY() + param.lastIndex / 2;
        textPaint.setColor(0xFFFFFFFF);
        textPaint.setStyle(Paint.Style.STROKE);
        canvas.drawCircle((int) x, (int) y, d.iconHeight / 2, textPaint);
    }

    public void drawIcon(AdLayoutState d, Canvas canvas, Selector param) {
        float y = (int) d.getY() + param.lastIndex / 2 - d.iconHeight / 2;
        float x = d.getX() + d.paddingLeft;
        iconBounds.set((int) x, y, (int) (x + d.itemWidth), y + d.iconHeight);
        canvas.drawBitmap(d.iconBitmap, null, iconBounds, textPaint);
    }

    @Override
    public void draw(Canvas canvas, AdLayoutState d, Selector param) {

        // Truncation hides any speed between -1 and 1, e.g. 0.8 becomes 0; the update and drawing
        // below still run.
        if ((int) d.getSpeed() == 0) {
            d.setVisible(false);
        }

        updateState(d, param);

        if (hidden) {
            return;
        }

        // A status of 50 skips drawing only when skipIfFull is set.
        if (d.getStatus() == 50 && skipIfFull) {
            return;
        }

        drawOverlay(canvas, d, param);
    }

    public void drawMultilineText(AdLayoutState d, Canvas canvas, Selector param) {
        if (TextUtils.isEmpty(d.bodyText)) { return; }

        textPaint.setTextSize(d.bodySize);
        textPaint.setColor(d.bodyColor);
        textPaint.setStyle(Paint.Style.FILL);

        StaticLayout textLayout;
        CharSequence charSequence = d.bodyText;
        // Width is the measured width rounded up, so the text breaks only at its own line breaks.
        textLayout = new StaticLayout(charSequence,
                textPaint,
                (int) Math.ceil(StaticLayout.getDesiredWidth(charSequence, textPaint)),
                Layout.Alignment.ALIGN_NORMAL,
                1.0F,
                0.0F,
                true);

        float x = d.getX() + d.paddingLeft + d.itemWidth + d.gap + d.imageWidth + d.spacing;
        int laneCenterY = (int) d.getY() + param.lastIndex / 2;
        // The layout's top sits half its height above the center.
        float y = (laneCenterY - textLayout.getHeight() / 2);

        canvas.save();
        canvas.translate((int) x, y);
        textLayout.draw(canvas);
        canvas.restore();
    }

    public void drawImage(AdLayoutState d, Canvas canvas, Selector param) {
        float y = (int) d.getY() + param.lastIndex / 2 - d.imageHeight / 2;
        float x = d.getX() + d.paddingLeft + d.itemWidth + d.gap;

        iconBounds.set((int) x, y, (int) (x + d.imageWidth), y + d.imageHeight);

        canvas.drawBitmap(d.arrowBitmap, null, iconBounds, textPaint);
    }

    public void drawTextBox(AdLayoutState d, Canvas canvas, Selector param) {
        StaticLayout textLayout;
        CharSequence charSequence = d.bodyText;
        // Measures bodyText with the body text size, the same size drawMultilineText uses.
        textPaint.setTextSize(d.bodySize);
        textLayout = new StaticLayout(charSequence,
                textPaint,
                (int) Math.ceil(StaticLayout.getDesiredWidth(charSequence, textPaint)),
                Layout.Alignment.ALIGN_NORMAL,
                1.0F,
                0.0F,
                true);

        // Box height adds the paddings and subtracts the insets around the measured body text.
        int bgHeight = textLayout.getHeight() +  d.topPadding + d.bottomPadding - d.topInset - d.bottomInset;

        float y = d.getY() + (param.lastIndex - bgHeight) / 2;
        // Offset pulls the left edge back and is added again to the width, so the right edge ends
        // at text plus extraWidth: getX 100, paddingLeft 10, itemWidth 40, gap 5, imageWidth 20,
        // spacing 4, text 60, extraWidth 6 give 245.
        float x = d.getX() + d.paddingLeft + d.itemWidth - d.offset;

        Rect rect = new Rect((int) x, (int) y,
                (int) (x + d.gap + d.imageWidth + d.spacing + d.offset + textLayout.getWidth() + d.extraWidth),
                (int) (y + bgHeight));
        d.closeDrawable.setBounds(rect);
        d.closeDrawable.draw(canvas);
    }

    @Override
    public void reset() {

    }

    @Override
    public void onAlphaChanged(int alpha) {

    }
}
