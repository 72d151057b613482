/*
 * Holds typed references to a font item's download button, preview image and download progress
 * bar, plus the FontData bound to them. Subclasses implement setFontData, and the data is read
 * back through getFontData.
 */
package cn.peldarel.baobao.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import cn.peldarel.baobao.font.data.FontData;
import cn.peldarel.baobao.font.widget.DownloadProgressBar;
import cn.peldarel.devlib.widget.BBImageView;

public abstract class FontItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView downloadBtn;
  @NonNull
  public final BBImageView fontPic;
  @NonNull
  public final DownloadProgressBar fontProgress;
  @Bindable
  protected FontData mFontData;

  protected FontItemLayoutBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
      TextView downloadBtn, BBImageView fontPic, DownloadProgressBar fontProgress) {
    super(bindingComponent, root, localFieldCount);
    this.downloadBtn = downloadBtn;
    this.fontPic = fontPic;
    this.fontProgress = fontProgress;
  }

  /**
   * FontItemLayoutBindingImpl's version also raises the data flag and requests a rebind, so the
   * preview image reloads.
   */
  public abstract void setFontData(@Nullable FontData fontData);

  public FontData getFontData() {
    // Null until setFontData is called.
    return mFontData;
  }
}
