/*
 * Binds a User to the gift-wall header: a portrait, an account-id line, a self-only view and an
 * included add-account item, whose visibility depends on whether a user base exists and whether
 * the self flag is 1. setUser, also reached through setVariable with BR.item, stores the user and
 * sets bit 0x1, while invalidateAll sets 0x2. When either bit is set, executeBindings recomputes
 * every view in one go and then runs the included add-account binding. No observable fields are
 * tracked, so only setUser or invalidation causes an update.
 */
package cn.peldarel.baobao.profile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import cn.peldarel.adk.data.User;
import cn.peldarel.adk.data.UserBase;
import cn.peldarel.baobao.profile.BR;
import cn.peldarel.baobao.profile.R;
import cn.peldarel.common.databinding.DataBindingImageUtil;

public class GiftwallHeaderBindingImpl extends GiftwallHeaderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are six slots: the root (slot 0) hosts the add_account_item include, whose binding
        // is stored in slot 5, and slots 1–4 hold the other views.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"add_account_item"},
            new int[] {5},
            new int[] {R.layout.add_account_item});
        // There are no id-only views, so mapBindings gets no id map.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final cn.peldarel.baobao.profile.databinding.AddAccountItemBinding mboundView5;
    @NonNull
    private final cn.peldarel.devlib.widget.BBImageView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * 0x1 means the user changed and 0x2 means full invalidation; the view update tests both
     * together as mask 0x3.
     */
    private long mDirtyFlags = -1L;

    public GiftwallHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private GiftwallHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are no observed local fields; accountIdView from slot 3 is handed to the base
        // class.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            );
        this.accountIdView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (cn.peldarel.baobao.profile.databinding.AddAccountItemBinding) bindings[5];
        // Registered as a child so that invalidation and pending checks reach the add-account
        // binding.
        setContainedBinding(this.mboundView5);
        this.mboundView1 = (cn.peldarel.devlib.widget.BBImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits, since 0x2 alone triggers the full update.
                mDirtyFlags = 0x2L;
        }
        mboundView5.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included add-account binding also counts as pending here.
        if (mboundView5.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The layout variable id is BR.item, but it carries a User and is routed to setUser.
        if (BR.item == variableId) {
            setUser((cn.peldarel.adk.data.User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUser(@Nullable User User) {
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView5.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, field-change callbacks never mark this binding dirty.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taking the snapshot and clearing it under the lock keeps a concurrent setUser from being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        User user = mUser;
        String portraitUrl = null;
        int addAccountVisibility = 0;
        int selfVisibility;
        int userBaseVisibility;
        String accountIdText;

        if ((dirtyFlags & 0x3L) != 0) {
            int isSelf;
            UserBase userBase;
            // With a null user: isSelf is 0 and there is no user base, so mboundView1, mboundView2
            // and mboundView4 are hidden, the add-account item is shown, and the id line is
            // formatted with 0.
            if (user != null) {
                isSelf = user.isSelf;
                userBase = user.userBase;
            } else {
                userBase = null;
                isSelf = 0;
            }
            // Only isSelf equal to 1 counts as self and shows mboundView4.
            boolean self = isSelf == 1;
            boolean hasUserBase = userBase != null;
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= self ? 0x20L : 0x10L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (hasUserBase) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x40L;
                }
            }
            long bbid;
            if (userBase != null) {
                portraitUrl = userBase.getPortraitUrl();
                // bbid stays 0 when there is no user base; the portrait URL stays null.
                bbid = userBase.getBbid();
            } else {
                bbid = 0L;
            }
            selfVisibility = self ? android.view.View.VISIBLE : android.view.View.GONE;
            userBaseVisibility = hasUserBase ? android.view.View.VISIBLE : android.view.View.GONE;
            // the add-account item is shown only while there is no user
            addAccountVisibility = hasUserBase ? android.view.View.GONE : android.view.View.VISIBLE;
            // String.format fills the account_id resource with the long bbid using the default
            // locale. The resource's placeholder must accept a long, or String.format throws
            // IllegalFormatConversionException.
            accountIdText = java.lang.String.format(accountIdView.getResources().getString(R.string.account_id), bbid);
        } else {
            accountIdText = null;
            selfVisibility = 0;
            userBaseVisibility = 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The add-account item is shown or hidden through its root view.
            this.mboundView5.getRoot().setVisibility(addAccountVisibility);
            DataBindingImageUtil.loadImage(this.mboundView1, portraitUrl);
            this.mboundView1.setVisibility(userBaseVisibility);
            this.mboundView2.setVisibility(userBaseVisibility);
            this.mboundView4.setVisibility(selfVisibility);
            TextViewBindingAdapter.setText(this.accountIdView, accountIdText);
        }
        // The included binding runs after this binding's visibility changes.
        executeBindingsOn(mboundView5);
    }
}
