package cn.peldarel.baobao.profile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.baobao.profile.BR;
import cn.peldarel.baobao.profile.R;

/**
 * Binds one User to the grade screen: current and next level texts, experience progress text, live
 * grade label and portrait.
 */
public class GradeFragmentBindingImpl extends GradeFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no binding expression are found by id, not by tag. Each value
        // is their slot in the bindings array and must match the casts in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.grade_lay, 7);
        sViewsWithIds.put(R.id.progress, 8);
        sViewsWithIds.put(R.id.tv_unlock_count, 9);
        sViewsWithIds.put(R.id.recycler_grade_icons, 10);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public GradeFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the slot count for indices 0 to 10, so it must exceed the highest slot used (10).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private GradeFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent constructor's parameter order, not in index order, so
        // each cast must match the parameter it fills.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (cn.peldarel.devlib.widget.BBImageView) bindings[1]
            , (android.widget.ProgressBar) bindings[8]
            , (cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[9]
            );
        // Tags on bound views are cleared once mapping has located them.
        this.gradeText.setTag(null);
        this.levelText.setTag(null);
        this.name.setTag(null);
        this.nextLevelText.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.nameText.setTag(null);
        this.portrait.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with the full-refresh bit alone. Because executeBindings
                // tests 0x3, user-driven views are still refreshed, and the fixed name label is
                // set as well.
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
        // Only BR.user is accepted. Any other id returns false, and a value of the wrong type
        // fails the cast.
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
        // The field is written before the dirty bit is set, so the pass that the bit triggers
        // reads the new user.
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked here (local field count 0), so a change inside the user
        // never causes a rebind by itself.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared under the lock. A setter that runs during this pass sets its
        // bit again, and that bit is handled in a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userGetUserPortrait = null;
        cn.peldarel.adk.data.User user = mUser;
        cn.peldarel.adk.data.UserZhibo userUserZhibo = null;
        cn.peldarel.adk.data.UserBase userUserBase = null;
        int userUserZhiboGrade = 0;
        long userUserZhiboExperienceToNext = 0;
        long userUserZhiboExperience = 0;
        java.lang.String gradeTextResourcesGetStringExperienceLvUserUserZhiboGrade = null;
        java.lang.String nextLevelTextResourcesGetStringExperienceCurrent = null;
        java.lang.String nameTextResourcesGetStringExperienceLvUserUserZhiboGradeInt1 = null;

        // 0x3 covers a user change (0x1) and a full refresh (0x2).
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null user, or a null userZhibo, grade and both experience values stay 0
                // and the portrait URL stays null.
                if (user != null) {
                    // read user.userZhibo
                    userUserZhibo = user.userZhibo;
                    // read user.userBase
                    userUserBase = user.userBase;
                }

                if (userUserZhibo != null) {
                    // read user.userZhibo.grade
                    userUserZhiboGrade = userUserZhibo.getGrade();
                    // read user.userZhibo.experienceToNext
                    userUserZhiboExperienceToNext = userUserZhibo.getExperienceToNext();
                    // read user.userZhibo.experience
                    userUserZhiboExperience = userUserZhibo.getExperience();
                }
                if (userUserBase != null) {
                    // read user.userBase.portraitUrl
                    userGetUserPortrait = userUserBase.getPortraitUrl();
                }

                // read @string/experience_lv
                gradeTextResourcesGetStringExperienceLvUserUserZhiboGrade = gradeText.getResources().getString(R.string.experience_lv, userUserZhiboGrade);
                // read @string/experience_current
                nextLevelTextResourcesGetStringExperienceCurrent = nextLevelText.getResources().getString(R.string.experience_current, userUserZhiboExperience, userUserZhiboExperienceToNext);
                // read @string/experience_lv for the next grade
                nameTextResourcesGetStringExperienceLvUserUserZhiboGradeInt1 = nameText.getResources().getString(R.string.experience_lv, userUserZhiboGrade + 1);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.gradeText, gradeTextResourcesGetStringExperienceLvUserUserZhiboGrade);
            // The whole user object is passed, null included, rather than a value read from it.
            cn.peldarel.adk.databinding.DataBindingUserUtil.bindLiveGrade(this.levelText, user, true);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nextLevelText, nextLevelTextResourcesGetStringExperienceCurrent);
            // Shows the next grade: a grade of 4 formats experience_lv with 5, and a null user
            // shows 1.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, nameTextResourcesGetStringExperienceLvUserUserZhiboGradeInt1);
            cn.peldarel.common.databinding.DataBindingImageUtil.loadImage(this.portrait, userGetUserPortrait);
        }
        // The name label only shows a fixed string resource, so it is set on a full refresh and
        // not when only the user changes.
        if ((dirtyFlags & 0x2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, this.name.getResources().getString(R.string.grade_current));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): null
    flag mapping end*/
}
