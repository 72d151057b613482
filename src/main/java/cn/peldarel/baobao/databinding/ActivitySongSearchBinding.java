/*
 * Abstract view binding exposing five views of a song search screen as final, non-null fields: the
 * hint text, the search container, the song list, the EmojiconEditText search input and the result
 * layout. Its constructor hands the binding component, root and local field count to
 * ViewDataBinding and then stores the views; a subclass chooses which inflated view fills each
 * field.
 */
package cn.peldarel.baobao.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.emoji.widget.EmojiconEditText;
import cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerView;

/**
 * 歌曲搜索
 *
 */
public abstract class ActivitySongSearchBinding extends ViewDataBinding {
  @NonNull
  public final TextView hintText;

  @NonNull
  public final FrameLayout searchContainer;

  @NonNull
  public final CommonRecyclerView songList;

  @NonNull
  public final EmojiconEditText searchInput;

  @NonNull
  public final LinearLayout resultLayout;

  protected ActivitySongSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView hintText, FrameLayout searchContainer, CommonRecyclerView songList,
      EmojiconEditText searchInput, LinearLayout resultLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hintText = hintText;
    this.searchContainer = searchContainer;
    this.songList = songList;
    this.searchInput = searchInput;
    this.resultLayout = resultLayout;
  }
}
