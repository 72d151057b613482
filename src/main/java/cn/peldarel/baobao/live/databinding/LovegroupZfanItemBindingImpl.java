/*
 * Binds one list row to a LoveGroupUser. setUser stores the user, sets dirty bit 0x1 and requests
 * a rebind, and executeBindings then writes the nickname, formatted score, expiry text and avatar
 * into the row's views and hands the user's NamePlate to an included nameplate binding. Bit 0x2
 * marks a full refresh, so mask 0x3 covers either cause. Invalidation, pending checks, the
 * lifecycle owner and rebinds are passed on to the included binding.
 */
package cn.peldarel.baobao.live.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import cn.peldarel.adk.data.LoveGroupUser;
import cn.peldarel.adk.data.NamePlate;
import cn.peldarel.adk.data.UserBase;
import cn.peldarel.baobao.live.BR;
import cn.peldarel.baobao.live.R;
import cn.peldarel.common.databinding.DataBindingImageUtil;
import cn.peldarel.devlib.widget.BBImageView;

public class LovegroupZfanItemBindingImpl extends LovegroupZfanItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven bound objects; the LinearLayout at index 4 holds an included lovegroup_nameplate
        // whose binding is index 6, and no id-only views exist, so the id table is null.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(4, 
            new String[] {"lovegroup_nameplate"},
            new int[] {6},
            new int[] {R.layout.lovegroup_nameplate});
        sViewsWithIds = null;
    }
    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x2; it is
     * accessed only under this object's lock.
     */
    private long mDirtyFlags = -1L;
    // views
    private final LinearLayout mboundView0;
    private final TextView mboundView2;
    private final TextView mboundView3;
    private final LinearLayout mboundView4;
    private final LovegroupNameplateBinding mboundView6;

    public LovegroupZfanItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LovegroupZfanItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 0 observable local fields; index 5 becomes nameView and index 1 avatarView, in
        // the base constructor's order.
        super(bindingComponent, root, 0
            , (TextView) bindings[5]
            , (BBImageView) bindings[1]
            );
        this.nameView.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (LovegroupNameplateBinding) bindings[6];
        setContainedBinding(this.mboundView6);
        this.avatarView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs, since 0x2 alone satisfies the 0x3 mask in
                // executeBindings.
                mDirtyFlags = 0x2L;
        }
        mboundView6.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView6.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        mboundView6.setLifecycleOwner(owner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only BR.user is accepted; any other id returns false, and a value that is not a
        // LoveGroupUser throws at the cast.
        if (BR.user == variableId) {
            setUser((LoveGroupUser) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(LoveGroupUser user) {
        this.mUser = user;
        synchronized(this) {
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
        synchronized(this) {
            // Snapshot and clear under the lock, so a setUser arriving mid-bind sets a fresh bit
            // and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LoveGroupUser user = mUser;
        String userSelfPortraitSmall = null;
        String userSelfNickName = null;
        String userExpireDateStr = null;
        NamePlate userNamePlate = null;
        String format = null;

        if ((dirtyFlags & 0x3L) != 0) {
                UserBase userSelf = null;
                int userScore = 0;

                // With a null user every text is null, the score counts as 0 and the avatar load
                // gets null; a user whose self is null still shows expiry and score but no
                // nickname or portrait.
                if (user != null) {
                    // read user.namePlate
                    userNamePlate = user.getNamePlate();
                    // read user.expireDateStr
                    userExpireDateStr = user.getExpireDateStr();
                    // read user.self
                    userSelf = user.getSelf();
                    // read user.score
                    userScore = user.getScore();
                }


                if (userSelf != null) {
                    // read user.self.portraitSmall()
                    userSelfPortraitSmall = userSelf.portraitSmall();
                    // read user.self.nickName
                    userSelfNickName = userSelf.getNickName();
                }


                // read String.format(@string/lovegroup_score, userScore)
                format = String.format(mboundView3.getResources().getString(R.string.lovegroup_score), Integer.valueOf(userScore));
        }
        // nameView receives the expiry date string, mboundView2 the nickname and mboundView3 the
        // score formatted into lovegroup_score.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.nameView, userExpireDateStr);
            TextViewBindingAdapter.setText(this.mboundView2, userSelfNickName);
            TextViewBindingAdapter.setText(this.mboundView3, format);
            this.mboundView6.setNamePlate(userNamePlate);
            DataBindingImageUtil.loadImage(this.avatarView, userSelfPortraitSmall);
        }
        // Runs the nameplate's pending change from setNamePlate in this same pass.
        executeBindingsOn(mboundView6);
    }
}
