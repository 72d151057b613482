/*
 * Holds the filter dialog's radio groups and buttons as fields, which the subclass fills from the
 * inflated layout. It also holds the filterSex value, which only subclasses store, through the
 * abstract setter, and which getFilterSex reads back.
 */
package cn.peldarel.baobao.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * The home filter dialog: the sex filter (male, female, all) and the picture filter (imageNo,
 * imageYes) radio groups; filterSex is the variable the dialog sets for the feed tab.
 */
public abstract class DialogWhisperFilterSexBinding extends ViewDataBinding {

    @NonNull
    public final RadioButton all;
    @NonNull
    public final RadioButton female;
    @NonNull
    public final RadioGroup filterRadioGroup;
    @NonNull
    public final RadioButton imageNo;
    @NonNull
    public final RadioButton imageYes;
    @NonNull
    public final RadioButton male;
    @NonNull
    public final RadioGroup sexRadioGroup;

    /**
     * Null until setFilterSex runs.
     */
    @Bindable
    protected Boolean mFilterSex;

    /**
     * Each view argument is stored as it is in the field of the same name. The caller must pass
     * them in this parameter order.
     */
    protected DialogWhisperFilterSexBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RadioButton all
        , RadioButton female
        , RadioGroup filterRadioGroup
        , RadioButton imageNo
        , RadioButton imageYes
        , RadioButton male
        , RadioGroup sexRadioGroup
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.all = all;
        this.female = female;
        this.filterRadioGroup = filterRadioGroup;
        this.imageNo = imageNo;
        this.imageYes = imageYes;
        this.male = male;
        this.sexRadioGroup = sexRadioGroup;
    }

    public abstract void setFilterSex(@Nullable Boolean filterSex);

    @Nullable
    public Boolean getFilterSex() {
        return mFilterSex;
    }
}
