/*
 * Abstract binding for the record screen, holding the view pager that the subclass looks up by id
 * and passes to this constructor.
 */
package cn.peldarel.song.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.nightonke.wowoviewpager.WoWoViewPager;

public abstract class ActivitySongRecordBinding extends ViewDataBinding {
  public final WoWoViewPager viewPager;

  protected ActivitySongRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WoWoViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPager = viewPager;
  }
}
