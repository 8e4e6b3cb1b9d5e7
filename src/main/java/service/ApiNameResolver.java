package service;

/**
 * The name a service provider is known by: its class name.
 */
public class ApiNameResolver {

    public static String resolveName(Object provider) {
        return provider.getClass().getName();
    }
}
