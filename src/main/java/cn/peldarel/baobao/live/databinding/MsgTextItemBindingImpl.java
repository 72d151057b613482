/*
 * Renders one LiveMsgData as a text row. The whole message goes to MsgPureTextViewKt.bindBubble
 * for the text view, and the bubble's zTextSkinCornerImg string drives an SVGA corner animation.
 * setMsg stores the message and schedules a rebind through the dirty flags. executeBindings
 * snapshots and clears them under the lock, walks from msg to bubble to the image string, then
 * updates the text, the visibility and the SVGA source together.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;

import cn.peldarel.baobao.live.BR;

public class MsgTextItemBindingImpl extends MsgTextItemBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MsgTextItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // There are three slots: 0 is the root layout, 1 the text view and 2 the SVGA view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MsgTextItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (cn.peldarel.baobao.live.msg.MsgPureTextView) bindings[1]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Binding tags are cleared once the views are held in fields.
        this.textView.setTag(null);
        this.svgaView.setTag(null);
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.v == variableId) {
            // Only BR.v maps to msg. Other ids return false.
            setMsg((cn.peldarel.adk.data.LiveMsgData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMsg(cn.peldarel.adk.data.LiveMsgData Msg) {
        this.mMsg = Msg;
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
        java.lang.String zTextSkinCornerImgVal = null;
        int bubbleBoolEmptyBubbleVISIBLEBubbleBoolEmptyBubbleGONE = 0;
        boolean bubbleBoolEmptyBubble = false;
        cn.peldarel.adk.data.UserPrivilege bubble = null;
        cn.peldarel.adk.data.LiveMsgData msg = mMsg;
        if ((dirtyFlags & 0x3L) != 0) {
                if (msg != null) {
                    // read msg.bubble
                    bubble = msg.getBubble();
                }
                // The walk tolerates nulls: a null msg or a null bubble leaves the string null,
                // and TextUtils.isEmpty treats null as empty.
                if (bubble != null) {
                    // read msg.bubble.zTextSkinCornerImg
                    zTextSkinCornerImgVal = bubble.getZTextSkinCornerImg();
                }


                // read msg.bubble.zTextSkinCornerImg.empty
                bubbleBoolEmptyBubble = android.text.TextUtils.isEmpty(zTextSkinCornerImgVal);
                // A null or zero-length corner image string makes the SVGA view GONE, and any
                // non-empty string makes it VISIBLE. Bits 0x4 and 0x8 record the branch in the
                // local copy only.
                if((dirtyFlags & 0x3L) != 0) {
                    if(bubbleBoolEmptyBubble) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                    // read msg.bubble.zTextSkinCornerImg.empty ? View.GONE : View.VISIBLE
                    bubbleBoolEmptyBubbleVISIBLEBubbleBoolEmptyBubbleGONE = ((bubbleBoolEmptyBubble) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // bindBubble receives the full message, which may be null, rather than just the
            // bubble.
            cn.peldarel.baobao.live.msg.MsgPureTextViewKt.bindBubble(this.textView, msg);
            this.svgaView.setVisibility(bubbleBoolEmptyBubbleVISIBLEBubbleBoolEmptyBubbleGONE);
                // loadSvga gets the string even when the view has just been hidden, so null or
                // empty values reach it as well.
                cn.peldarel.common.databinding.DataBindingImageUtil.loadSvga(this.svgaView, zTextSkinCornerImgVal);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): msg
        flag 1 (0x2L): invalidateAll
    */
}
