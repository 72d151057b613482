/*
 * Abstract binding for the fatebox_high_info_fragment layout. It holds final references to the
 * views the layout exposes, among them SVGA animation views, several recycler views, a
 * WheelBroadcastView and the draw button. It also holds three bindable variables: a view model, an
 * info and room data. The static inflate methods pass the layout resource to
 * ViewDataBinding.inflateInternal, which returns the concrete subclass. Callers push data through
 * setInfo and setRoomData, which are left for that subclass to implement.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.peldarel.adk.data.FateboxInfo;
import cn.peldarel.adk.data.RoomData;
import cn.peldarel.baobao.live.R;
import cn.peldarel.baobao.live.fatebox.FateboxViewModel;
import cn.peldarel.baobao.live.widget.WheelBroadcastView;
import cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerView;

import com.opensource.svgaplayer.SVGAImageView;

public abstract class FateboxHighInfoFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View divider;

  /**
   * svgaTop, svgaBottom, svgaEffect and svgaBg are all SVGAImageView instances from the SVGA
   * player library.
   */
  @NonNull
  public final SVGAImageView svgaTop;

  @NonNull
  public final SVGAImageView svgaBottom;

  @NonNull
  public final LinearLayout llRewards;

  /**
   * rvRecords is a plain RecyclerView, while rvList and rvSecond use the CommonRecyclerView
   * widget.
   */
  @NonNull
  public final RecyclerView rvRecords;

  @NonNull
  public final WheelBroadcastView broadcastView;

  @NonNull
  public final CommonRecyclerView rvList;

  @NonNull
  public final Button btnDraw;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final SVGAImageView svgaEffect;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final CommonRecyclerView rvSecond;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final SVGAImageView svgaBg;

  @Bindable
  protected FateboxViewModel mViewModel;

  @Bindable
  protected FateboxInfo mInfo;

  @Bindable
  protected RoomData mRoomData;

  /**
   * The subclass passes every view by position, so its super call must keep exactly this argument
   * order.
   */
  protected FateboxHighInfoFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llContainer, TextView tvTitle, View divider,
      SVGAImageView svgaTop, SVGAImageView svgaBottom, LinearLayout llRewards,
      RecyclerView rvRecords, WheelBroadcastView broadcastView, CommonRecyclerView rvList,
      Button btnDraw, TextView tvCount, TextView tvTip, SVGAImageView svgaEffect, TextView tvName,
      LinearLayout llInfo, TextView tvInfo, TextView tvRule, TextView tvTime, TextView tvMore,
      CommonRecyclerView rvSecond, ImageView imgClose, SVGAImageView svgaBg) {
    // _localFieldCount tells the base class how many observed fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.llContainer = llContainer;
    this.tvTitle = tvTitle;
    this.divider = divider;
    this.svgaTop = svgaTop;
    this.svgaBottom = svgaBottom;
    this.llRewards = llRewards;
    this.rvRecords = rvRecords;
    this.broadcastView = broadcastView;
    this.rvList = rvList;
    this.btnDraw = btnDraw;
    this.tvCount = tvCount;
    this.tvTip = tvTip;
    this.svgaEffect = svgaEffect;
    this.tvName = tvName;
    this.llInfo = llInfo;
    this.tvInfo = tvInfo;
    this.tvRule = tvRule;
    this.tvTime = tvTime;
    this.tvMore = tvMore;
    this.rvSecond = rvSecond;
    this.imgClose = imgClose;
    this.svgaBg = svgaBg;
  }

  public abstract void setInfo(@Nullable FateboxInfo info);

  public abstract void setRoomData(@Nullable RoomData roomData);

  @NonNull
  public static FateboxHighInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FateboxHighInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fatebox_high_info_fragment and returns it typed as this
    // binding.
    return ViewDataBinding.<FateboxHighInfoFragmentBinding>inflateInternal(inflater, R.layout.fatebox_high_info_fragment, root, attachToRoot, component);
  }

  /**
   * Returns the info last stored by the subclass, or null if none was set.
   */
  public FateboxInfo getInfo() {
    return mInfo;
  }

  /**
   * Returns the room data last stored by the subclass, or null if none was set.
   */
  public RoomData getRoomData() {
    return mRoomData;
  }
}
