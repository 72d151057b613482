/*
 * Holds the views of the medal share layout and the medal last given to the binding. The subclass
 * passes the views to the protected constructor, which stores each one once. The subclass also
 * implements setMedal, which stores mMedal and schedules a rebind that puts the medal's picture
 * and name into medalImage and medalName.
 */
package cn.peldarel.adk.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import cn.peldarel.adk.data.MedalData;
import cn.peldarel.devlib.widget.BBImageView;

/**
 * Share sheet of a new medal: the medal picture and name, its detail link, the four share buttons and close; medal is the medal shown.
 */
public abstract class MedalShareLayoutBinding extends ViewDataBinding {

  @NonNull
  public final ImageView close;
  @NonNull
  public final BBImageView medalImage;
  @NonNull
  public final TextView medalName;
  @NonNull
  public final TextView detail;
  @NonNull
  public final ImageView shareWeixin;
  @NonNull
  public final ImageView shareMoments;
  @NonNull
  public final ImageView shareQq;
  @NonNull
  public final ImageView shareQzone;

  @Bindable
  protected MedalData mMedal;

  protected MedalShareLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView close,
      BBImageView medalImage,
      TextView medalName,
      TextView detail,
      ImageView shareWeixin,
      ImageView shareMoments,
      ImageView shareQq,
      ImageView shareQzone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.medalImage = medalImage;
    this.medalName = medalName;
    this.detail = detail;
    this.shareWeixin = shareWeixin;
    this.shareMoments = shareMoments;
    this.shareQq = shareQq;
    this.shareQzone = shareQzone;
  }

  public abstract void setMedal(@Nullable MedalData medal);

  @Nullable
  public MedalData getMedal() {
    return mMedal;
  }
}
