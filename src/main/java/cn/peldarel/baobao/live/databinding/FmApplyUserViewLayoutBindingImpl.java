/*
 * Binds a number and a WUser to a user item view, and passes the user on to an included
 * user_grade_layout binding. Each setter sets its own dirty bit, 0x1 for the number and 0x2 for
 * the user, then requests a rebind. executeBindings rewrites only the views tied to the bits that
 * are set, and 0x4 from invalidateAll covers both groups. The included binding is invalidated,
 * checked for pending work, given the lifecycle owner and executed together with this one, so both
 * update in the same pass.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.WUser;
import cn.peldarel.baobao.live.BR;

public class FmApplyUserViewLayoutBindingImpl extends FmApplyUserViewLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots: the included layout sits inside slot 3, the info layout, and its binding is
        // stored at slot 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(3, 
            new String[] {"user_grade_layout"},
            new int[] {7},
            new int[] {cn.peldarel.adk.R.layout.user_grade_layout});
        // No ids are mapped, so every view in slots 0 to 6 is found through its binding tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView numberText;
    @Nullable
    private final cn.peldarel.adk.databinding.UserGradeLayoutBinding userGradeBinding;
    @NonNull
    private final android.widget.TextView donateText;

    public FmApplyUserViewLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FmApplyUserViewLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the superclass: info layout, nick name, portrait, then badge.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (cn.peldarel.devlib.widget.BBImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        this.infoLayout.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.numberText = (android.widget.TextView) bindings[1];
        this.numberText.setTag(null);
        this.userGradeBinding = (cn.peldarel.adk.databinding.UserGradeLayoutBinding) bindings[7];
        // Registering the child links it to this binding; its own pending work is run explicitly
        // at the end of executeBindings.
        setContainedBinding(this.userGradeBinding);
        this.donateText = (android.widget.TextView) bindings[6];
        this.donateText.setTag(null);
        this.nickNameView.setTag(null);
        this.portraitView.setTag(null);
        this.badgeView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in both masks, 0x5 and 0x6, so it refreshes the number text and all the
                // user views.
                mDirtyFlags = 0x4L;
        }
        // The child is invalidated too, so a full refresh also reaches the grade views.
        userGradeBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending work here as well.
        if (userGradeBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.number expects an Integer and BR.data a WUser; the casts are unchecked, so a value of
        // the wrong type throws ClassCastException.
        if (BR.number == variableId) {
            setNumber((java.lang.Integer) variable);
        }
        else if (BR.data == variableId) {
            setUser((cn.peldarel.adk.data.WUser) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable WUser User) {
        this.mUser = User;
        synchronized(this) {
            // Bit 0x2 selects the user group: the grade child, the donation text, the nick name,
            // the portrait and the badge.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    @Override
    public void setNumber(@Nullable Integer Number) {
        this.mNumber = Number;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.number);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding receives the same lifecycle owner as this one.
        userGradeBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        cn.peldarel.adk.data.UserZFm userZfm = null;
        cn.peldarel.adk.data.User user = null;
        java.lang.Integer number = mNumber;
        int userZfmDonateToHost = 0;
        java.lang.String stringValueOfNumber = null;
        java.lang.String stringValueOfUserZfmDonateToHost = null;
        java.lang.String userUserBasePortraitSmall = null;
        cn.peldarel.adk.data.WUser user1 = mUser;
        cn.peldarel.adk.data.UserBase userBase = null;
        java.lang.String userUserBaseNickName = null;

        if ((dirtyFlags & 0x7L) != 0) {


            // Example: calling only setNumber leaves 0x1; 0x1 & 0x5 is nonzero and 0x1 & 0x6 is
            // zero, so only numberText is recomputed. safeUnbox turns a null number into 0, which
            // shows as "0".
            if ((dirtyFlags & 0x5L) != 0) {

                    // read String.valueOf(number)
                    stringValueOfNumber = java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(number));
            }
            if ((dirtyFlags & 0x6L) != 0) {

                    // Each level is null-checked: a null WUser, user, userBase or userZFm leaves
                    // the later reads at null or 0, so the donation text becomes "0" and the name
                    // and portrait become null.
                    if (user1 != null) {
                        // read user.user
                        user = user1.user;
                    }


                    if (user != null) {
                        // read user.userBase
                        userBase = user.userBase;
                        // read user.userZFm
                        userZfm = user.userZFm;
                    }


                    if (userBase != null) {
                        // read user.userBase.portraitSmall()
                        userUserBasePortraitSmall = userBase.portraitSmall();
                        // read user.userBase.nickName
                        userUserBaseNickName = userBase.getNickName();
                    }


                    if (userZfm != null) {
                        // read user.userZFm.donateToHost
                        userZfmDonateToHost = userZfm.donateToHost;
                    }


                    // read String.valueOf(user.userZFm.donateToHost)
                    stringValueOfUserZfmDonateToHost = java.lang.String.valueOf(userZfmDonateToHost);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.numberText, stringValueOfNumber);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The grade child receives the inner User rather than the WUser, and it may receive
            // null.
            this.userGradeBinding.setUser(user);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.donateText, stringValueOfUserZfmDonateToHost);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nickNameView, userUserBaseNickName);
            cn.peldarel.common.databinding.DataBindingImageUtil.loadImage(this.portraitView, userUserBasePortraitSmall);
            // The badge is given the whole inner User object rather than a single field.
            cn.peldarel.adk.databinding.DataBindingUserUtil.bindSexText(this.badgeView, user);
        }
        // Runs the included binding's pending work after this binding's own views, on every pass,
        // whether or not any flag here was set.
        executeBindingsOn(userGradeBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): number
        flag 1 (0x2L): user
        flag 2 (0x4L): null
    flag mapping end*/
}
