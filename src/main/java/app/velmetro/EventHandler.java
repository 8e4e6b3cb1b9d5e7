/*
 * Contract for handlers that receive a ModelCallback to act on.
 */
package app.velmetro;

public interface EventHandler {
    void handle(ModelCallback callback);
}
