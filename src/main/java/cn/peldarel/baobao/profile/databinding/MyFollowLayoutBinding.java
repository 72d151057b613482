package cn.peldarel.baobao.profile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * The users one follows, with the hint shown when there are none.
 */
public abstract class MyFollowLayoutBinding extends ViewDataBinding {
    @NonNull
    public final cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerView recyclerView;
    @NonNull
    public final android.widget.TextView empty;

    protected MyFollowLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerView recyclerView
        , android.widget.TextView empty
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.empty = empty;
    }

    @NonNull
    public static MyFollowLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MyFollowLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, cn.peldarel.baobao.profile.R.layout.my_follow_layout, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
