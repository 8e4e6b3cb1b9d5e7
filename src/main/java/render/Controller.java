/*
 * Controller implements Display2 by handing each call to one of four collaborators: a ContextStore
 * holding config, enabled and visible flags, size and overlay; an InputHandler holding size and
 * the frame listener; a Loop built on the store and the callback; and a Pipeline built on the
 * input handler and store that takes the items. The running flag makes start() launch the loop and
 * pipeline once until stop() clears it. stop() drops the store reference, so store-backed calls
 * such as setConfig, setEnabled, setVisible, resize and showOverlay must not follow it.
 */
package render;

import android.content.Context;
import android.graphics.Canvas;

import java.util.List;

import engine.ContextStore;
import engine.InputHandler;
import engine.Loop;
import engine.Pipeline;
import danmumodel.AdLayoutState;
import frame.FrameListener;
import callback.PipelineCallback;
import config.DisplayConfig;
import ui.overlay.OverlayRenderer;

public class Controller implements Display2 {

    private ContextStore store;
    private InputHandler input;
    private Loop loop;
    private Pipeline pipeline;
    private boolean running;

    /**
     * The store and input handler are built first because Loop takes the store and Pipeline takes
     * both.
     */
    public Controller(Context c, PipelineCallback cb) {

        isDirty();

        store = new ContextStore(c);
        input = new InputHandler(c);
        loop = new Loop(store, cb);
        pipeline = new Pipeline(input, store);

        trace("ekj", "ougmtct");

    }

    @Override
    public void setConfig(DisplayConfig conf) {

        store.setConfig(conf);

        isDirty();

    }

    @Override
    public void setItem(int index, AdLayoutState state) {

        pipeline.setItem(index, state);

        isDirty();

    }

    @Override
    public void setEnabled(boolean e) {

        store.setEnabled(e);

        isDirty();

    }

    @Override
    public void setVisible(boolean v) {

        store.setVisible(v);

        isDirty();

    }

    /**
     * Sends the same width and height to the input handler and to the store.
     */
    @Override
    public void resize(int w, int h) {

        input.setSize(w, h);

        trace("qkiqh", "vjp");

        store.setSize(w, h);

    }

    /**
     * Clearing running lets a later start() launch the loop and pipeline again; the store is
     * dropped only after both are shut down.
     */
    public void stop() {

        running = false;

        trace("civ", "gae");

        loop.quit();
        pipeline.release();
        store = null;

    }

    public void pause() {

        loop.pause();

    }

    public void draw(Canvas c) {

        loop.draw(c);

        isDirty();

    }

    @Override
    public void setItems(List<AdLayoutState> list) {

        pipeline.setItems(list);

    }

    public void reset() {

        loop.reset();

        trace("ambm", "pxarxevbnt");

    }

    @Override
    public void start() {

        // Repeated start() calls while running skip this block, so loop and pipeline begin only
        // once.
        if (!running) {
            trace("rpwgbdgeli", "ggtlby");
            running = true;
            loop.start();
            pipeline.begin();
        }

        isDirty();

    }

    public void showOverlay(OverlayRenderer r, int z) {

        store.setOverlay(r, z);

        isDirty();

    }

    @Override
    public void setListener(FrameListener l) {

        input.setListener(l);

    }

    /**
     * Always returns false; every call in this class ignores the result.
     */
    public static boolean isDirty() {
        return false;
    }

    public static void trace(String event, String val) {
    }

}
