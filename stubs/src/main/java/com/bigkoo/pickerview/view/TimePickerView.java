// Stand-in for Android-PickerView's TimePickerView: wheels for the chosen date fields, kept within the range.
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.NumberPicker;
import com.bigkoo.pickerview.configure.PickerOptions;
import java.util.Calendar;

public class TimePickerView extends BasePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private final NumberPicker[] wheels = new NumberPicker[6];
    private final Calendar date = Calendar.getInstance();

    public TimePickerView(PickerOptions options) {
        super(options);
        if (o.date != null) date.setTimeInMillis(o.date.getTimeInMillis());
        clamp();
    }

    @Override
    void createWheels() {
        for (int i = 0; i < 6; i++) {
            if (!o.type[i]) continue;
            wheels[i] = addWheel();
            wheels[i].setOnValueChangedListener((w, old, now) -> {
                read();
                refresh();
            });
        }
        refresh();
    }

    /** Copies the wheels into the date, cutting the day to the month's length and keeping it in range. */
    private void read() {
        int[] values = new int[6];
        for (int i = 0; i < 6; i++) {
            values[i] = wheels[i] == null ? date.get(FIELDS[i]) : wheels[i].getValue() - (i == 1 ? 1 : 0);
        }
        date.set(values[0], values[1], 1, values[3], values[4], values[5]);
        date.set(Calendar.DAY_OF_MONTH, Math.min(values[2], date.getActualMaximum(Calendar.DAY_OF_MONTH)));
        clamp();
    }

    private void refresh() {
        // Only the year wheel follows startDate and endDate; the month, day and time wheels keep
        // their full span and an out-of-range pick is pulled back by clamp, whereas the library
        // narrows those wheels at the range's first and last year.
        int[] min = {o.startDate == null ? 1900 : o.startDate.get(Calendar.YEAR), 1, 1, 0, 0, 0};
        int[] max = {o.endDate == null ? 2100 : o.endDate.get(Calendar.YEAR), 12,
                date.getActualMaximum(Calendar.DAY_OF_MONTH), 23, 59, 59};
        for (int i = 0; i < 6; i++) {
            if (wheels[i] == null) continue;
            String label = o.labels[i] == null ? "" : o.labels[i];
            String[] values = new String[max[i] - min[i] + 1];
            for (int v = 0; v < values.length; v++) values[v] = (min[i] + v) + label;
            wheels[i].setDisplayedValues(null);
            wheels[i].setMinValue(min[i]);
            wheels[i].setMaxValue(max[i]);
            wheels[i].setDisplayedValues(values);
            wheels[i].setValue(date.get(FIELDS[i]) + (i == 1 ? 1 : 0));
            wheels[i].setWrapSelectorWheel(o.cyclic);
        }
    }

    private void clamp() {
        if (o.startDate != null && date.before(o.startDate)) date.setTimeInMillis(o.startDate.getTimeInMillis());
        if (o.endDate != null && date.after(o.endDate)) date.setTimeInMillis(o.endDate.getTimeInMillis());
    }

    @Override
    void submit(View clicked) {
        if (o.timeSelectListener != null) o.timeSelectListener.onTimeSelect(date.getTime(), clicked);
    }
}
