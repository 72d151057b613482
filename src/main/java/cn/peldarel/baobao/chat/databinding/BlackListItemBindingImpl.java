/*
 * Binds one blacklist row to a UserBase: avatar, location, nickname, and a tag label whose
 * background follows sex and which hides when the tag is empty. Setting the user or invalidating
 * sets a bit in mDirtyFlags and requests a rebind. executeBindings then takes and clears those
 * bits under the lock, reads the user once, and pushes every value to the views. All shared state
 * goes through mDirtyFlags, guarded by synchronizing on the binding.
 */
package cn.peldarel.baobao.chat.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import cn.peldarel.adk.data.UserBase;
import cn.peldarel.baobao.chat.BR;
import cn.peldarel.baobao.chat.R;
import cn.peldarel.common.databinding.DataBindingImageUtil;

public class BlackListItemBindingImpl extends BlackListItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only black_del is found by id. The other bound views come from binding tags in the
        // layout, which fill slots 0 to 4 of the array.
        sViewsWithIds.put(R.id.black_del, 5);
    }

    // views
    private final android.widget.LinearLayout mboundView0;
    /**
     * Starts with all bits set, so any pending check reports work until the first pass clears it.
     */
    private long mDirtyFlags = -1L;

    public BlackListItemBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
        // Six slots: the root, four tagged views, and the id-only delete view at index 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private BlackListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (cn.peldarel.devlib.widget.BBImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (cn.peldarel.adk.emoji.widget.EmojiTextView) bindings[2]
            , (android.widget.TextView) bindings[3]
        );
        // The layout's binding tags are cleared once mapped, leaving each view's tag free for
        // other code.
        this.blackIphoto.setTag(null);
        this.blackLocation.setTag(null);
        this.blackName.setTag(null);
        this.blackVerificationtag.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so the row shows data without waiting for a setter.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means refresh everything. Because it lies inside the 0x3 mask in
                // executeBindings, all views are rewritten even if mUser is null.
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
    public boolean setVariable(final int variableId, final Object variable)  {
        boolean variableSet = true;
        // The user is registered under BR.data, so code passing a variable by id must use that id
        // to reach setUser.
        if (BR.data == variableId) {
            setUser((cn.peldarel.adk.data.UserBase) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUser(final cn.peldarel.adk.data.UserBase User) {
        this.mUser = User;
        synchronized(this) {
            // Bit 0x1 marks the user as changed. The OR keeps any full-refresh bit that is still
            // pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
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
            // The flags are copied and reset under the lock, so a setter that runs during binding
            // sets fresh bits and triggers another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UserBase User = mUser;
        String UserPosition = null;
        String UserNickName = null;
        String UserPortraitSmall = null;
        String UserSex = null;
        String UserStag = null;
        boolean UserSexEquals1 = false;
        boolean emptyTagView = false;
        Drawable tagBackground = null;
        int tagVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null user, every string stays null. The views get empty text and no
                // avatar, and the tag is hidden.
                if (User != null) {
                    // read User.position
                    UserPosition = User.getPosition();
                    // read User.nickName
                    UserNickName = User.getNickName();
                    // read User.portraitSmall
                    UserPortraitSmall = User.portraitSmall();
                    // read User.sex
                    UserSex = User.getSex();
                    // read User.stag
                    UserStag = User.getStag();
                }

                // Only the exact string "1" picks the boy background. Null, "2" or any other value
                // falls to the girl background.
                if (UserSex != null) {
                    // read User.sex.equals("1")
                    UserSexEquals1 = UserSex.equals("1");
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(UserSexEquals1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

            // TextUtils.isEmpty is true for both null and "", so either hides the tag.
            emptyTagView = TextUtils.isEmpty(UserStag);
            if((dirtyFlags & 0x3L) != 0) {
                if(emptyTagView) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read User.sex.equals("1") ? boy tag : girl tag
                Context context = blackVerificationtag.getContext();
                // For example, sex "1" with stag "VIP" gives the boy drawable, the text VIP, and
                // visibility 0, which is View.VISIBLE.
                tagBackground = AppCompatResources.getDrawable(context,
                        UserSexEquals1 ? R.drawable.but_tag_boy_16 : R.drawable.but_tag_girl_16);
                // Otherwise tagVisibility keeps its initial 0, which is View.VISIBLE.
                if (emptyTagView) {
                    tagVisibility = View.GONE;
                }
        }

        // All views are written together whenever either the user bit or the full-refresh bit was
        // set.
        if ((dirtyFlags & 0x3L) != 0) {
            DataBindingImageUtil.loadImage(blackIphoto, UserPortraitSmall);
            TextViewBindingAdapter.setText(blackLocation, UserPosition);
            TextViewBindingAdapter.setText(blackName, UserNickName);
            ViewBindingAdapter.setBackground(blackVerificationtag, tagBackground);
            TextViewBindingAdapter.setText(blackVerificationtag, UserStag);
            blackVerificationtag.setVisibility(tagVisibility);
        }
    }
}
