/*
 * Binds one RoomRedInfo to a list row of seven views: a user avatar, a time label and two count
 * labels. A setter stores the item, sets bit 0x1 of mDirtyFlags and asks the data binding runtime
 * for a rebind. executeBindings later copies and clears the flags under the instance lock, derives
 * each displayed value from the item and writes them to the views. The whole row is hidden when
 * the item has no user, and both count labels appear only when the count exceeds one.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;

import cn.peldarel.baobao.live.BR;
import cn.peldarel.baobao.live.R;

public class RedItemBindingImpl extends RedItemBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to slots in the bindings array for views found by id rather than by binding
     * tag; slots 5 and 6 become the two ImageView constructor arguments.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.bg, 5);
        sViewsWithIds.put(R.id.time_bg, 6);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView4;

    public RedItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree once and fills an array of 7 slots, which the
        // private constructor then casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private RedItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (cn.peldarel.devlib.widget.BBImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            );
        // Clears the tags that mapBindings used to find each bound view, so none of them keeps a
        // binding marker.
        this.avatar.setTag(null);
        this.countText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // invalidateAll then marks everything dirty, so the first pass writes values computed from
        // a null item over whatever the layout declared.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x2 means refresh everything, and executeBindings
                // handles it the same as a changed item because it tests the 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter or invalidateAll call until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only BR.item is accepted; any other id is ignored and reported with false. A value of
        // another type throws ClassCastException at the cast.
        if (BR.item == variableId) {
            setRoomRedInfo((cn.peldarel.adk.data.RoomRedInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRoomRedInfo(cn.peldarel.adk.data.RoomRedInfo RoomRedInfo) {
        // The field is written before the dirty bit is set, so the pass scheduled below reads the
        // new item.
        this.mRoomRedInfo = RoomRedInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that BR.item changed, then schedules executeBindings
        // instead of running it now.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, because the local field count passed to super is 0, so
        // nothing can report a change here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a setter call during this pass
            // sets a new bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.peldarel.adk.data.RoomRedInfo roomRedInfo = mRoomRedInfo;
        int roomRedInfoRedNum = 0;
        int roomRedInfoRedNumGreaterThan1VISIBLEGONE = 0;
        int roomRedInfoUserNotNullVISIBLEGONE = 0;
        java.lang.String userPortraitUrl = null;
        boolean roomRedInfoUserNotNull = false;
        cn.peldarel.adk.data.UserBase roomRedInfoUser = null;
        java.lang.String roomRedInfoTimeDesc = null;
        java.lang.String roomRedInfoRedNumJavaLangString = null;
        boolean roomRedInfoRedNumGreaterThan1 = false;

        // Each derived value is computed only when the item changed (0x1) or everything was
        // invalidated (0x2). With a null item the defaults stay: count 0, no user and null time
        // text.
        if ((dirtyFlags & 0x3L) != 0) {

                if (roomRedInfo != null) {
                    // read roomRedInfo.user
                    roomRedInfoUser = roomRedInfo.getUser();
                    // read roomRedInfo.red_num
                    roomRedInfoRedNum = roomRedInfo.getRedNum();
                    // read roomRedInfo.timeDesc
                    roomRedInfoTimeDesc = roomRedInfo.getTimeDesc();
                }

                // read roomRedInfo.red_num > 1
                roomRedInfoRedNumGreaterThan1 = (roomRedInfoRedNum) > (1);
            if((dirtyFlags & 0x3L) != 0) {
                if(roomRedInfoRedNumGreaterThan1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read String.valueOf(roomRedInfo.red_num)
                roomRedInfoRedNumJavaLangString = java.lang.String.valueOf(roomRedInfoRedNum);

                // read roomRedInfo.red_num > 1 ? View.VISIBLE : View.GONE
                roomRedInfoRedNumGreaterThan1VISIBLEGONE = ((roomRedInfoRedNumGreaterThan1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                // read roomRedInfo.user != null
                roomRedInfoUserNotNull = (roomRedInfoUser) != (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(roomRedInfoUserNotNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                if (roomRedInfoUser != null) {
                    // read roomRedInfo.user.portrait_url
                    userPortraitUrl = roomRedInfoUser.getPortraitUrl();
                }

                // read roomRedInfo.user != null ? View.VISIBLE : View.GONE
                roomRedInfoUserNotNullVISIBLEGONE = ((roomRedInfoUserNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // The root row is GONE when the item or its user is null, so a row without a user
            // takes no space in its parent.
            this.mboundView0.setVisibility(roomRedInfoUserNotNullVISIBLEGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, roomRedInfoTimeDesc);
            // Example: red_num 3 gives VISIBLE and the text "3"; red_num 1 gives GONE, though the
            // text is still set to "1".
            this.mboundView4.setVisibility(roomRedInfoRedNumGreaterThan1VISIBLEGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, roomRedInfoRedNumJavaLangString);
            // Passes a null URL when the item or its user is missing.
            cn.peldarel.common.databinding.DataBindingImageUtil.loadImage(this.avatar, userPortraitUrl);
            this.countText.setVisibility(roomRedInfoRedNumGreaterThan1VISIBLEGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, roomRedInfoRedNumJavaLangString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
