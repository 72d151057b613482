/*
 * Abstract binding base for a layout that shows a user's image list. It exposes the content text,
 * empty-hint text and recycler view, and holds the ImageList and UserProfileData variables that
 * subclass setters store and the getters return. The songTitle argument is accepted but not kept
 * in a field.
 */
package cn.peldarel.baobao.profile.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerView;

public abstract class VoiceImglistLayoutBinding extends ViewDataBinding {

    public final TextView contentText;
    public final TextView emptyHintText;
    public final CommonRecyclerView recyclerview;
    /**
     * Marked bindable so setters can publish changes under their BR ids.
     */
    @Bindable
    protected cn.peldarel.adk.data.ImageList mImageList;
    @Bindable
    protected cn.peldarel.adk.data.UserProfileData mUserProfile;
    protected VoiceImglistLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView contentText, TextView emptyHintText, CommonRecyclerView recyclerview, TextView songTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentText = contentText;
        this.emptyHintText = emptyHintText;
        this.recyclerview = recyclerview;
    }
    public abstract void setImageList(@Nullable cn.peldarel.adk.data.ImageList ImageList);

    public abstract void setUserProfile(@Nullable cn.peldarel.adk.data.UserProfileData UserProfile);

  /**
   * Returns the value the last setImageList call stored, or null before any call.
   */
  public cn.peldarel.adk.data.ImageList getImageList() {
    return mImageList;
  }

  public cn.peldarel.adk.data.UserProfileData getUserProfile() {
    return mUserProfile;
  }
}
