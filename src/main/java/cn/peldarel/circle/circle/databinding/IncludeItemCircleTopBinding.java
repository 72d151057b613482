/*
 * Declares the top header of a circle item: five views (manage icon, nickname, portrait, time and
 * content) and six bindable values, a label, four booleans and a CWhisper. Construction only
 * stores the views. IncludeItemCircleTopBindingImpl resolves them from the layout, implements the
 * abstract setters and turns the values into view state. The getters return the fields as last
 * written by those setters.
 */
package cn.peldarel.circle.circle.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.CWhisper;
import cn.peldarel.adk.emoji.widget.EmojiTextView;
import cn.peldarel.common.widget.user.PortraitView;

public abstract class IncludeItemCircleTopBinding extends ViewDataBinding {
    @NonNull
    public final ImageView manageIcon;
    @NonNull
    public final EmojiTextView nicknameView;
    @NonNull
    public final PortraitView portraitView;
    @NonNull
    public final TextView timeView;
    @NonNull
    public final TextView contentView;
    @Bindable
    protected String mLabel;
    @Bindable
    protected boolean mManager;
    @Bindable
    protected boolean mShowGrade;
    @Bindable
    protected boolean mShowIcon;
    @Bindable
    protected boolean mUseRecTime;
    @Bindable
    protected CWhisper mWhisper;
    /**
     * The views are passed in already cast to their widget types, including EmojiTextView and
     * PortraitView. They are final afterwards, so a binding keeps the same view objects for its
     * whole life.
     */
    protected IncludeItemCircleTopBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView manageIcon,
        EmojiTextView nicknameView, PortraitView portraitView, TextView timeView,
        TextView contentView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.manageIcon = manageIcon;
        this.nicknameView = nicknameView;
        this.portraitView = portraitView;
        this.timeView = timeView;
        this.contentView = contentView;
    }
    /**
     * The subclass implements each setter and decides whether a change marks a dirty bit and
     * schedules a rebind. The getters below only read fields and never trigger binding.
     */
    public abstract void setLabel(@Nullable String label);
    public abstract void setManager(boolean manager);
    public abstract void setShowGrade(boolean showGrade);
    public abstract void setShowIcon(boolean showIcon);
    public abstract void setUseRecTime(boolean useRecTime);
    public abstract void setWhisper(@Nullable CWhisper whisper);

  public String getLabel() {
    return mLabel;
  }

  public boolean getManager() {
    return mManager;
  }

  public boolean getShowGrade() {
    return mShowGrade;
  }

  public boolean getShowIcon() {
    return mShowIcon;
  }

  public boolean getUseRecTime() {
    return mUseRecTime;
  }

  public CWhisper getWhisper() {
    return mWhisper;
  }
}
