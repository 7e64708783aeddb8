/*
 * Wraps a SublimePicker in a dialog. onCreateView builds the picker from the SublimeOptions stored
 * in the fragment's arguments. The picker's listener forwards both cancel and confirm to the
 * caller's Callback and then dismisses the dialog. Both the arguments and the callback must be set
 * before the picker is created and used.
 */
package selmelio.com.app.fragment;

import android.app.DialogFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.appeaser.sublimepickerlibrary.SublimePicker;
import com.appeaser.sublimepickerlibrary.datepicker.SelectedDate;
import com.appeaser.sublimepickerlibrary.helpers.SublimeListenerAdapter;
import com.appeaser.sublimepickerlibrary.helpers.SublimeOptions;
import com.appeaser.sublimepickerlibrary.recurrencepicker.SublimeRecurrencePicker;

/**
 * Dialog around the date picker; set the "SUBLIME_OPTIONS" argument and a Callback, then show it.
 */
public class SublimePickerFragment extends DialogFragment {
    /**
     * Called directly with no null check, so setCallback must be called before the user can cancel
     * or confirm.
     */
    private Callback mCallback;

    public interface Callback {
        void onCancelled();

        void onDateTimeRecurrenceSet(SelectedDate selectedDate, int hourOfDay, int minute,
                                     SublimeRecurrencePicker.RecurrenceOption recurrenceOption,
                                     String recurrenceRule);
    }

    public void setCallback(Callback callback) {
        mCallback = callback;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        SublimePicker picker = new SublimePicker(getActivity());
        // Reads the options from the arguments bundle, so setArguments with a "SUBLIME_OPTIONS"
        // entry must precede showing the dialog.
        SublimeOptions options = getArguments().getParcelable("SUBLIME_OPTIONS");
        picker.initializePicker(options, new SublimeListenerAdapter() {
            @Override
            public void onCancelled() {
                mCallback.onCancelled();
                dismiss();
            }

            @Override
            public void onDateTimeRecurrenceSet(SublimePicker sublimePicker, SelectedDate selectedDate,
                                                int hourOfDay, int minute,
                                                SublimeRecurrencePicker.RecurrenceOption recurrenceOption,
                                                String recurrenceRule) {
                // The picker instance is dropped here; the caller receives only the chosen values.
                mCallback.onDateTimeRecurrenceSet(selectedDate, hourOfDay, minute, recurrenceOption, recurrenceRule);
                dismiss();
            }
        });
        // The picker itself is the whole content view of the dialog.
        return picker;
    }
}
