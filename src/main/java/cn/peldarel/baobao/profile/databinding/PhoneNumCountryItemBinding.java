package cn.peldarel.baobao.profile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * One row of the country code list: the first-letter header (tag) and the country with its code
 * (name). The adapter fills both.
 */
public abstract class PhoneNumCountryItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tag;
    @NonNull
    public final android.widget.TextView name;

    protected PhoneNumCountryItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tag
        , android.widget.TextView name
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tag = tag;
        this.name = name;
    }
}
