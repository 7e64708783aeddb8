/*
 * Stand-in for the sublimepicker library, which no registry here serves: the picked start and end
 * dates of a range.
 */
package com.appeaser.sublimepickerlibrary.datepicker;

import java.util.Calendar;

public class SelectedDate {
    private final Calendar startDate;
    private final Calendar endDate;

    public SelectedDate(Calendar startDate, Calendar endDate) {
        this.startDate = startDate;
        this.endDate = endDate;
    }

    public Calendar getStartDate() {
        return startDate;
    }

    public Calendar getEndDate() {
        return endDate;
    }
}
