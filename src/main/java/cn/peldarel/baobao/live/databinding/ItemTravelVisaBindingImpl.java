/*
 * Keeps a visa cell in step with one Visa. setVisa sets dirty bit 0x1 and invalidateAll sets 0x2,
 * and each asks for a rebind. executeBindings takes and clears the bits under the lock. It loads
 * the visa picture, sets the name and loads the mostUser portrait. It shows or hides the portrait
 * view by whether getMostUser returned a user.
 */
package cn.peldarel.baobao.live.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.peldarel.adk.data.UserBase;
import cn.peldarel.baobao.live.BR;
import cn.peldarel.baobao.live.R;
import cn.peldarel.baobao.live.travel.Visa;
import cn.peldarel.common.databinding.DataBindingImageUtil;
import cn.peldarel.devlib.widget.BBImageView;

/**
 * Binds a Visa: picture and name, and the portrait of its top user (mostUser), which is gone while
 * the visa has none.
 */
public class ItemTravelVisaBindingImpl extends ItemTravelVisaBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ItemTravelVisaBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 views: the root at index 0, then visaImage, nameText and portrait at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemTravelVisaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (BBImageView) bindings[1]
            , (TextView) bindings[2]
            , (BBImageView) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.visaImage.setTag(null);
        this.nameText.setTag(null);
        this.portrait.setTag(null);
        setRootTag(root);
        // Puts 0x2 in place of the all-ones start value and schedules the first bind; with no visa
        // yet, the portrait comes out GONE.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.item is handled, and any other id returns false. A value that is not a Visa
        // throws at the cast.
        if (BR.item == variableId) {
            setVisa((Visa) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVisa(@Nullable Visa visa) {
        this.mVisa = visa;
        synchronized(this) {
            // ORed so that a pending invalidateAll stays set; executeBindings clears both bits at
            // once.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed (local field count 0), so a visa that changes its own fields is
        // shown only after setVisa or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copy and clear happen in one locked step, so a setVisa made during the pass raises
            // its bit again and gets another pass.
            mDirtyFlags = 0;
        }
        Visa visa = mVisa;
        String picUrl = null;
        String name = null;
        String mostUserPortrait = null;
        // 0 equals View.VISIBLE. It is only read when a bit of 0x3 is set, and that branch always
        // overwrites it.
        int portraitVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            UserBase mostUser = null;
            if (visa != null) {
                picUrl = visa.getPicUrl();
                name = visa.getName();
                mostUser = visa.getMostUser();
            }
            if (mostUser != null) {
                mostUserPortrait = mostUser.portraitSmall();
            }
            // A null visa also leaves mostUser null, so the cell hides the portrait. A visa whose
            // getMostUser returns a user shows that user's portraitSmall image.
            portraitVisibility = mostUser != null ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            DataBindingImageUtil.loadImage(this.visaImage, picUrl);
            TextViewBindingAdapter.setText(this.nameText, name);
            // loadImage is still called when the portrait is hidden, in that case with a null URL.
            DataBindingImageUtil.loadImage(this.portrait, mostUserPortrait);
            this.portrait.setVisibility(portraitVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): visa
        flag 1 (0x2L): null
    flag mapping end*/
}
