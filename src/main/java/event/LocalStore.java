package event;

/**
 * Event posted on the default EventBus: an action name and an optional payload.
 */
public class LocalStore {
    public String action;
    public Object data;

    public LocalStore(String action, Object data) {
        this.action = action;
        this.data = data;
    }
}
