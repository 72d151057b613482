/*
 * Declares the typed view handles for the song preview screen's binding: the back and complete
 * buttons, the image picker and the preview card. Each is non-null and final once the constructor
 * assigns it from views the concrete binding has already located.
 */
package cn.peldarel.song.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.common.widget.AspectFrameLayout;
import cn.peldarel.song.widget.PostImageWidget;
import cn.peldarel.song.widget.SongPreviewCardView;

public abstract class SongPreviewFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView completeButton;

  @NonNull
  public final PostImageWidget imagePicker;

  @NonNull
  public final SongPreviewCardView previewCard;

  /**
   * Parameter order must match the order in which the subclass casts its mapped views; the first
   * three arguments go straight to ViewDataBinding.
   */
  protected SongPreviewFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton, TextView completeButton, PostImageWidget imagePicker,
      AspectFrameLayout mediaLayout, SongPreviewCardView previewCard, ScrollView scrollView,
      RelativeLayout title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.completeButton = completeButton;
    this.imagePicker = imagePicker;
    this.previewCard = previewCard;
  }
}
