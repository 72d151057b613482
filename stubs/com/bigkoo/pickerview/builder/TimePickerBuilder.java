// Stand-in for Android-PickerView's TimePickerBuilder. setType says which of y/m/d/h/min/s show. Still called under
// shrunk names, their real names not known here: p, read as cyclic; h, an int that reads as row height; and the flags
// k, b and c. setItemVisibleCount, setDividerColor, setLabel and those flags set looks the wheels here don't have.
package com.bigkoo.pickerview.builder;

import android.content.Context;
import android.view.ViewGroup;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.BasePickerView;
import com.bigkoo.pickerview.view.TimePickerView;

import java.util.Calendar;

public class TimePickerBuilder {
    private final Context context;
    private final OnTimeSelectListener listener;
    private final BasePickerView.Style style = new BasePickerView.Style();
    private boolean[] type = {true, true, true, false, false, false};
    private Calendar date;
    private Calendar start;
    private Calendar end;
    private ViewGroup decorView;

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public TimePickerBuilder setType(boolean[] type) {
        this.type = type;
        return this;
    }

    public TimePickerBuilder p(boolean cyclic) {
        style.cyclic = cyclic;
        return this;
    }

    public TimePickerBuilder setItemVisibleCount(int visibleCount) {
        return this;
    }

    public TimePickerBuilder h(int itemHeight) {
        return this;
    }

    public TimePickerBuilder setTextColorCenter(int color) {
        style.textColorCenter = color;
        return this;
    }

    public TimePickerBuilder setTextColorOut(int color) {
        style.textColorOut = color;
        return this;
    }

    public TimePickerBuilder setDividerColor(int dividerColor) {
        return this;
    }

    public TimePickerBuilder setContentTextSize(int textSizePx) {
        style.textSizePx = textSizePx;
        return this;
    }

    public TimePickerBuilder k(boolean flag) {
        return this;
    }

    public TimePickerBuilder b(boolean flag) {
        return this;
    }

    public TimePickerBuilder setDate(Calendar date) {
        this.date = date;
        return this;
    }

    public TimePickerBuilder setRangDate(Calendar start, Calendar end) {
        this.start = start;
        this.end = end;
        return this;
    }

    /**
     * The six labels are dropped here, while the library's builder keeps them and shows each one
     * as unit text beside its wheel's values.
     */
    public TimePickerBuilder setLabel(String year, String month, String day, String hours, String mins, String seconds) {
        return this;
    }

    public TimePickerBuilder c(boolean flag) {
        return this;
    }

    public TimePickerBuilder setDecorView(ViewGroup decorView) {
        this.decorView = decorView;
        return this;
    }

    public TimePickerView build() {
        return new TimePickerView(context, decorView, style, type, date, start, end, listener);
    }
}
