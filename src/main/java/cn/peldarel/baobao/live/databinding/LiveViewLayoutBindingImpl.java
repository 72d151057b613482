/*
 * Binds one room card layout to a RoomData. The room's picture, hot-mark image, title, live texts,
 * rank text, grade medal, cover portrait and tag are drawn from the room and its user, and an
 * included user grade layout gets the same user. setRoomData raises dirty bit 0x1 and schedules a
 * rebind. executeBindings then reads the room through null-checked steps and pushes the values
 * into the views; a separate full-invalidation bit 0x2 also attaches the two click listeners.
 * Clicks on the cover and on the rank text both arrive in _internalCallbackOnClick, which opens
 * the room user's profile through ProfileRouter.instance.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The Listener interface lets the two OnClickListener objects built with ids 1 and 2 call back
 * into _internalCallbackOnClick on this instance.
 */
public class LiveViewLayoutBindingImpl extends LiveViewLayoutBinding implements cn.peldarel.baobao.live.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the 14 slots later passed to mapBindings. The view in slot 3 contains an
        // include of user_grade_layout, and that include's binding is stored in slot 11.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(3, 
            new String[] {"user_grade_layout"},
            new int[] {11},
            new int[] {cn.peldarel.adk.R.layout.user_grade_layout});
        // These views have an id but no binding tag, so they are found by id: portrait_wrap goes
        // to slot 12 and person_info to slot 13. Both are passed to the base class, but nothing
        // binds to them here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.peldarel.baobao.live.R.id.portrait_wrap, 12);
        sViewsWithIds.put(cn.peldarel.baobao.live.R.id.person_info, 13);
    }
    // views
    @NonNull
    private final cn.peldarel.adk.databinding.UserGradeLayoutBinding userGradeLayout;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public LiveViewLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns a 14-entry array indexed by slot, which
        // the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private LiveViewLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, which is why onFieldChange just returns
        // false. The casts feed slots to the base constructor in its parameter order, so the slot
        // indexes and that order must stay in step.
        super(bindingComponent, root, 0
            , (cn.peldarel.devlib.widget.BBImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[0]
            , (cn.peldarel.devlib.widget.BBImageView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (cn.peldarel.devlib.widget.BBImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[13]
            , (cn.peldarel.devlib.widget.BBImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.TextView) bindings[5]
            );
        // Each bound view carried a tag that mapBindings used to find it; clearing it leaves the
        // view's tag free.
        this.imageBg.setTag(null);
        this.layoutBg.setTag(null);
        this.imageAvatar.setTag(null);
        this.textName.setTag(null);
        this.textNum.setTag(null);
        this.textTitle.setTag(null);
        // The included binding is taken from slot 11 and registered as a child of this binding, so
        // it follows this binding's rebinds.
        this.userGradeLayout = (cn.peldarel.adk.databinding.UserGradeLayoutBinding) bindings[11];
        setContainedBinding(this.userGradeLayout);
        this.imageGrade.setTag(null);
        this.layoutRank.setTag(null);
        this.textRank.setTag(null);
        this.imageCover.setTag(null);
        this.textTag.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback1 = new cn.peldarel.baobao.live.generated.callback.OnClickListener(this, 1);
        mCallback2 = new cn.peldarel.baobao.live.generated.callback.OnClickListener(this, 2);
        // This replaces the all-ones initial value of mDirtyFlags with 0x2. The first pass
        // therefore binds every view from whatever roomData holds (null unless already set) and
        // attaches the listeners.
        invalidateAll();
    }

    /**
     * Sets only bit 0x2 and drops any pending 0x1. executeBindings tests the mask 0x3 for view
     * values, so this still rebinds everything, and 0x2 alone also re-attaches the listeners. The
     * included layout is invalidated too, so it rebinds in the same pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        userGradeLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (userGradeLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (cn.peldarel.baobao.live.BR.v == variableId) {
            setRoomData((cn.peldarel.adk.data.RoomData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the room and ORs in bit 0x1, so the next pass rebinds view values but leaves the
     * listeners alone. It then notifies listeners of BR.v and schedules a rebind.
     */
    public void setRoomData(@Nullable cn.peldarel.adk.data.RoomData roomData) {
        this.roomData = roomData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(cn.peldarel.baobao.live.BR.v);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        userGradeLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userBasePortraitSmall = null;
        cn.peldarel.adk.data.RoomData v = this.roomData;
        cn.peldarel.adk.data.User userV = null;
        int userBasePositionAndroidStringVISIBLEViewGONE = 0;
        java.lang.String userBasePosition = null;
        cn.peldarel.adk.data.UserBase userBase = null;
        cn.peldarel.adk.data.UserZhibo userZhibo = null;
        int hotMarkUrlAndroidStringVISIBLEViewGONE = 0;
        java.lang.String userZhiboMedalSq = null;
        java.lang.String vPicUrl = null;
        java.lang.String vHotMarkImageUrl = null;
        java.lang.String vCardTitle = null;
        boolean hotMarkUrlAndroidStringEmpty = false;

        // Mask 0x3 covers both a new room (0x1) and a full invalidation (0x2). Every read is
        // null-guarded. With a null room all values stay null; for example, a null hotMarkImageUrl
        // makes TextUtils.isEmpty true, so imageAvatar gets GONE.
        if ((dirtyFlags & 0x3L) != 0) {

                if (v != null) {
                    // read v.user
                    userV = v.getUser();
                    // read v.hotMarkImageUrl
                    vHotMarkImageUrl = v.getHotMarkImageUrl();
                    // read v.cardTitle
                    vCardTitle = v.getCardTitle();
                    // read v.picUrl
                    vPicUrl = v.getPicUrl();
                }
                // userZhibo and userBase are read as fields of the user, not through getters, and
                // stay null when the user is null.
                if (userV != null) {
                    // read v.user.userZhibo
                    userZhibo = userV.userZhibo;
                    // read v.user.userBase
                    userBase = userV.userBase;
                }


                // read TextUtils.isEmpty(hotMarkImageUrl)
                hotMarkUrlAndroidStringEmpty = android.text.TextUtils.isEmpty(vHotMarkImageUrl);
            if((dirtyFlags & 0x3L) != 0) {
                if(hotMarkUrlAndroidStringEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read (TextUtils.isEmpty(hotMarkImageUrl)) ? View.GONE : View.VISIBLE
                hotMarkUrlAndroidStringVISIBLEViewGONE = ((hotMarkUrlAndroidStringEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));


                if (userZhibo != null) {
                    // read v.user.userZhibo.medalSq
                    userZhiboMedalSq = userZhibo.getMedalSq();
                }
                // position feeds textTitle's text. When it is null or empty, textTitle is set to
                // GONE; otherwise it is set to VISIBLE.
                if (userBase != null) {
                    // read v.user.userBase.portraitSmall
                    userBasePortraitSmall = userBase.portraitSmall();
                    // read v.user.userBase.position
                    userBasePosition = userBase.getPosition();
                }


                // read TextUtils.isEmpty(v.user.userBase.position)
                boolean userPositionAndroidStringEmpty = android.text.TextUtils.isEmpty(userBasePosition);
            if((dirtyFlags & 0x3L) != 0) {
                if(userPositionAndroidStringEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read (TextUtils.isEmpty(v.user.userBase.position)) ? View.GONE : View.VISIBLE
                userBasePositionAndroidStringVISIBLEViewGONE = ((userPositionAndroidStringEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // imageAvatar's visibility is set before loadImage runs, so an empty hot-mark URL hides
        // the view while the loader still receives that value. setLiveNum, setLiveStatus and
        // bindSexText each receive the whole room or user, null included.
        if ((dirtyFlags & 0x3L) != 0) {

            cn.peldarel.common.databinding.DataBindingImageUtil.loadImage(this.imageBg, vPicUrl);
            this.imageAvatar.setVisibility(hotMarkUrlAndroidStringVISIBLEViewGONE);
            cn.peldarel.common.databinding.DataBindingImageUtil.loadImage(this.imageAvatar, vHotMarkImageUrl);
            cn.peldarel.baobao.live.utils.LiveBindingUserUtil.setLiveNum(this.textName, v);
            cn.peldarel.baobao.live.utils.LiveBindingUserUtil.setLiveStatus(this.textNum, v);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTitle, userBasePosition);
            this.textTitle.setVisibility(userBasePositionAndroidStringVISIBLEViewGONE);
            // The included layout receives the user here and applies it when executeBindingsOn
            // runs at the end of this method.
            this.userGradeLayout.setUser(userV);
            cn.peldarel.common.databinding.DataBindingImageUtil.loadImage(this.imageGrade, userZhiboMedalSq);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textRank, vCardTitle);
            cn.peldarel.common.databinding.DataBindingImageUtil.loadImage(this.imageCover, userBasePortraitSmall);
            cn.peldarel.adk.databinding.DataBindingUserUtil.bindSexText(this.textTag, userV);
        }
        // Listeners are set only on a full invalidation, not when only the room changes. This is
        // enough because the callbacks read roomData when the click happens.
        if ((dirtyFlags & 0x2L) != 0) {

            this.textRank.setOnClickListener(mCallback2);
            this.imageCover.setOnClickListener(mCallback1);
        }
        // Runs the included binding's pending work after its user was set above, inside this same
        // pass.
        executeBindingsOn(userGradeLayout);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // roomData
        cn.peldarel.adk.data.RoomData roomData = this.roomData;
        // roomData != null
        boolean roomDataJavaLangObjectNull = false;
        // roomData
        cn.peldarel.adk.data.RoomData roomData1 = this.roomData;
        // roomData.user
        cn.peldarel.adk.data.User roomDataUser = null;
        // ProfileRouter.instance != null
        boolean profileRouterInstanceJavaLangObjectNull = false;
        // ProfileRouter.instance
        cn.peldarel.baobao.router.ProfileRouter profileRouterInstance = cn.peldarel.baobao.router.ProfileRouter.instance;



        // Case 1 comes from imageCover and case 2 from textRank, and both branches do the same
        // thing. They read roomData and ProfileRouter.instance, whose values were captured into
        // locals before the switch, and do nothing if either is null. Otherwise they open the
        // profile of the room's user with the root view's context and the value 123. A room whose
        // getUser returns null still reaches openProfileWithFrom, with a null user.
        switch(sourceId) {
            case 1: {
                roomDataJavaLangObjectNull = (roomData) != (null);
                if (roomDataJavaLangObjectNull) {


                    //to avoid null pointer exception
                    if (roomData1 != null) {
                        roomDataUser = roomData1.getUser();
                    }
                    profileRouterInstanceJavaLangObjectNull = (profileRouterInstance) != (null);
                    if (profileRouterInstanceJavaLangObjectNull) {



                        profileRouterInstance.openProfileWithFrom(getRoot().getContext(), roomDataUser, 123);
                    }
                }
                break;
            }
            case 2: {
                roomDataJavaLangObjectNull = (roomData) != (null);
                if (roomDataJavaLangObjectNull) {


                    //to avoid null pointer exception
                    if (roomData1 != null) {
                        roomDataUser = roomData1.getUser();
                    }
                    profileRouterInstanceJavaLangObjectNull = (profileRouterInstance) != (null);
                    if (profileRouterInstanceJavaLangObjectNull) {



                        profileRouterInstance.openProfileWithFrom(getRoot().getContext(), roomDataUser, 123);
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
