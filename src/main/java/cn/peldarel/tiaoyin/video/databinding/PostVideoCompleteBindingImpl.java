/*
 * Implements PostVideoCompleteBinding: it maps the layout's views, nests the binding of an
 * included mask layout, shows or hides that mask from a Boolean and makes clicks on the background
 * call the Activity's back action. setMaskVisible sets a dirty bit and requests a rebind;
 * executeBindings snapshots and clears mDirtyFlags under the lock, applies the changed parts and
 * then runs the included binding's pending work. invalidateAll, hasPendingBindings and
 * setLifecycleOwner also forward to the nested binding, so the two stay in step.
 */
package cn.peldarel.tiaoyin.video.databinding;

import android.app.Activity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.peldarel.tiaoyin.video.BR;

public class PostVideoCompleteBindingImpl extends PostVideoCompleteBinding implements cn.peldarel.tiaoyin.video.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven slots in all: the included mask layout sits inside the view in slot 2 and its
        // binding fills slot 3; the ids mapped below fill slots 4 to 10, and slots 0 to 2 are the
        // root, the background and that container.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(2, 
            new String[] {"video_32_mask"},
            new int[] {3},
            new int[] {cn.peldarel.tiaoyin.video.R.layout.video_32_mask});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.peldarel.tiaoyin.video.R.id.cover, 4);
        sViewsWithIds.put(cn.peldarel.tiaoyin.video.R.id.decals_layout, 5);
        sViewsWithIds.put(cn.peldarel.tiaoyin.video.R.id.edit_layout, 6);
        sViewsWithIds.put(cn.peldarel.tiaoyin.video.R.id.input, 7);
        sViewsWithIds.put(cn.peldarel.tiaoyin.video.R.id.text_length, 8);
        sViewsWithIds.put(cn.peldarel.tiaoyin.video.R.id.max_length, 9);
        sViewsWithIds.put(cn.peldarel.tiaoyin.video.R.id.submit, 10);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public PostVideoCompleteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    /**
     * Local field count 1 reserves observed slot 0, handled in onFieldChange; setContainedBinding
     * links videoMask to this binding, and mCallback2 is created before invalidateAll so the first
     * pass can attach it.
     */
    private PostVideoCompleteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (cn.peldarel.devlib.widget.BBImageView) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (cn.peldarel.adk.emoji.widget.EmojiconEditText) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (cn.peldarel.tiaoyin.video.databinding.Video32MaskBinding) bindings[3]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[8]
            );
        this.background.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        setContainedBinding(this.videoMask);
        setRootTag(root);
        mCallback2 = new cn.peldarel.tiaoyin.video.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit 0x8, discarding other bits, then invalidates the
                // nested binding so both refresh on the next pass.
                mDirtyFlags = 0x8L;
        }
        videoMask.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending only in the nested binding still counts, because executeBindings runs it.
        if (videoMask.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches BR.o to setText and BR.e to setMaskVisible and returns true for those; any other
     * id returns false. A value of the wrong type fails at its cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.o == variableId) {
            setText((String) variable);
        }
        else if (BR.e == variableId) {
            setMaskVisible((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the value: it sets no dirty bit, sends no notice and requests no rebind, and
     * executeBindings never reads mText.
     */
    public void setText(@Nullable String Text) {
        this.mText = Text;
    }

    /**
     * Null is allowed and later unboxes to false; bit 0x4 limits the next pass's own work to the
     * mask visibility.
     */
    @Override
    public void setMaskVisible(@Nullable Boolean MaskVisible) {
        this.mMaskVisible = MaskVisible;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.e);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        videoMask.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVideoMask((cn.peldarel.tiaoyin.video.databinding.Video32MaskBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId BR.a is acted on: it sets bit 0x1 and returns true, which tells the base class
     * a rebind is needed; any other id leaves the flags alone and returns false.
     */
    private boolean onChangeVideoMask(cn.peldarel.tiaoyin.video.databinding.Video32MaskBinding VideoMask, int fieldId) {
        switch (fieldId) {
            case BR.a :
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean maskVisible = mMaskVisible;
        boolean maskVisibleBoolean = false;
        int maskVisibility = 0;

        // Mask 0xc is maskVisible (0x4) or full rebind (0x8). safeUnbox turns null into false, and
        // false gives INVISIBLE, which keeps the mask's layout space. Example:
        // setMaskVisible(true) leaves the flags at 0x4, so 0x4 & 0xc is nonzero and the mask
        // becomes VISIBLE, while 0x4 & 0x8 is zero and the listener is not set again.
        if ((dirtyFlags & 0xcL) != 0) {

                // read safeUnbox(MaskVisible)
                maskVisibleBoolean = androidx.databinding.ViewDataBinding.safeUnbox(maskVisible);
            if((dirtyFlags & 0xcL) != 0) {
                if(maskVisibleBoolean) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read safeUnbox(MaskVisible) ? View.VISIBLE : View.INVISIBLE
                maskVisibility = ((maskVisibleBoolean) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.background.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.videoMask.getRoot().setVisibility(maskVisibility);
        }
        // Runs the nested binding's pending work on every pass, whichever bits were set.
        executeBindingsOn(videoMask);
    }

    /**
     * Fires for clicks on the background; the root view's context must be an Activity, or the cast
     * throws ClassCastException.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        if ((Activity) getRoot().getContext() != null) {
            ((Activity) getRoot().getContext()).onBackPressed();
        }
    }

    // pending-change bits: 0x1 videoMask, 0x4 maskVisible, 0x8 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
