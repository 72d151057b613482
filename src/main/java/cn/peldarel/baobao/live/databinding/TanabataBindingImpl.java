/*
 * Binds an ActivityData to an icon image and title text, and turns clicks on a left and a right
 * button into opening leftBtnUrl or rightBtnUrl through WebviewHandler. setActivity sets dirty bit
 * 0x1 and requests a rebind. executeBindings refreshes the icon and text when bit 0x1 or 0x2 is
 * set, but attaches the click listeners only on bit 0x2. Each listener calls
 * _internalCallbackOnClick with its source id, and that method reads the current activity at click
 * time.
 */
package cn.peldarel.baobao.live.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import cn.peldarel.adk.data.ActivityData;
import cn.peldarel.baobao.live.BR;
import cn.peldarel.baobao.live.R;

public class TanabataBindingImpl extends TanabataBinding implements cn.peldarel.baobao.live.generated.callback.OnClickListener.Listener {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the bottom layout is found by id, at slot 5. Slots 1 to 4 hold the icon, the title and
    // the two buttons.
    sViewsWithIds.put(R.id.bottom, 5);
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout rootLayout;
  @NonNull
  private final cn.peldarel.devlib.widget.BBImageView iconImage;
  @NonNull
  private final android.widget.TextView titleText;
  @NonNull
  private final android.widget.Button leftButton;
  @NonNull
  private final android.widget.Button rightButton;
  // listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback2;
  @Nullable
  private final android.view.View.OnClickListener mCallback1;

  public TanabataBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private TanabataBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[5]
        );
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.iconImage = (cn.peldarel.devlib.widget.BBImageView) bindings[1];
    this.iconImage.setTag(null);
    this.titleText = (android.widget.TextView) bindings[2];
    this.titleText.setTag(null);
    this.leftButton = (android.widget.Button) bindings[3];
    this.leftButton.setTag(null);
    this.rightButton = (android.widget.Button) bindings[4];
    this.rightButton.setTag(null);
    setRootTag(root);
    // listeners
    mCallback2 = new cn.peldarel.baobao.live.generated.callback.OnClickListener(this, 2);
    // The ids 2 and 1 passed here are the sourceId values matched in _internalCallbackOnClick: 1
    // for the left button and 2 for the right.
    mCallback1 = new cn.peldarel.baobao.live.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 is the only bit that makes executeBindings attach the click listeners. Listeners
        // are therefore set on the first pass and on each later invalidateAll, but not after
        // setActivity.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.activity == variableId) {
      setActivity((ActivityData) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  /**
   * Null is allowed: the icon and text are then bound as null, and clicks do nothing.
   */
  public void setActivity(@Nullable ActivityData activity) {
    this.activity = activity;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.activity);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        default:
            return false;
    }
  }



  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        // Snapshot and clear under the lock, so a bit set by a later setter is kept for the next
        // pass.
        mDirtyFlags = 0;
    }
    cn.peldarel.adk.data.ActivityData activity = this.activity;
    java.lang.String activityIcon = null;
    java.lang.String activityText = null;

    if ((dirtyFlags & 0x3L) != 0) {
        if (activity != null) {
            // read activity.icon
            activityIcon = activity.icon;
            // read activity.text
            activityText = activity.text;
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        cn.peldarel.common.databinding.DataBindingImageUtil.loadImage(this.iconImage, activityIcon);
        android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, activityText);
    }
    // Example: after a lone setActivity the flags are 0x1, and 0x1 & 0x2 = 0, so the listeners are
    // not set again. The ones attached earlier stay and pick up the new activity, because clicks
    // read this.activity when they fire.
    if ((dirtyFlags & 0x2L) != 0) {

        this.leftButton.setOnClickListener(mCallback1);
        this.rightButton.setOnClickListener(mCallback2);
    }
  }
  // Listener Stub Implementations
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // sourceId 2 is the right button and 1 is the left, matching the ids given to mCallback2 and
    // mCallback1.
    switch(sourceId) {
      case 2: {
        // activity
        cn.peldarel.adk.data.ActivityData activity = this.activity;
        // activity != null
        boolean activityJavaLangObjectNull = false;
        // activity.rightBtnUrl
        java.lang.String activityRightBtnUrl = null;



        // With no activity set, the click is ignored. With an activity whose rightBtnUrl is null,
        // openUrl is still called with null.
        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {




            if (activity != null) {
                // read activity.rightBtnUrl
                activityRightBtnUrl = activity.rightBtnUrl;
            }


            cn.peldarel.adk.webview.WebviewHandler.openUrl(getRoot().getContext(), activityRightBtnUrl);
        }
        break;
      }
      case 1: {
        // activity
        cn.peldarel.adk.data.ActivityData activity = this.activity;
        // activity != null
        boolean activityJavaLangObjectNull = false;
        // activity.leftBtnUrl
        java.lang.String activityLeftBtnUrl = null;



        // Same as the right-button case, but reads leftBtnUrl.
        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {




            if (activity != null) {
                // read activity.leftBtnUrl
                activityLeftBtnUrl = activity.leftBtnUrl;
            }


            cn.peldarel.adk.webview.WebviewHandler.openUrl(getRoot().getContext(), activityLeftBtnUrl);
        }
        break;
      }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): activity
      flag 1 (0x2L): null
    flag mapping end*/
}
