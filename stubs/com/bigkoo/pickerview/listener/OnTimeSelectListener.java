// Stand-in for Android-PickerView's OnTimeSelectListener (com.bigkoo.pickerview): told the date picked.
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
