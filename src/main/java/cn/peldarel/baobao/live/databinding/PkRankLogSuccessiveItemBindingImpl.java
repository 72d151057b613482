/*
 * Binds one PkRankTop to a successive-wins log row. It shows the user's small portrait, a rank
 * name and successive count written by LiveBindingUserUtil helpers, and a border applied by
 * PkRankUtil, plus a room label shown only when the entry's room has a positive zId. Clicking the
 * portrait opens the user's profile through ProfileRouter. setRankTop marks bit 0x1 and
 * invalidateAll marks bit 0x2. executeBindings attaches the click listener only on a 0x2 pass,
 * while every content pass refreshes the views from the current entry.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;

import cn.peldarel.adk.data.PkRankTop;
import cn.peldarel.baobao.live.BR;

public class PkRankLogSuccessiveItemBindingImpl extends PkRankLogSuccessiveItemBinding implements cn.peldarel.baobao.live.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No lookups by id: all six slots are found by binding tags.
     */
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout mboundView0;
    private final cn.peldarel.devlib.widget.BBImageView mboundView2;
    private final cn.peldarel.adk.emoji.widget.EmojiTextView mboundView3;
    private final android.widget.TextView mboundView5;
    // listeners
    private final android.view.View.OnClickListener mCallback1;

    public PkRankLogSuccessiveItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PkRankLogSuccessiveItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout.setTag(null);
        this.roomLabel.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (cn.peldarel.devlib.widget.BBImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (cn.peldarel.adk.emoji.widget.EmojiTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new cn.peldarel.baobao.live.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only BR.v is accepted; other ids return false.
        if (BR.v == variableId) {
            setRankTop((PkRankTop) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Not an override, since the base class declares no setter; a null entry is allowed and hides
     * the room label.
     */
    public void setRankTop(PkRankTop RankTop) {
        this.mRankTop = RankTop;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.v);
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
            mDirtyFlags = 0;
        }
        cn.peldarel.adk.data.RoomData rankTopRoom = null;
        cn.peldarel.adk.data.UserBase rankTopUser = null;
        java.lang.String userPortraitSmall = null;
        cn.peldarel.adk.data.PkRankTop rankTop = mRankTop;
        boolean rankTopRoomZIdPositive = false;
        int roomGONEVISIBLE = 0;
        long rankTopRoomZId = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                // With no entry, the room and user stay null, the portrait gets a null url and zId
                // stays 0.
                if (rankTop != null) {
                    // read rankTop.room
                    rankTopRoom = rankTop.getRoom();
                    // read rankTop.user
                    rankTopUser = rankTop.getUser();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(rankTopUser != null) {
                    // read rankTop.user.portraitSmall
                    userPortraitSmall = rankTopUser.portraitSmall();
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(rankTopRoom != null) {
                    // read rankTop.room.zId
                    rankTopRoomZId = rankTopRoom.getZId();
                }
            }


                // read rankTop.room.zId > 0
                rankTopRoomZIdPositive = (rankTopRoomZId) > (0);
            if((dirtyFlags & 0x3L) != 0) {
                if(rankTopRoomZIdPositive) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // Example: zId 5 gives 5 > 0, so roomLabel is VISIBLE; zId 0, a negative zId or no
            // room gives GONE.
            if((dirtyFlags & 0x3L) != 0) {
                // read rankTop.room.zId > 0 ? View.VISIBLE : View.GONE
                roomGONEVISIBLE = rankTopRoomZIdPositive ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }
        // Only the invalidate bit attaches the listener, so setting a new entry does not reattach
        // it; the listener reads the entry at click time instead.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView2.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The helpers receive the whole entry, null included, and decide for themselves what
            // to show.
            cn.peldarel.baobao.live.pkrank.PkRankUtil.setPortraitBorder(this.rootLayout, rankTop);
            this.roomLabel.setVisibility(roomGONEVISIBLE);
            cn.peldarel.common.databinding.DataBindingImageUtil.loadImage(this.mboundView2, userPortraitSmall);
            cn.peldarel.baobao.live.utils.LiveBindingUserUtil.setRankName(this.mboundView3, rankTop);
            cn.peldarel.baobao.live.utils.LiveBindingUserUtil.setRankSuccessive(this.mboundView5, rankTop);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        cn.peldarel.adk.data.PkRankTop rankTop = mRankTop;
        // mRouter
        cn.peldarel.baobao.router.ProfileRouter mRouter = cn.peldarel.baobao.router.ProfileRouter.instance;
        // rankTop != null
        boolean rankTopNonNull = (rankTop) != (null);
        // Nothing happens when the router singleton is unset or the row has no entry; otherwise
        // the user is read and passed on even if it is null.
        if(mRouter != null && rankTopNonNull) {
            // rankTop.user
            cn.peldarel.adk.data.UserBase rankTopUser = rankTop.getUser();
            // Uses the root view's context for the router call; sourceId is not checked because
            // this binding creates only one callback.
            mRouter.openProfileByUserBase(getRoot().getContext(), rankTopUser, 123);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): RankTop
        flag 1 (0x2L): null
        flag 2 (0x4L): rankTop.room.zId > 0 ? View.VISIBLE : View.GONE
        flag 3 (0x8L): rankTop.room.zId > 0 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
