package cn.peldarel.baobao.live.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import cn.peldarel.adk.ActivityShare;
import cn.peldarel.adk.data.SyncextData;

/**
 * The pre-live screen. LivePreview reads the views under these one-letter names: f the title
 * part, e the audio-room topic part, b the beauty button, d and p the task buttons, i l j k the
 * share boxes (moments, WeChat, QQ, Qzone), m the share-streak text, c the rules box, h the rules
 * text and o the start button.
 */
public abstract class LivePreviewLayoutBinding extends ViewDataBinding {

  @NonNull
  public final View b;
  @NonNull
  public final CheckBox c;
  @NonNull
  public final View d;
  @NonNull
  public final LiveFmPreviewLayoutBinding e;
  @NonNull
  public final LiveTopicLayoutBinding f;
  @NonNull
  public final TextView h;
  @NonNull
  public final CheckBox i;
  @NonNull
  public final CheckBox j;
  @NonNull
  public final CheckBox k;
  @NonNull
  public final CheckBox l;
  @NonNull
  public final TextView m;
  @NonNull
  public final TextView o;
  @NonNull
  public final View p;

  @Bindable
  protected SyncextData mSyncextData;
  @Bindable
  protected ActivityShare mActivityShare;

  protected LivePreviewLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View b, CheckBox c, View d, LiveFmPreviewLayoutBinding e, LiveTopicLayoutBinding f,
      TextView h, CheckBox i, CheckBox j, CheckBox k, CheckBox l, TextView m, TextView o, View p) {
    super(_bindingComponent, _root, _localFieldCount);
    this.b = b;
    this.c = c;
    this.d = d;
    this.e = e;
    this.f = f;
    this.h = h;
    this.i = i;
    this.j = j;
    this.k = k;
    this.l = l;
    this.m = m;
    this.o = o;
    this.p = p;
  }

  public abstract void setSyncextData(@Nullable SyncextData syncextData);

  @Nullable
  public SyncextData getSyncextData() {
    return mSyncextData;
  }

  public abstract void setActivityShare(@Nullable ActivityShare activityShare);

  @Nullable
  public ActivityShare getActivityShare() {
    return mActivityShare;
  }
}
