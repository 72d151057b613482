/*
 * Binds a Circle and a User to the header views of a circle-details layout, and routes three click
 * sources. setCircle and setUser store the value, set one bit in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the object lock, and then updates only
 * the view groups whose inputs changed; the initial-bind bit forces every group and attaches the
 * click listeners. Circle data drives the follow button, the two images, the brief, the name and
 * the role icon. User data drives the portrait and nickname views and their visibility, and clicks
 * on those views open a profile.
 */
package cn.peldarel.circle.circle.databinding;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import cn.peldarel.adk.data.Circle;
import cn.peldarel.adk.data.Theme;
import cn.peldarel.adk.data.User;
import cn.peldarel.adk.data.UserBase;
import cn.peldarel.baobao.router.ProfileRouter;
import cn.peldarel.circle.circle.BR;
import cn.peldarel.circle.circle.R;
import cn.peldarel.common.databinding.DataBindingImageUtil;

public class IncludeCircleDetailsTopBindingImpl extends IncludeCircleDetailsTopBinding implements cn.peldarel.circle.circle.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No layouts are included. sViewsWithIds maps nine view ids to binding slots 10 to 18 so
        // mapBindings can place them. executeBindings never writes to them, and every one is
        // passed on to the superclass constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.circle_details_top, 10);
        sViewsWithIds.put(R.id.share, 11);
        sViewsWithIds.put(R.id.manager, 12);
        sViewsWithIds.put(R.id.member_list, 13);
        sViewsWithIds.put(R.id.small_owner_1, 14);
        sViewsWithIds.put(R.id.small_owner_2, 15);
        sViewsWithIds.put(R.id.small_owner_3, 16);
        sViewsWithIds.put(R.id.member_list_more, 17);
        sViewsWithIds.put(R.id.circle_cw_stick, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Bound views kept private: slot 1 shows the theme background image, slot 2 closes the screen,
     * slot 7 shows the brief, slot 8 shows the user portrait and slot 9 shows the user nickname.
     */
    @NonNull
    private final cn.peldarel.devlib.widget.BBImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final cn.peldarel.devlib.widget.BBImageView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // dirty flags: bit 0 circle, bit 1 user, bit 2 initial bind
    private long mDirtyFlags = -1L;
    // OnClickListener
    private final android.view.View.OnClickListener mCallback3;
    /**
     * Each listener carries its source id (3, 2 or 1) and forwards clicks to
     * _internalCallbackOnClick. They are built once in the constructor and attached only during
     * the initial bind.
     */
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback1;

    public IncludeCircleDetailsTopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 19-slot array, indices 0 to 18, from the inflated root; the private
        // constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private IncludeCircleDetailsTopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, so no observable objects are tracked, which is why
        // onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerView) bindings[18]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (cn.peldarel.devlib.widget.BBImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[11]
            , (cn.peldarel.devlib.widget.BBImageView) bindings[14]
            , (cn.peldarel.devlib.widget.BBImageView) bindings[15]
            , (cn.peldarel.devlib.widget.BBImageView) bindings[16]
            );
        // The tags on the bound views are cleared before setRootTag marks the root with this
        // binding.
        this.circleNameText.setTag(null);
        this.followCount.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (cn.peldarel.devlib.widget.BBImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (cn.peldarel.devlib.widget.BBImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.roleIcon.setTag(null);
        this.nickName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new cn.peldarel.circle.circle.generated.callback.OnClickListener(this, 3);
        mCallback2 = new cn.peldarel.circle.circle.generated.callback.OnClickListener(this, 2);
        mCallback1 = new cn.peldarel.circle.circle.generated.callback.OnClickListener(this, 1);
        // The listeners must be created before this call, because the pass it schedules is the one
        // that attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites the flags rather than ORing them, so pending circle or user bits
                // are dropped; nothing is lost, because bit 2 is in the 0x5, 0x4 and 0x6 masks.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until the next executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.data is the id used for the Circle. Any id other than data or user returns false, so
        // the caller can see the variable was not handled.
        if (BR.data == variableId) {
            setCircle((cn.peldarel.adk.data.Circle) variable);
        }
        else if (BR.user == variableId) {
            setUser((cn.peldarel.adk.data.User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCircle(@Nullable cn.peldarel.adk.data.Circle Circle) {
        // The field is written before the bit is set, so the scheduled pass reads the new value;
        // the views change only when executeBindings runs, not here.
        this.mCircle = Circle;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    public void setUser(@Nullable cn.peldarel.adk.data.User User) {
        // Same sequence as setCircle, using bit 1 and BR.user.
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so every change notification returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a setter that runs during binding
            // sets its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Circle circle = mCircle;
        User user = mUser;
        // Mask 0x5 means the circle changed or this is the initial bind; 0x6 further down means
        // the same for the user.
        long circleDirty = dirtyFlags & 0x5L;
        String circleName;
        int circleRole;
        String circleThemeBigBgImg;
        boolean circleRoleIsOne;
        Drawable followBackground;
        String followText;
        String circleAvatar;
        String circleBrief;

        if (circleDirty != 0) {
            Theme circleTheme;
            int circleBolFollowed;
            // A null Circle yields null strings, role 0 and followed state 0, which renders as not
            // followed with the role icon hidden.
            if (circle != null) {
                circleTheme = circle.getTheme();
                circleAvatar = circle.getAvatar();
                circleBolFollowed = circle.getBolFollowed();
                circleRole = circle.getRole();
                circleBrief = circle.getBrief();
                circleName = circle.getName();
            }
            else {
                circleName = null;
                circleRole = 0;
                circleTheme = null;
                circleAvatar = null;
                circleBolFollowed = 0;
                circleBrief = null;
            }
            circleThemeBigBgImg = circleTheme != null ? circleTheme.getBigBgImg() : null;
            // Only a bolFollowed of exactly 0 means not followed; any other value counts as
            // followed.
            boolean notFollowed = circleBolFollowed == 0;
            circleRoleIsOne = circleRole == 1;
            if (circleDirty != 0) {
                if (notFollowed) {
                        // Bits 0x8 and above live only in this local copy. They record which
                        // branch was taken and are never stored back into mDirtyFlags.
                        dirtyFlags |= 0x10L | 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L | 0x20L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (circleRoleIsOne) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            // Both resources are read through circleNameText. Not followed picks
            // common_button_yellow and the follow string; followed picks bg_circle_already_follow
            // and the followed string.
            followBackground = AppCompatResources.getDrawable(this.circleNameText.getContext(), notFollowed ? R.drawable.common_button_yellow : R.drawable.bg_circle_already_follow);
            followText = this.circleNameText.getResources().getString(notFollowed ? R.string.follow : R.string.followed);
        }
        else {
            // These are placeholders only; every view write that would use them is guarded by the
            // same 0x5 mask, so they are never applied.
            circleName = null;
            followBackground = null;
            followText = null;
            circleRole = 0;
            circleAvatar = null;
            circleThemeBigBgImg = null;
            circleRoleIsOne = false;
            circleBrief = null;
        }

        long userDirty = dirtyFlags & 0x6L;
        int userViewVisibility;
        String userUserBasePortraitUrl;
        String userUserBaseNickName;

        if (userDirty != 0) {
            // A null User makes the portrait and nickname INVISIBLE, which keeps their space. A
            // User with a null userBase stays VISIBLE but gets a null url and null text.
            boolean userNull = user == null;
            if (userDirty != 0) {
                if (userNull) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            UserBase userUserBase;
            if (user != null) {
                userUserBase = user.userBase;
            }
            else {
                userUserBase = null;
            }
            userViewVisibility = userNull ? View.INVISIBLE : View.VISIBLE;
            if (userUserBase != null) {
                userUserBaseNickName = userUserBase.getNickName();
                userUserBasePortraitUrl = userUserBase.getPortraitUrl();
            }
            else {
                userUserBaseNickName = null;
                userUserBasePortraitUrl = null;
            }
        }
        else {
            userUserBaseNickName = null;
            // Placeholders only; the 0x6 block below is skipped whenever this branch runs.
            userViewVisibility = 0;
            userUserBasePortraitUrl = null;
        }

        // the role icon shows for roles 1, 2, 4 and 5
        boolean roleUpToTwo = (dirtyFlags & 0x2000L) != 0 && circleRole == 2;
        if ((dirtyFlags & 0x5L) != 0) {
            if (circleRoleIsOne) {
                roleUpToTwo = true;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (roleUpToTwo) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        }
        else {
            roleUpToTwo = false;
        }
        // Worked example, role 4: role is not 1, so 0x2000 is set; role is not 2, so roleUpToTwo
        // is false and 0x200 is set. Role 4 then makes roleUpToFour true, and roleUpToFive
        // inherits true, so the icon is VISIBLE. Role 3 fails every step and gives GONE.
        boolean roleUpToFour = (dirtyFlags & 0x200L) != 0 && circleRole == 4;
        if ((dirtyFlags & 0x5L) != 0) {
            if (roleUpToTwo) {
                roleUpToFour = true;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (roleUpToFour) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
        }
        else {
            roleUpToFour = false;
        }
        boolean roleUpToFive = (dirtyFlags & 0x800L) != 0 && circleRole == 5;
        int roleIconVisibility;
        if ((dirtyFlags & 0x5L) != 0) {
            if (roleUpToFour) {
                roleUpToFive = true;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= roleUpToFive ? 0x100L : 0x80L;
            }
            // GONE removes the icon from the layout entirely, so the name text can take its space.
            roleIconVisibility = roleUpToFive ? View.VISIBLE : View.GONE;
        }
        else {
            roleIconVisibility = 0;
        }

        if ((dirtyFlags & 0x5L) != 0) {
            // As wired here, the follow background and text go onto circleNameText, the circle
            // avatar into followCount, and the circle name into nickName.
            ViewBindingAdapter.setBackground(this.circleNameText, followBackground);
            TextViewBindingAdapter.setText(this.circleNameText, followText);
            DataBindingImageUtil.loadImage(this.followCount, circleAvatar);
            DataBindingImageUtil.loadImage(this.mboundView1, circleThemeBigBgImg);
            TextViewBindingAdapter.setText(this.mboundView7, circleBrief);
            this.roleIcon.setVisibility(roleIconVisibility);
            TextViewBindingAdapter.setText(this.nickName, circleName);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Listeners are attached only on the initial bind; later circle or user changes leave
            // them in place.
            this.mboundView2.setOnClickListener(mCallback1);
            this.mboundView8.setOnClickListener(mCallback2);
            this.mboundView9.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView8.setVisibility(userViewVisibility);
            // loadImage still runs with a null url when the user or its userBase is null.
            DataBindingImageUtil.loadImage(this.mboundView8, userUserBasePortraitUrl);
            this.mboundView9.setVisibility(userViewVisibility);
            this.mboundView9.setText(userUserBaseNickName);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids other than 1, 2 and 3 fall through the switch and are ignored.
        switch(sourceId) {
            case 3: {
                // mUser is read at click time, so a click reflects the latest setUser even before
                // any rebind. A null user is passed on as is, and nothing happens when
                // ProfileRouter.instance is null.
                User user = mUser;
                ProfileRouter router = ProfileRouter.instance;
                if (router != null) {
                    router.openProfileIfBbid(getRoot().getContext(), user);
                }
                break;
            }
            case 2: {
                User user = mUser;
                ProfileRouter router = ProfileRouter.instance;
                if (router != null) {
                    router.openProfileIfBbid(getRoot().getContext(), user);
                }
                break;
            }
            case 1: {
                // The root's context must be an Activity; any other context makes this cast throw
                // ClassCastException.
                Activity activity = ((Activity) this.getRoot().getContext());
                if (activity != null) {
                    activity.finish();
                }
                break;
            }
        }
    }
}
