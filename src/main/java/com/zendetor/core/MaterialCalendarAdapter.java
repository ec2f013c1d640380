/*
 * CalendarListener that keeps a MaterialCalendar reference and defines no behavior of its own.
 */
package com.zendetor.core;

import com.google.android.material.datepicker.MaterialCalendar;

public final class MaterialCalendarAdapter implements CalendarListener {
    public final MaterialCalendar calendar;

    public MaterialCalendarAdapter (MaterialCalendar calendar) {
        this.calendar = calendar;
    }

}
