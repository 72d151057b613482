/*
 * Fills a user search row from one User: avatar, nickname, the text written by bindSexText, and
 * the numeric id. setUser (or setVariable with id 38) stores the user, sets bit 0x1 and requests a
 * rebind. invalidateAll sets 0x2, and the constructor calls it so the row is bound once on
 * creation. executeBindings takes and clears the bits under the lock, reads the user's userBase,
 * and passes the values to the image, text and user binding helpers.
 */
package cn.peldarel.baobao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.peldarel.adk.data.User;
import cn.peldarel.adk.data.UserBase;
import cn.peldarel.adk.databinding.DataBindingUserUtil;
import cn.peldarel.common.databinding.DataBindingImageUtil;
import cn.peldarel.devlib.widget.BBImageView;

@SuppressWarnings("unchecked")
public class ItemUserSearchBindingImpl extends ItemUserSearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The view with id metioncurrent has no binding expression, so it is found by id and
        // placed in slot 5. The base class exposes it as rootLayout, and slot 0, the root, is kept
        // here as rootLayout3.
        sViewsWithIds.put(cn.peldarel.oauth.R.id.metioncurrent, 5);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout3;
    @NonNull
    private final TextView nicknameView;
    @NonNull
    private final TextView userView;
    @NonNull
    private final TextView bbidView;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public ItemUserSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 root, 1 avatar, 2 nickname, 3 the view given to bindSexText, 4 id text, 5
        // the id-mapped layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemUserSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (BBImageView) bindings[1]
            , (RelativeLayout) bindings[5]
            );
        this.avatarView.setTag(null);
        this.rootLayout3 = (RelativeLayout) bindings[0];
        this.rootLayout3.setTag(null);
        this.nicknameView = (TextView) bindings[2];
        this.nicknameView.setTag(null);
        this.userView = (TextView) bindings[3];
        this.userView.setTag(null);
        this.bbidView = (TextView) bindings[4];
        this.bbidView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone triggers a full rebind because executeBindings tests the mask 0x3.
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
        // Id 38 goes through setUser. Other ids return false, and a non-User value throws
        // ClassCastException.
        if (38 == variableId) {
            setUser((User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUser(@Nullable User user) {
        this.user = user;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and resetting the bits under one lock keeps a concurrent setUser from being
        // lost; it simply schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        User user = this.user;
        String userBaseBbidText = null;
        long userBaseBbid = 0;
        UserBase userBase = null;
        String userBasePortraitMid = null;
        String userBaseNickName = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null user or a null userBase leaves the nickname and portrait null and the id
                // 0.
                if (user != null) {
                    userBase = user.userBase;
                }

                if (userBase != null) {
                    userBaseNickName = userBase.getNickName();
                    userBasePortraitMid = userBase.portraitMid();
                    userBaseBbid = userBase.getBbid();
                }

                // The id is always turned into text, so a missing userBase shows "0", and a bbid
                // of 12345 binds as "12345".
                userBaseBbidText = String.valueOf(userBaseBbid);
        }

        if ((dirtyFlags & 0x3L) != 0) {
            DataBindingImageUtil.loadImage(this.avatarView, userBasePortraitMid);
            TextViewBindingAdapter.setText(this.nicknameView, userBaseNickName);
            // bindSexText gets the whole User rather than userBase, so it receives null when the
            // user is null.
            DataBindingUserUtil.bindSexText(this.userView, user);
            TextViewBindingAdapter.setText(this.bbidView, userBaseBbidText);
        }
    }
}
