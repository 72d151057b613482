/*
 * Holds the sound edit screen's two view handles, a SlidingTabLayout and a FixViewPager, assigned
 * once in the constructor; it declares no bindable variables.
 */
package cn.peldarel.song.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.core.widget.FixViewPager;
import cn.peldarel.adk.core.widget.SlidingTabLayout;

public abstract class SoundEditFragmentBinding extends ViewDataBinding {
  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final FixViewPager viewPager;

  protected SoundEditFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SlidingTabLayout tabLayout, FixViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }
}
