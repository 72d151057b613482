/*
 * Gives a live history screen typed access to its back button, month label, search button and
 * list, and builds the live_history_activity layout through the inflate methods. No data variable
 * is declared, so all content is set on the views by the screen.
 */
package cn.peldarel.baobao.profile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Live history: back, the month picker, search and the list of lives.
 */
public abstract class LiveHistoryActivityBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView btnBack;
    @NonNull
    public final android.widget.TextView tvMonth;
    @NonNull
    public final android.widget.TextView btnSearch;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    protected LiveHistoryActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView btnBack
        , android.widget.TextView tvMonth
        , android.widget.TextView btnSearch
        , androidx.recyclerview.widget.RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.tvMonth = tvMonth;
        this.btnSearch = btnSearch;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static LiveHistoryActivityBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Creates the views detached from any parent; the caller must place binding.getRoot()
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LiveHistoryActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent, so any binding adapters it defines apply to this
        // layout.
        return ViewDataBinding.inflateInternal(inflater, cn.peldarel.baobao.profile.R.layout.live_history_activity, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
