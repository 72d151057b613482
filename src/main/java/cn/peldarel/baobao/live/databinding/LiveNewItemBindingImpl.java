/*
 * Binds one RoomData item to a card of images, texts, an SVGA border and an included
 * user_gain_layout binding. setRoomData or setVariable stores the item and raises dirty bit 0x1,
 * and invalidateAll sets bit 0x2; both request a rebind. executeBindings then copies and clears
 * the bits under the object lock and reads every RoomData property once. It turns empty or missing
 * strings into GONE or VISIBLE, then pushes the values to the views and to the included binding.
 * The included binding receives the item's user, and it is invalidated, rebound and given the
 * lifecycle owner along with this one.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import cn.peldarel.adk.data.RoomData;
import cn.peldarel.baobao.live.BR;
import cn.peldarel.baobao.live.R;

public class LiveNewItemBindingImpl extends LiveNewItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has fifteen binding slots in all. The view in slot 5 hosts user_gain_layout,
        // and that layout's binding is placed in slot 13.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(5, 
            new String[] {"user_gain_layout"},
            new int[] {13},
            new int[] {cn.peldarel.adk.R.layout.user_gain_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // The player view is found by its id rather than by a binding tag. It lands in slot 14,
        // the last slot, which the superclass receives as its FrameLayout.
        sViewsWithIds.put(R.id.player, 14);
    }
    // views
    @NonNull
    private final cn.peldarel.devlib.widget.BBImageView hotMarkView;
    @NonNull
    private final android.widget.TextView borderTextView;
    @NonNull
    private final cn.peldarel.devlib.widget.BBImageView borderPicView;
    @NonNull
    private final com.opensource.svgaplayer.SVGAImageView borderSvgaView;
    @NonNull
    private final android.widget.LinearLayout itemContainer;
    @NonNull
    private final cn.peldarel.adk.databinding.UserGainLayoutBinding userGainBinding;
    @NonNull
    private final cn.peldarel.devlib.widget.BBImageView tagPicView;
    @NonNull
    private final cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerView tagRecyclerView;

    /**
     * mapBindings walks the inflated tree once and fills an array of 15 views or included
     * bindings, indexed by the slot numbers set up in the static block.
     */
    public LiveNewItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 0 is the root ConstraintLayout. Slots 1, 10, 4, 6, 9 and 14 go to the superclass, and
     * the rest are kept here. Each bound view's tag is cleared after lookup because it held only
     * the marker the layout used to flag bound views. invalidateAll runs last because it touches
     * userGainBinding, which must already be assigned.
     */
    private LiveNewItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (cn.peldarel.devlib.widget.BBImageView) bindings[1]
            , (cn.peldarel.devlib.widget.BBImageView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (cn.peldarel.adk.emoji.widget.EmojiTextView) bindings[9]
            , (android.widget.FrameLayout) bindings[14]
            );
        this.avatarImage.setTag(null);
        this.backgroundImage.setTag(null);
        this.nameText.setTag(null);
        this.constraintLayout.setTag(null);
        this.subtitleText.setTag(null);
        this.hotMarkView = (cn.peldarel.devlib.widget.BBImageView) bindings[11];
        this.hotMarkView.setTag(null);
        this.borderTextView = (android.widget.TextView) bindings[12];
        this.borderTextView.setTag(null);
        this.borderPicView = (cn.peldarel.devlib.widget.BBImageView) bindings[2];
        this.borderPicView.setTag(null);
        this.borderSvgaView = (com.opensource.svgaplayer.SVGAImageView) bindings[3];
        this.borderSvgaView.setTag(null);
        this.itemContainer = (android.widget.LinearLayout) bindings[5];
        this.itemContainer.setTag(null);
        this.userGainBinding = (cn.peldarel.adk.databinding.UserGainLayoutBinding) bindings[13];
        // Links the included binding to this one as its container.
        setContainedBinding(this.userGainBinding);
        this.tagPicView = (cn.peldarel.devlib.widget.BBImageView) bindings[7];
        this.tagPicView.setTag(null);
        this.tagRecyclerView = (cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerView) bindings[8];
        this.tagRecyclerView.setTag(null);
        this.descriptionText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the flags to 0x2 alone instead of OR-ing, which replaces any pending 0x1.
     * executeBindings tests mask 0x3, so every view is still refreshed. The included binding is
     * invalidated too, and then one rebind is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        userGainBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when this binding still has dirty bits or the included user gain
     * binding has its own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (userGainBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only BR.item is accepted. Its value must be a RoomData or null, or the cast throws
     * ClassCastException. Any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setRoomData((RoomData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written before the dirty bit is raised, so the scheduled executeBindings reads
     * the new item. Null is allowed and blanks the card as traced in executeBindings.
     */
    public void setRoomData(@Nullable RoomData roomData) {
        this.roomData = roomData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.userGainBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * No observable fields are registered, since the local field count passed to the superclass is
     * 0, so every change notification is ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return false;
        }
        return false;
    }

    /**
     * Runs on the rebind pass. When roomData is null, all reads are skipped and the defaults stay.
     * liveNum is 0, so nameText shows "0", and every other text is null. TextUtils.isEmpty(null)
     * makes the hot mark, border text and border picture views GONE, while the tag views stay
     * VISIBLE.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a setter that runs during this pass
        // raises bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.peldarel.adk.data.RoomData roomData = this.roomData;
        java.lang.String roomDataBorderText = null;
        cn.peldarel.adk.data.User roomDataUser = null;
        java.lang.String roomDataPicUrl = null;
        cn.peldarel.adk.data.UserBase roomDataUserUserBase = null;
        java.lang.String stringValueOfRoomDataLiveNum = null;
        boolean roomDataBorderTextIsEmpty = false;
        long roomDataLiveNum = 0;
        java.lang.String roomDataUserUserBasePosition = null;
        java.util.List<cn.peldarel.adk.data.TagInfo> roomDataTagInfos = null;
        java.lang.String roomDataHotMarkImageUrl = null;
        boolean roomDataHotMarkImageUrlIsEmpty = false;
        java.lang.String roomDataCardTitle = null;
        java.lang.String roomDataBorderPic = null;
        boolean roomDataBorderPicIsEmpty = false;
        java.lang.String roomDataBorderSvga = null;
        boolean roomDataBorderSvgaIsEmpty = false;
        cn.peldarel.adk.data.TagInfo roomDataTagInfo = null;
        java.lang.String roomDataTagInfoBgImgUrl = null;
        int roomDataBorderTextViewVISIBLEViewGONE = 0;
        int roomDataHotMarkImageUrlViewGONEViewVISIBLE = 0;
        boolean roomDataHotMarkImageUrlViewGONEViewVISIBLERoomDataHotMarkImageUrlIsEmpty = false;
        int roomDataBorderPicViewVISIBLEViewGONE = 0;
        int roomDataIsEmptyViewGONEViewVISIBLE = 0;
        int roomDataHotMarkImageUrlViewVISIBLEViewGONE = 0;

        // 0x3 covers both the item-changed bit and the invalidate-all bit, so any pending change
        // recomputes every value.
        if ((dirtyFlags & 0x3L) != 0) {



                // Each getter is called once per pass, and the later steps use only these locals.
                if (roomData != null) {
                    // read roomData.borderText
                    roomDataBorderText = roomData.getBorderText();
                    // read roomData.user
                    roomDataUser = roomData.getUser();
                    // read roomData.liveNum
                    roomDataLiveNum = roomData.getLiveNum();
                    // read roomData.tagInfos
                    roomDataTagInfos = roomData.getTagInfos();
                    // read roomData.hotMarkImageUrl
                    roomDataHotMarkImageUrl = roomData.getHotMarkImageUrl();
                    // read roomData.cardTitle
                    roomDataCardTitle = roomData.getCardTitle();
                    // read roomData.borderPic
                    roomDataBorderPic = roomData.getBorderPic();
                    // read roomData.borderSvga
                    roomDataBorderSvga = roomData.getBorderSvga();
                    // read roomData.tagInfo
                    roomDataTagInfo = roomData.getTagInfo();
                    // read roomData.picUrl
                    roomDataPicUrl = roomData.getPicUrl();
                }


                if((dirtyFlags & 0x3L) != 0) {
                    // read TextUtils.isEmpty(roomData.borderText)
                    roomDataBorderTextIsEmpty = android.text.TextUtils.isEmpty(roomDataBorderText);
                }
                // read String.valueOf(roomData.liveNum)
                stringValueOfRoomDataLiveNum = java.lang.String.valueOf(roomDataLiveNum);
                if((dirtyFlags & 0x3L) != 0) {
                    // read TextUtils.isEmpty(roomData.hotMarkImageUrl)
                    roomDataHotMarkImageUrlIsEmpty = android.text.TextUtils.isEmpty(roomDataHotMarkImageUrl);
                }
                if((dirtyFlags & 0x3L) != 0) {
                    // read TextUtils.isEmpty(roomData.borderPic)
                    roomDataBorderPicIsEmpty = android.text.TextUtils.isEmpty(roomDataBorderPic);
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(roomDataUser != null) {
                        // read roomData.user.userBase
                        roomDataUserUserBase = roomDataUser.userBase;
                    }
                }
                // Unlike the other strings, this one uses String.isEmpty after a null check. A
                // null borderSvga leaves the flag false and the SVGA view VISIBLE; only an empty
                // non-null string hides it.
                if((dirtyFlags & 0x3L) != 0) {
                    if(roomDataBorderSvga != null) {
                        // read roomData.borderSvga.isEmpty()
                        roomDataBorderSvgaIsEmpty = roomDataBorderSvga.isEmpty();
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(roomDataTagInfo != null) {
                        // read roomData.tagInfo.bgImgUrl
                        roomDataTagInfoBgImgUrl = roomDataTagInfo.getBgImgUrl();
                    }
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(roomDataBorderTextIsEmpty) {
                        dirtyFlags |= 0x200L;
                } else {
                        dirtyFlags |= 0x100L;
                }
            }
            // This value controls hotMarkView, not borderTextView. An empty or null borderText
            // hides hotMarkView: "" gives GONE and "x" gives VISIBLE.
            roomDataBorderTextViewVISIBLEViewGONE = roomDataBorderTextIsEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
            if((dirtyFlags & 0x3L) != 0) {
                if(roomDataHotMarkImageUrlIsEmpty) {
                        dirtyFlags |= 0x20L;
                } else {
                        dirtyFlags |= 0x10L;
                }
                // read !TextUtils.isEmpty(roomData.hotMarkImageUrl)
                roomDataHotMarkImageUrlViewGONEViewVISIBLERoomDataHotMarkImageUrlIsEmpty = !roomDataHotMarkImageUrlIsEmpty;
            }
            // This visibility drives backgroundImage, which is also given hotMarkImageUrl as its
            // image, so a null or empty URL hides it.
            roomDataHotMarkImageUrlViewGONEViewVISIBLE = roomDataHotMarkImageUrlIsEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
            if((dirtyFlags & 0x3L) != 0) {
                if(roomDataBorderPicIsEmpty) {
                        dirtyFlags |= 0x80L;
                } else {
                        dirtyFlags |= 0x40L;
                }
            }
            // borderPicView is hidden when borderPic is null or empty.
            roomDataBorderPicViewVISIBLEViewGONE = roomDataBorderPicIsEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
            if((dirtyFlags & 0x3L) != 0) {
                if(roomDataBorderSvgaIsEmpty) {
                        dirtyFlags |= 0x800L;
                } else {
                        dirtyFlags |= 0x400L;
                }
            }
            roomDataIsEmptyViewGONEViewVISIBLE = roomDataBorderSvgaIsEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
            if((dirtyFlags & 0x3L) != 0) {
                // Holds the negation, which is true when a hot mark URL is present. The tag views'
                // visibility is derived by inverting this value again.
                if(roomDataHotMarkImageUrlViewGONEViewVISIBLERoomDataHotMarkImageUrlIsEmpty) {
                        dirtyFlags |= 0x8L;
                } else {
                        dirtyFlags |= 0x4L;
                }
            }
            // userBase is null when roomData, its user or the user's userBase is null. In that
            // case the position stays null and subtitleText gets null.
            if (roomDataUserUserBase != null) {
                // read roomData.user.userBase.position
                roomDataUserUserBasePosition = roomDataUserUserBase.getPosition();
            }
            // the tag views are hidden while a hot mark is shown
            roomDataHotMarkImageUrlViewVISIBLEViewGONE = roomDataHotMarkImageUrlViewGONEViewVISIBLERoomDataHotMarkImageUrlIsEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // Uses the same 0x3 test as the computation, so views are only touched when values were
        // recomputed. When neither bit is set, only the included binding is executed below.
        if ((dirtyFlags & 0x3L) != 0) {
            cn.peldarel.common.databinding.DataBindingImageUtil.setImageUrl(this.avatarImage, roomDataPicUrl);
            this.backgroundImage.setVisibility(roomDataHotMarkImageUrlViewGONEViewVISIBLE);
            cn.peldarel.common.databinding.DataBindingImageUtil.setImageUrl(this.backgroundImage, roomDataHotMarkImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, stringValueOfRoomDataLiveNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, roomDataUserUserBasePosition);
            this.hotMarkView.setVisibility(roomDataBorderTextViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.borderTextView, roomDataBorderText);
            this.borderPicView.setVisibility(roomDataBorderPicViewVISIBLEViewGONE);
            cn.peldarel.common.databinding.DataBindingImageUtil.setImageUrl(this.borderPicView, roomDataBorderPic);
            this.borderSvgaView.setVisibility(roomDataIsEmptyViewGONEViewVISIBLE);
            cn.peldarel.common.databinding.DataBindingImageUtil.setSvgaUrl(this.borderSvgaView, roomDataBorderSvga, null, null);
            // The included binding gets the whole user, which is null when roomData or its user is
            // null.
            this.userGainBinding.setUser(roomDataUser);
            // The tag picture and tag list share one visibility. With hotMarkImageUrl "u", both
            // are GONE and backgroundImage is VISIBLE; with null or "", the reverse holds.
            this.tagPicView.setVisibility(roomDataHotMarkImageUrlViewVISIBLEViewGONE);
            cn.peldarel.common.databinding.DataBindingImageUtil.setImageUrl(this.tagPicView, roomDataTagInfoBgImgUrl);
            this.tagRecyclerView.setVisibility(roomDataHotMarkImageUrlViewVISIBLEViewGONE);
            cn.peldarel.baobao.live.utils.LiveBindingUserUtil.setTagInfos(this.tagRecyclerView, roomDataTagInfos);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, roomDataCardTitle);
        }
        // Runs the included user gain binding after its user was set above, so it can bind the
        // current user in this same pass.
        executeBindingsOn(userGainBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
