/*
 * Click handler that switches a MaterialCalendar between its year and day selectors.
 */
package unnamed;

import android.view.View;

public final class DatePickerToggleListener implements View.OnClickListener
{
    public final MaterialCalendar calendar;

    public DatePickerToggleListener(MaterialCalendar calendar)
    {
        this.calendar = calendar;
    }

    @Override
    public final void onClick(View view)
    {
        MaterialCalendar calendar = this.calendar;
        // Reads the current mode from the calendar on every click instead of keeping its own copy.
        MaterialCalendar.CalendarSelector current = calendar.calendarSelector;
        MaterialCalendar.CalendarSelector year = MaterialCalendar.CalendarSelector.YEAR;
        // YEAR goes to DAY and DAY goes to YEAR; any other selector is left as it is, so the click
        // does nothing.
        if (current == year)
        {
            calendar.setSelector(MaterialCalendar.CalendarSelector.DAY);
        }
        else if (current == MaterialCalendar.CalendarSelector.DAY)
        {
            calendar.setSelector(year);
        }
    }
}
