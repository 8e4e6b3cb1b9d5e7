package ads.popup;

import android.app.Activity;
import android.view.ViewGroup;

import loading.LoaderProvider;

import ui.overlay2.OverlayBase;
import ui.overlay2.ProgressOverlay;

/**
 * Shows the loading overlay over a screen's content while an ad loads.
 */
public class LoaderImpl implements LoaderProvider.Loader {

    @Override
    public LoaderProvider.LoaderController create(final Activity activity) {
        return new LoaderProvider.LoaderController() {
            private final ProgressOverlay overlay = new ProgressOverlay();

            @Override
            public void start() {
                overlay.attach((ViewGroup) activity.findViewById(android.R.id.content));
                overlay.updateStatus(OverlayBase.STATE_LOADING);
            }

            @Override
            public void close() {
                overlay.dismiss();
            }
        };
    }
}
