/*
 * Binds CallPickupData to an avatar image and an amount label. The avatar URL is read through user
 * and userBase, and the label shows amount divided by 100 followed by the yuan string.
 * setPickupData sets flag 0x1 and invalidateAll sets flag 0x2. executeBindings clears both flags
 * and, when either was set, reads the data, treating each missing link as empty, and updates both
 * views.
 */
package cn.peldarel.baobao.live.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import cn.peldarel.baobao.live.BR;
import cn.peldarel.baobao.live.R;

public class FamilyPickCallupLayoutBindingImpl extends FamilyPickCallupLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Content and confirm go in slots 3 and 4, while slots 1 and 2, the amount label and the
        // avatar, are filled without appearing here.
        sViewsWithIds.put(R.id.content, 3);
        sViewsWithIds.put(R.id.confirm, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.TextView mboundView1;

    public FamilyPickCallupLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FamilyPickCallupLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // In parent order: confirm from slot 4, content from slot 3 and the avatar from slot 2.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (cn.peldarel.devlib.widget.BBImageView) bindings[2]
            );
        this.avatarView.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The amount label is kept only in this class, with no public field.
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x2 forces a full refresh, so the first pass runs even before any data is
                // set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only BR.pickupData; any other id returns false.
        if (BR.pickupData == variableId) {
            setPickupData((cn.peldarel.adk.data.CallPickupData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPickupData(@Nullable cn.peldarel.adk.data.CallPickupData PickupData) {
        // Stores the value, sets flag 0x1, notifies observers of BR.pickupData and schedules the
        // rebind.
        this.mPickupData = PickupData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.pickupData);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared in one step under the lock, so a change made after this
        // point sets a new bit.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int amount = 0;
        cn.peldarel.adk.data.User pickupDataUser = null;
        java.lang.String userBasePortraitUrl = null;
        java.lang.String automatic = null;
        cn.peldarel.adk.data.CallPickupData pickupData = mPickupData;
        cn.peldarel.adk.data.UserBase userBase = null;
        float amountFloat = 0f;
        float amountFloatFloat100 = 0f;

        // Example: an amount of 1250 becomes 1250f / 100f = 12.5, so the label reads "12.5"
        // followed by the yuan string. An amount of 100 gives "1.0", because Float.toString keeps
        // at least one decimal.
        if ((dirtyFlags & 0x3L) != 0) {



                // Null data leaves the amount at 0 and the user null, so the label reads "0.0"
                // plus the yuan string.
                if (pickupData != null) {
                    // read pickupData.amount
                    amount = pickupData.getAmount();
                    // read pickupData.user
                    pickupDataUser = pickupData.getUser();
                }


                // read Float.valueOf(amount)
                amountFloat = ((float) (amount));
                // A missing user or userBase stops the chain and leaves the portrait URL null.
                if (pickupDataUser != null) {
                    // read pickupData.user.userBase
                    userBase = pickupDataUser.userBase;
                }


                // read Float.valueOf(amount) / 100
                amountFloatFloat100 = ((amountFloat) / (100f));
            if (userBase != null) {
                // read pickupData.user.userBase.portraitUrl
                userBasePortraitUrl = userBase.portraitUrl;
            }


                // read Float.valueOf(amount) / 100 + @string/yuan
                automatic = (java.lang.Float.toString(amountFloatFloat100)) + (mboundView1.getResources().getString(R.string.yuan));
        }
        // Both views are updated together whenever either flag was set.
        if ((dirtyFlags & 0x3L) != 0) {

            cn.peldarel.common.databinding.DataBindingImageUtil.loadImage(this.avatarView, userBasePortraitUrl);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, automatic);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pickupData
        flag 1 (0x2L): null
    flag mapping end*/
}
