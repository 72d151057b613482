/*
 * Concrete binding for a battle list item that copies an RtcUser's nickname and portrait URL into
 * its two views. A call to setMUserInfo or setVariable stores the user, sets a dirty bit and asks
 * for a rebind. executeBindings later takes and clears the dirty bits under a lock. If the user
 * bit or the full-invalidate bit is set, it reads both values and writes them out. A null user
 * passes null to both views.
 */
package cn.peldarel.baobao.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.baobao.live.BR;

public class RtcBattleItemLayoutBindingImpl extends RtcBattleItemLayoutBinding {

    /**
     * Both are null: the layout has no included layouts and no views found by plain id, so
     * mapBindings locates the three views only through their binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RtcBattleItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root LinearLayout, 1 the portrait and 2 the nickname, matching the
        // casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RtcBattleItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (cn.peldarel.adk.emoji.widget.EmojiTextView) bindings[2]
            , (cn.peldarel.devlib.widget.BBImageView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tags that mapBindings used; setRootTag then tags the root with this
        // binding so the binding can be found from the view.
        this.mboundView0.setTag(null);
        this.nickname.setTag(null);
        this.portrait.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass writes the views even before any user is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit. executeBindings tests 0x3, so this bit alone
                // makes it rewrite both views. The assignment replaces the flags rather than ORing
                // into them, and it also replaces the all-ones field initializer.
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
        // Only BR.data is accepted; any other id returns false so the caller can tell the variable
        // is not in this layout. A value of another type throws ClassCastException at the cast.
        if (BR.data == variableId) {
            setMUserInfo((cn.peldarel.adk.data.RtcUser) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    public void setMUserInfo(@Nullable cn.peldarel.adk.data.RtcUser MUserInfo) {
        this.mUserInfo = MUserInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies under BR.data, the layout's variable id, not under a name derived from the
        // field.
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable fields are tracked and nothing here ever
        // triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock: a setter call that arrives during this pass sets its
        // bit again and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mUserInfoPortraitUrl = null;
        java.lang.String mUserInfoNickName = null;
        cn.peldarel.adk.data.RtcUser mUserInfo = this.mUserInfo;

        // Example: after setMUserInfo(null) the snapshot is 0x1, and 0x1 & 0x3 is nonzero. The
        // null check then skips both reads, so setText and loadImage receive null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (mUserInfo != null) {
                    // read mUserInfo.portraitUrl
                    mUserInfoPortraitUrl = mUserInfo.getPortraitUrl();
                    // read mUserInfo.nickName
                    mUserInfoNickName = mUserInfo.getNickName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nickname, mUserInfoNickName);
            cn.peldarel.common.databinding.DataBindingImageUtil.loadImage(this.portrait, mUserInfoPortraitUrl);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x2 before
     * any pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mUserInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
