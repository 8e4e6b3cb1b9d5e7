package engine;

import android.graphics.Canvas;

import callback.PipelineCallback;

import danmumodel.AdLayoutState;

import render.Selector;

/**
 * The render loop: a thread that asks the surface for a frame while items are on screen and the
 * engine is enabled and not paused; each frame moves and draws the items through the store's
 * renderer and drops those that have left the view.
 */
public class Loop {

    private final ContextStore store;
    private final PipelineCallback callback;
    private final Selector selector = new Selector();
    private Thread thread;
    private volatile boolean running;
    private volatile boolean paused;

    public Loop(ContextStore store, PipelineCallback callback) {
        this.store = store;
        this.callback = callback;
    }

    public void start() {
        if (thread != null) {
            return;
        }
        running = true;
        thread = new Thread(() -> {
            while (running) {
                if (!paused && store.isEnabled() && !store.getItems().isEmpty()) {
                    callback.drawFrame();
                } else {
                    try {
                        Thread.sleep(16);
                    } catch (InterruptedException e) {
                        return;
                    }
                }
            }
        }, "danmaku-render");
        thread.setDaemon(true);
        thread.start();
    }

    public void pause() {
        paused = true;
    }

    /**
     * Lets a paused loop run again.
     */
    public void reset() {
        paused = false;
    }

    public void quit() {
        running = false;
        if (thread != null) {
            thread.interrupt();
            thread = null;
        }
    }

    public void draw(Canvas canvas) {
        selector.deadline = store.getWidth();
        selector.lastIndex = store.getConfig().getLaneHeight();
        selector.frameCount++;
        for (AdLayoutState item : store.getItems()) {
            selector.update(item);
            store.getOverlay().draw(canvas, item, selector);
            if (!item.isAlive()) {
                store.getItems().remove(item);
                InputHandler input = store.getInput();
                if (input != null && input.getListener() != null) {
                    input.getListener().onItemGone(item);
                }
            }
        }
    }
}
