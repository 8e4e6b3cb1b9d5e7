package immersive;

/**
 * Receives the window's top heights once the window is set up.
 */
public interface ImmersiveCallback {

    void onConfigured(ImmersiveConfig config);
}
