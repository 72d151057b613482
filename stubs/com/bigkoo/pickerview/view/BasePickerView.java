// Stand-in for Android-PickerView's BasePickerView: a row of wheels (NumberPickers) shown inside a given parent view.
// l() is the shrunk name of the picker's root view (its real name is not known here).
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

public class BasePickerView {
    protected final Context context;
    protected final LinearLayout root;
    protected final ViewGroup decorView;
    protected final Style style;

    /** The look the builders set. */
    public static class Style {
        public int textColorCenter = 0xFF2A2A2A;
        public int textColorOut = 0xFFA8A8A8;
        public int textSizePx;
        public boolean cyclic;
    }

    protected BasePickerView(Context context, ViewGroup decorView, Style style) {
        this.context = context;
        this.decorView = decorView;
        this.style = style;
        root = new LinearLayout(context);
        root.setOrientation(LinearLayout.HORIZONTAL);
        root.setGravity(Gravity.CENTER);
    }

    protected NumberPicker addWheel() {
        NumberPicker wheel = new NumberPicker(context);
        wheel.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        // Every row gets the centre colour; textColorOut is never applied here, while the library
        // draws the off-centre rows in it.
        wheel.setTextColor(style.textColorCenter);
        if (style.textSizePx > 0) {
            wheel.setTextSize(style.textSizePx);
        }
        root.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        return wheel;
    }

    protected static void fill(NumberPicker wheel, int min, int max, boolean cyclic) {
        wheel.setDisplayedValues(null);
        wheel.setMinValue(min);
        wheel.setMaxValue(Math.max(min, max));
        wheel.setWrapSelectorWheel(cyclic);
    }

    public ViewGroup l() {
        return root;
    }

    public boolean isShowing() {
        return root.getParent() != null;
    }

    /** Adds the picker to its parent view (the given one, else the activity's content). */
    public void show() {
        if (isShowing()) {
            return;
        }
        ViewGroup parent = decorView;
        if (parent == null && context instanceof android.app.Activity) {
            parent = ((android.app.Activity) context).findViewById(android.R.id.content);
        }
        if (parent != null) {
            // Added at once, with no backdrop, animation or confirm and cancel bar as in the
            // library, and nothing here dismisses it on an outside tap.
            parent.addView(root, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    public void dismiss() {
        if (root.getParent() instanceof ViewGroup) {
            ((ViewGroup) root.getParent()).removeView(root);
        }
    }

    static int px(Context c, float sp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, c.getResources().getDisplayMetrics());
    }
}
