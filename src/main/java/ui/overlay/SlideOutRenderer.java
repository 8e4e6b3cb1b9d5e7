/*
 * Moves an active item left by its speed per update, hiding it instead when that step would bring
 * x to or below minus its duration.
 */
package ui.overlay;

import java.util.ArrayList;
import java.util.List;

import danmumodel.AdLayoutState;
import render.Selector;

public class SlideOutRenderer extends OverlayRenderer {

    private List<AdLayoutState> items;

    public SlideOutRenderer() {
        items = new ArrayList<>();
    }

    @Override
    public void onUpdate(AdLayoutState d, Selector param) {
        if (d.getX() - d.getSpeed() <= -d.getDuration()) {
            d.setVisible(false);
        } else {
            d.setX(d.getX() - d.getSpeed());
        }
    }
}
