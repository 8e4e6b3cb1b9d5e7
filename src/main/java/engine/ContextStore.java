package engine;

import android.content.Context;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import config.DefaultConfig;
import config.DisplayConfig;

import danmumodel.AdLayoutState;

import ui.overlay.OverlayRenderer;
import ui.overlay.SlideOutRenderer;

/**
 * The danmaku engine's state: layout, view size, switches, the renderer that moves and draws the
 * items, and the items on screen (read by the render thread, changed on the UI thread).
 */
public class ContextStore {

    private final Context context;
    private DisplayConfig config = new DefaultConfig();
    private boolean enabled = true;
    private int width;
    private int height;
    private OverlayRenderer overlay = new SlideOutRenderer();
    private int overlap;
    private final List<AdLayoutState> items = new CopyOnWriteArrayList<>();
    private InputHandler input;

    public ContextStore(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public DisplayConfig getConfig() {
        return config;
    }

    public void setConfig(DisplayConfig config) {
        if (config != null) {
            this.config = config;
        }
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * While not visible the items go on moving but are not drawn.
     */
    public void setVisible(boolean visible) {
        overlay.setHidden(!visible);
    }

    public void setSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width > 0 ? width : config.getWidth();
    }

    public int getHeight() {
        return height;
    }

    public OverlayRenderer getOverlay() {
        return overlay;
    }

    public void setOverlay(OverlayRenderer overlay, int overlap) {
        if (overlay != null) {
            this.overlay = overlay;
        }
        this.overlap = overlap;
    }

    public int getOverlap() {
        return overlap;
    }

    public InputHandler getInput() {
        return input;
    }

    public void setInput(InputHandler input) {
        this.input = input;
    }

    public List<AdLayoutState> getItems() {
        return items;
    }
}
