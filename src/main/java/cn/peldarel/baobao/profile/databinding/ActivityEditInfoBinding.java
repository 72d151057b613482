/*
 * Declares the input field and value label that callers reach by id, plus one bindable String. The
 * subclass shows that string in a further text view of its own. Callers get an instance through
 * inflate and then call setValue, which schedules the text update.
 */
package cn.peldarel.baobao.profile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Edit page for one text: the title shown from value, the input and the confirm label.
 */
public abstract class ActivityEditInfoBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.EditText input;
    @NonNull
    public final android.widget.TextView valueLabel;
    /**
     * May be null, in which case the subclass passes null to the text adapter and the view shows
     * no text.
     */
    @Bindable
    protected String mValue;

    protected ActivityEditInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText input
        , android.widget.TextView valueLabel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.input = input;
        this.valueLabel = valueLabel;
    }

    public abstract void setValue(@Nullable String value);

    @Nullable
    public String getValue() {
        return mValue;
    }

    @NonNull
    public static ActivityEditInfoBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates without a parent view and does not attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityEditInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, cn.peldarel.baobao.profile.R.layout.activity_edit_info, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
