/*
 * Stand-in for the sublimepicker library, which no registry here serves: a start date picker, an
 * end date picker when the options allow a range (both on today at first), and OK and Cancel buttons.
 */
package com.appeaser.sublimepickerlibrary;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;

import com.appeaser.sublimepickerlibrary.datepicker.SelectedDate;
import com.appeaser.sublimepickerlibrary.helpers.SublimeListenerAdapter;
import com.appeaser.sublimepickerlibrary.helpers.SublimeOptions;
import com.appeaser.sublimepickerlibrary.recurrencepicker.SublimeRecurrencePicker;

import java.util.Calendar;

public class SublimePicker extends LinearLayout {

    public SublimePicker(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public void initializePicker(SublimeOptions options, final SublimeListenerAdapter listener) {
        removeAllViews();
        final DatePicker start = new DatePicker(getContext());
        final DatePicker end = new DatePicker(getContext());
        Calendar today = Calendar.getInstance();
        for (DatePicker picker : new DatePicker[]{start, end}) {
            picker.updateDate(today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH));
        }
        addView(start);
        if (options != null && options.canPickDateRange()) {
            addView(end);
        }
        LinearLayout buttons = new LinearLayout(getContext());
        Button cancel = new Button(getContext());
        cancel.setText(android.R.string.cancel);
        Button ok = new Button(getContext());
        ok.setText(android.R.string.ok);
        buttons.addView(cancel);
        buttons.addView(ok);
        addView(buttons);
        cancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onCancelled();
            }
        });
        ok.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Calendar endDate = end.getParent() != null ? dateOf(end) : dateOf(start);
                // This stub has no time or recurrence picker, so it always reports hour 0, minute
                // 0, does-not-repeat and no rule; the library reports what those pickers hold.
                listener.onDateTimeRecurrenceSet(SublimePicker.this, new SelectedDate(dateOf(start), endDate),
                        0, 0, SublimeRecurrencePicker.RecurrenceOption.DOES_NOT_REPEAT, null);
            }
        });
    }

    private static Calendar dateOf(DatePicker picker) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(picker.getYear(), picker.getMonth(), picker.getDayOfMonth());
        return calendar;
    }
}
