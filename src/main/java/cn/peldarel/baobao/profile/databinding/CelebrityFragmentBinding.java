/*
 * Base binding for the celebrity page: it keeps the avatar view and the list, both supplied by the
 * subclass constructor, and the two variables showEmpty and celebrityList. The getters return the
 * stored fields directly, while the abstract setters leave storing the value and marking it dirty
 * to the subclass. Neither field is @Bindable, so no property-change id is tied to them.
 */
package cn.peldarel.baobao.profile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * The celebrity carousel: the close avatar, the carousel list, the loaded list and whether the page shows as a dialog
 * (showEmpty).
 */
public abstract class CelebrityFragmentBinding extends ViewDataBinding {

    @NonNull
    public final View avatarView;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * False until setShowEmpty runs.
     */
    protected boolean mShowEmpty;

    protected cn.peldarel.adk.data.CelebrityList mCelebrityList;

    protected CelebrityFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View avatarView
        , androidx.recyclerview.widget.RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarView = avatarView;
        this.recyclerView = recyclerView;
    }

    public abstract void setShowEmpty(boolean showEmpty);

    public boolean getShowEmpty() {
        return mShowEmpty;
    }

    public abstract void setCelebrityList(@Nullable cn.peldarel.adk.data.CelebrityList celebrityList);

    @Nullable
    public cn.peldarel.adk.data.CelebrityList getCelebrityList() {
        return mCelebrityList;
    }
}
