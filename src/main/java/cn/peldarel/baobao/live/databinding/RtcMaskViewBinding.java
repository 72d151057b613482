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
 * Binding for the call mask view. It holds a left and a right side, each with a portrait, a sex
 * icon and a name, plus video and animation views.
 */
public abstract class RtcMaskViewBinding extends ViewDataBinding {
  @NonNull
  public final HiPraiseAnimationView layPraise;

  /**
   * Included layout binding, one per side; its views are reached through this object.
   */
  @NonNull
  public final PkAnchorBinding pkLeftAnchor;

  @NonNull
  public final LinearLayout rtcMaskLeftLay;

  @NonNull
  public final ImageView rtcMaskLeftPortait;

  @NonNull
  public final ImageView rtcMaskLeftPortaitSex;

  @NonNull
  public final TextView rtcMaskLeftUserName;

  @NonNull
  public final ConstraintLayout rtcMaskLeftUserNameLay;

  @NonNull
  public final PkAnchorBinding pkRightAnchor;

  @NonNull
  public final LinearLayout rtcMaskRightLay;

  @NonNull
  public final ImageView rtcMaskRightPortait;

  @NonNull
  public final ImageView rtcMaskRightPortaitSex;

  @NonNull
  public final TextView rtcMaskRightUserName;

  @NonNull
  public final ConstraintLayout rtcMaskRightUserNameLay;

  @NonNull
  public final TextView rtcMaskTipTxt;

  /**
   * Video views from the Tencent and ExoPlayer libraries. Both are held here, and the view layer
   * decides which one is shown.
   */
  @NonNull
  public final TXCloudVideoView txRoomRtc;

  @NonNull
  public final PlayerView videoView;

  @NonNull
  public final FrameLayout vuleBoxLay;

  @NonNull
  public final EvaAnimViewV3 yyanim;

  @Bindable
  protected RtcUser mRtcUser;

  /**
   * The argument order must match the subclass's casts; views of the same type could be swapped
   * without any compile error.
   */
  protected RtcMaskViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HiPraiseAnimationView layPraise, PkAnchorBinding pkLeftAnchor, LinearLayout rtcMaskLeftLay,
      ImageView rtcMaskLeftPortait, ImageView rtcMaskLeftPortaitSex, TextView rtcMaskLeftUserName,
      ConstraintLayout rtcMaskLeftUserNameLay, PkAnchorBinding pkRightAnchor,
      LinearLayout rtcMaskRightLay, ImageView rtcMaskRightPortait,
      ImageView rtcMaskRightPortaitSex, TextView rtcMaskRightUserName,
      ConstraintLayout rtcMaskRightUserNameLay, TextView rtcMaskTipTxt,
      TXCloudVideoView txRoomRtc, PlayerView videoView, FrameLayout vuleBoxLay,
      EvaAnimViewV3 yyanim) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layPraise = layPraise;
    this.pkLeftAnchor = pkLeftAnchor;
    this.rtcMaskLeftLay = rtcMaskLeftLay;
    this.rtcMaskLeftPortait = rtcMaskLeftPortait;
    this.rtcMaskLeftPortaitSex = rtcMaskLeftPortaitSex;
    this.rtcMaskLeftUserName = rtcMaskLeftUserName;
    this.rtcMaskLeftUserNameLay = rtcMaskLeftUserNameLay;
    this.pkRightAnchor = pkRightAnchor;
    this.rtcMaskRightLay = rtcMaskRightLay;
    this.rtcMaskRightPortait = rtcMaskRightPortait;
    this.rtcMaskRightPortaitSex = rtcMaskRightPortaitSex;
    this.rtcMaskRightUserName = rtcMaskRightUserName;
    this.rtcMaskRightUserNameLay = rtcMaskRightUserNameLay;
    this.rtcMaskTipTxt = rtcMaskTipTxt;
    this.txRoomRtc = txRoomRtc;
    this.videoView = videoView;
    this.vuleBoxLay = vuleBoxLay;
    this.yyanim = yyanim;
  }

  public abstract void setMRtcUser(@Nullable RtcUser mRtcUser);

  @NonNull
  public static RtcMaskViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component set through DataBindingUtil; with none set, it passes
    // null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RtcMaskViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.rtc_mask_view. The root is used for layout params, and the view is added
    // to it only when attachToRoot is true.
    return ViewDataBinding.<RtcMaskViewBinding>inflateInternal(inflater, R.layout.rtc_mask_view, root, attachToRoot, component);
  }
}
