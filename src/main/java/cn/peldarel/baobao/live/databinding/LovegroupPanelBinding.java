/*
 * Declares the typed view references and the five bindable variables for the love group panel
 * layout, and leaves the setters abstract for a concrete subclass. The subclass passes the views
 * it locates to the protected constructor, which stores each one in a final field. Each setter
 * then stores one of the protected variables, and the subclass draws the panel's avatars, texts
 * and visibilities from them.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.LoveGroupPanel;
import cn.peldarel.adk.data.User;
import cn.peldarel.adk.data.UserBase;
import cn.peldarel.adk.emoji.widget.EmojiTextView;
import cn.peldarel.devlib.widget.BBImageView;

public abstract class LovegroupPanelBinding extends ViewDataBinding {
  public final ImageButton inviteButton;

  public final TextView statusText;

  public final BBImageView leftAvatar;

  public final BBImageView rightAvatar;

  public final ImageView fansIcon;

  public final ImageButton helpButton;

  public final FrameLayout fansContainer;

  public final LinearLayout nameWrapLayout;

  public final EmojiTextView introductionText;

  public final BBImageView hostAvatar;

  /**
   * Nested binding for the included self-info layout; the concrete panel binding feeds it the
   * panel's myStatus value and switches its root's visibility.
   */
  public final LovegroupSelfInfoBinding selfInfo;

  /**
   * The panel variable drives most texts, the host avatar and the fans views; null is a valid
   * value and leaves them empty or hidden.
   */
  @Bindable
  protected LoveGroupPanel mPanel;

  @Bindable
  protected UserBase mMainUser;

  @Bindable
  protected User mUser;

  @Bindable
  protected UserBase mLeftUser;

  @Bindable
  protected UserBase mRightUser;

  /**
   * Only stores the views; _localFieldCount goes to ViewDataBinding, which sizes its table of
   * observed child objects with it.
   */
  protected LovegroupPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton inviteButton, TextView statusText, BBImageView leftAvatar, BBImageView rightAvatar,
      ImageView fansIcon, ImageButton helpButton, FrameLayout fansContainer,
      LinearLayout nameWrapLayout, EmojiTextView introductionText, BBImageView hostAvatar,
      LovegroupSelfInfoBinding selfInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inviteButton = inviteButton;
    this.statusText = statusText;
    this.leftAvatar = leftAvatar;
    this.rightAvatar = rightAvatar;
    this.fansIcon = fansIcon;
    this.helpButton = helpButton;
    this.fansContainer = fansContainer;
    this.nameWrapLayout = nameWrapLayout;
    this.introductionText = introductionText;
    this.hostAvatar = hostAvatar;
    this.selfInfo = selfInfo;
  }

  /**
   * Implementations store the value, mark it dirty and schedule a rebind rather than updating
   * views on the spot.
   */
  public abstract void setPanel(LoveGroupPanel panel);

  public abstract void setMainUser(UserBase mainUser);

  public abstract void setUser(User user);

  public abstract void setLeftUser(UserBase leftUser);

  public abstract void setRightUser(UserBase rightUser);
}
