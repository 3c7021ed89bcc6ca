package unnamed;

/**
 * Material's date picker calendar as DatePickerToggleListener uses it: which grid, days or years,
 * is shown (Material keeps that state and its setter package-private).
 */
public class MaterialCalendar<S> extends SelectionListenerFragment<S> {
    public enum CalendarSelector { DAY, YEAR }

    /**
     * Starts on the day grid; setSelector only stores the choice and redraws nothing.
     */
    public CalendarSelector calendarSelector = CalendarSelector.DAY;

    public void setSelector(CalendarSelector selector) {
        this.calendarSelector = selector;
    }
}
