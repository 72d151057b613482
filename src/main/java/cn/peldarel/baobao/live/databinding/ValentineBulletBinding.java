/*
 * Abstract base for a fuller chat bullet binding: holds the bindable LiveMsgData and exposes nine
 * views as final fields, including image, text, emoji-text and SVGA animation views, an avatar and
 * a LinearLayout. The constructor only stores the references it receives. No binding pass, setter
 * or variable handling is declared here, so those belong to a subclass.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.LiveMsgData;
import cn.peldarel.adk.emoji.widget.EmojiTextView;
import cn.peldarel.devlib.widget.BBImageView;

import com.opensource.svgaplayer.SVGAImageView;

public abstract class ValentineBulletBinding extends ViewDataBinding {
  @Bindable
  protected LiveMsgData liveMsg;

  public final ImageView badgeView;

  public final ImageView frameView;

  public final TextView nameView;

  public final SVGAImageView giftAnimView;

  public final EmojiTextView contentTextView;

  public final EmojiTextView nickTextView;

  public final BBImageView avatarView;

  public final LinearLayout rootLayout;

  public final ImageView arrowView;

  protected ValentineBulletBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView badgeView, ImageView frameView, TextView nameView,
      SVGAImageView giftAnimView, EmojiTextView contentTextView,
      EmojiTextView nickTextView, BBImageView avatarView, RelativeLayout rootSpanLayout,
      LinearLayout rootLayout, ImageView arrowView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badgeView = badgeView;
    this.frameView = frameView;
    this.nameView = nameView;
    this.giftAnimView = giftAnimView;
    this.contentTextView = contentTextView;
    this.nickTextView = nickTextView;
    this.avatarView = avatarView;
    this.rootLayout = rootLayout;
    this.arrowView = arrowView;
  }
}
