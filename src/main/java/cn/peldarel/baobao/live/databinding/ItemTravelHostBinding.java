/*
 * Holds the portrait, the SVGA animation view and the nickname view of item_travel_host, together
 * with the RoomData shown in them. setRoomData is implemented by the subclass. The static methods
 * inflate or bind the layout through DataBindingUtil and return the concrete binding, so callers
 * never call the constructor themselves.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.RoomData;
import cn.peldarel.adk.emoji.widget.EmojiTextView;
import cn.peldarel.baobao.live.R;
import cn.peldarel.devlib.widget.BBImageView;
import com.opensource.svgaplayer.SVGAImageView;

/**
 * One rewarded host of the travel visa: portrait, the living mark over it and the nickname.
 */
public abstract class ItemTravelHostBinding extends ViewDataBinding {
  @NonNull
  public final BBImageView portrait;
  @NonNull
  public final SVGAImageView zhiboSvga;
  @NonNull
  public final EmojiTextView nickNameText;

  /**
   * Null until setRoomData is called; getRoomData returns it as stored.
   */
  @Bindable
  protected RoomData mRoomData;

  /**
   * Receives views the subclass has already found and keeps them as final fields.
   */
  protected ItemTravelHostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BBImageView portrait,
      SVGAImageView zhiboSvga,
      EmojiTextView nickNameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.portrait = portrait;
    this.zhiboSvga = zhiboSvga;
    this.nickNameText = nickNameText;
  }

  public abstract void setRoomData(@Nullable RoomData roomData);

  @Nullable
  public RoomData getRoomData() {
    return mRoomData;
  }

  @NonNull
  public static ItemTravelHostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the returned view is not
    // added to it.
    return DataBindingUtil.inflate(inflater, R.layout.item_travel_host, root, attachToRoot);
  }

  @NonNull
  public static ItemTravelHostBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.item_travel_host, null, false);
  }

  /**
   * For a view already inflated from item_travel_host.
   */
  public static ItemTravelHostBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
