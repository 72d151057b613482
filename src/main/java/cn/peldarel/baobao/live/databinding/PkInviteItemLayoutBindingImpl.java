/*
 * Concrete binding for the invite row. The constructor maps six slots (avatar, name and sex icon
 * by layout tag; grade_text and btn_pk by id; plus the root), then invalidates. setProfile and
 * setItem each store their value, raise one dirty bit and request a rebind; executeBindings later
 * takes and clears the bits under the lock and writes the views. Only the item path writes views
 * here: the portrait URL, the nickname and a sex icon chosen from the user's sex code.
 */
package cn.peldarel.baobao.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.baobao.live.BR;

/**
 * A bound item (a User of the PK recommendation list) fills portrait, name and sex icon; a bound profile is drawn by ZpkListAdapter itself.
 */
public class PkInviteItemLayoutBindingImpl extends PkInviteItemLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // grade_text and btn_pk take slots 4 and 5, after the three tagged views at 1 to 3; the
        // casts in the private constructor rely on this order.
        sViewsWithIds.put(cn.peldarel.baobao.live.R.id.grade_text, 4);
        sViewsWithIds.put(cn.peldarel.baobao.live.R.id.btn_pk, 5);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public PkInviteItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private PkInviteItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (cn.peldarel.devlib.widget.BBImageView) bindings[1]
            , (android.widget.Button) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            );
        // Tags on the three bound views are cleared once mapBindings has found them.
        this.avatar.setTag(null);
        this.nameText.setTag(null);
        this.sexImage.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the bit with no variable; setting it alone still falls inside the 0x6
                // mask, so a full invalidate refills the item views.
                mDirtyFlags = 0x4L;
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
        // BR ids route the generic setter; an unknown id returns false and leaves both fields
        // unchanged.
        if (BR.profile == variableId) {
            setProfile((cn.peldarel.adk.data.UserProfileData) variable);
        }
        else if (BR.item == variableId) {
            setItem((cn.peldarel.adk.data.User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProfile(@Nullable cn.peldarel.adk.data.UserProfileData profile) {
        this.mProfile = profile;
        synchronized(this) {
            // Bit 0x1 marks the profile; OR keeps any bits already pending from the other setter
            // or from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this binding hear BR.profile before the rebind is requested.
        notifyPropertyChanged(BR.profile);
        super.requestRebind();
    }

    @Override
    public void setItem(@Nullable cn.peldarel.adk.data.User item) {
        this.mItem = item;
        synchronized(this) {
            // Bit 0x2 marks the item, which the 0x6 mask in executeBindings watches.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and zeroed under the lock, so a setter that runs while the views are
        // written raises a fresh bit and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.peldarel.adk.data.UserProfileData profile = mProfile;
        cn.peldarel.adk.data.User item = mItem;
        // 0x6 covers the item bit (0x2) and the invalidate bit (0x4); for example after setItem
        // alone dirtyFlags is 0x2, and 0x2 & 0x6 is nonzero, so the row is filled.
        if ((dirtyFlags & 0x6L) != 0) {
            // Rows of the invite adapter set a profile and draw themselves; only a bound item fills the row here.
            if (item != null && item.userBase != null) {
                // The nested userBase is read once into a local for the writes below.
                cn.peldarel.adk.data.UserBase itemUserBase = item.userBase;
                cn.peldarel.common.databinding.DataBindingImageUtil.loadImage(this.avatar, itemUserBase.portraitUrl);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, itemUserBase.nickName);
                // Sex is compared as a string: "1" shows the boy icon, "2" the girl icon, and
                // anything else, null included, hides the icon with GONE so it takes no space.
                if ("1".equals(itemUserBase.sex)) {
                    this.sexImage.setVisibility(android.view.View.VISIBLE);
                    this.sexImage.setImageResource(cn.peldarel.baobao.live.R.drawable.icon_boy_xh_28);
                } else if ("2".equals(itemUserBase.sex)) {
                    this.sexImage.setVisibility(android.view.View.VISIBLE);
                    this.sexImage.setImageResource(cn.peldarel.baobao.live.R.drawable.icon_girl_xh_28);
                } else {
                    this.sexImage.setVisibility(android.view.View.GONE);
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): profile
        flag 1 (0x2L): item
        flag 2 (0x4L): null
    flag mapping end*/
}
