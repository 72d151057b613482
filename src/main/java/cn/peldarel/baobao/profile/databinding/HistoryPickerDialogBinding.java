/*
 * Base type for a dialog layout of three radio buttons inside a radio group, exposing each view as
 * a public field and holding a bindable TodayLiveStat that no view here reads.
 */
package cn.peldarel.baobao.profile.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.TodayLiveStat;

public abstract class HistoryPickerDialogBinding extends ViewDataBinding {

    @Bindable
    protected TodayLiveStat liveStat;
    public final RadioButton radioButton1;
    public final RadioButton radioButton2;
    public final RadioButton radioButton3;
    /**
     * The group is the root view in slot 0, and the buttons sit in slots 1 to 3.
     */
    public final RadioGroup radioGroup;

    protected HistoryPickerDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RadioButton radioButton1
        , RadioButton radioButton2
        , RadioButton radioButton3
        , RadioGroup radioGroup
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.radioButton1 = radioButton1;
        this.radioButton2 = radioButton2;
        this.radioButton3 = radioButton3;
        this.radioGroup = radioGroup;
    }
}
