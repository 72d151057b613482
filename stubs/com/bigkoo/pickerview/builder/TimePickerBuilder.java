// Stand-in for Android-PickerView's TimePickerBuilder, called under shrunk names: o type (which of y/m/d/h/min/s
// show), p cyclic, m/n centre/outer text colour, d text size, e date, l range, f parent view, a build. The others
// (i, h, g, k, b, j, c) set looks the wheels here don't have (visible rows, row height, divider colour, labels...).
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

    public TimePickerBuilder o(boolean[] type) {
        this.type = type;
        return this;
    }

    public TimePickerBuilder p(boolean cyclic) {
        style.cyclic = cyclic;
        return this;
    }

    public TimePickerBuilder i(int visibleCount) {
        return this;
    }

    public TimePickerBuilder h(int itemHeight) {
        return this;
    }

    public TimePickerBuilder m(int color) {
        style.textColorCenter = color;
        return this;
    }

    public TimePickerBuilder n(int color) {
        style.textColorOut = color;
        return this;
    }

    public TimePickerBuilder g(int dividerColor) {
        return this;
    }

    public TimePickerBuilder d(int textSizePx) {
        style.textSizePx = textSizePx;
        return this;
    }

    public TimePickerBuilder k(boolean flag) {
        return this;
    }

    public TimePickerBuilder b(boolean flag) {
        return this;
    }

    public TimePickerBuilder e(Calendar date) {
        this.date = date;
        return this;
    }

    public TimePickerBuilder l(Calendar start, Calendar end) {
        this.start = start;
        this.end = end;
        return this;
    }

    public TimePickerBuilder j(String year, String month, String day, String hours, String mins, String seconds) {
        return this;
    }

    public TimePickerBuilder c(boolean flag) {
        return this;
    }

    public TimePickerBuilder f(ViewGroup decorView) {
        this.decorView = decorView;
        return this;
    }

    public TimePickerView a() {
        return new TimePickerView(context, decorView, style, type, date, start, end, listener);
    }
}
