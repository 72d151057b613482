/*
 * Fills the name, avatar and position views from one RoomData. The setter sets bit 0x1 and
 * requests a rebind, while invalidateAll sets 0x2. executeBindings takes and clears the mask under
 * a lock. If either bit is set, it walks room, user and userBase null-safely and passes the
 * results to the adapters.
 */
package cn.peldarel.baobao.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.peldarel.baobao.live.BR;

public class LiveMidViewLayoutBindingImpl extends LiveMidViewLayoutBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // No views are looked up by id; all three child views carry binding tags and land in slots 1
    // to 3, with the root at 0.
    sViewsWithIds = null;
  }
  private final android.widget.RelativeLayout mboundView0;

  public LiveMidViewLayoutBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private LiveMidViewLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[2]
        , (cn.peldarel.adk.core.widget.WhisperImageView) bindings[1]
        , (android.widget.TextView) bindings[3]
        );
    this.nameText.setTag(null);
    this.avatarImage.setTag(null);
    this.positionText.setTag(null);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
     if (this.mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // This layout uses the id BR.data for its RoomData; any other id returns false.
    if (BR.data == variableId) {
      setRoomData((cn.peldarel.adk.data.RoomData) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void setRoomData(cn.peldarel.adk.data.RoomData RoomData) {
    this.mRoomData = RoomData;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.data);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Clearing inside the lock means a setRoomData call during this pass sets a new bit and
      // triggers another bind.
      mDirtyFlags = 0;
    }
    cn.peldarel.adk.data.RoomData roomData = mRoomData;
    java.lang.String roomDataUserUserBasePosition = null;
    cn.peldarel.adk.data.UserBase roomDataUserUserBase = null;
    java.lang.String roomDataPicUrl = null;
    cn.peldarel.adk.data.User roomDataUser = null;

    // 0x3 covers both the room data bit and the invalidate-all bit, so every pass after a change
    // or invalidation recomputes all three values.
    if ((dirtyFlags & 0x3L) != 0) {
                if (roomData != null) {
                    // read roomData.getPicUrl()
                    roomDataPicUrl = roomData.getPicUrl();
                    // read roomData.getUser()
                    roomDataUser = roomData.getUser();
                }
                if (roomDataUser != null) {
                    // read roomData.getUser().userBase
                    roomDataUserUserBase = roomDataUser.userBase;
                }
            // Any null link leaves the later values null; for example a room with no user gives a
            // null user and a null position but still a picture URL.
            if (roomDataUserUserBase != null) {
                    // read roomData.getUser().userBase.getPosition()
                    roomDataUserUserBasePosition = roomDataUserUserBase.getPosition();
            }
    }
    if ((dirtyFlags & 0x3L) != 0) {
            // All three views are written together, with nulls passed to the same adapters rather
            // than skipped.
            cn.peldarel.adk.databinding.DataBindingUserUtil.bindCommonGrade(this.nameText, roomDataUser, false);
            cn.peldarel.common.databinding.DataBindingImageUtil.loadImage(this.avatarImage, roomDataPicUrl);
            TextViewBindingAdapter.setText(this.positionText, roomDataUserUserBasePosition);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
