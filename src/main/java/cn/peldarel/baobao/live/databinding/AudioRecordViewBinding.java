/*
 * Abstract binding that exposes the record list, remind icon and remind text views of
 * audio_record_view and holds a nullable showList Boolean. The static inflate and bind helpers
 * create instances through DataBindingUtil, and the subclass constructor passes the three views in
 * here.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout audio_record_view that its users reach.
 */
public abstract class AudioRecordViewBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recordList;

  @NonNull
  public final android.widget.ImageView remindIcon;

  @NonNull
  public final android.widget.TextView remindText;

  /**
   * Read through getShowList and written only by the subclass's setShowList.
   */
  @Bindable
  protected Boolean mShowList;

  protected AudioRecordViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView recordList,
      android.widget.ImageView remindIcon,
      android.widget.TextView remindText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recordList = recordList;
    this.remindIcon = remindIcon;
    this.remindText = remindText;
  }

  @NonNull
  public static AudioRecordViewBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the XML root's layout params are not
    // applied until the caller adds the view somewhere.
    return androidx.databinding.DataBindingUtil.inflate(inflater, cn.peldarel.baobao.live.R.layout.audio_record_view, null, false);
  }

  @NonNull
  public static AudioRecordViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, cn.peldarel.baobao.live.R.layout.audio_record_view, root, attachToRoot);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static AudioRecordViewBinding bind(@NonNull View view) {
    return androidx.databinding.DataBindingUtil.bind(view);
  }

  public abstract void setShowList(@Nullable Boolean showList);

  @Nullable
  public Boolean getShowList() {
    return mShowList;
  }
}
