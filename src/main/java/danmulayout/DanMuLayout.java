package danmulayout;

import config.Config;

/**
 * The layout data handed to DanMuView.setRenderData.
 */
public class DanMuLayout extends Config {
}
