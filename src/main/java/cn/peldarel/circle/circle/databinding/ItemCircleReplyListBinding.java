/*
 * Declares the views and bindable variables of a reply row, which are a floor, a circle and an
 * extra text string, and stores each view given to its constructor in a public field. Being
 * abstract, this class holds no binding logic; a concrete subclass supplies the setters and
 * executeBindings.
 */
package cn.peldarel.circle.circle.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.Circle;
import cn.peldarel.adk.data.Floor;
import cn.peldarel.adk.emoji.widget.EmojiTextView;
import cn.peldarel.common.widget.user.PortraitView;

public abstract class ItemCircleReplyListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final TextView contentView;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final ImageView picView;

  @NonNull
  public final FrameLayout picLayout;

  @NonNull
  public final EmojiTextView replyTextView;

  @NonNull
  public final RelativeLayout layoutReply;

  @NonNull
  public final TextView replyTimeView;

  @NonNull
  public final PortraitView portraitView;

  @NonNull
  public final EmojiTextView nickNameText;

  @NonNull
  public final TextView floorView;

  @NonNull
  public final TextView timeView;

  @NonNull
  public final LinearLayout layoutBottom;

  @Bindable
  protected Floor mFloor;

  /**
   * The circle the reply belongs to, also exposed as a bindable property.
   */
  @Bindable
  protected Circle mCircle;

  /**
   * A free-form string the row can bind alongside the floor and circle.
   */
  @Bindable
  protected String mExtraText;

  /**
   * Each view argument is stored in the field of the same name. super receives the binding
   * component, the root view and the number of observable fields the subclass watches.
   */
  protected ItemCircleReplyListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutRoot, TextView contentView, LinearLayout layoutContent, ImageView picView,
      FrameLayout picLayout, EmojiTextView replyTextView, RelativeLayout layoutReply,
      TextView replyTimeView, PortraitView portraitView, EmojiTextView nickNameText,
      TextView floorView, TextView timeView, LinearLayout layoutBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutRoot = layoutRoot;
    this.contentView = contentView;
    this.layoutContent = layoutContent;
    this.picView = picView;
    this.picLayout = picLayout;
    this.replyTextView = replyTextView;
    this.layoutReply = layoutReply;
    this.replyTimeView = replyTimeView;
    this.portraitView = portraitView;
    this.nickNameText = nickNameText;
    this.floorView = floorView;
    this.timeView = timeView;
    this.layoutBottom = layoutBottom;
  }
}
