/*
 * Shows a User's nickname and sex on the account-completion screen. setUser stores the user, sets
 * bit 0x1 under the instance lock and requests a rebind. executeBindings then reads user.userBase,
 * writes the nickname, and maps the sex code to the male or female string resource. No child
 * bindings or fields are observed; updates come from setUser and invalidateAll.
 */
package cn.peldarel.baobao.profile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.baobao.profile.R;

public class FragmentAccountCompleteBindingImpl extends FragmentAccountCompleteBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // dirty bits: 0x1 user, 0x2 invalidate all
    private long mDirtyFlags = -1L;

    static {
        // No included layouts; slots 3 to 8 are found by view id and slots 0 to 2 by tag.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 3);
        sViewsWithIds.put(R.id.head, 4);
        sViewsWithIds.put(R.id.nickname_view, 5);
        sViewsWithIds.put(R.id.line, 6);
        sViewsWithIds.put(R.id.sex_view, 7);
        sViewsWithIds.put(R.id.normal_right_image, 8);
    }

    public FragmentAccountCompleteBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 9 slots in total, indexed 0 through 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FragmentAccountCompleteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, matching the empty switch in onFieldChange. Slot 5 (id nickname_view)
        // is stored as nicknameLayout, while nicknameView is the tagged view at slot 1.
        super(bindingComponent, root, 0
                , (cn.peldarel.devlib.widget.BBImageView) bindings[4]
                , (android.widget.TextView) bindings[2]
                , (android.view.View) bindings[6]
                , (android.widget.TextView) bindings[1]
                , (android.widget.RelativeLayout) bindings[5]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.RelativeLayout) bindings[7]
                , (cn.peldarel.adk.core.widget.TitleBar) bindings[3]
        );
        // Only the tagged views have a tag to clear; id-found views keep theirs.
        this.sexView.setTag(null);
        this.nicknameView.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 alone satisfies the 0x3 mask in executeBindings, so the next pass rewrites both
            // text views.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any id other than BR.user returns false without touching state.
        if (cn.peldarel.baobao.profile.BR.user == variableId) {
            setUser((cn.peldarel.adk.data.User) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setUser(@Nullable cn.peldarel.adk.data.User User) {
        this.mUser = User;
        synchronized (this) {
            // Or-ing under the lock keeps the invalidate bit if it is still pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(cn.peldarel.baobao.profile.BR.user);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Swap under the lock so a setUser during binding triggers a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.peldarel.adk.data.User user = mUser;
        java.lang.String userBase_sex = null;
        java.lang.String userBase_nickName = null;
        java.lang.String stringValueOfUserBaseSex = null;
        cn.peldarel.adk.data.UserBase userBase = null;
        boolean userBaseSexEqualVarSex1 = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // Null guards: a null user or userBase leaves both the nickname and the sex code
                // null.
                if (user != null) {
                    // read user.userBase
                    userBase = user.userBase;
                }


                if (userBase != null) {
                    // read user.userBase.nickName
                    userBase_nickName = userBase.getNickName();
                    // read user.userBase.sex
                    userBase_sex = userBase.getSex();
                }
                // userBaseSexEqualVarSex1 starts false, so a null user, a null userBase or a null
                // sex all land on the female string. Only the exact value "1" passes, so "01" or "
                // 1" also gives female.
                if (userBase_sex != null) {
                    // read user.userBase.sex.equals("1")
                    userBaseSexEqualVarSex1 = userBase_sex.equals("1");
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(userBaseSexEqualVarSex1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // sex "1" shows as male, anything else as female
                stringValueOfUserBaseSex = userBaseSexEqualVarSex1 ? this.sexView.getResources().getString(R.string.male) : this.sexView.getResources().getString(R.string.female);
        }

        // The same 0x3 mask as the read block, so both views are written on every pass started by
        // setUser or invalidateAll.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sexView, stringValueOfUserBaseSex);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nicknameView, userBase_nickName);
        }
    }
}
