package loading;

import android.app.Activity;

/**
 * Holds the loading indicator shown while an ad loads. The app registers its Loader once the ad
 * config has arrived; before that getController returns null and no indicator is shown.
 */
public class LoaderProvider {

    private static final LoaderProvider INSTANCE = new LoaderProvider();

    private Loader loader;

    public static LoaderProvider getInstance() {
        return INSTANCE;
    }

    public static void registerLoader(Loader loader) {
        INSTANCE.loader = loader;
    }

    public LoaderController getController(Activity activity) {
        return loader == null || activity == null ? null : loader.create(activity);
    }

    /** Makes the indicator for one screen. */
    public interface Loader {

        LoaderController create(Activity activity);
    }

    /** The indicator of one screen: start shows it, close hides it. */
    public interface LoaderController {

        void start();

        void close();
    }
}
