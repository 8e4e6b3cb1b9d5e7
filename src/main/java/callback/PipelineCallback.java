package callback;

/**
 * Called by the render loop's thread for each frame; returns once the frame is drawn.
 */
public interface PipelineCallback {

    void drawFrame();
}
