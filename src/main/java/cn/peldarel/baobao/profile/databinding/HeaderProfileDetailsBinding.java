/*
 * Base binding for the profile detail header: it keeps the bound User, readable through getUser,
 * and stores the five views a subclass passes in, and that subclass must implement setUser.
 */
package cn.peldarel.baobao.profile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the User for the profile detail header and exposes its id, copy button, tag edit link, tag list and
 * photo layout views.
 */
public abstract class HeaderProfileDetailsBinding extends ViewDataBinding {
    @Bindable
    protected cn.peldarel.adk.data.User mUser;
    @NonNull
    public final android.widget.TextView nameView;
    @NonNull
    public final android.widget.ImageView avatarIv;
    @NonNull
    public final android.widget.TextView edit;
    @NonNull
    public final cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerView tagList;
    @NonNull
    public final android.widget.LinearLayout photoLay;

    /**
     * Each view is stored exactly as given, with no null check.
     */
    protected HeaderProfileDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.TextView nameView
            , android.widget.ImageView avatarIv
            , android.widget.TextView edit
            , cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerView tagList
            , android.widget.LinearLayout photoLay
            ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameView = nameView;
        this.avatarIv = avatarIv;
        this.edit = edit;
        this.tagList = tagList;
        this.photoLay = photoLay;
    }


    public abstract void setUser(@Nullable cn.peldarel.adk.data.User User);

  /**
   * Returns the field as last assigned, which is null until a user has been set.
   */
  public cn.peldarel.adk.data.User getUser() {
    return mUser;
  }
}
