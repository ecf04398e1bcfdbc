/*
 * Builds an AlertDialog around three NumberPickers for year, month and day, and keeps a working
 * Calendar, current, inside min and max. Any spinner change goes through onSpinnerChanged into
 * current, then refresh clamps current and resets each spinner's range and value from it, so the
 * spinners always show a valid date. The constructor must create all three pickers before its
 * first refresh, and OK reads the spinner values straight into the listener.
 */
package datepicker;

import android.content.Context;
import android.content.DialogInterface;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import androidx.appcompat.app.AlertDialog;

import java.text.DateFormat;
import java.text.DateFormatSymbols;
import java.util.Arrays;
import java.util.Calendar;

/**
 * A dialog of year, month and day spinners that keeps the date between min and max. OK hands the
 * picked date to the listener.
 */
public class SpinnerDatePickerDialog extends AlertDialog implements DialogInterface.OnClickListener {

    /** Gets the picked date; the month is zero-based, as Calendar.MONTH. */
    public interface OnDateSetListener {
        void onDateSet(int year, int monthOfYear, int dayOfMonth);
    }

    /**
     * Keeps the first twelve short month names so the indices match Calendar.MONTH, 0 to 11, which
     * refresh uses to slice the spinner labels.
     */
    public static final String[] MONTHS = Arrays.copyOf(new DateFormatSymbols().getShortMonths(), 12);

    public final OnDateSetListener listener;
    public final Calendar current;
    public final Calendar min;
    public final Calendar max;
    public final boolean titleShown;
    public final NumberPicker yearPicker;
    public final NumberPicker monthPicker;
    public final NumberPicker dayPicker;

    public SpinnerDatePickerDialog(Context context, int theme, int spinnerTheme, OnDateSetListener listener,
                                   Calendar selected, Calendar min, Calendar max, boolean dayShown, boolean titleShown) {
        super(context, theme);
        this.listener = listener;
        // Cloned because refresh and onSpinnerChanged change current, and the caller's Calendar
        // must stay as it was; min and max are only read.
        this.current = (Calendar) selected.clone();
        this.min = min;
        this.max = max;
        this.titleShown = titleShown;
        Context spinnerContext = new ContextThemeWrapper(context, spinnerTheme);
        LinearLayout row = new LinearLayout(spinnerContext);
        row.setGravity(Gravity.CENTER);
        yearPicker = addPicker(row);
        monthPicker = addPicker(row);
        dayPicker = addPicker(row);
        // A hidden day spinner still keeps a clamped value, so OK always passes a valid day.
        dayPicker.setVisibility(dayShown ? View.VISIBLE : View.GONE);
        setView(row);
        setButton(BUTTON_POSITIVE, context.getString(android.R.string.ok), this);
        // A null listener lets Cancel just dismiss the dialog without calling onDateSet.
        setButton(BUTTON_NEGATIVE, context.getString(android.R.string.cancel), (DialogInterface.OnClickListener) null);
        refresh();
    }

    private NumberPicker addPicker(LinearLayout row) {
        NumberPicker picker = new NumberPicker(row.getContext());
        picker.setOnValueChangedListener((p, oldValue, newValue) -> onSpinnerChanged());
        row.addView(picker);
        return picker;
    }

    // A day past the end of the new month moves to its last day.
    private void onSpinnerChanged() {
        // Setting the day to 1 first stops Calendar from rolling over: going from January 31 to
        // February would otherwise become early March. The day is then put back, capped at the
        // month's length, so 31 becomes 28 in a non-leap February.
        current.set(yearPicker.getValue(), monthPicker.getValue(), 1);
        current.set(Calendar.DAY_OF_MONTH, Math.min(dayPicker.getValue(), current.getActualMaximum(Calendar.DAY_OF_MONTH)));
        refresh();
    }

    /** Clamps the date to min and max and gives each spinner the range the others leave. */
    private void refresh() {
        // The clamp copies the instant of min or max, so the time of day comes along with it.
        if (current.before(min)) {
            current.setTimeInMillis(min.getTimeInMillis());
        }
        if (current.after(max)) {
            current.setTimeInMillis(max.getTimeInMillis());
        }
        int year = current.get(Calendar.YEAR);
        int month = current.get(Calendar.MONTH);
        boolean minYear = year == min.get(Calendar.YEAR);
        boolean maxYear = year == max.get(Calendar.YEAR);
        setRange(yearPicker, min.get(Calendar.YEAR), max.get(Calendar.YEAR), year);
        int firstMonth = minYear ? min.get(Calendar.MONTH) : 0;
        int lastMonth = maxYear ? max.get(Calendar.MONTH) : 11;
        // Clearing the labels first means the label array sized for the old month range is never
        // paired with the new range.
        monthPicker.setDisplayedValues(null);
        // If min is 15 March 2020 and the year is 2020, the months run from 2 to 11 and show
        // MONTHS[2] to MONTHS[11].
        setRange(monthPicker, firstMonth, lastMonth, month);
        monthPicker.setDisplayedValues(Arrays.copyOfRange(MONTHS, firstMonth, lastMonth + 1));
        // The day range is narrowed only in the boundary month of a boundary year: in March 2020
        // with the same min, days start at 15; elsewhere they run from 1 to the month's last day.
        setRange(dayPicker, minYear && month == firstMonth ? min.get(Calendar.DAY_OF_MONTH) : 1,
                maxYear && month == lastMonth ? max.get(Calendar.DAY_OF_MONTH) : current.getActualMaximum(Calendar.DAY_OF_MONTH),
                current.get(Calendar.DAY_OF_MONTH));
        if (titleShown) {
            setTitle(DateFormat.getDateInstance().format(current.getTime()));
        }
    }

    private static void setRange(NumberPicker picker, int low, int high, int value) {
        picker.setMinValue(low);
        picker.setMaxValue(high);
        picker.setValue(value);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The month passed on is the zero-based spinner value, as Calendar.MONTH.
        listener.onDateSet(yearPicker.getValue(), monthPicker.getValue(), dayPicker.getValue());
    }
}
