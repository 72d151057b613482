/*
 * Holds the history button, the medal RecyclerView and a bindable UserList for the medal list
 * layout; a subclass passes the inflated views to the constructor, which keeps them as final
 * fields.
 */
package cn.peldarel.baobao.profile.databinding;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.UserList;
import cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerView;

public abstract class MedalListLayoutBinding extends ViewDataBinding {

    @NonNull
    public final ImageButton btnHistory;
    @NonNull
    public final CommonRecyclerView medalList;

    @Bindable
    protected UserList mUserList;

    protected MedalListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageButton btnHistory
        , CommonRecyclerView medalList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnHistory = btnHistory;
        this.medalList = medalList;
    }
}
