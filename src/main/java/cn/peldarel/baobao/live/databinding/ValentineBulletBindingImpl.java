/*
 * Binds one LiveMsgData to a valentine bullet layout, filling a grade label, the message content,
 * the nickname and an avatar image. The constructor locates views in an 11-slot array, with slots
 * 5 to 10 taken from the id map below, and then calls invalidateAll. setLiveMsg and invalidateAll
 * mark dirty bits under a lock and request a rebind. executeBindings takes and clears those bits,
 * walks liveMsg, then user, then userBase and userZhibo with a null check at each level, and
 * writes all four views together.
 */
package cn.peldarel.baobao.live.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.peldarel.baobao.live.BR;
import cn.peldarel.baobao.live.R;

public class ValentineBulletBindingImpl extends ValentineBulletBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to fixed slots of the bindings array. Slots 0 to 4 are not listed here;
        // they are the views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rect, 5);
        sViewsWithIds.put(R.id.icon, 6);
        sViewsWithIds.put(R.id.right_light, 7);
        sViewsWithIds.put(R.id.left_light, 8);
        sViewsWithIds.put(R.id.portrait_wrap, 9);
        sViewsWithIds.put(R.id.light_bg, 10);
    }
    @NonNull
    private final RelativeLayout rootLayout4;

    public ValentineBulletBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 11 covers slot indexes 0 through 10, which are every index the private
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ValentineBulletBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[10]
            , (cn.peldarel.adk.emoji.widget.EmojiTextView) bindings[3]
            , (cn.peldarel.adk.emoji.widget.EmojiTextView) bindings[2]
            , (cn.peldarel.devlib.widget.BBImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[7]
            );
        // Clears the tags that mapBindings used to find these views, now that each view is held in
        // a field.
        this.nameView.setTag(null);
        this.rootLayout4 = (RelativeLayout) bindings[0];
        this.rootLayout4.setTag(null);
        this.contentTextView.setTag(null);
        this.nickTextView.setTag(null);
        this.avatarView.setTag(null);
        setRootTag(root);
        // Sets bit 1 so the first executeBindings writes every view, even if setLiveMsg is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, but bit 1 falls inside the 0x3 mask, so a full
                // rebind follows either way.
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

    /**
     * Returns false for any id other than BR.liveMsg, which lets a caller detect a variable this
     * layout does not declare.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.liveMsg == variableId) {
            setLiveMsg((cn.peldarel.adk.data.LiveMsgData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLiveMsg(@Nullable cn.peldarel.adk.data.LiveMsgData LiveMsg) {
        this.liveMsg = LiveMsg;
        synchronized(this) {
            // Bit 0 marks liveMsg as changed; the OR keeps any pending bit 1.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.liveMsg);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never schedules a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a setLiveMsg that arrives during binding
        // sets fresh bits and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userZhiboGrade_ = null;
        java.lang.String nickNameUserBaseUtil = null;
        java.lang.String PortraitUrlUserBaseUtil = null;
        java.lang.String contentLiveMsgDataUtil = null;
        int userZhiboGrade = 0;
        cn.peldarel.adk.data.LiveMsgData liveMsg = this.liveMsg;
        cn.peldarel.adk.data.User liveMsgUser = null;
        cn.peldarel.adk.data.UserBase userBaseUtil = null;
        cn.peldarel.adk.data.UserZhibo userZhiboUtil = null;

        // Mask 0x3 covers both bits, so either a new liveMsg or an invalidateAll recomputes every
        // value.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null at any level leaves the values below it null, and the grade 0.
                if (liveMsg != null) {
                    // read liveMsg.user
                    liveMsgUser = liveMsg.getUser();
                    // read liveMsg.content
                    contentLiveMsgDataUtil = liveMsg.getContent();
                }


                if (liveMsgUser != null) {
                    // read liveMsg.user.userBase
                    userBaseUtil = liveMsgUser.userBase;
                    // read liveMsg.user.userZhibo
                    userZhiboUtil = liveMsgUser.userZhibo;
                }


                if (userBaseUtil != null) {
                    // read liveMsg.user.userBase.portraitUrl
                    PortraitUrlUserBaseUtil = userBaseUtil.getPortraitUrl();
                    // read liveMsg.user.userBase.nickName
                    nickNameUserBaseUtil = userBaseUtil.getNickName();
                }
                // With no userZhibo the grade stays 0, so the label reads "0" followed by the
                // fixed suffix.
                if (userZhiboUtil != null) {
                    // read liveMsg.user.userZhibo.grade
                    userZhiboGrade = userZhiboUtil.getGrade();
                }


                // read (liveMsg.user.userZhibo.grade) + ("???")
                userZhiboGrade_ = String.valueOf(userZhiboGrade) + "???";
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.nameView, userZhiboGrade_);
            TextViewBindingAdapter.setText(this.contentTextView, contentLiveMsgDataUtil);
            TextViewBindingAdapter.setText(this.nickTextView, nickNameUserBaseUtil);
            cn.peldarel.common.databinding.DataBindingImageUtil.setImageUrl(this.avatarView, PortraitUrlUserBaseUtil);
        }
    }
    /**
     * Starts with every bit set, so the object counts as dirty even before the constructor calls
     * invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): liveMsg
        flag 1 (0x2L): null
    flag mapping end*/
}
