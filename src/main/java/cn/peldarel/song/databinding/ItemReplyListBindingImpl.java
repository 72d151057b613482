/*
 * Binds one Floor reply onto a reply row: avatar, nickname, position, sex icon, author mark,
 * at-user name, content, time, like count with a liked or unliked icon, and reply count. setFloor
 * marks the floor dirty and requests a rebind. executeBindings reads the floor and its users once,
 * derives every text, drawable and visibility, then writes them all to the views in one block.
 * Three click listeners are attached only on a full rebind; they call back into
 * _internalCallbackOnClick, which re-reads the current floor and opens the poster's profile or
 * that of the user being replied to through ProfileRouter.
 */
package cn.peldarel.song.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.peldarel.adk.data.UserBase;
import cn.peldarel.adk.data.User;
import cn.peldarel.adk.data.comment.Floor;
import cn.peldarel.adk.emoji.widget.EmojiTextView;
import cn.peldarel.baobao.personal.profile.UserHelper;
import cn.peldarel.baobao.router.ProfileRouter;
import cn.peldarel.common.databinding.DataBindingImageUtil;
import cn.peldarel.devlib.widget.BBImageView;
import cn.peldarel.song.BR;
import cn.peldarel.song.R;
import cn.peldarel.song.generated.callback.OnClickListener;

