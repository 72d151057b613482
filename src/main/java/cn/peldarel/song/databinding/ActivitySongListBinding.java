/*
 * Abstract binding for the song list screen, exposing its recycler view and a bindable SongTag
 * whose setter the subclass implements to fill the title.
 */
package cn.peldarel.song.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.song.SongTag;
import cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerView;

public abstract class ActivitySongListBinding extends ViewDataBinding {
  public final CommonRecyclerView recyclerView;

  /**
   * Set through setSongTag and may be null, in which case the title bar receives null text.
   */
  @Bindable
  protected SongTag songTag;

  protected ActivitySongListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setSongTag(SongTag songTag);
}
