/*
 * Declares the binding for the interact_header layout. It holds three views, fixed when the
 * binding is built, and two bindable values, polling data and user, kept in protected fields that
 * subclasses fill through the abstract setters. The static inflate methods build the concrete
 * binding through ViewDataBinding.inflateInternal with the default binding component, so callers
 * never name the subclass.
 */
package cn.peldarel.baobao.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Header of the chat list: the entry to the own profile, the headline news and the empty hint.
 */
public abstract class InteractHeaderBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout profileEntry;
    @NonNull
    public final cn.peldarel.baobao.widget.HeadlinenewsBannerView headlineView;
    @NonNull
    public final android.widget.TextView emptyView;
    @Bindable
    protected cn.peldarel.adk.core.data.PollingData mPollingData;
    @Bindable
    protected cn.peldarel.adk.data.User mUser;

    /**
     * The three views arrive already located by the subclass and are stored in final fields, so
     * they stay fixed for the life of the binding. _localFieldCount goes straight to
     * ViewDataBinding.
     */
    protected InteractHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout profileEntry
        , cn.peldarel.baobao.widget.HeadlinenewsBannerView headlineView
        , android.widget.TextView emptyView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.profileEntry = profileEntry;
        this.headlineView = headlineView;
        this.emptyView = emptyView;
    }

    public abstract void setPollingData(@Nullable cn.peldarel.adk.core.data.PollingData pollingData);

    @Nullable
    public cn.peldarel.adk.core.data.PollingData getPollingData() {
        return mPollingData;
    }

    public abstract void setUser(@Nullable cn.peldarel.adk.data.User user);

    @Nullable
    public cn.peldarel.adk.data.User getUser() {
        return mUser;
    }

    @NonNull
    public static InteractHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Passes no parent and false for attaching, so the caller must add the returned root view
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static InteractHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, cn.peldarel.baobao.chat.R.layout.interact_header, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
