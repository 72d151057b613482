/*
 * Binds one User to a ranking-list row: a rank view, avatar, nickname, sex icon, an item layout
 * and a status text. setUser and setVariable store the user, set dirty bit 0x1 and request a
 * rebind, while invalidateAll sets bit 0x2. executeBindings later takes a snapshot of the flags
 * and the user, works out every display value, and pushes all of them to the views when either bit
 * is set. The item layout is hidden for a user whose isSelf is nonzero. The status text's
 * background, text and enabled state switch on whether the user's pk id is positive.
 */
package cn.peldarel.baobao.live.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import cn.peldarel.adk.data.User;
import cn.peldarel.adk.data.UserBase;
import cn.peldarel.adk.data.UserPk;
import cn.peldarel.adk.databinding.DataBindingUserUtil;
import cn.peldarel.baobao.live.BR;
import cn.peldarel.baobao.live.R;
import cn.peldarel.common.databinding.DataBindingImageUtil;

public class PkToplistItemLayoutBindingImpl extends PkToplistItemLayoutBinding  {

    private static final  ViewDataBinding.IncludedLayouts sIncludes;
    private static final  SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set, so hasPendingBindings reports true before the constructor's
     * invalidateAll replaces it with 0x2. It is read and written only inside synchronized(this).
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.ImageView sexIcon;
    @NonNull
    private final android.widget.TextView statusText;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public PkToplistItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills seven slots from the views' binding tags. No ids are mapped because
        // sViewsWithIds is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private PkToplistItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings ) {
        // Slot mapping for the inherited fields: 4 is the rank view, 2 the nameText, 5 the
        // itemLayout and 1 the avatar. Slots 0, 3 and 6 become the private fields below. A local
        // field count of 0 means no observable fields are tracked, which is why onFieldChange
        // returns false.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[4]
                , (cn.peldarel.adk.emoji.widget.EmojiTextView) bindings[2]
                , (android.widget.RelativeLayout) bindings[5]
                , (cn.peldarel.devlib.widget.BBImageView) bindings[1]
                );
        // Clearing each tag removes the binding marker left by the layout, so the view's tag is
        // free afterwards.
        this.rank.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.sexIcon = (android.widget.ImageView) bindings[3];
        this.sexIcon.setTag(null);
        this.statusText = (android.widget.TextView) bindings[6];
        this.statusText.setTag(null);
        this.nameText.setTag(null);
        this.itemLayout.setTag(null);
        this.avatar.setTag(null);
        setRootTag(root);
        // Without this the first pass would never run if setUser is not called. With it, a null
        // user still gets a pass that fills the views with null and default values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 is overwritten. Both bits fall
                // inside the 0x3 mask, so the full rebind still covers that change.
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
        // Any id other than BR.user returns false, which tells the caller this layout has no such
        // variable.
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
        // The field is written before the lock is taken. requestRebind schedules executeBindings
        // instead of running it, so several setUser calls in a row end in one pass.
        this.mUser = User;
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

    @SuppressWarnings("unchecked")
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags together under the lock means a setUser that races with
        // this pass re-marks the flags and causes another pass, instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        User user = mUser;
        String userSex = null;
        boolean userNull = false;
        String userPortraitSmall = null;
        String userNickName = null;
        int itemLayoutVisibility = 0;
        Drawable statusBackground = null;
        String statusString = null;
        Drawable sexDrawable = null;
        boolean statusEnabled = false;
        boolean sexHidden = false;
        int sexIconVisibility = 0;

        // Example: a user with isSelf 0, pkId 5 and sex "1" gives a VISIBLE item layout, a
        // disabled status text with the pking background and the unable string, and a visible boy
        // icon.
        if ((dirtyFlags & 0x3L) != 0) {
            int userIsSelf = 0;
            UserPk userPk = null;
            UserBase userBase = null;
            if (user != null) {
                userIsSelf = user.isSelf;
                userPk = user.userPk;
                userBase = user.userBase;
            }
            userNull = user == null;
            if((dirtyFlags & 0x3L) != 0) {
                if(userNull) {
                        // Bits 0x4 and above only record branch outcomes in this local copy and
                        // are never written back to mDirtyFlags. Of these, only 0x10 (user
                        // present) is read later, to gate the sex "0" check.
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

            // isSelf is an int, so any nonzero value counts as self and sets the item layout to
            // GONE.
            boolean notSelf = userIsSelf == 0;
            if((dirtyFlags & 0x3L) != 0) {
                if(notSelf) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

            // pkId stays 0 when userPk is null, so a missing pk record reads as not in a pk.
            int pkId = 0;
            if (userPk != null) {
                pkId = userPk.pkId;
            }
            if (userBase != null) {
                userPortraitSmall = userBase.portraitSmall();
                userSex = userBase.getSex();
                userNickName = userBase.getNickName();
            }
            itemLayoutVisibility = notSelf ? View.VISIBLE : View.GONE;

            // a positive pk id means the user is already in a pk
            boolean inPk = pkId > 0;
            if((dirtyFlags & 0x3L) != 0) {
                if(inPk) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                }
            }

            boolean isBoy = false;
            if (userSex != null) {
                // Only the exact string "1" counts as boy. A null sex, "0" or any other value gets
                // the girl drawable.
                isBoy = userSex.equals("1");
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(isBoy) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }

            statusEnabled = !inPk;
            // The drawable and string are resolved on every pass from the status view's own
            // context and resources.
            statusBackground = AppCompatResources.getDrawable(statusText.getContext(), inPk ? R.drawable.btn_pking_bg : R.drawable.btn_pk_bg);
            statusString = statusText.getResources().getString(inPk ? R.string.pk_top_status_unable : R.string.pk_top_status_enable);
            sexDrawable = AppCompatResources.getDrawable(sexIcon.getContext(), isBoy ? R.drawable.icon_boy_xh_28 : R.drawable.icon_girl_xh_28);
        }
        // Bit 0x10 is set only for a non-null user, so the sex is compared with "0" only then.
        if ((dirtyFlags & 0x10L) != 0) {
            if (userSex != null) {
                sexHidden = userSex.equals("0");
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // the sex icon is hidden when there is no user or the sex is "0"
            if (userNull) {
                // A null user forces the icon hidden whatever sexHidden held.
                sexHidden = true;
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(sexHidden) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            sexIconVisibility = sexHidden ? View.GONE : View.VISIBLE;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // The rank view is filled by DataBindingUserUtil.bindLiveGrade with the whole user
            // object, which may be null here.
            DataBindingUserUtil.bindLiveGrade(this.rank, user, false);
            ImageViewBindingAdapter.setImageDrawable(this.sexIcon, sexDrawable);
            this.sexIcon.setVisibility(sexIconVisibility);
            ViewBindingAdapter.setBackground(this.statusText, statusBackground);
            this.statusText.setEnabled(statusEnabled);
            TextViewBindingAdapter.setText(this.statusText, statusString);
            TextViewBindingAdapter.setText(this.nameText, userNickName);
            this.itemLayout.setVisibility(itemLayoutVisibility);
            // The avatar URL is null when the user or its userBase is missing; loadImage receives
            // it as is.
            DataBindingImageUtil.loadImage(this.avatar, userPortraitSmall);
        }
    }
}
