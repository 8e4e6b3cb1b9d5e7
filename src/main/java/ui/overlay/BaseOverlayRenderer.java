/*
 * Abstract contract for drawing one ad layout state on a Canvas, with switches for hiding,
 * skipping and resetting.
 */
package ui.overlay;

import android.graphics.Canvas;

import danmumodel.AdLayoutState;
import render.Selector;

public abstract  class BaseOverlayRenderer {
    public abstract void setHidden(boolean hidden);
    public abstract void setSkipIfFull(boolean skip);
    public abstract void reset();
    public abstract void onAlphaChanged(int alpha);
    public abstract void draw(Canvas canvas, AdLayoutState d, Selector param);
}
