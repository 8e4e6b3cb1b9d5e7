package engine;

import android.text.TextPaint;

import java.util.List;

import config.DisplayConfig;

import danmumodel.AdLayoutState;

import graphics.PaintFactory;

/**
 * Places new items on the lanes in turn, at the view's right edge, and hands them to the store.
 */
public class Pipeline {

    private final InputHandler input;
    private final ContextStore store;
    private final TextPaint measure = PaintFactory.createTextPaint();
    private int placed;
    private boolean begun;

    public Pipeline(InputHandler input, ContextStore store) {
        this.input = input;
        this.store = store;
        store.setInput(input);
    }

    /**
     * index -1 appends; a larger index than the list has also appends.
     */
    public void setItem(int index, AdLayoutState state) {
        DisplayConfig config = store.getConfig();
        int lanes = Math.max(1, config.getLaneCount());
        state.setHeight(config.getLaneHeight());
        state.setSpeed(config.getSpeed());
        state.setY((placed++ % lanes) * config.getLaneHeight());
        state.setX(input.getWidth() > 0 ? input.getWidth() : store.getWidth());
        if (state.getDuration() <= 0) {
            float text = 0;
            if (state.bodyText != null) {
                measure.setTextSize(state.bodySize);
                text = measure.measureText(state.bodyText.toString());
            }
            state.setDuration(state.paddingLeft + state.itemWidth + state.gap + state.imageWidth + state.spacing + text);
        }
        state.setTime(System.currentTimeMillis());
        List<AdLayoutState> items = store.getItems();
        if (index < 0 || index >= items.size()) {
            items.add(state);
        } else {
            items.add(index, state);
        }
        if (input.getListener() != null) {
            input.getListener().onItemPlaced(state);
        }
    }

    public void setItems(List<AdLayoutState> list) {
        store.getItems().clear();
        if (list != null) {
            for (AdLayoutState state : list) {
                setItem(-1, state);
            }
        }
    }

    public void begin() {
        begun = true;
    }

    public boolean isBegun() {
        return begun;
    }

    public void release() {
        begun = false;
        store.getItems().clear();
    }
}
