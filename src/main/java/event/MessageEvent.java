package event;

/**
 * Event posted on the default EventBus: a type name and an optional payload.
 */
public class MessageEvent {
    public String type;
    public Object data;

    public MessageEvent(String type, Object data) {
        this.type = type;
        this.data = data;
    }
}
