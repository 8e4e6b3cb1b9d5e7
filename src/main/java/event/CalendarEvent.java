package event;

/**
 * A calendar entry the page asks for: its title, its start time and the reminder time, both in
 * epoch milliseconds.
 */
public class CalendarEvent {
    public String title;
    public long time;
    public long remindTime;

    public CalendarEvent(String title, long time, long remindTime) {
        this.title = title;
        this.time = time;
        this.remindTime = remindTime;
    }
}
