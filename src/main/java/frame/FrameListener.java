package frame;

import danmumodel.AdLayoutState;

/**
 * Told when an item has been placed on a lane and when it has left the view.
 */
public interface FrameListener {

    void onItemPlaced(AdLayoutState item);

    void onItemGone(AdLayoutState item);
}
