/*
 * Fills the mask views from one SZRoomUserData: the avatar comes from the user's small portrait,
 * plus the nickname and the status description, and the icon is hidden when the data's type is 3.
 * setRoomUserData and invalidateAll set a dirty bit and request a rebind. executeBindings then
 * copies and clears the bits under the lock and writes all four views whenever bit 0x1 or 0x2 is
 * set. A null data object, user or user base leaves the image URL and texts null and keeps the
 * icon visible.
 */
package cn.peldarel.baobao.live.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.peldarel.adk.data.SZRoomUserData;
import cn.peldarel.adk.data.User;
import cn.peldarel.adk.data.UserBase;
import cn.peldarel.baobao.live.BR;
import cn.peldarel.baobao.live.R;
import cn.peldarel.common.databinding.DataBindingImageUtil;
import cn.peldarel.devlib.widget.BBImageView;

import com.skyfishjy.library.RippleBackground;

public class SzMaskViewBindingImpl extends SzMaskViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included sub-layouts.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views with no bound expression (bg, lianmai_anim, count_down) are found by id and placed
        // in slots 5 to 7; the views that have expressions take slots 1 to 4 from their layout
        // tags.
        sViewsWithIds.put(R.id.bg, 5);
        sViewsWithIds.put(R.id.lianmai_anim, 6);
        sViewsWithIds.put(R.id.count_down, 7);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public SzMaskViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private SzMaskViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order must match the parent's parameter order: bgImage 5, icon 4, countDown 7,
        // rippleAnim 6, avatar 1, statusText 3, nickNameText 2.
        super(bindingComponent, root, 0
            , (ImageView) bindings[5]
            , (ImageView) bindings[4]
            , (TextView) bindings[7]
            , (RippleBackground) bindings[6]
            , (BBImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        // Once collected, the bound views have their binding tags cleared so the tags are not read
        // again.
        this.icon.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.avatar.setTag(null);
        this.statusText.setTag(null);
        this.nickNameText.setTag(null);
        // Stores this binding on the root view so it can later be fetched from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means "rebind everything", while bit 0x1 is set only by the data setter;
                // executeBindings treats either bit the same way.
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
        // BR.v is the only accepted id; any other id returns false and changes nothing.
        if (BR.v == variableId) {
            setRoomUserData((SZRoomUserData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRoomUserData(@Nullable SZRoomUserData V) {
        this.mV = V;
        synchronized(this) {
            // OR-ing keeps any bit that is already pending, such as 0x2 from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        // Observers of the binding itself learn that v changed before the view update is
        // scheduled.
        notifyPropertyChanged(BR.v);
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
            // Copying and clearing inside the lock means a setter call that arrives during binding
            // sets fresh bits and gets its own rebind, and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mV is read once, so one pass uses a single consistent object even if the setter runs
        // concurrently.
        SZRoomUserData v = mV;
        int iconVisibility = 0;
        String vUserUserBasePortraitSmall = null;
        String vStatusDesc = null;
        String vUserUserBaseNickName = null;

        // Either bit recomputes every value; there is no per-field tracking.
        if ((dirtyFlags & 0x3L) != 0) {
            User vUser = null;
            int vType = 0;
            if (v != null) {
                vUser = v.user;
                vType = v.type;
                vStatusDesc = v.getStatusDesc();
            }

            UserBase vUserUserBase = null;
            if (vUser != null) {
                vUserUserBase = vUser.userBase;
            }

            // the icon is shown for every type except 3
            boolean typeNot3 = vType != 3;
            dirtyFlags |= typeNot3 ? 0x8L : 0x4L;

            if (vUserUserBase != null) {
                vUserUserBasePortraitSmall = vUserUserBase.portraitSmall();
                vUserUserBaseNickName = vUserUserBase.getNickName();
            }

            // Example: type 3 gives typeNot3 false, so the icon is GONE; any other type, or null
            // data where vType stays 0, keeps the value 0, which is VISIBLE.
            if (!typeNot3) {
                iconVisibility = View.GONE;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Visibility is written on every rebind, so an icon hidden for type 3 reappears when
            // the data changes to another type.
            this.icon.setVisibility(iconVisibility);
            DataBindingImageUtil.loadImage(this.avatar, vUserUserBasePortraitSmall);
            TextViewBindingAdapter.setText(this.statusText, vStatusDesc);
            TextViewBindingAdapter.setText(this.nickNameText, vUserUserBaseNickName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
