/*
 * Holds typed references to an image button, a sliding tab strip, an emoji text view and a view
 * pager for a record dialog layout. It declares no bindable variables and no inflate methods.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import cn.peldarel.adk.core.widget.SlidingTabLayout;
import cn.peldarel.adk.emoji.widget.EmojiTextView;

public abstract class FateboxRecordDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton imageButton;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final EmojiTextView emojiTextView;

  @NonNull
  public final ViewPager viewPager;

  protected FateboxRecordDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton imageButton, SlidingTabLayout tabLayout, EmojiTextView emojiTextView,
      ViewPager viewPager) {
    // Passes the component, root and local field count up before storing the four views, which a
    // subclass supplies.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageButton = imageButton;
    this.tabLayout = tabLayout;
    this.emojiTextView = emojiTextView;
    this.viewPager = viewPager;
  }
}
