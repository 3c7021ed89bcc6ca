package unnamed;

import android.view.View;

import com.google.android.material.datepicker.MaterialCalendar;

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
        MaterialCalendar.CalendarSelector current = calendar.A0;
        MaterialCalendar.CalendarSelector year = MaterialCalendar.CalendarSelector.YEAR;
        if (current == year)
        {
            calendar.q0(MaterialCalendar.CalendarSelector.DAY);
        }
        else if (current == MaterialCalendar.CalendarSelector.DAY)
        {
            calendar.q0(year);
        }
    }
}
