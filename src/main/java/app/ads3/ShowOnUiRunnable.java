/*
 * Runs on the UI thread once the delay has passed and repeats the immediate path of
 * onRenderSuccess. It replaces the container's children with the rendered view, reports the show
 * event, tells the caller's listener and reports code 0 for the source's channel.
 */
package app.ads3;

public class ShowOnUiRunnable implements Runnable {
    public final DelayedShowTask showTask;

    public ShowOnUiRunnable(DelayedShowTask showTask) {
        this.showTask = showTask;
    }

    @Override
    public void run() {
        showTask.interactionListener.loadListener.container.removeAllViews();
        showTask.interactionListener.loadListener.container.addView(showTask.adView);

        showTask.interactionListener.loadListener.provider.reportEvent("QFQFeedAd", "onAdShow", "");
        showTask.interactionListener.loadListener.listener.onAdShow();
        showTask.interactionListener.loadListener.provider.reportErrorCode(showTask.interactionListener.loadListener.provider.getSource().getChannel(), 0);
    }
}
