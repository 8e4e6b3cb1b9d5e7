package engine;

import android.content.Context;

import frame.FrameListener;

/**
 * Where the view's size and the frame listener come in.
 */
public class InputHandler {

    private final Context context;
    private int width;
    private int height;
    private FrameListener listener;

    public InputHandler(Context context) {
        this.context = context;
    }

    public void setSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public FrameListener getListener() {
        return listener;
    }

    public void setListener(FrameListener listener) {
        this.listener = listener;
    }
}
