/*
 * Moves an active item right by 1.5 times its speed per update, hiding it once x reaches deadline
 * plus duration.
 */
package ui.overlay;

import danmumodel.AdLayoutState;
import render.Selector;

public class ScaleRenderer extends OverlayRenderer {

    @Override
    public void onUpdate(AdLayoutState d, Selector param) {
        if (d.getX() >= param.deadline + d.getDuration()) {
            d.setVisible(false);
        } else {
            d.setX(d.getX() + d.getSpeed() * 1.5f);
        }
    }
}
