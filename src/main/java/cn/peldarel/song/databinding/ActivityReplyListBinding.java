/*
 * Base binding for the reply list screen. It holds final references to the back button, checkbox,
 * delete and action texts, tab layout and view pager, plus a bindable selected flag. The subclass
 * implements setSelected and reacts to the flag; getSelected returns the stored Boolean, which is
 * null until it is set.
 */
package cn.peldarel.song.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import cn.peldarel.adk.core.widget.SlidingTabLayout;

public abstract class ActivityReplyListBinding extends ViewDataBinding {
  public final ImageView backButton;

  public final CheckBox checkBox;

  public final TextView deleteButton;

  public final TextView actionText;

  public final SlidingTabLayout tabLayout;

  public final ViewPager viewPager;

  @Bindable
  protected Boolean selected;

  protected ActivityReplyListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton, CheckBox checkBox, TextView deleteButton, TextView actionText,
      SlidingTabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.checkBox = checkBox;
    this.deleteButton = deleteButton;
    this.actionText = actionText;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  public abstract void setSelected(Boolean selected);

  public Boolean getSelected() {
    return selected;
  }
}
