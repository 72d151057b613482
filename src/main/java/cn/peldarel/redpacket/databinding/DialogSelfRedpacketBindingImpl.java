/*
 * Binds a Red object to a dialog view tree. The dialog shows the portrait of the red's user, and
 * the red's amount divided by 100 followed by the R.string.yuan text. setRedPacket stores the
 * object, sets dirty bit 0x1 and asks for a rebind, and invalidateAll sets bit 0x2.
 * executeBindings later takes and clears the bits under the object lock. If either bit was set, it
 * reads the nested fields null-safely and pushes them to avatarImage and amountText. The static id
 * map, mapBindings and the private constructor must agree on the array indexes, because each view
 * is cast from a fixed index.
 */
package cn.peldarel.redpacket.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import cn.peldarel.redpacket.BR;
import cn.peldarel.redpacket.R;

public class DialogSelfRedpacketBindingImpl extends DialogSelfRedpacketBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views found by id go to fixed indexes in the bindings array. The constructor casts
        // indexes 3, 4 and 5 as the content text, the confirm text and the invite layout, so
        // changing an index here means changing the matching cast.
        sViewsWithIds.put(R.id.content, 3);
        sViewsWithIds.put(R.id.confirm, 4);
        sViewsWithIds.put(R.id.invite_friend, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout root;
    @NonNull
    private final android.widget.TextView amountText;

    public DialogSelfRedpacketBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the length of the bindings array, covering indexes 0 to 5 as the private
        // constructor reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogSelfRedpacketBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (cn.peldarel.devlib.widget.BBImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            );
        // Clears the tags of the views that receive bound values; setRootTag then ties the root
        // view to this binding object.
        this.avatarImage.setTag(null);
        this.root = (android.widget.LinearLayout) bindings[0];
        this.root.setTag(null);
        this.amountText = (android.widget.TextView) bindings[2];
        this.amountText.setTag(null);
        setRootTag(root);
        // Schedules the first bind even if setRedPacket is never called. With a null Red the
        // amount stays 0, so amountText shows "0.0" followed by the yuan text, and the image
        // loader receives a null URL.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment is enough here, because executeBindings only tests the
                // combined 0x3 mask, so a pending 0x1 adds nothing.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from a setter or invalidateAll call until the next executeBindings clears
            // the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.red is accepted. Any other id changes nothing and returns false. A value of the
        // wrong type passed under BR.red fails the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.red == variableId) {
            setRedPacket((cn.peldarel.common.data.Red) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRedPacket(@Nullable cn.peldarel.common.data.Red RedPacket) {
        // The field is written outside the lock; only the dirty-bit update is synchronized.
        this.mRedPacket = RedPacket;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.red);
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
            // Copies and clears the bits together under the lock, so a setter that runs during
            // this method sets a fresh bit and triggers another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.peldarel.common.data.Red redPacket = mRedPacket;
        java.lang.String redPacketUserUserBasePortraitUrl = null;
        cn.peldarel.adk.data.UserProfileData redPacketUser = null;
        java.lang.String amountTextStr = null;
        cn.peldarel.adk.data.UserBaseData redPacketUserUserBase = null;
        int redPacketAmount = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // Each link is read only when the one before it is non-null. A missing red, user
                // or userBase leaves the amount at 0 and the URL at null instead of throwing.
                if (redPacket != null) {
                    // read redPacket.amount
                    redPacketAmount = redPacket.amount;
                    // read redPacket.user
                    redPacketUser = redPacket.user;
                }
            if (redPacketUser != null) {
                // read redPacket.user.userBase
                redPacketUserUserBase = redPacketUser.userBase;
            }

                // Float division by 100: amount 1234 gives "12.34" and 100 gives "1.0".
                // Float.toString switches to exponent form from 10^7 upward, so 1000000000 gives
                // "1.0E7".
                amountTextStr = (Float.toString(((float) redPacketAmount) / 100.0F))+amountText.getResources().getString(R.string.yuan);

            if (redPacketUserUserBase != null) {
                // read redPacket.user.userBase.portraitUrl
                redPacketUserUserBasePortraitUrl = redPacketUserUserBase.portraitUrl;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both views are rewritten whenever either bit was set, including with a null URL.
            cn.peldarel.common.databinding.DataBindingImageUtil.loadImage(this.avatarImage, redPacketUserUserBasePortraitUrl);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.amountText, amountTextStr);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): redPacket
        flag 1 (0x2L): null
    flag mapping end*/
}
