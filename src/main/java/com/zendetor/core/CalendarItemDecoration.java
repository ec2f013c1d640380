/*
 * Item decoration bound to a MaterialCalendar whose drawing step runs only for a RecyclerView
 * backed by the date picker's c adapter and laid out by a GridLayoutManager. The calendar is
 * stored at construction and passed to MaterialCalendar.access$200 during onDraw.
 */
package com.zendetor.core;

import android.graphics.Canvas;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.datepicker.MaterialCalendar;

public final class CalendarItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * Calendar given at construction; onDraw passes it to MaterialCalendar.access$200.
     */
    public final MaterialCalendar calendar;
    
    public CalendarItemDecoration(MaterialCalendar materialCalendar) {
        this.calendar = materialCalendar;
        aI0.d(null);
        aI0.d(null);
    }
    
    @Override
    public final void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Returns without touching the canvas for any other adapter or layout manager, so the two
        // casts below cannot throw ClassCastException.
        if (!(parent.getAdapter() instanceof com.google.android.material.datepicker.c)
                || !(parent.getLayoutManager() instanceof GridLayoutManager)) {
            return;
        }
        final com.google.android.material.datepicker.c adapter = (com.google.android.material.datepicker.c)parent.getAdapter();
        final GridLayoutManager layoutManager = (GridLayoutManager)parent.getLayoutManager();
        MaterialCalendar.access$200(this.calendar);
        throw null;
    }
}
