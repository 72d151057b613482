/*
 * Declares the bottom bar of a circle item: six view references for the report, comment and like
 * controls, plus three bindable values, a flag, a CWhisperViewHomeFollowModel and a CWhisper. The
 * constructor only stores the views it is given. IncludeItemCircleBottomBindingImpl resolves those
 * views from the layout and implements the abstract setters that write the m-fields. The getters
 * return the fields as last written.
 */
package cn.peldarel.circle.circle.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.CWhisper;
import cn.peldarel.circle.circle.viewmodel.CWhisperViewHomeFollowModel;

public abstract class IncludeItemCircleBottomBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout reportLayout;
    @NonNull
    public final TextView commentView;
    @NonNull
    public final TextView likeButton;
    @NonNull
    public final ImageView likeIcon;
    @NonNull
    public final TextView likeCountView;
    @NonNull
    public final LinearLayout likeLayout;
    @Bindable
    protected boolean mFlag;
    @Bindable
    protected CWhisperViewHomeFollowModel mFollowModel;
    @Bindable
    protected CWhisper mWhisper;
    /**
     * _localFieldCount goes straight to ViewDataBinding. The views arrive already resolved and
     * cast, and because they are stored as final they never change after construction.
     */
    protected IncludeItemCircleBottomBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout reportLayout,
        TextView commentView, TextView likeButton, ImageView likeIcon, TextView likeCountView,
        LinearLayout likeLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.reportLayout = reportLayout;
        this.commentView = commentView;
        this.likeButton = likeButton;
        this.likeIcon = likeIcon;
        this.likeCountView = likeCountView;
        this.likeLayout = likeLayout;
    }
    /**
     * The setters are abstract, so the subclass decides whether a change marks a dirty bit,
     * notifies listeners and schedules a rebind. The getters below never trigger any binding.
     */
    public abstract void setFlag(boolean flag);
    public abstract void setFollowModel(@Nullable CWhisperViewHomeFollowModel followModel);
    public abstract void setWhisper(@Nullable CWhisper whisper);

  public boolean getFlag() {
    return mFlag;
  }

  public CWhisperViewHomeFollowModel getFollowModel() {
    return mFollowModel;
  }

  public CWhisper getWhisper() {
    return mWhisper;
  }
}
