/*
 * Declares the recording screen's binding. Public final fields expose its views and the included
 * mask layout's binding. Four nullable bindable values (fullscreen, mask drawable, count and
 * record state) are held in protected fields, and their abstract setters are implemented by
 * PostVideoStartBindingImpl. The subclass resolves the views by slot and passes them into the
 * constructor in declaration order; its setters write these fields, mark dirty bits and schedule a
 * rebind. The getters here only return the last stored value.
 */
package cn.peldarel.tiaoyin.video.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class PostVideoStartBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView beauty;

    @NonNull
    public final android.widget.ImageView closeButton;

    @NonNull
    public final android.widget.TextView count;

    @NonNull
    public final android.widget.TextView countdown;

    @NonNull
    public final android.widget.FrameLayout danmakuEditLayout;

    @NonNull
    public final android.widget.TextView delete;

    @NonNull
    public final android.widget.TextView gallery;

    @NonNull
    public final android.widget.FrameLayout layoutAspect;

    @NonNull
    public final android.widget.LinearLayout menubar;

    @NonNull
    public final android.widget.TextView next;

    @NonNull
    public final android.widget.TextView previewTextView;

    /**
     * This is a binding, not a view: the included mask layout. The subclass drives its root
     * visibility and its drawable from mFullscreen and mMaskDrawable.
     */
    @NonNull
    public final cn.peldarel.tiaoyin.video.databinding.Video32MaskBinding videoMask;

    @NonNull
    public final android.widget.ImageButton record;

    @NonNull
    public final android.widget.RadioButton record15;

    @NonNull
    public final android.widget.RadioButton record59;

    @NonNull
    public final android.widget.LinearLayout recordLayout;

    @NonNull
    public final android.widget.LinearLayout recordMenu;

    @NonNull
    public final com.mikhaellopez.circularprogressbar.CircularProgressBar recordProgress;

    @NonNull
    public final android.widget.TextView recordTime;

    @NonNull
    public final android.widget.TextView revert;

    @NonNull
    public final android.widget.TextView selectMusic;

    @NonNull
    public final android.widget.RadioGroup selectTime;

    @NonNull
    public final android.widget.TextView subtitle;

    @NonNull
    public final cn.peldarel.tiaoyin.video.view.ToggleProgressBar toggleProgressBar;

    @NonNull
    public final android.widget.FrameLayout topicView;

    @NonNull
    public final android.widget.TextView txtFullscreen;

    @NonNull
    public final android.widget.LinearLayout leftTools;

    @NonNull
    public final android.widget.LinearLayout topBar;

    @NonNull
    public final android.widget.LinearLayout bottomBar;

  /**
   * When bound, null is read as false, which hides the mask and picks the non-fullscreen icon.
   */
  @Nullable
    @Bindable
    protected Boolean mFullscreen;
  /**
   * Forwarded to the included mask binding on each bind where it or the full-rebind bit changed;
   * null passes through as is.
   */
  @Nullable
    @Bindable
    protected android.graphics.drawable.Drawable mMaskDrawable;
  /**
   * The subclass shows this as text in the counter view.
   */
  @Nullable
    @Bindable
    protected Integer mCount;
  /**
   * Only RECORDING changes the record button's image; any other value, including null, selects the
   * normal image.
   */
  @Nullable
    @Bindable
    protected cn.peldarel.tiaoyin.common.record.RecordState mRecordState;

    /**
     * Each setter stores the value, sets its dirty bit and requests a rebind, so the views update
     * on the next bind, not during the call.
     */
    public abstract void setFullscreen(@Nullable Boolean fullscreen);
    public abstract void setMaskDrawable(@Nullable android.graphics.drawable.Drawable maskDrawable);
    public abstract void setCount(@Nullable Integer count);
    public abstract void setRecordState(@Nullable cn.peldarel.tiaoyin.common.record.RecordState recordState);
    /**
     * The arguments must line up with the casts in the subclass's private constructor. Many
     * neighbours share a type, such as the TextViews and LinearLayouts, so a swap would still
     * compile and misassign views.
     */
    protected PostVideoStartBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView beauty
        , android.widget.ImageView closeButton
        , android.widget.TextView count
        , android.widget.TextView countdown
        , android.widget.FrameLayout danmakuEditLayout
        , android.widget.TextView delete
        , android.widget.TextView gallery
        , android.widget.FrameLayout layoutAspect
        , android.widget.LinearLayout menubar
        , android.widget.TextView next
        , android.widget.TextView previewTextView
        , cn.peldarel.tiaoyin.video.databinding.Video32MaskBinding videoMask
        , android.widget.ImageButton record
        , android.widget.RadioButton record15
        , android.widget.RadioButton record59
        , android.widget.LinearLayout recordLayout
        , android.widget.LinearLayout recordMenu
        , com.mikhaellopez.circularprogressbar.CircularProgressBar recordProgress
        , android.widget.TextView recordTime
        , android.widget.TextView revert
        , android.widget.TextView selectMusic
        , android.widget.RadioGroup selectTime
        , android.widget.TextView subtitle
        , cn.peldarel.tiaoyin.video.view.ToggleProgressBar toggleProgressBar
        , android.widget.FrameLayout topicView
        , android.widget.TextView txtFullscreen
        , android.widget.LinearLayout leftTools
        , android.widget.LinearLayout topBar
        , android.widget.LinearLayout bottomBar
    ) {
        // The subclass passes 1 for _localFieldCount, which reserves the one observed slot for the
        // included videoMask binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.beauty = beauty;
        this.closeButton = closeButton;
        this.count = count;
        this.countdown = countdown;
        this.danmakuEditLayout = danmakuEditLayout;
        this.delete = delete;
        this.gallery = gallery;
        this.layoutAspect = layoutAspect;
        this.menubar = menubar;
        this.next = next;
        this.previewTextView = previewTextView;
        this.videoMask = videoMask;
        this.record = record;
        this.record15 = record15;
        this.record59 = record59;
        this.recordLayout = recordLayout;
        this.recordMenu = recordMenu;
        this.recordProgress = recordProgress;
        this.recordTime = recordTime;
        this.revert = revert;
        this.selectMusic = selectMusic;
        this.selectTime = selectTime;
        this.subtitle = subtitle;
        this.toggleProgressBar = toggleProgressBar;
        this.topicView = topicView;
        this.txtFullscreen = txtFullscreen;
        this.leftTools = leftTools;
        this.topBar = topBar;
        this.bottomBar = bottomBar;
    }

  /**
   * Returns the last value set, which may be null; reading it does not trigger a bind.
   */
  public Boolean getFullscreen() {
    return mFullscreen;
  }

  public android.graphics.drawable.Drawable getMaskDrawable() {
    return mMaskDrawable;
  }

  public Integer getCount() {
    return mCount;
  }

  public cn.peldarel.tiaoyin.common.record.RecordState getRecordState() {
    return mRecordState;
  }
}
