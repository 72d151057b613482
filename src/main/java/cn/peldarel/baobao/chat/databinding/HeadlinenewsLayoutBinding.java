/*
 * Holds the banner's UltraViewPager as a public final field set by the subclass. No bindable
 * variables are declared, so callers work with the pager directly.
 */
package cn.peldarel.baobao.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.tmall.ultraviewpager.UltraViewPager;

/**
 * Headline banner: the pager that cycles through the headline items.
 */
public abstract class HeadlinenewsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final UltraViewPager viewPager;

  protected HeadlinenewsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      UltraViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPager = viewPager;
  }
}
