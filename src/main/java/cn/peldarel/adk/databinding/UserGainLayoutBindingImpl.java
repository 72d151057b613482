/*
 * Shows a User's gain grade number, in the grade's color, beside an SVGA animation, and hides the
 * whole root layout when the grade key is empty. Unlike the big variant, the text view is private
 * to this class, and visibility is set once on the root instead of on each child. setUser or
 * setVariable sets dirty bit 0x1 and invalidateAll sets 0x2, and each requests a rebind.
 * executeBindings then clears the flags under the lock and applies the user's values if either bit
 * was set.
 */
package cn.peldarel.adk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.peldarel.adk.BR;

public class UserGainLayoutBindingImpl extends UserGainLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No ids are mapped: the root, the text view and the animation are matched by tag into
        // slots 0, 1 and 2.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public UserGainLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private UserGainLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.opensource.svgaplayer.SVGAImageView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        // The text view has no public field, so mboundView1 is the only handle to it.
        this.mboundView1.setTag(null);
        this.gainGradeAnim.setTag(null);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids other than BR.user are rejected with false and change nothing.
        if (BR.user == variableId) {
            setUser((cn.peldarel.adk.data.User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable cn.peldarel.adk.data.User User) {
        this.mUser = User;
        synchronized(this) {
            // The OR keeps any pending invalidate bit 0x2, so a single pass still refreshes every
            // binding.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String userZhiboGainGradeKey = null;
        int userZhiboGainGradeColor = 0;
        int userZhiboGainGrade = 0;
        java.lang.String stringValueOfUserZhiboGainGrade = null;
        cn.peldarel.adk.data.UserZhibo userZhibo = null;
        int gainGradeKeyIsEmptyViewGONEViewVISIBLE = 0;

        synchronized(this) {
            // Reading and zeroing in one locked step means a setter that runs after this point
            // leaves its bit for the next pass instead of having it lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.peldarel.adk.data.User user = mUser;
        // Example: a userZhibo with grade 7 and a non-empty key gives the text "7" in its grade
        // color and a visible root. A null user leaves key null, grade 0 and color 0, so the root
        // is GONE.
        if ((dirtyFlags & 0x3L) != 0) {
                if (user != null) {
                    userZhibo = user.userZhibo;
                }
                if (userZhibo != null) {
                    userZhiboGainGradeKey = userZhibo.getGainGradeKey();
                    userZhiboGainGrade = userZhibo.getGainGrade();
                    userZhiboGainGradeColor = userZhibo.getGainGradeColor();
                }
                boolean gainGradeKeyIsEmpty = android.text.TextUtils.isEmpty(userZhiboGainGradeKey);
                stringValueOfUserZhiboGainGrade = java.lang.String.valueOf(userZhiboGainGrade);
                if((dirtyFlags & 0x3L) != 0) {
                    if(gainGradeKeyIsEmpty) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                // the whole layout is hidden when there is no gain grade key
                gainGradeKeyIsEmptyViewGONEViewVISIBLE = ((gainGradeKeyIsEmpty) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Hiding the root hides the text and the animation with it, although both are still
            // updated below.
            this.mboundView0.setVisibility(gainGradeKeyIsEmptyViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, stringValueOfUserZhiboGainGrade);
            this.mboundView1.setTextColor(userZhiboGainGradeColor);
            cn.peldarel.common.databinding.DataBindingImageUtil.loadSvga(this.gainGradeAnim, userZhiboGainGradeKey);
        }
    }
    // dirty flags; all bits set until the first binding pass
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
