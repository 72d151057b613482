/*
 * Declares the four views of the certification-status layout as public final fields and no data
 * variables; a subclass fills them once from its mapped view array through the constructor.
 */
package cn.peldarel.baobao.profile.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.core.widget.TitleBar;

public abstract class CertificateStatusLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView certificateStatus;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView reCertBtn;

  @NonNull
  public final TitleBar titleBar;

  /**
   * _localFieldCount goes straight to ViewDataBinding, and the four views are stored exactly as
   * given, so callers must pass them in this order.
   */
  protected CertificateStatusLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView certificateStatus, LinearLayout rootLayout, TextView reCertBtn, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.certificateStatus = certificateStatus;
    this.rootLayout = rootLayout;
    this.reCertBtn = reCertBtn;
    this.titleBar = titleBar;
  }
}
