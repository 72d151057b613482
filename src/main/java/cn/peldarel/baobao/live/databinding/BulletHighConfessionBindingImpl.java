/*
 * Binds a LiveMsgData to a RelativeLayout that shows two users from the message, user and
 * hostUser, plus a background chosen by show type. setMsg sets bit 0x1 and invalidateAll sets bit
 * 0x2. executeBindings reads user, hostUser and showType, resolves each user's small portrait, and
 * selects the kuang drawable when showType equals 2 or zhufudanmu_00000 otherwise. The results
 * reach five views through LiveBindingUserUtil.setLiveGradeIcon, DataBindingImageUtil.loadImage
 * and ImageViewBindingAdapter.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.peldarel.baobao.live.BR;
import cn.peldarel.baobao.live.R;

public class BulletHighConfessionBindingImpl extends BulletHighConfessionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The id-only views space, scrollview, content and light fill slots 6–9; content becomes
        // nameText and light becomes lightImage, and neither receives a value in this class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.peldarel.baobao.live.R.id.space, 6);
        sViewsWithIds.put(cn.peldarel.baobao.live.R.id.scrollview, 7);
        sViewsWithIds.put(cn.peldarel.baobao.live.R.id.content, 8);
        sViewsWithIds.put(cn.peldarel.baobao.live.R.id.light, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public BulletHighConfessionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 10 slots: the root, five expression-bound views in slots 1–5, and four id-only
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private BulletHighConfessionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot mapping: 8 → nameText, 2 → userAvatar, 4 → backgroundImage, 9 → lightImage, 3 →
        // hostAvatar, 5 → guestAvatar, 7 → scrollView, 1 → frameImage, 6 → spaceView.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (cn.peldarel.devlib.widget.BBImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (cn.peldarel.devlib.widget.BBImageView) bindings[3]
            , (cn.peldarel.devlib.widget.BBImageView) bindings[5]
            , (android.widget.HorizontalScrollView) bindings[7]
            , (cn.peldarel.devlib.widget.BBImageView) bindings[1]
            , (android.view.View) bindings[6]
            );
        // Tags are cleared only on the views that carry expressions, plus the root.
        this.userAvatar.setTag(null);
        this.backgroundImage.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.hostAvatar.setTag(null);
        this.guestAvatar.setTag(null);
        this.frameImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 lies inside the 0x3 mask, so every bound view is refreshed on the next
                // pass.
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
        // Only the msg id is accepted; any other id returns false.
        if (BR.msg == variableId) {
            setMsg((cn.peldarel.adk.data.LiveMsgData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMsg(@Nullable cn.peldarel.adk.data.LiveMsgData Msg) {
        this.mMsg = Msg;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.msg);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setMsg during this pass triggers
        // another one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.peldarel.adk.data.LiveMsgData msg = mMsg;
        cn.peldarel.adk.data.User msgHostUser = null;
        cn.peldarel.adk.data.User msgUser = null;
        int msgShowType = 0;
        android.graphics.drawable.Drawable msgShowTypeBackgroundImageAndroidDrawableKuangBackgroundImageAndroidDrawableZhufudanmu_00000 = null;
        boolean msgShowTypeIsTwo = false;
        cn.peldarel.adk.data.UserBase msgHostUserUserBase = null;
        java.lang.String msgHostUserUserBasePortraitSmall = null;
        cn.peldarel.adk.data.UserBase msgUserUserBase = null;
        java.lang.String msgUserUserBasePortraitSmall = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null msg, showType stays 0, so the non-2 background is chosen and every
                // user value stays null.
                if (msg != null) {
                    // read msg.user
                    msgUser = msg.getUser();
                    // read msg.hostUser
                    msgHostUser = msg.getHostUser();
                    // read msg.showType
                    msgShowType = msg.getShowType();
                }


                if (msgUser != null) {
                    // read msg.user.userBase
                    msgUserUserBase = msgUser.userBase;
                }
                if (msgHostUser != null) {
                    // read msg.hostUser.userBase
                    msgHostUserUserBase = msgHostUser.userBase;
                }
                // read (msg.showType) == (2)
                msgShowTypeIsTwo = (msgShowType) == (2);
            // The branch bits 0x8 and 0x4 match the flag mapping below and are set only in the
            // local copy, never in mDirtyFlags.
            if((dirtyFlags & 0x3L) != 0) {
                if(msgShowTypeIsTwo) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


            if (msgUserUserBase != null) {
                // read msg.user.userBase.portraitSmall()
                msgUserUserBasePortraitSmall = msgUserUserBase.portraitSmall();
            }
            // A missing hostUser or userBase leaves this URL null.
            if (msgHostUserUserBase != null) {
                // read msg.hostUser.userBase.portraitSmall()
                msgHostUserUserBasePortraitSmall = msgHostUserUserBase.portraitSmall();
            }

            // read (msg.showType) == (2) ? @drawable/kuang : @drawable/zhufudanmu_00000
                if (msgShowTypeIsTwo) {
                    // The drawable is resolved through AppCompatResources using the context of
                    // backgroundImage.
                    msgShowTypeBackgroundImageAndroidDrawableKuangBackgroundImageAndroidDrawableZhufudanmu_00000 = androidx.appcompat.content.res.AppCompatResources.getDrawable(backgroundImage.getContext(), R.drawable.kuang);
                }
                else {
                    msgShowTypeBackgroundImageAndroidDrawableKuangBackgroundImageAndroidDrawableZhufudanmu_00000 = androidx.appcompat.content.res.AppCompatResources.getDrawable(backgroundImage.getContext(), R.drawable.zhufudanmu_00000);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The user objects, which may be null, go straight to setLiveGradeIcon, and the
            // portrait URLs go to loadImage.
            cn.peldarel.baobao.live.utils.LiveBindingUserUtil.setLiveGradeIcon(this.userAvatar, msgUser);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.backgroundImage, msgShowTypeBackgroundImageAndroidDrawableKuangBackgroundImageAndroidDrawableZhufudanmu_00000);
            cn.peldarel.common.databinding.DataBindingImageUtil.loadImage(this.hostAvatar, msgHostUserUserBasePortraitSmall);
            cn.peldarel.baobao.live.utils.LiveBindingUserUtil.setLiveGradeIcon(this.guestAvatar, msgHostUser);
            cn.peldarel.common.databinding.DataBindingImageUtil.loadImage(this.frameImage, msgUserUserBasePortraitSmall);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Msg
        flag 1 (0x2L): null
        flag 2 (0x4L): msg.showType != 2
        flag 3 (0x8L): msg.showType == 2
    flag mapping end*/
}
