package cn.peldarel.baobao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Youth mode's page: the account line, the way out of youth mode and the list of whispers allowed in it.
 */
public abstract class YouthActivityBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView titleText;

    @NonNull
    public final android.widget.TextView subtitleText;

    @NonNull
    public final cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerView recyclerview;

    protected YouthActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView titleText
        , android.widget.TextView subtitleText
        , cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerView recyclerview
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.recyclerview = recyclerview;
    }
}
