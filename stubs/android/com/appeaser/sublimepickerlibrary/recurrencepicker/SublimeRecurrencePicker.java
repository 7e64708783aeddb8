/*
 * Stand-in for the sublimepicker library, which no registry here serves: the stand-in picker sets
 * no recurrence, so only "does not repeat" exists.
 */
package com.appeaser.sublimepickerlibrary.recurrencepicker;

public class SublimeRecurrencePicker {
    public enum RecurrenceOption {
        DOES_NOT_REPEAT
    }
}
