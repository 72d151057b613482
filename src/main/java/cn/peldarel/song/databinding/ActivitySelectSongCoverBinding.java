/*
 * Base binding for the song cover picker; it exposes the complete button, recycler view and tip
 * text, and the constructor accepts a title bar without keeping it. Subclasses implement
 * setCoverIndex.
 */
package cn.peldarel.song.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.core.widget.TitleBar;
import cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerView;

public abstract class ActivitySelectSongCoverBinding extends ViewDataBinding {
  public final TextView completeButton;

  public final CommonRecyclerView recyclerView;

  public final TextView tipText;

  protected ActivitySelectSongCoverBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView completeButton, CommonRecyclerView recyclerView,
      TextView tipText, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.completeButton = completeButton;
    this.recyclerView = recyclerView;
    this.tipText = tipText;
  }

  public abstract void setCoverIndex(int coverIndex);
}