public class ItemReplyListBindingImpl extends ItemReplyListBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views have ids but no bound expressions; listing them lets mapBindings place them
        // at indices 12 to 14 so they can be handed to the base constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.user_info, 12);
        sViewsWithIds.put(R.id.center_view, 13);
        sViewsWithIds.put(R.id.bottom, 14);
    }
    // views
    @NonNull
    private final TextView mboundView11;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final ImageView mboundView6;
    @NonNull
    private final TextView mboundView7;
    // click listeners
    @Nullable
    private final View.OnClickListener mCallback7;
    @Nullable
    private final View.OnClickListener mCallback5;
    @Nullable
    private final View.OnClickListener mCallback3;

    // dirty flags: 0x1 floor, 0x2 full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemReplyListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots hold indices 0 to 11 for bound views and 12 to 14 for the id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ItemReplyListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the base constructor's parameter order; for example index 8
        // becomes contentView and index 3 becomes nameView.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[14]
            , (TextView) bindings[2]
            , (LinearLayout) bindings[13]
            , (EmojiTextView) bindings[8]
            , (RelativeLayout) bindings[0]
            , (EmojiTextView) bindings[3]
            , (BBImageView) bindings[1]
            , (EmojiTextView) bindings[9]
            , (TextView) bindings[10]
            , (EmojiTextView) bindings[5]
            , (LinearLayout) bindings[12]
            );
        this.likeCountView.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.contentView.setTag(null);
        this.replyLayout.setTag(null);
        this.nameView.setTag(null);
        this.avatarView.setTag(null);
        this.replyCountView.setTag(null);
        this.timeView.setTag(null);
        this.atUserNameView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new OnClickListener(this, 3);
        mCallback5 = new OnClickListener(this, 1);
        mCallback3 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 requests a full rebind, which also re-attaches the click
                // listeners.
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
        if (BR.data == variableId) {
            // A null floor is accepted and binds empty texts, "0" counts, the unliked icon, and
            // hidden reply count, at-user and author views.
            setFloor((Floor) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFloor(@Nullable Floor Floor) {
        this.mFloor = Floor;
        synchronized(this) {
            // OR-ing keeps a pending full-rebind bit set by invalidateAll.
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
            dirtyFlags = mDirtyFlags;
            // Flags are copied and cleared under the lock, so a setFloor during this pass
            // schedules another pass rather than being lost.
            mDirtyFlags = 0;
        }
        Floor floor = mFloor;
        String floorContent = null;
        String userBaseNickName = null;
        String userBasePosition = null;
        Drawable likeDrawable = null;
        int authorVisibility = 0;
        Drawable sexDrawable = null;
        int sexVisibility = 0;
        User floorAtUser = null;
        int atUserVisibility = 0;
        int replyNumVisibility = 0;
        String floorTimeStr = null;
        String floorLikeNumStr = null;
        String floorReplyNumStr = null;
        boolean floorAtUserNull = false;
        String userBaseAvatar = null;

        // 0x3 covers the floor bit and the full-rebind bit, so all derived values are recomputed
        // after either one.
        if ((dirtyFlags & 0x3L) != 0) {
                    int floorLikeNum = 0;
                    boolean isAuthor = false;
                    int floorReplyNum = 0;
                    User floorUser = null;
                    int floorHasLiked = 0;

                    // A null floor leaves the defaults: no user or at-user, zero counts, HasLiked
                    // 0 and isAuthor false.
                    if (floor != null) {
                        // read floor.TimeStr
                        floorTimeStr = floor.getTimeStr();
                        // read floor.Content
                        floorContent = floor.getContent();
                        // read floor.User
                        floorUser = floor.getUser();
                        // read floor.AtUser
                        floorAtUser = floor.getAtUser();
                        // read floor.LikeNum
                        floorLikeNum = floor.getLikeNum();
                        // read floor.HasLiked
                        floorHasLiked = floor.getHasLiked();
                        // read floor.isAuthor()
                        isAuthor = floor.isAuthor();
                        // read floor.ReplyNum
                        floorReplyNum = floor.getReplyNum();
                    }

                    UserBase floorUserUserBase = null;
                    // A missing user leaves the user base null, which in turn leaves sex, name,
                    // position and avatar null below.
                    if (floorUser != null) {
                        // read floor.User.UserBase
                        floorUserUserBase = floorUser.userBase;
                    }

                    // read floor.AtUser == null
                    floorAtUserNull = floorAtUser == null;
                    // read String.valueOf(floor.LikeNum)
                    floorLikeNumStr = String.valueOf(floorLikeNum);
                    // read floor.HasLiked == 1
                    boolean floorHasLikedInt1 = floorHasLiked == 1;
                    // read String.valueOf(floor.ReplyNum)
                    floorReplyNumStr = String.valueOf(floorReplyNum);
                    // read floor.ReplyNum > 0
                    boolean floorHasReply = floorReplyNum > 0;
                // These bits are kept only in the local copy; 0x100 means an at-user is present
                // and later gates reading that user's nickname, while the other branch bits set
                // below are not read again.
                if((dirtyFlags & 0x3L) != 0) {
                    if(floorAtUserNull) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                    }
                    else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                    }
                }

                if((dirtyFlags & 0x3L) != 0) {
                        if(floorHasLikedInt1) {
                            dirtyFlags |= 0x20L;
                        }
                        else {
                            dirtyFlags |= 0x10L;
                        }
                }

                if((dirtyFlags & 0x3L) != 0) {
                        if(floorHasReply) {
                            dirtyFlags |= 0x800L;
                        }
                        else {
                            dirtyFlags |= 0x400L;
                        }
                }
                    // The sex, nickname, position and avatar URL all come from the poster's user
                    // base, not from the at-user.
                    String userBaseSex = null;
                    if (floorUserUserBase != null) {
                        // read floor.User.UserBase.Sex
                        userBaseSex = floorUserUserBase.getSex();
                        // read floor.User.UserBase.NickName
                        userBaseNickName = floorUserUserBase.getNickName();
                        // read floor.User.UserBase.Position
                        userBasePosition = floorUserUserBase.getPosition();
                        // read floor.User.UserBase.PortraitUrl
                        userBaseAvatar = floorUserUserBase.getPortraitUrl();
                    }

                    // The at-user name view and the view at index 4 share this visibility, so they
                    // are shown or hidden together.
                    atUserVisibility = floorAtUserNull ? View.GONE : View.VISIBLE;
                    // the author mark is shown only on replies that are not addressed to another user
                    boolean authorWithoutAtUser = isAuthor & floorAtUserNull;
                    // Only a HasLiked value of exactly 1 selects the liked icon; 0 or any other
                    // value gives the normal icon.
                    likeDrawable = floorHasLikedInt1 ? getDrawableFromResource(this.likeCountView, R.drawable.icon_reply_like_sel) : getDrawableFromResource(this.likeCountView, R.drawable.icon_reply_like_nor);
                    // Example: ReplyNum 3 shows "3"; 0 or a negative count hides the reply count
                    // view.
                    replyNumVisibility = floorHasReply ? View.VISIBLE : View.GONE;
                if((dirtyFlags & 0x3L) != 0) {
                    if(authorWithoutAtUser) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                    // The sex string goes to UserHelper even when it is null; isMale picks the
                    // icon and hasSex decides whether the icon is shown at all.
                    boolean userBaseSexMale = UserHelper.INSTANCE.isMale(userBaseSex);
                    boolean userBaseHasSex = UserHelper.INSTANCE.hasSex(userBaseSex);
                    // Example: an author reply with no at-user shows the author mark, while an
                    // author reply addressed to someone hides it.
                    authorVisibility = authorWithoutAtUser ? View.VISIBLE : View.GONE;
                if((dirtyFlags & 0x3L) != 0) {
                    if(userBaseSexMale) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }

                if((dirtyFlags & 0x3L) != 0) {
                    if(userBaseHasSex) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                    // Both drawables are loaded through the view at index 6, so they resolve
                    // against that view's resources and theme.
                    sexDrawable = userBaseSexMale ? getDrawableFromResource(this.mboundView6, R.drawable.btn_me_nan) : getDrawableFromResource(this.mboundView6, R.drawable.btn_me_nv);
                    sexVisibility = userBaseHasSex ? View.VISIBLE : View.GONE;
            }
        String floorAtUserUserBaseNickName = null;
        // The at-user's nickname is read only when 0x100 was set above, that is, when an at-user
        // exists.
        if((dirtyFlags & 0x100L) != 0) {
                UserBase floorAtUserUserBase = null;
                if (floorAtUser != null) {
                    // read floor.AtUser.UserBase
                    floorAtUserUserBase = floorAtUser.userBase;
                }

                // An at-user with no user base leaves the nickname null, so the name view is shown
                // with no text.
                if (floorAtUserUserBase != null) {
                    // read floor.AtUser.UserBase.NickName
                    floorAtUserUserBaseNickName = floorAtUserUserBase.getNickName();
                }
        }
        // With no at-user the name text is set to "" while its view is hidden; when neither data
        // bit is set the value is null but unused, because the write block below is skipped.
        if ((dirtyFlags & 0x3L) != 0) {
            if (floorAtUserNull) {
                floorAtUserUserBaseNickName = "";
            }
        } else {
            floorAtUserUserBaseNickName = null;
        }
        // Every data-driven view write happens here, after all values have been derived.
        if ((dirtyFlags & 0x3L) != 0) {

                TextViewBindingAdapter.setDrawableTop(this.likeCountView, likeDrawable);
                TextViewBindingAdapter.setText(this.likeCountView, floorLikeNumStr);
                TextViewBindingAdapter.setText(this.mboundView11, userBasePosition);
                this.mboundView4.setVisibility(atUserVisibility);
                ImageViewBindingAdapter.setImageDrawable(this.mboundView6, sexDrawable);
                this.mboundView6.setVisibility(sexVisibility);
                this.mboundView7.setVisibility(authorVisibility);
                TextViewBindingAdapter.setText(this.contentView, floorContent);
                TextViewBindingAdapter.setText(this.nameView, userBaseNickName);
                // The avatar URL, which may be null when there is no poster or user base, is
                // passed to the shared image loader.
                DataBindingImageUtil.loadImage(this.avatarView, userBaseAvatar);
                TextViewBindingAdapter.setText(this.replyCountView, floorReplyNumStr);
                this.replyCountView.setVisibility(replyNumVisibility);
                TextViewBindingAdapter.setText(this.timeView, floorTimeStr);
                TextViewBindingAdapter.setText(this.atUserNameView, floorAtUserUserBaseNickName);
                this.atUserNameView.setVisibility(atUserVisibility);
        }
        // The listeners do not depend on the floor, so they are attached only on a full rebind;
        // setFloor alone never re-attaches them.
        if ((dirtyFlags & 0x2L) != 0) {

            this.nameView.setOnClickListener(mCallback3);
            this.avatarView.setOnClickListener(mCallback5);
            this.atUserNameView.setOnClickListener(mCallback7);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
    // sourceId is the id given to the listener that fired.
    switch(sourceId) {
        case 3: {
            // open the profile of the user this reply is addressed to
            Floor floor = mFloor;
            // The floor is re-read at click time, and a missing floor makes the click do
            // nothing. A null at-user is still passed on.
            if (ProfileRouter.INSTANCE != null && floor != null) {
                User floorAtUser = floor.getAtUser();
                ProfileRouter.INSTANCE.openProfileIfBbid(getRoot().getContext(), floorAtUser);
            }
            break;
        }
        // The name and the avatar both open the poster's profile; case 2 is the name and case 1 is
        // the avatar.
        case 2: {
            Floor floor = mFloor;
            if (ProfileRouter.INSTANCE != null && floor != null) {
                User floorUser = floor.getUser();
                ProfileRouter.INSTANCE.openProfileIfBbid(getRoot().getContext(), floorUser);
            }
            break;
        }
        case 1: {
            // A null ProfileRouter.INSTANCE or a null floor makes the tap do nothing.
            Floor floor = mFloor;
            if (ProfileRouter.INSTANCE != null && floor != null) {
                User floorUser = floor.getUser();
                ProfileRouter.INSTANCE.openProfileIfBbid(getRoot().getContext(), floorUser);
            }
            break;
        }
    }
    }
}
