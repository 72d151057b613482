/*
 * Binds a WhisperData item to a card layout. It fills the content view, the image, two counter
 * text views and an included head layout, and shows or hides an interaction row according to a
 * system config switch. Pending work is kept as bits in mDirtyFlags: 0x1 when the head binding
 * reports a change, 0x2 when setData runs, and 0x4 on invalidateAll. executeBindings takes and
 * clears those bits under the object lock, then updates only the views whose bits are set. The
 * included head binding is kept in step, because invalidation, pending checks, the lifecycle owner
 * and execution are all forwarded to it.
 */
package cn.peldarel.whisper.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.peldarel.adk.base.mananger.StategyManager;
import cn.peldarel.adk.data.SysextConfigData;
import cn.peldarel.adk.data.WhisperData;
import cn.peldarel.adk.databinding.DataBindingUserUtil;
import cn.peldarel.whisper.BR;
import cn.peldarel.whisper.R;
import cn.peldarel.whisper.WhisperBindingUtil;

public class MyWhisperItemBindingImpl extends MyWhisperItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Seven binding slots are mapped. Slot 0 is the root, which holds the include, and slot 6
        // receives the included my_whisper_head binding, which is why the constructor casts
        // bindings[6] to MyWhisperHeadBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[]{"my_whisper_head"}, new int[]{6}, new int[]{R.layout.my_whisper_head});
        sViewsWithIds = null;
    }

    @NonNull
    private final android.widget.LinearLayout rootLayout2;

    /**
     * Starts with every bit set, but the constructor's call to invalidateAll immediately replaces
     * it with 0x4.
     */
    private long mDirtyFlags = -1L;

    public MyWhisperItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }



    private MyWhisperItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, and field 0 is the head binding, which
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (cn.peldarel.baobao.widget.WhisperContentView) bindings[2]
            , (cn.peldarel.whisper.databinding.MyWhisperHeadBinding) bindings[6]
            , (cn.peldarel.adk.core.widget.WhisperImageView) bindings[1]
            , (cn.peldarel.adk.core.widget.AnimTextView) bindings[5]
            , (cn.peldarel.adk.core.widget.AnimTextView) bindings[4]
            );
        this.rootLayout.setTag(null);
        this.contentView.setTag(null);
        // Links the included head binding to this one as its container.
        setContainedBinding(this.headBinding);
        this.whisperImage.setTag(null);
        this.rootLayout2 = (android.widget.LinearLayout) bindings[0];
        this.rootLayout2.setTag(null);
        // Unlike the other bound views, whose tags are cleared, the two counter text views keep a
        // string resource as their tag.
        this.titleText.setTag(titleText.getResources().getString(R.string.baobao_zan));
        this.subtitleText.setTag(subtitleText.getResources().getString(R.string.big_image_reply));
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 0x4 alone is enough: it falls inside both
                // the 0x4 and the 0x6 masks in executeBindings, so a full pass rebuilds the
                // visibility and every data-driven view.
                mDirtyFlags = 0x4L;
        }
        headBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included head binding counts too, so this item reports as dirty
        // until both bindings are bound.
        if (headBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the data variable is accepted. Any other id returns false and changes nothing, and
        // a non-null value of the wrong type fails on the cast.
        if (BR.data == variableId) {
            setData((cn.peldarel.adk.data.WhisperData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is allowed. executeBindings then treats both counts as 0 and the flag as not set.
     */
    public void setData(@Nullable cn.peldarel.adk.data.WhisperData Data) {
        this.whisperData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onHeadChanged((cn.peldarel.whisper.databinding.MyWhisperHeadBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) in the head binding sets bit 0x1. Other field ids
     * return false and leave the flags alone.
     */
    private boolean onHeadChanged(cn.peldarel.whisper.databinding.MyWhisperHeadBinding HeadBinding, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included head binding observes with the same lifecycle.
        headBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags in one locked step means a setData that arrives
            // during the pass sets fresh bits and schedules another rebind, so its change is not
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WhisperData whisperData = this.whisperData;
        Drawable hasBaobaoDrawable = null;
        int whisperDataBaobaoNum = 0;
        int baobaoWhisperReplyNum = 0;
        int interactVisibility = 0;

        // The config is read only on a full invalidation (0x4), so a later change to the switch
        // shows only after invalidateAll. A null config counts as 0: bolOpenFeedInteract 1 gives
        // VISIBLE, while 0 or no config gives GONE.
        if ((dirtyFlags & 0x4L) != 0) {
            // the interaction row is hidden unless the server config switches it on
            SysextConfigData sysextConfig = StategyManager.getInstance().getSysextConfig();
            boolean interactClosed = (sysextConfig != null ? sysextConfig.bolOpenFeedInteract : 0) == 0;
            dirtyFlags |= interactClosed ? 0x40L : 0x20L;
            interactVisibility = interactClosed ? View.GONE : View.VISIBLE;
        }
        // Runs on setData (0x2) or on a full invalidation (0x4). With null data the defaults stay,
        // so the counts are 0, hasBaobao is false and icon_home_card_bb_n is used. getHasBaobao()
        // must equal exactly 1 to select icon_home_card_bb_s, so for example 2 still gives the _n
        // drawable.
        if ((dirtyFlags & 0x6L) != 0) {
            int baobaoWhisperHasBaobao = 0;
            if (whisperData != null) {
                baobaoWhisperHasBaobao = whisperData.getHasBaobao();
                baobaoWhisperReplyNum = whisperData.getReplyNum();
                whisperDataBaobaoNum = whisperData.getBaobaoNum();
            }
            boolean hasBaobao = baobaoWhisperHasBaobao == 1;
            dirtyFlags |= hasBaobao ? 0x10L : 0x8L;
            hasBaobaoDrawable = AppCompatResources.getDrawable(titleText.getContext(),
                    hasBaobao ? R.drawable.icon_home_card_bb_s : R.drawable.icon_home_card_bb_n);
        }

        if ((dirtyFlags & 0x4L) != 0) {
            // interactVisibility is applied only under the same bit that computed it, so its
            // default of 0 never reaches the view.
            this.rootLayout.setVisibility(interactVisibility);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            DataBindingUserUtil.setWhisperContent(this.contentView, whisperData);
            // The whisper is handed to the head binding before executeBindingsOn below, so the
            // head binds the new value within this same pass.
            this.headBinding.setWhisper(whisperData);
            DataBindingUserUtil.setWhisperImage(this.whisperImage, whisperData);
            TextViewBindingAdapter.setDrawableLeft(this.titleText, hasBaobaoDrawable);
            WhisperBindingUtil.setNum(this.titleText, whisperDataBaobaoNum);
            WhisperBindingUtil.setNum(this.subtitleText, baobaoWhisperReplyNum);
        }
        // Runs the head binding's pending work on every pass, including a pass triggered only by
        // bit 0x1.
        executeBindingsOn(headBinding);
    }
}
