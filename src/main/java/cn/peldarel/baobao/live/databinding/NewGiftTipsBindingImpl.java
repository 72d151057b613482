/*
 * Fills a gift notice from one LiveMsgData: the message content text, a gift picture from its
 * name-picture URL, the sender's nickname and a small portrait. setData, or setVariable with
 * BR.data, stores the message, sets dirty bit 0x1 and requests a rebind. executeBindings then
 * swaps out the flags under the lock and walks data, user and userBase with a null check at each
 * step. It pushes the four results to their views. Views without bound expressions are still
 * captured by id so the parent's fields are filled.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import cn.peldarel.baobao.live.R;

public class NewGiftTipsBindingImpl extends NewGiftTipsBinding {

    // Included layouts

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slots 5 to 11 hold views found by id. Slots 0 to 4 are the root and the four bound
        // views, located by binding tags, so the array needs 12 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bg, 5);
        sViewsWithIds.put(R.id.content, 6);
        sViewsWithIds.put(R.id.gift_area, 7);
        sViewsWithIds.put(R.id.gift, 8);
        sViewsWithIds.put(R.id.svga_gift, 9);
        sViewsWithIds.put(R.id.svga_gift_num, 10);
        sViewsWithIds.put(R.id.gift_num, 11);
    }

    // views
    @NonNull
    private final android.widget.TextView contentText;
    /**
     * Private because only executeBindings touches it, to load the gift picture; contentText
     * likewise only receives the message content.
     */
    @NonNull
    private final cn.peldarel.devlib.widget.BBImageView giftImage;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    private long mDirtyFlags = -1;
    public NewGiftTipsBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));

    }

    @Override
    public void setData(@Nullable cn.peldarel.adk.data.LiveMsgData data) {
         mData = data;
        synchronized(this) {
            // The OR keeps a pending 0x2 from invalidateAll, so both requests survive until the
            // next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(cn.peldarel.baobao.live.BR.data);
        super.requestRebind();
    }

    private NewGiftTipsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. gift is slot 8 while
        // giftArea is slot 7, and nickName and portrait come from the tagged slots 2 and 1.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (cn.peldarel.adk.core.widget.StrokeTextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (cn.peldarel.devlib.widget.BBImageView) bindings[1]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[9]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[10]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.contentText = (android.widget.TextView) bindings[3];
        this.contentText.setTag(null);
        this.giftImage = (cn.peldarel.devlib.widget.BBImageView) bindings[4];
        this.giftImage.setTag(null);
        this.nickName.setTag(null);
        this.portrait.setTag(null);
        setRootTag(root);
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (cn.peldarel.baobao.live.BR.data == variableId) {
            setData((cn.peldarel.adk.data.LiveMsgData) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and resetting under the lock means a setData arriving during the pass sets
            // fresh bits and schedules another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.peldarel.adk.data.LiveMsgData data = mData;
        cn.peldarel.adk.data.User userpart = null;
        cn.peldarel.adk.data.UserBase useruserBasepart = null;
        java.lang.String userpartuserBasepartportraitSmallData = null;
        java.lang.String namePicData = null;
        java.lang.String contentData = null;
        java.lang.String userpartuserBasepartnickName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // Each link of the chain is read only when the previous one is non-null. A null
                // message, user or userBase leaves the later values null. For example, a message
                // with no user still supplies its content and gift picture URL, while nickname and
                // portrait stay null.
                if (data != null) {
                    // read data.user
                    userpart = data.getUser();
                    // read data.namePic
                    namePicData = data.getNamePic();
                    // read data.content
                    contentData = data.getContent();
                }


                if (userpart != null) {
                    // read data.user.userBase
                    useruserBasepart = userpart.userBase;
                }


                if (useruserBasepart != null) {
                    // read data.user.userBase.portraitSmall()
                    userpartuserBasepartportraitSmallData = useruserBasepart.portraitSmall();
                    // read data.user.userBase.nickName
                    userpartuserBasepartnickName = useruserBasepart.getNickName();
                }
        }
        // Texts go through TextViewBindingAdapter.setText and images through
        // DataBindingImageUtil.loadImage, each receiving whatever null the chain left.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, contentData);
            cn.peldarel.common.databinding.DataBindingImageUtil.loadImage(this.giftImage, namePicData);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nickName, userpartuserBasepartnickName);
            cn.peldarel.common.databinding.DataBindingImageUtil.loadImage(this.portrait, userpartuserBasepartportraitSmallData);
        }
    }
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
