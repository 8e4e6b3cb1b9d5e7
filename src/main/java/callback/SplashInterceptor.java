package callback;

/**
 * Decides whether a splash may start for a splash code (null for the default splash).
 */
public interface SplashInterceptor {
    boolean isAllowed(String code);
}
