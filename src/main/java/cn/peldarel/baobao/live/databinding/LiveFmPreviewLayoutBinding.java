package cn.peldarel.baobao.live.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * The audio-room part of the pre-live screen: the topic tags (a) and the chosen topic (b).
 * LivePreview reads the views under these one-letter names.
 */
public abstract class LiveFmPreviewLayoutBinding extends ViewDataBinding {

  @NonNull
  public final TagFlowLayout a;
  @NonNull
  public final TextView b;

  protected LiveFmPreviewLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TagFlowLayout a,
      TextView b) {
    super(_bindingComponent, _root, _localFieldCount);
    this.a = a;
    this.b = b;
  }
}
