/*
 * Checks that the toggle listener switches the calendar's selector to YEAR and back to DAY on
 * successive clicks.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DatePickerToggleListenerTest {
    @Test
    public void togglesBetweenDayAndYear() {
        MaterialCalendar<Long> calendar = new MaterialCalendar<>();
        DatePickerToggleListener listener = new DatePickerToggleListener(calendar);
        // The listener accepts a null view.
        listener.onClick(null);
        assertEquals(MaterialCalendar.CalendarSelector.YEAR, calendar.calendarSelector);
        listener.onClick(null);
        assertEquals(MaterialCalendar.CalendarSelector.DAY, calendar.calendarSelector);
    }
}
