/*
 * Declares the typed view handles and the bindable room-user field for the audio mask layout. The
 * concrete subclass implements setRoomUserData, which stores the value and schedules a rebind.
 * getRoomUserData only reads back the stored field.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.SZRoomUserData;
import cn.peldarel.devlib.widget.BBImageView;

import com.skyfishjy.library.RippleBackground;

public abstract class SroomAudioMaskViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView maskImage;

  @NonNull
  public final RippleBackground lianmaiAnim;

  @NonNull
  public final BBImageView avatarImage;

  @NonNull
  public final TextView statusText;

  /**
   * Holds the last value passed to setRoomUserData and may be null. When it is null, the subclass
   * binds with type 0 and no portrait.
   */
  @Bindable
  protected SZRoomUserData mRoomUserData;

  protected SroomAudioMaskViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView maskImage, RippleBackground lianmaiAnim, BBImageView avatarImage,
      TextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.maskImage = maskImage;
    this.lianmaiAnim = lianmaiAnim;
    this.avatarImage = avatarImage;
    this.statusText = statusText;
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind, so the views change on a
   * later binding pass rather than inside this call.
   */
  public abstract void setRoomUserData(@Nullable SZRoomUserData roomUserData);

  @Nullable
  public SZRoomUserData getRoomUserData() {
    return mRoomUserData;
  }
}
