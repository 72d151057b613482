package cn.peldarel.baobao.password.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * The password keypad: its digit, delete and cancel keys all report to the one click listener set
 * on the dial, which tells them apart by id.
 */
public class PasswordDial extends LinearLayout {

    public PasswordDial(Context context) {
        super(context);
    }

    public PasswordDial(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setOnClickListener(OnClickListener l) {
        setKeysListener(this, l);
    }

    private static void setKeysListener(ViewGroup group, OnClickListener l) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof ViewGroup) {
                setKeysListener((ViewGroup) child, l);
            } else {
                child.setOnClickListener(l);
            }
        }
    }
}
