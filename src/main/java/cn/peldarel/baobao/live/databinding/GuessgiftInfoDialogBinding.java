/*
 * Holds the four views of the guess-gift dialog (an image, two texts and a ViewPager), found once
 * in the inflated guessgift_info_dialog and passed in by the subclass's constructor. It binds no
 * data. The static inflate methods create the binding through ViewDataBinding.inflateInternal with
 * the default DataBindingComponent.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

/**
 * Guess-gift dialog: back button, title (opens the records) and help entry over the pager of the game and record pages.
 */
public abstract class GuessgiftInfoDialogBinding extends ViewDataBinding {

  @NonNull
  public final ImageView imageView;
  @NonNull
  public final TextView titleView;
  @NonNull
  public final TextView messageView;
  @NonNull
  public final ViewPager viewPager;

  protected GuessgiftInfoDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView,
      TextView titleView,
      TextView messageView,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.titleView = titleView;
    this.messageView = messageView;
    this.viewPager = viewPager;
  }

  @NonNull
  public static GuessgiftInfoDialogBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // Passes the DataBindingComponent set as default on DataBindingUtil, which is null if none was
    // set.
    return ViewDataBinding.<GuessgiftInfoDialogBinding>inflateInternal(inflater, cn.peldarel.baobao.live.R.layout.guessgift_info_dialog, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GuessgiftInfoDialogBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    // Detached with no parent, so the caller attaches the root, for example as a dialog's content.
    return inflate(inflater, null, false);
  }
}
