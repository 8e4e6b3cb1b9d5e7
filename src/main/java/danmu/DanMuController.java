package danmu;

import java.util.List;

import danmumodel.AdLayoutState;

import surface.RenderSurface;

/**
 * What a danmaku view offers: items to show, the renderer's switches, and the frames the render
 * loop asks it for (as a RenderSurface).
 */
public interface DanMuController extends RenderSurface {

    void clear();

    void release();

    void resetRenderer();

    void showItem(AdLayoutState item);

    void setRendererEnabled(boolean enabled);

    void addItems(List<AdLayoutState> items);

    void removeItem(AdLayoutState adLayout);

    void insertItem(int index, AdLayoutState adLayout);

    void setRendererActive(boolean active);

    void setItems(List<AdLayoutState> items);

    boolean hasDanMu();

    void pauseRenderer();
}
