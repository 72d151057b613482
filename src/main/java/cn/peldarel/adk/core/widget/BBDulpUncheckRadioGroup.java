/*
 * A RadioGroup whose checked button becomes unchecked when tapped a second time. Each RadioButton
 * added gets the shared click and checked-change listeners. A check change clears userChecked, and
 * the click that follows sets it. Only a further click on the still-checked button then calls
 * clearCheck, which clears the flag again through the change listener.
 */
package cn.peldarel.adk.core.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;

/**
 * 可以取消选择的RadioGroup
 */
public class BBDulpUncheckRadioGroup extends RadioGroup {
    /**
     * Arms the next click to uncheck. It is true only between the click that followed a check and
     * the next check change.
     */
    private boolean userChecked = false;
    private OnClickListener clickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            // Tapping an already checked button changes nothing, so the flag is still true here.
            // The first tap has just checked the button and reset the flag, so it only arms.
            if (v.getId() == getCheckedRadioButtonId() && userChecked) {
                clearCheck();
            } else {
                userChecked = true;
            }
        }
    };

    private CompoundButton.OnCheckedChangeListener checkedListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            userChecked = false;
        }
    };

    public BBDulpUncheckRadioGroup(Context context) {
        super(context);
    }

    public BBDulpUncheckRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        // The listeners are attached after super.addView and replace any click or checked-change
        // listener the button already had.
        super.addView(child, index, params);
        // 注册RadioButton Listener
        if (child instanceof RadioButton) {
            ((RadioButton) child).setOnClickListener(clickListener);
            ((RadioButton) child).setOnCheckedChangeListener(checkedListener);
        }
    }
}
