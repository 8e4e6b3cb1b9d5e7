/*
 * Runnable that, once its delay has passed, hands the rendered express view to the activity's UI
 * thread, where ShowOnUiRunnable attaches it and reports the show.
 */
package app.ads3;

import android.view.View;

public class DelayedShowTask implements Runnable {
    public final FeedExpressInteractionListener interactionListener;
    public final View adView;

    public DelayedShowTask(FeedExpressInteractionListener interactionListener, View adView) {
        this.interactionListener = interactionListener;
        this.adView = adView;
    }

    @Override
    public void run() {
        interactionListener.loadListener.provider.getActivity().runOnUiThread(new ShowOnUiRunnable(this));
    }
}
