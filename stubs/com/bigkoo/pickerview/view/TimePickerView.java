// Stand-in for Android-PickerView's TimePickerView: wheels for the enabled parts of a date (year, month, day, hour,
// minute, second) within a range; y() is the shrunk name of the date now chosen.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;
import java.util.Date;

public class TimePickerView extends BasePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH, Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private final NumberPicker[] wheels = new NumberPicker[6];
    private final Calendar current;
    private final Calendar start;
    private final Calendar end;
    private final OnTimeSelectListener listener;

    public TimePickerView(Context context, ViewGroup decorView, Style style, boolean[] type, Calendar date,
                          Calendar start, Calendar end, OnTimeSelectListener listener) {
        super(context, decorView, style);
        this.listener = listener;
        this.current = (Calendar) (date != null ? date : Calendar.getInstance()).clone();
        this.start = start;
        this.end = end;
        if (start != null && current.before(start)) {
            current.setTimeInMillis(start.getTimeInMillis());
        }
        if (end != null && current.after(end)) {
            current.setTimeInMillis(end.getTimeInMillis());
        }
        for (int i = 0; i < 6; i++) {
            if (type == null || (i < type.length && type[i])) {
                final int field = FIELDS[i];
                NumberPicker wheel = addWheel();
                wheels[i] = wheel;
                wheel.setOnValueChangedListener((picker, oldVal, newVal) -> {
                    current.set(field, field == Calendar.MONTH ? newVal - 1 : newVal);
                    refresh();
                });
            }
        }
        refresh();
    }

    private void refresh() {
        int minYear = start != null ? start.get(Calendar.YEAR) : 1900;
        int maxYear = end != null ? end.get(Calendar.YEAR) : 2100;
        // Only the year wheel honours the range; months, days and times in the first and last year
        // run full, so the chosen date can fall outside start and end, which the library's wheels
        // prevent.
        int[][] bounds = {
                {minYear, maxYear},
                {1, 12},
                {1, current.getActualMaximum(Calendar.DAY_OF_MONTH)},
                {0, 23},
                {0, 59},
                {0, 59}};
        for (int i = 0; i < 6; i++) {
            if (wheels[i] == null) {
                continue;
            }
            fill(wheels[i], bounds[i][0], bounds[i][1], style.cyclic);
            int value = current.get(FIELDS[i]);
            wheels[i].setValue(FIELDS[i] == Calendar.MONTH ? value + 1 : value);
        }
    }

    public Date y() {
        return current.getTime();
    }

    public void setDate(Calendar date) {
        current.setTimeInMillis(date.getTimeInMillis());
        refresh();
    }

    /** Reports the chosen date to the listener, as the picker's confirm button does. */
    public void returnData() {
        if (listener != null) {
            listener.onTimeSelect(y(), root);
        }
    }
}
