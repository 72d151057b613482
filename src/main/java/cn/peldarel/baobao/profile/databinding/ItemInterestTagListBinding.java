/*
 * Holds the RecyclerView for one group of interest tags and the InterestTagList assigned to it.
 * The subclass implements setInterestTagList to store the list, and getInterestTagList returns it,
 * null until set.
 */
package cn.peldarel.baobao.profile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * One group of interest tags in a list; interestTagList is the group shown.
 */
public abstract class ItemInterestTagListBinding extends ViewDataBinding {

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    protected cn.peldarel.adk.data.InterestTagList mInterestTagList;

    /**
     * recyclerView is assigned by position. The list starts null.
     */
    protected ItemInterestTagListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setInterestTagList(@Nullable cn.peldarel.adk.data.InterestTagList interestTagList);

    @Nullable
    public cn.peldarel.adk.data.InterestTagList getInterestTagList() {
        return mInterestTagList;
    }
}
