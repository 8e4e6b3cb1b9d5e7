package app.ui;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DurationFormatterTest {

    /** The check-in countdown as minutes:seconds; past an hour the hours count as minutes. */
    @Test
    public void countdownKeepsTheHours() {
        DurationFormatter formatter = DurationFormatter.getInstance(RuntimeEnvironment.getApplication());
        assertEquals("02:05", formatter.formatDuration(125));
        assertEquals("60:00", formatter.formatDuration(3600));
        assertEquals("62:05", formatter.formatDuration(3725));
        assertEquals("61:00", formatter.formatDuration(3660));
        assertEquals("60:30", formatter.formatDuration(3630));
        assertEquals("120:00", formatter.formatDuration(7200));
    }
}
