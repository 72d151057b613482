/*
 * Renders one NamePlate into a small RelativeLayout: the plate's name goes into a plain TextView,
 * its love level as text into a StrokeTextView, and its picture into a BBImageView. setNamePlate
 * records the value and sets dirty bit 0x1, while invalidateAll sets bit 0x2. Either bit makes
 * executeBindings read the plate and push every value to the views. A missing picture hides the
 * whole root.
 */
package cn.peldarel.whisper.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.peldarel.adk.core.widget.StrokeTextView;
import cn.peldarel.adk.data.NamePlate;
import cn.peldarel.baobao.lovegroup.LoveGroupBindingUtil;
import cn.peldarel.common.databinding.DataBindingImageUtil;
import cn.peldarel.devlib.widget.BBImageView;
import cn.peldarel.whisper.BR;

public class LovegroupNameplateSmallBindingImpl extends LovegroupNameplateSmallBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  private final TextView namePlateText;

  public LovegroupNameplateSmallBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // There are four slots: 0 is the root layout, 1 the nameplate image, 2 the name text and 3 the
    // level text, matching the casts below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private LovegroupNameplateSmallBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (StrokeTextView) bindings[3]
        , (BBImageView) bindings[1]
        );
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.namePlateText = (TextView) bindings[2];
    this.namePlateText.setTag(null);
    this.levelText.setTag(null);
    this.nameplateImage.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 forces a full refresh. It lies inside the 0x3 mask tested in executeBindings, so
        // all views are rebound even if no plate was ever set.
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
      // Only the namePlate variable id is accepted; any other id leaves the binding untouched and
      // returns false.
      if (BR.namePlate == variableId) {
          setNamePlate((NamePlate) variable);
      }
      else {
          variableSet = false;
      }
      return variableSet;
  }

  @Override
  public void setNamePlate(@Nullable NamePlate namePlate) {
      this.mNamePlate = namePlate;
    synchronized(this) {
        // The flag is set under the lock because executeBindings reads and clears the same field
        // under it.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.namePlate);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Taking the snapshot and zeroing the flags in one step means that a setter call arriving
        // during this pass sets a fresh bit and triggers another rebind, instead of being lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
        String namePlateNamePlate = null;
        String namePlateLoveLevelString = null;
        NamePlate namePlate = mNamePlate;
        String namePlateNamePlatePic = null;
        // These defaults stand when the plate is null. The level stays 0, so the level text shows
        // "0", while the name and picture stay null, which hides the root.
        int namePlateLoveLevel = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                if (namePlate != null) {
                    // read namePlate.namePlate
                    namePlateNamePlate = namePlate.getNamePlate();
                    // read namePlate.loveLevel
                    namePlateLoveLevel = namePlate.getLoveLevel();
                    // read namePlate.namePlatePic
                    namePlateNamePlatePic = namePlate.getNamePlatePic();
                }


                // read String.valueOf(namePlate.loveLevel)
                namePlateLoveLevelString = String.valueOf(namePlateLoveLevel);
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // the whole plate is hidden while it has no picture
            this.rootLayout.setVisibility(namePlateNamePlatePic == null ? View.GONE : View.VISIBLE);
            TextViewBindingAdapter.setText(this.namePlateText, namePlateNamePlate);
            TextViewBindingAdapter.setText(this.levelText, namePlateLoveLevelString);
            // The plate itself, possibly null, is passed so that the helper can color the level
            // text from it.
            LoveGroupBindingUtil.applyOuterColor(this.levelText, namePlate);
            DataBindingImageUtil.loadImage(this.nameplateImage, namePlateNamePlatePic);
        }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): namePlate
      flag 1 (0x2L): null
    flag mapping end*/
}
