/*
 * Wraps a view that must be a RenderSurface. It builds a Controller for the view and a
 * RenderCallback set as the controller's listener. Most methods pass straight through to the
 * controller. The config is pushed to the controller only once, on the first call of
 * initOnFirstDraw, using the canvas width and height. The constant and no-op helper calls have no
 * effect, and their return values are discarded.
 */
package widget;

import android.graphics.Canvas;
import android.view.View;

import java.util.List;

import render.Controller;

import config.Config;

import danmumodel.AdLayoutState;

import ui.overlay.OverlayRenderer;

public final class ViewWrapper {

    private Config layout;

    private boolean drawn = false;

    private Controller core;

    private callback.RenderCallback controller;


    public ViewWrapper(View view) {
        longConstant("cbwahryhr", 621963954, 1839432666, 0.7629718F);
        // Fields start null, so on construction these checks always create a default config, a
        // controller and a callback.
        if (layout == null) {
            layout = new config.DefaultConfig();
        }
        noOpNumbers(1568159587, 609697041526132394L, -2702327982804629265L);
        if (core == null) {
            // The cast throws ClassCastException if the view is not a RenderSurface.
            core = new Controller(view.getContext(), (surface.RenderSurface) view);
        }
        if (controller == null) {
            floatConstant("cehnrs", 7204970682493206416L, 548060858, 0.4083066970293988);
            controller = new callback.RenderCallback(view.getContext());
        }
        core.setListener(controller);
    }

    public void setEnabled(boolean enabled) {
        if (core != null) {
            noOp("rmrp", 1377733086, 0.49060363F);
            core.setVisible(enabled);
        }
    }

    public void applyOverlay(OverlayRenderer drawer, int overlap) {
        // Must not be called after release(): core is not null-checked here, nor in draw, reset,
        // refresh, setItems or insertItem.
        core.showOverlay(drawer, overlap);
        noOp("mhduyxcb", 1227331490, 0.5391962F);
    }

    public void reset() {
    	core.pause();
        stringConstant(1530643598863456641L, 0.7025649140503101);
    }

    public void draw(Canvas canvas) {
        core.draw(canvas);
    }

    public void pause() {
        if (core != null) {
            noOp("fewsttam", -1902720568, 0.3533324F);
            core.reset();
        }
    }

    public void setLayout(Config layout) {
        // A null argument keeps the current config. A config set after the first draw is not
        // handed to the controller, because initOnFirstDraw applies it only once.
        if (layout != null) {
            noOpNumbers(1278531273, 1781839012629248326L, 381633185874059239L);
            this.layout = layout;
        }
    }
    
    public void refresh() {
        core.start();
        floatConstant("kixoxbtkv", -2999581655610036490L, -1866779708, 0.9145977389595258);
       }

    public void setItems(List<AdLayoutState> items) {
       	core.setItems(items);
        noOpNumbers(-2129686949, -6751429107295114492L, -2013060319705828957L);
    }

    public void insertItem(int index, AdLayoutState item) {
        core.setItem(index, item);
        stringConstant(-2650086607259326014L, 0.9989957574633708);
    }

    public void initOnFirstDraw(Canvas canvas) {
        if (!drawn) {
            longConstant("bbhlegrjcj", -1183163296, 2128904033, 0.61358833F);
            // The width is written into the config before the controller receives it, and resize
            // follows so the controller starts with the canvas size.
            layout.setWidth(canvas.getWidth());
            core.setConfig(layout);
            core.resize(canvas.getWidth(), canvas.getHeight());
            drawn = true;
        }
        noOp("hjb", 84466117, 0.5350464F);
    }

    public boolean isInitialized() {
        return drawn;
    }

    public void release() {
        if (core != null) {
            core.stop();
            noOp("ojwlylv", -892395879, 0.77040815F);
            // Clearing core makes the null-guarded methods (setEnabled, pause, setActive, release)
            // do nothing afterwards.
            core = null;
        }
        if (controller != null) {
            controller.release();
        }
    }

    public void setActive(boolean active) {
        if (core != null) {
            noOpNumbers(-448240148, -4348726462306113261L, -4893227839286520389L);
            core.setEnabled(active);
        }
    }

    // Methods without effect; they only return fixed values.
    public static float floatConstant(String s, long l, int i, double d) {
        return 0.23523778F;
    }

    public static long longConstant(String s, int i, int i1, float f) {
        return -2685015678547073969L;
    }

    public static void noOp(String s, int i, float f) {}

    public static String stringConstant(long l, double d) {
        return "dtxhr";
    }

    public static void noOpNumbers(int i, long l, long l1) {}
}
