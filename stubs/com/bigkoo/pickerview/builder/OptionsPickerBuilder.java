// Stand-in for Android-PickerView's OptionsPickerBuilder, called under shrunk names: k/l centre/outer text colour,
// c text size, j selected options, d cyclic per wheel, e parent view, a build. The others (h, f, g, i, b) set looks
// the wheels here don't have (visible rows, divider colour, row height...).
package com.bigkoo.pickerview.builder;

import android.content.Context;
import android.view.ViewGroup;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.BasePickerView;
import com.bigkoo.pickerview.view.OptionsPickerView;

public class OptionsPickerBuilder {
    private final Context context;
    private final OnOptionsSelectListener listener;
    private final BasePickerView.Style style = new BasePickerView.Style();
    private final int[] selected = new int[3];
    private final boolean[] cyclic = new boolean[3];
    private ViewGroup decorView;

    public OptionsPickerBuilder(Context context, OnOptionsSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public OptionsPickerBuilder h(int visibleCount) {
        return this;
    }

    public OptionsPickerBuilder k(int color) {
        style.textColorCenter = color;
        return this;
    }

    public OptionsPickerBuilder l(int color) {
        style.textColorOut = color;
        return this;
    }

    public OptionsPickerBuilder f(int dividerColor) {
        return this;
    }

    public OptionsPickerBuilder c(int textSizePx) {
        style.textSizePx = textSizePx;
        return this;
    }

    public OptionsPickerBuilder g(int itemHeight) {
        return this;
    }

    public OptionsPickerBuilder j(int option1, int option2, int option3) {
        selected[0] = option1;
        selected[1] = option2;
        selected[2] = option3;
        return this;
    }

    public OptionsPickerBuilder i(boolean flag) {
        return this;
    }

    public OptionsPickerBuilder d(boolean cyclic1, boolean cyclic2, boolean cyclic3) {
        cyclic[0] = cyclic1;
        cyclic[1] = cyclic2;
        cyclic[2] = cyclic3;
        return this;
    }

    public OptionsPickerBuilder b(boolean flag) {
        return this;
    }

    public OptionsPickerBuilder e(ViewGroup decorView) {
        this.decorView = decorView;
        return this;
    }

    public <T> OptionsPickerView<T> a() {
        return new OptionsPickerView<>(context, decorView, style, selected, cyclic, listener);
    }
}
