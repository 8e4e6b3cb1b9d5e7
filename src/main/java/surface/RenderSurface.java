package surface;

import callback.PipelineCallback;

/**
 * A view the danmaku engine renders on: the render loop asks it for each frame.
 */
public interface RenderSurface extends PipelineCallback {
}
