/*
 * Binds a WhisperData and a SysextConfigData onto the detail screen and forwards the whisper to
 * the included title binding. Each setter stores its value, ORs a bit into mDirtyFlags under the
 * object lock and requests a rebind. executeBindings later swaps the flags out and recomputes only
 * the texts, icon and visibility whose inputs changed. It then runs the nested title binding. Bits
 * 0x1, 0x2, 0x4 and 0x8 mean title changed, whisper, config and full invalidation. Higher bits are
 * set only on the local copy, to record which branch each condition took.
 */
package cn.peldarel.whisper.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import cn.peldarel.adk.data.SysextConfigData;
import cn.peldarel.adk.data.UserProfileData;
import cn.peldarel.adk.data.WhisperData;
import cn.peldarel.whisper.BR;

public class ActivityWhisperDetailBindingImpl extends ActivityWhisperDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are ten slots in all. Slot 0 is the root, 1 to 4 are views with bound expressions,
        // 5 is the included title layout, and 6 to 9 are views found by id only.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"big_image_title"},
            new int[] {5},
            new int[] {cn.peldarel.whisper.R.layout.big_image_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(cn.peldarel.whisper.R.id.recycler_view, 6);
        sViewsWithIds.put(cn.peldarel.whisper.R.id.post_layout, 7);
        sViewsWithIds.put(cn.peldarel.whisper.R.id.content, 8);
        sViewsWithIds.put(cn.peldarel.whisper.R.id.emoji, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityWhisperDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills an array of ten entries indexed by
        // the slot numbers above. The private constructor then casts those entries into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityWhisperDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[1]
            , (cn.peldarel.whisper.databinding.BigImageTitleBinding) bindings[5]
            , (cn.peldarel.adk.core.widget.DrawableCenterText) bindings[2]
            , (cn.peldarel.adk.core.widget.DrawableCenterText) bindings[3]
            , (cn.peldarel.adk.core.widget.DrawableCenterText) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageButton) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerView) bindings[6]
            );
        // The tags were used to locate bound views; clearing them once mapping is done leaves the
        // tags free.
        this.interactLayout.setTag(null);
        // Links the included title binding to this one, so its changes come back through
        // onFieldChange as local field 0.
        setContainedBinding(this.bigImageTitle);
        this.moreText.setTag(null);
        this.replyText.setTag(null);
        this.baobaoText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view, even if no setter
        // is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with 0x8. Both the 0xa and 0xc masks
                // include 0x8, so every block in executeBindings runs.
                mDirtyFlags = 0x8L;
        }
        // The included title binding keeps its own flags, so it has to be invalidated on its own.
        bigImageTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if either this binding or the nested title binding still has dirty
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (bigImageTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The whisper is registered under the variable name data, so BR.data routes to setWhisper.
        // An id that matches neither variable returns false, and a value of the wrong type fails
        // the cast.
        if (BR.data == variableId) {
            setWhisper((WhisperData) variable);
        }
        else if (BR.sysextConfig == variableId) {
            setSysextConfig((SysextConfigData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWhisper(@Nullable WhisperData Whisper) {
        this.mWhisper = Whisper;
        synchronized(this) {
            // 0x2 drives the reply text, the baobao text, the more button and the forwarding to
            // the title binding.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    @Override
    public void setSysextConfig(@Nullable SysextConfigData SysextConfig) {
        this.mSysextConfig = SysextConfig;
        synchronized(this) {
            // 0x4 drives only the visibility of the interaction row.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.sysextConfig);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included layout gets the same owner, so anything it observes follows this screen's
        // lifecycle.
        bigImageTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBigImageTitle((cn.peldarel.whisper.databinding.BigImageTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBigImageTitle(cn.peldarel.whisper.databinding.BigImageTitleBinding BigImageTitle, int fieldId) {
        // A change to the whole title binding sets bit 0x1 and returns true, so a rebind is
        // requested. Changes to single properties are ignored.
        if (fieldId == BR._all) {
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
            // Copying and clearing under the lock means a setter called during the rebind marks
            // new work instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WhisperData whisper = mWhisper;
        SysextConfigData sysextConfig = mSysextConfig;
        int whisperReplyNum = 0;
        int whisperBaobaoNum = 0;
        boolean whisperReplyNumInt0 = false;
        boolean whisperBaobaoNumInt0 = false;
        Drawable moreTextDrawable = null;
        String moreTextString = null;
        int interactLayoutVisibility = 0;
        String whisperReplyNumString = null;
        String whisperBaobaoNumString = null;
        String replyTextString = null;
        String baobaoTextString = null;

        // 0xa is whisper (0x2) or full invalidation (0x8). With a null whisper the counts stay 0
        // and isSelf stays 0. The screen then shows the placeholder reply and baobao strings and
        // the non-self more button.
        if ((dirtyFlags & 0xaL) != 0) {
            UserProfileData whisperUser = null;
            if (whisper != null) {
                whisperUser = whisper.getUser();
                whisperReplyNum = whisper.getReplyNum();
                whisperBaobaoNum = whisper.getBaobaoNum();
            }
            int whisperUserIsSelf = 0;
            if (whisperUser != null) {
                // isSelf is an int; only the value 1 counts as the current user.
                whisperUserIsSelf = whisperUser.isSelf;
            }
            whisperReplyNumInt0 = whisperReplyNum > 0;
            whisperBaobaoNumInt0 = whisperBaobaoNum > 0;
            // These bits only record the chosen branch on the local copy. 0x20 lets the count
            // become text below; 0x10 means the placeholder string is used instead.
            if (whisperReplyNumInt0) {
                dirtyFlags |= 0x20L;
            }
            else {
                dirtyFlags |= 0x10L;
            }
            if (whisperBaobaoNumInt0) {
                dirtyFlags |= 0x800L;
            }
            else {
                dirtyFlags |= 0x400L;
            }
            boolean whisperUserIsSelfInt1 = whisperUserIsSelf == 1;
            if (whisperUserIsSelfInt1) {
                dirtyFlags |= 0x80L | 0x2000L;
            }
            else {
                dirtyFlags |= 0x40L | 0x1000L;
            }
            // On the user's own whisper the button shows icon_pb_bar_fx with big_image_more_save.
            // On anyone else's it shows icon_pb_bar_fxx with big_image_chat.
            moreTextDrawable = AppCompatResources.getDrawable(moreText.getContext(), whisperUserIsSelfInt1 ? cn.peldarel.whisper.R.drawable.icon_pb_bar_fx : cn.peldarel.whisper.R.drawable.icon_pb_bar_fxx);
            moreTextString = whisperUserIsSelfInt1 ? moreText.getResources().getString(cn.peldarel.whisper.R.string.big_image_more_save) : moreText.getResources().getString(cn.peldarel.whisper.R.string.big_image_chat);
        }
        // 0xc is config (0x4) or full invalidation (0x8).
        if ((dirtyFlags & 0xcL) != 0) {
            int sysextConfigBolOpenFeedInteract = 0;
            if (sysextConfig != null) {
                sysextConfigBolOpenFeedInteract = sysextConfig.bolOpenFeedInteract;
            }
            // Only bolOpenFeedInteract == 1 shows the row. A value of 0, any other value or a null
            // config hides it with GONE, which also frees its space in the layout.
            boolean sysextConfigBolOpenFeedInteract1 = sysextConfigBolOpenFeedInteract == 1;
            if (sysextConfigBolOpenFeedInteract1) {
                dirtyFlags |= 0x200L;
            }
            else {
                dirtyFlags |= 0x100L;
            }
            interactLayoutVisibility = sysextConfigBolOpenFeedInteract1 ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 0x20L) != 0) {
            // Example: replyNum 3 sets 0x20, so the text becomes "3". A replyNum of 0 or less sets
            // 0x10 instead, and this string stays null and unused.
            whisperReplyNumString = String.valueOf(whisperReplyNum);
        }
        if ((dirtyFlags & 0x800L) != 0) {
            whisperBaobaoNumString = String.valueOf(whisperBaobaoNum);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // A positive count is shown as the number; otherwise a fixed resource string takes its
            // place.
            replyTextString = whisperReplyNumInt0 ? whisperReplyNumString : replyText.getResources().getString(cn.peldarel.whisper.R.string.big_image_reply);
            baobaoTextString = whisperBaobaoNumInt0 ? whisperBaobaoNumString : baobaoText.getResources().getString(cn.peldarel.whisper.R.string.baobao_zan);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            interactLayout.setVisibility(interactLayoutVisibility);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Passes the same whisper, possibly null, to the title binding. That only marks its
            // flags; the title views are updated by executeBindingsOn below.
            this.bigImageTitle.setWhisper(whisper);
            TextViewBindingAdapter.setDrawableLeft(this.moreText, moreTextDrawable);
            TextViewBindingAdapter.setText(this.moreText, moreTextString);
            TextViewBindingAdapter.setText(this.replyText, replyTextString);
            TextViewBindingAdapter.setText(this.baobaoText, baobaoTextString);
        }
        // Runs the nested title binding's pending work on every pass, after this binding's own
        // views are set.
        executeBindingsOn(bigImageTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
