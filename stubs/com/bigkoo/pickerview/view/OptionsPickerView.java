// Stand-in for Android-PickerView's OptionsPickerView: up to three independent wheels of options. x() is the shrunk name
// of the getter of the chosen indexes (its real name is not known here).
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private final NumberPicker[] wheels = new NumberPicker[3];
    private final int[] selected;
    private final boolean[] cyclic;
    private final OnOptionsSelectListener listener;

    public OptionsPickerView(Context context, ViewGroup decorView, Style style, int[] selected, boolean[] cyclic,
                             OnOptionsSelectListener listener) {
        super(context, decorView, style);
        this.selected = selected;
        this.cyclic = cyclic;
        this.listener = listener;
    }

    public void setNPicker(List<T> options1, List<T> options2, List<T> options3) {
        root.removeAllViews();
        List<?>[] lists = {options1, options2, options3};
        for (int i = 0; i < 3; i++) {
            wheels[i] = null;
            List<?> list = lists[i];
            if (list == null || list.isEmpty()) {
                continue;
            }
            NumberPicker wheel = addWheel();
            String[] labels = new String[list.size()];
            for (int j = 0; j < labels.length; j++) {
                // Labels come from String.valueOf alone; the library instead asks items that
                // implement its IPickerViewData for getPickerViewText.
                labels[j] = String.valueOf(list.get(j));
            }
            wheel.setDisplayedValues(null);
            wheel.setMinValue(0);
            wheel.setMaxValue(labels.length - 1);
            wheel.setDisplayedValues(labels);
            wheel.setWrapSelectorWheel(cyclic[i]);
            wheel.setValue(Math.max(0, Math.min(selected[i], labels.length - 1)));
            wheels[i] = wheel;
        }
    }

    public int[] x() {
        int[] items = new int[3];
        for (int i = 0; i < 3; i++) {
            items[i] = wheels[i] != null ? wheels[i].getValue() : 0;
        }
        return items;
    }

    /** Reports the chosen options to the listener, as the picker's confirm button does. */
    public void returnData() {
        if (listener != null) {
            int[] items = x();
            listener.onOptionsSelect(items[0], items[1], items[2], root);
        }
    }
}
