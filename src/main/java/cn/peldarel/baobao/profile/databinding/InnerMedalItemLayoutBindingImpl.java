/*
 * Binds a User to the medal item layout. Setting the user marks bit 0x1 in mDirtyFlags and asks
 * for a rebind; executeBindings later reads user.userMedal.medalNum to format the count text and
 * choose its visibility. The flag word is shared state guarded by synchronizing on this: the
 * setter and invalidateAll set bits, and executeBindings takes and clears them in one step.
 * Construction maps the layout's views into a six-slot array, passes them to the abstract parent's
 * fields, then invalidates so the first pass binds every value.
 */
package cn.peldarel.baobao.profile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.User;
import cn.peldarel.baobao.profile.BR;
import cn.peldarel.baobao.profile.R;

public class InnerMedalItemLayoutBindingImpl extends InnerMedalItemLayoutBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slot 0 is the root. Slot 1, the medal
        // count text, has no id entry here, so it is found by its tag, which the constructor then
        // clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_key, 2);
        sViewsWithIds.put(R.id.medal_list, 3);
        sViewsWithIds.put(R.id.normal_right_image, 4);
        sViewsWithIds.put(R.id.line, 5);
    }
    private final android.widget.LinearLayout mboundView0;

    public InnerMedalItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Walks the view tree once to fill slots 0 through 5. The private constructor casts each
        // slot to a fixed view type, so these slot numbers and those in sViewsWithIds must agree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private InnerMedalItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable objects are tracked, which matches onFieldChange
        // always returning false.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (View) bindings[5]
            , (LinearLayout) bindings[3]
            , (TextView) bindings[1]
            , (ImageView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.medalNumText.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit so the first executeBindings computes the text and visibility
        // even if no user is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing because 0x2 alone means rebind everything;
                // executeBindings tests the mask 0x3, so 0x2 covers what 0x1 would trigger.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only BR.item is accepted, and its value is cast to User, so an object of another type
        // throws ClassCastException. Any other id returns false.
        if (BR.item == variableId) {
            setUser((User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the user, sets bit 0x1 under the lock, notifies BR.item and schedules a rebind. The
     * views change only when executeBindings runs later, not during this call.
     */
    public void setUser(User User) {
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags in one locked block means a setter that runs during
            // this pass sets a fresh bit and triggers another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.peldarel.adk.data.User user = mUser;
        int userMedalNumTextNormalMedalNumVisible = 0;
        java.lang.String medalNumTextAndroidStringMedalNumUserUserMedalMedalNum = null;
        int userUserMedalMedalNum = 0;
        android.content.res.Resources medalNumTextResources = null;
        cn.peldarel.adk.data.UserMedal userUserMedal = null;
        boolean userMedalNumNormalMedalNum0 = false;

        // Either a new user (0x1) or a full invalidation (0x2) recomputes every derived value. If
        // neither bit is set, no view is written.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null user or a null userMedal leaves the count at 0, so the text is built from
                // 0 and the view is hidden.
                if (user != null) {
                    // read user.userMedal
                    userUserMedal = user.userMedal;
                }


                if (userUserMedal != null) {
                    // read user.userMedal.medalNum
                    userUserMedalMedalNum = userUserMedal.getMedalNum();
                }


                // read user.userMedal.medalNum > 0
                userMedalNumNormalMedalNum0 = (userUserMedalMedalNum) > (0);
            if((dirtyFlags & 0x3L) != 0) {
                if(userMedalNumNormalMedalNum0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                medalNumTextResources = medalNumText.getResources();
                // Passes the count as the only argument to the medal_num string resource. The text
                // is formatted even when the count is 0 and the view will be GONE.
                medalNumTextAndroidStringMedalNumUserUserMedalMedalNum = java.lang.String.format(medalNumTextResources.getString(R.string.medal_num), userUserMedalMedalNum);



                // Example: a medalNum of 5 gives VISIBLE; 0 or a negative count gives GONE.
                userMedalNumTextNormalMedalNumVisible = userMedalNumNormalMedalNum0 ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText skips the update when the new text equals the current
            // text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.medalNumText, medalNumTextAndroidStringMedalNumUserUserMedalMedalNum);
            this.medalNumText.setVisibility(userMedalNumTextNormalMedalNumVisible);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): null
        flag 2 (0x4L): user.userMedal.medalNum > 0 ? VISIBLE : GONE
        flag 3 (0x8L): user.userMedal.medalNum > 0 ? VISIBLE : GONE
    flag mapping end*/
}
