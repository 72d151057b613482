/*
 * Exposes the title bar's five views as public final fields for callers to use directly. The
 * subclass supplies them once through the protected constructor.
 */
package cn.peldarel.werewolf.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * The game room's title bar (game_activity_header_layout): back, room name, spectator count,
 * setting and share buttons.
 */
public abstract class GameActivityHeaderLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView roomName;

  @NonNull
  public final TextView spectatorButton;

  @NonNull
  public final ImageView settingButton;

  @NonNull
  public final ImageView shareButton;

  /**
   * Parameter order matches the subclass's slots 1 to 5. There are three ImageViews and two
   * TextViews, so a swap of same-typed views would compile and fill the wrong field.
   */
  protected GameActivityHeaderLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView backButton, TextView roomName, TextView spectatorButton,
      ImageView settingButton, ImageView shareButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.roomName = roomName;
    this.spectatorButton = spectatorButton;
    this.settingButton = settingButton;
    this.shareButton = shareButton;
  }
}
