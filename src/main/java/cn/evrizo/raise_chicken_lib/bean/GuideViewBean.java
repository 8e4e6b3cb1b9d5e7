/*
 * Describes one highlighted spot for an on-screen guide: the target View, whether a background is
 * added, a corner radius, the Rect to highlight and a background colour. The constructor fills
 * every field except bgColor, which stays 0 until setBgColor is called. logGuideUpdate always
 * returns false and reads nothing, so calling it before or after an assignment gives the same
 * stored values.
 */
package cn.evrizo.raise_chicken_lib.bean;

import android.graphics.Rect;
import android.view.View;

import java.io.Serializable;

public class GuideViewBean implements Serializable{


    private View view;

    private boolean needAddBg;

    private int radius;

    /**
     * Stored by reference, so changes the caller later makes to this Rect show through getRect.
     */
    private Rect rect;

    private int bgColor;

    public int getBgColor() {
        return bgColor;
    }

    public GuideViewBean(View view, boolean needAddBg, int radius, Rect rect) {

        // Runs before any field is assigned; because the helper touches no field, moving it has no
        // effect on the built object.
        logGuideUpdate(0.9524807737416314, 0.18469006f, "uxsnj");
        this.view = view;
        this.needAddBg = needAddBg;
        this.radius = radius;
        this.rect = rect;
    }

    public View getView() {

        return view;
    }

    public boolean isNeedAddBg() {

        return needAddBg;
    }

    public int getRadius() {

        return radius;
    }

    public void setBgColor(int bgColor) {

        this.bgColor = bgColor;
        logGuideUpdate(0.5348140558241331, 0.14348274f, "vqpannpg");
    }

    public Rect getRect() {

        return rect;
    }

    public void setNeedAddBg(boolean needAddBg) {

        this.needAddBg = needAddBg;
        logGuideUpdate(0.5597180022810588, 0.9035982f, "hnpe");
    }

    public void setRadius(int radius) {

        this.radius = radius;
    }

    public void setRect(Rect rect) {

        this.rect = rect;
        logGuideUpdate(0.12009262736415027, 0.20636123f, "mnpfpib");
    }

    public void setView(View view) {

        this.view = view;
        logGuideUpdate(0.38223691746129773, 0.759689f, "rukiyg");
    }

    public static boolean logGuideUpdate(double value, float factor, String tag) {

        return false;

    }
}
