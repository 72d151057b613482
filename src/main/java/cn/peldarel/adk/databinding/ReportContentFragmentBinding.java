/*
 * Gives the report content fragment direct access to five views: the text input and its length
 * label, the image widget and its count label, and the submit view. The class only stores these
 * references and binds no variables.
 */
package cn.peldarel.adk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The report text, its length, the picked images and the submit button.
 */
public abstract class ReportContentFragmentBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView imageNum;
  @NonNull
  public final cn.peldarel.baobao.widget.ReportImageWidget images;
  @NonNull
  public final android.widget.EditText input;
  @NonNull
  public final android.widget.TextView submit;
  @NonNull
  public final android.widget.TextView textLength;

  /**
   * Parameters arrive in the order the subclass reads them from slots 1 to 5.
   */
  protected ReportContentFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView imageNum,
      cn.peldarel.baobao.widget.ReportImageWidget images,
      android.widget.EditText input,
      android.widget.TextView submit,
      android.widget.TextView textLength) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageNum = imageNum;
    this.images = images;
    this.input = input;
    this.submit = submit;
    this.textLength = textLength;
  }
}
