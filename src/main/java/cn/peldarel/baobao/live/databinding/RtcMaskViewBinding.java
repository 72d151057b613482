/*
 * Abstract binding for the call mask layout. The layout places a praise animation, left and right
 * anchor sides and a center text together with a TXCloudVideoView, an ExoPlayer PlayerView, an
 * SVGA container and an EVA animation view. The constructor stores each handle once. The RtcUser
 * the layout shows lives in mUserInfo; it is written through the abstract setUserInfo and read
 * back with getUserInfo. The static inflate methods are the entry point: they inflate
 * R.layout.rtc_mask_view and return its generated binding.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.RtcUser;
import cn.peldarel.baobao.live.R;
import cn.peldarel.baobao.live.hipraiseanimationlib.HiPraiseAnimationView;

import com.google.android.exoplayer2.ui.PlayerView;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.yy.yyeva.view.EvaAnimViewV3;

/**
 * Binding for the call mask view. It holds a left and a right side, each with a PK anchor, an info
 * panel, an avatar, a badge, a name and a score panel, plus video and animation views.
 */
public abstract class RtcMaskViewBinding extends ViewDataBinding {
  @NonNull
  public final HiPraiseAnimationView praiseAnimation;

  /**
   * Nested binding for an included anchor layout. The left and right sides each get their own
   * instance, so the two arguments must not be swapped.
   */
  @NonNull
  public final PkAnchorBinding pkAnchorLeft;

  @NonNull
  public final LinearLayout leftInfoPanel;

  @NonNull
  public final ImageView leftAvatar;

  @NonNull
  public final ImageView leftBadge;

  @NonNull
  public final TextView leftName;

  @NonNull
  public final ConstraintLayout leftPanel;

  @NonNull
  public final PkAnchorBinding pkAnchorRight;

  @NonNull
  public final LinearLayout rightInfoPanel;

  @NonNull
  public final ImageView rightAvatar;

  @NonNull
  public final ImageView rightBadge;

  @NonNull
  public final TextView rightName;

  @NonNull
  public final ConstraintLayout rightPanel;

  @NonNull
  public final TextView centerText;

  @NonNull
  public final TXCloudVideoView videoView;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final FrameLayout subSvgaArea;

  @NonNull
  public final EvaAnimViewV3 subYyVideo;

  /**
   * Held here so getUserInfo can return it; the concrete setUserInfo is what writes it.
   */
  @Bindable
  protected RtcUser mUserInfo;

  /**
   * The argument order is the one of the subclass's casts (views of one type could be swapped
   * without any compile error): praise layer, left anchor and seat views, right ones, center
   * text, then the video, player, SVGA and EVA layers.
   */
  protected RtcMaskViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HiPraiseAnimationView praiseAnimation,
      PkAnchorBinding pkAnchorLeft,
      LinearLayout leftInfoPanel,
      ImageView leftAvatar,
      ImageView leftBadge,
      TextView leftName,
      ConstraintLayout leftPanel,
      PkAnchorBinding pkAnchorRight,
      LinearLayout rightInfoPanel,
      ImageView rightAvatar,
      ImageView rightBadge,
      TextView rightName,
      ConstraintLayout rightPanel,
      TextView centerText,
      TXCloudVideoView videoView,
      PlayerView playerView,
      FrameLayout subSvgaArea,
      EvaAnimViewV3 subYyVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.praiseAnimation = praiseAnimation;
    this.pkAnchorLeft = pkAnchorLeft;
    this.leftInfoPanel = leftInfoPanel;
    this.leftAvatar = leftAvatar;
    this.leftBadge = leftBadge;
    this.leftName = leftName;
    this.leftPanel = leftPanel;
    this.pkAnchorRight = pkAnchorRight;
    this.rightInfoPanel = rightInfoPanel;
    this.rightAvatar = rightAvatar;
    this.rightBadge = rightBadge;
    this.rightName = rightName;
    this.rightPanel = rightPanel;
    this.centerText = centerText;
    this.videoView = videoView;
    this.playerView = playerView;
    this.subSvgaArea = subSvgaArea;
    this.subYyVideo = subYyVideo;
  }

  /**
   * Abstract. In this package's generated pattern the implementation stores the user, marks it
   * dirty and requests a rebind, so the views change on the next binding pass.
   */
  public abstract void setUserInfo(@Nullable RtcUser userInfo);

  @Nullable
  public RtcUser getUserInfo() {
    // Returns the last user stored, or null if none has been set; it reads nothing back from the
    // views.
    return mUserInfo;
  }

  @NonNull
  public static RtcMaskViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which stays null unless
    // DataBindingUtil.setDefaultComponent has been called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RtcMaskViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root. When it is false, root only
    // supplies layout params. The generic call returns the binding created for rtc_mask_view,
    // typed as this class.
    return ViewDataBinding.<RtcMaskViewBinding>inflateInternal(inflater, R.layout.rtc_mask_view, root, attachToRoot, component);
  }
}
