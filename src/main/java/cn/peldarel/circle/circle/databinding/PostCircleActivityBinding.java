/*
 * Base binding for the post-composing screen. It exposes the close icon, the mention-aware content
 * editor, the top, bottom and image containers, the submit button and an included selection
 * binding. It also holds a PostCircleVM and a WhoCanSee, which subclasses set through the two
 * abstract setters and callers read back through the getters.
 */
package cn.peldarel.circle.circle.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.WhoCanSee;
import cn.peldarel.adk.mention.edit.MentionEditText;
import cn.peldarel.circle.circle.send.viewmodel.PostCircleVM;

public abstract class PostCircleActivityBinding extends ViewDataBinding {

    @Bindable
    protected PostCircleVM mViewModel;
    @Bindable
    protected WhoCanSee mWhoCanSee;
    public final ImageView closeIcon;
    public final FrameLayout topContainer;
    public final MentionEditText contentEdit;
    public final FrameLayout bottomContainer;
    /**
     * A nested binding for an included layout, so its views are reached through this object rather
     * than directly.
     */
    public final IncludeCircleSelectPubBinding selectPub;
    public final Button submitButton;
    public final FrameLayout imageContainer;


    protected PostCircleActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView closeIcon
        , FrameLayout topContainer
        , MentionEditText contentEdit
        , FrameLayout bottomContainer
        , IncludeCircleSelectPubBinding selectPub
        , Button submitButton
        , FrameLayout imageContainer
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeIcon = closeIcon;
        this.topContainer = topContainer;
        this.contentEdit = contentEdit;
        this.bottomContainer = bottomContainer;
        this.selectPub = selectPub;
        this.submitButton = submitButton;
        this.imageContainer = imageContainer;
    }
    /**
     * Each subclass stores the model and decides what to rebind.
     */
    public abstract void setViewModel(PostCircleVM viewModel);

    /**
     * Each subclass stores the choice and decides how it is shown.
     */
    public abstract void setWhoCanSee(WhoCanSee whoCanSee);

  /**
   * Returns the last stored model, or null if none has been set; the same holds for getWhoCanSee.
   */
  public PostCircleVM getViewModel() {
    return mViewModel;
  }

  public WhoCanSee getWhoCanSee() {
    return mWhoCanSee;
  }
}
