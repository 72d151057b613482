/*
 * Abstract binding for one battle list item. It holds the nickname and portrait views plus the
 * RtcUser they display, and leaves the setter and the rebind work to its concrete subclass.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.RtcUser;
import cn.peldarel.adk.emoji.widget.EmojiTextView;
import cn.peldarel.devlib.widget.BBImageView;

public abstract class RtcBattleItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final EmojiTextView nickname;

  @NonNull
  public final BBImageView portrait;

  /**
   * Written by the subclass's setter and read there during executeBindings; it is protected so the
   * subclass can reach it.
   */
  @Bindable
  protected RtcUser mUserInfo;

  protected RtcBattleItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmojiTextView nickname, BBImageView portrait) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nickname = nickname;
    this.portrait = portrait;
  }
}
