/*
 * Abstract data-binding base for a live room list item. It exposes the avatar and cover images,
 * nickname, title, user text, room layout and a mini player view. It also holds the bindable
 * RoomData that a subclass fills.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.RoomData;
import cn.peldarel.adk.emoji.widget.EmojiTextView;
import cn.peldarel.baobao.live.player.view.MiniPlayerView;
import cn.peldarel.devlib.widget.BBImageView;

public abstract class LiveHomeRoomItemNewBinding extends ViewDataBinding {
  public final BBImageView avatarImage;

  public final BBImageView coverImage;

  public final TextView nicknameText;

  public final ConstraintLayout roomLayout;

  public final TextView roomTitle;

  public final EmojiTextView roomUserText;

  public final MiniPlayerView playerView;

  /**
   * Bindable room data, read by the subclass when it binds the item.
   */
  @Bindable
  protected RoomData roomData;

  /**
   * Arguments follow this order, not the field order: roomUserText comes before roomLayout, so a
   * subclass must pass the views in that sequence.
   */
  protected LiveHomeRoomItemNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BBImageView avatarImage, BBImageView coverImage, TextView nicknameText,
      TextView roomTitle, EmojiTextView roomUserText, ConstraintLayout roomLayout,
      MiniPlayerView playerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.coverImage = coverImage;
    this.nicknameText = nicknameText;
    this.roomLayout = roomLayout;
    this.roomTitle = roomTitle;
    this.roomUserText = roomUserText;
    this.playerView = playerView;
  }
}
