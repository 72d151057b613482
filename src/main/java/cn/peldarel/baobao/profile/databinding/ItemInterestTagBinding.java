/*
 * Holds the tag text view and the InterestTag it shows, and builds the binding from the
 * item_interest_tag layout through its inflate helpers. The subclass's setItem stores the tag and
 * getItem reads it back, null until set.
 */
package cn.peldarel.baobao.profile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * One interest tag; item is the tag, its name shows in tag.
 */
public abstract class ItemInterestTagBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tag;
    @Bindable
    protected cn.peldarel.adk.data.InterestTag mItem;

    protected ItemInterestTagBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tag
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tag = tag;
    }

    public abstract void setItem(@Nullable cn.peldarel.adk.data.InterestTag item);

    @Nullable
    public cn.peldarel.adk.data.InterestTag getItem() {
        return mItem;
    }

    @NonNull
    public static ItemInterestTagBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // No parent and no attach, so the caller must add the root view to a parent itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemInterestTagBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which is null unless the app has set one.
        return ViewDataBinding.inflateInternal(inflater, cn.peldarel.baobao.profile.R.layout.item_interest_tag, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
