/*
 * Exposes the three views of the about layout that callers reach by id, plus one bindable
 * SysHelpData. A subclass fills the view fields from the slots it maps out of the inflated tree.
 * Callers start from the inflate helpers, which inflate R.layout.activity_about through the data
 * binding runtime with its default component and cast the result to this type.
 */
package cn.peldarel.baobao.profile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * About page: the menu list and the two help entries (account issues, account cancel).
 */
public abstract class ActivityAboutBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView list;
    @NonNull
    public final android.widget.LinearLayout accountIssuesLayout;
    @NonNull
    public final android.widget.LinearLayout accountCancelLayout;
    /**
     * Only the subclass setter writes this field, and getSysHelp returns it unchanged.
     */
    @Bindable
    protected cn.peldarel.adk.data.SysHelpData mSysHelp;

    protected ActivityAboutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView list
        , android.widget.LinearLayout accountIssuesLayout
        , android.widget.LinearLayout accountCancelLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.list = list;
        this.accountIssuesLayout = accountIssuesLayout;
        this.accountCancelLayout = accountCancelLayout;
    }

    /**
     * Abstract so the subclass can mark its dirty flag and request a rebind as it stores the
     * value.
     */
    public abstract void setSysHelp(@Nullable cn.peldarel.adk.data.SysHelpData sysHelp);

    @Nullable
    public cn.peldarel.adk.data.SysHelpData getSysHelp() {
        return mSysHelp;
    }

    @NonNull
    public static ActivityAboutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates without a parent and without attaching, so the caller adds the root view
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAboutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, cn.peldarel.baobao.profile.R.layout.activity_about, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
