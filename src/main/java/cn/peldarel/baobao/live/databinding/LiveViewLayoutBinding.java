/*
 * Declares thirteen views of a live room layout: four BBImageViews for background, avatar, grade
 * and cover; five TextViews for name, number, title, rank and tag; three LinearLayouts; and a
 * FrameLayout container. It also holds a bindable RoomData field. The class defines no setter or
 * getter for RoomData, so a concrete subclass supplies the views and writes the field.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.RoomData;
import cn.peldarel.devlib.widget.BBImageView;

public abstract class LiveViewLayoutBinding extends ViewDataBinding {
  @NonNull
  public final BBImageView imageBg;

  @NonNull
  public final LinearLayout layoutBg;

  @NonNull
  public final BBImageView imageAvatar;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textNum;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final BBImageView imageGrade;

  @NonNull
  public final LinearLayout layoutRank;

  @NonNull
  public final TextView textRank;

  @NonNull
  public final LinearLayout layoutInfo;

  @NonNull
  public final BBImageView imageCover;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final TextView textTag;

  /**
   * Unlike the other bindings in this package, the field has no m prefix. It is protected so
   * subclasses assign it directly.
   */
  @Bindable
  protected RoomData roomData;

  /**
   * Views must be passed in field order, imageBg first and textTag last, because each parameter is
   * stored by position. _localFieldCount goes straight to ViewDataBinding.
   */
  protected LiveViewLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BBImageView imageBg, LinearLayout layoutBg, BBImageView imageAvatar, TextView textName,
      TextView textNum, TextView textTitle, BBImageView imageGrade, LinearLayout layoutRank,
      TextView textRank, LinearLayout layoutInfo, BBImageView imageCover,
      FrameLayout frameContainer, TextView textTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageBg = imageBg;
    this.layoutBg = layoutBg;
    this.imageAvatar = imageAvatar;
    this.textName = textName;
    this.textNum = textNum;
    this.textTitle = textTitle;
    this.imageGrade = imageGrade;
    this.layoutRank = layoutRank;
    this.textRank = textRank;
    this.layoutInfo = layoutInfo;
    this.imageCover = imageCover;
    this.frameContainer = frameContainer;
    this.textTag = textTag;
  }
}
