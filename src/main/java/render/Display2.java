/*
 * Declares the display contract Controller fulfils: callers set its config and listener, feed it
 * AdLayoutState items singly by index or as a list, toggle flags and size, then start it.
 */
package render;

import danmumodel.AdLayoutState;
import frame.FrameListener;
import config.DisplayConfig;

import java.util.List;

public interface Display2 {

    void setListener(FrameListener l);

    void setConfig(DisplayConfig conf);

    void setItems(List<AdLayoutState> ls);

    void setItem(int i, AdLayoutState s);

    void setEnabled(boolean on);

    void setVisible(boolean vis);

    void resize(int w, int h);

    void start();


}
