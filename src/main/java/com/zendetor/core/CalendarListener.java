package com.zendetor.core;

/** Not declared in the first commit; written from its users (MaterialCalendarAdapter), with only what they use. */
public interface CalendarListener {
}
