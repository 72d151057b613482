/*
 * Holds eight named views of a result dialog and a bindable RedResult. setResult is abstract: the
 * subclass implements it to store the result and refresh the views, and getResult returns whatever
 * was last stored.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class RedResultDialogBinding extends ViewDataBinding {
    public final android.widget.ImageView bgImage;
    public final android.widget.ImageView followImage;
    public final android.widget.TextView btnLookText;
    public final android.widget.TextView actionText;
    public final android.widget.ImageView closeImage;
    public final cn.peldarel.devlib.widget.BBImageView resultImage;
    public final android.widget.ImageView introImage;
    public final cn.peldarel.devlib.widget.BBImageView portraitImage;

    @Bindable
    protected cn.peldarel.adk.data.RedResult mResult;

    protected RedResultDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView bgImage
, android.widget.ImageView followImage
, android.widget.TextView btnLookText
, android.widget.TextView actionText
, android.widget.ImageView closeImage
, cn.peldarel.devlib.widget.BBImageView resultImage
, android.widget.ImageView introImage
, cn.peldarel.devlib.widget.BBImageView portraitImage
) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bgImage = bgImage;
        this.followImage = followImage;
        this.btnLookText = btnLookText;
        this.actionText = actionText;
        this.closeImage = closeImage;
        this.resultImage = resultImage;
        this.introImage = introImage;
        this.portraitImage = portraitImage;
    }
    /**
     * Implemented by the binding subclass, which stores the value, marks it dirty and schedules a
     * rebind.
     */
    public abstract void setResult(cn.peldarel.adk.data.RedResult Result);

  /**
   * Returns the last stored result, or null before any call to setResult.
   */
  public cn.peldarel.adk.data.RedResult getResult() {
    return mResult;
  }
}
