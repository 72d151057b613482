/*
 * Binds the post-circle screen layout to a PostCircleVM and a WhoCanSee value, and routes clicks
 * on four views to the view model. Each setter stores its variable, ORs a bit into mDirtyFlags and
 * requests a rebind; executeBindings later takes and clears those bits under the lock and updates
 * only the views whose inputs changed. Bit 0x1 marks a change in the included selectPub binding,
 * 0x2 the view model, 0x4 whoCanSee and 0x8 a full refresh from invalidateAll. The included
 * selectPub binding is invalidated, checked for pending work, given the lifecycle owner and
 * executed together with this one.
 */
package cn.peldarel.circle.circle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import cn.peldarel.adk.base.mananger.StategyManager;
import cn.peldarel.circle.circle.BR;

/**
 * Implementing the callback Listener lets each OnClickListener built with an id report back
 * through _internalCallbackOnClick.
 */
public class PostCircleActivityBindingImpl extends PostCircleActivityBinding implements cn.peldarel.circle.circle.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout maps to 11 slots; the view in slot 3 (llBottom) contains the included
        // include_circle_select_pub layout, whose binding lands in slot 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(3, 
            new String[] {"include_circle_select_pub"},
            new int[] {6},
            new int[] {cn.peldarel.circle.circle.R.layout.include_circle_select_pub});
        // Views found by id rather than by binding tag fill slots 7 to 10, which become the title,
        // content, container and gallery_container arguments of the superclass constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.peldarel.circle.circle.R.id.title, 7);
        sViewsWithIds.put(cn.peldarel.circle.circle.R.id.content, 8);
        sViewsWithIds.put(cn.peldarel.circle.circle.R.id.container, 9);
        sViewsWithIds.put(cn.peldarel.circle.circle.R.id.gallery_container, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout llTop;
    @NonNull
    private final android.widget.ImageView ivTopIcon;
    @NonNull
    private final android.widget.LinearLayout llBottom;
    @NonNull
    private final android.widget.ImageView ivBottomIcon;
    // listeners
    private final android.view.View.OnClickListener onAddClickListener;
    private final android.view.View.OnClickListener onSelectClickListener;
    private final android.view.View.OnClickListener onSubmitClickListener;
    private final android.view.View.OnClickListener onCloseClickListener;
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x8 before
     * any binding runs.
     */
    private long mDirtyFlags = -1L;

    public PostCircleActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the 11-slot array described by sIncludes and
        // sViewsWithIds, which the private constructor then casts into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private PostCircleActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; local field 0 is selectPub, handled in
        // onFieldChange. Slot 4 becomes closeIcon and slot 2 submitButton.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (android.widget.FrameLayout) bindings[9]
            , (cn.peldarel.adk.mention.edit.MentionEditText) bindings[8]
            , (android.widget.FrameLayout) bindings[10]
            , (cn.peldarel.circle.circle.databinding.IncludeCircleSelectPubBinding) bindings[6]
            , (android.widget.Button) bindings[2]
            , (android.widget.FrameLayout) bindings[7]
            );
        // Clearing the tags removes the markers mapBindings used to locate these views.
        this.closeIcon.setTag(null);
        this.llTop = (android.widget.LinearLayout) bindings[0];
        this.llTop.setTag(null);
        this.ivTopIcon = (android.widget.ImageView) bindings[1];
        this.ivTopIcon.setTag(null);
        this.llBottom = (android.widget.LinearLayout) bindings[3];
        this.llBottom.setTag(null);
        this.ivBottomIcon = (android.widget.ImageView) bindings[5];
        this.ivBottomIcon.setTag(null);
        // Registers selectPub as a child, so its rebind requests go through this binding.
        setContainedBinding(this.selectPub);
        this.submitButton.setTag(null);
        setRootTag(root);
        // listeners
        this.onAddClickListener = new cn.peldarel.circle.circle.generated.callback.OnClickListener(this, 4);
        this.onSelectClickListener = new cn.peldarel.circle.circle.generated.callback.OnClickListener(this, 2);
        this.onSubmitClickListener = new cn.peldarel.circle.circle.generated.callback.OnClickListener(this, 3);
        this.onCloseClickListener = new cn.peldarel.circle.circle.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings attaches the listeners and reads the
        // view model and config.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of ORing is enough because 0x8 is part of every mask tested in
                // executeBindings (0xa, 0x8 and 0xc); the 0x1 bit it drops is in none of them.
                mDirtyFlags = 0x8L;
        }
        selectPub.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in selectPub counts too, since executeBindings ends by running its
        // bindings.
        if (selectPub.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids other than viewModel and whoCanSee leave variableSet false and store nothing.
        if (BR.viewModel == variableId) {
            setViewModel((cn.peldarel.circle.circle.send.viewmodel.PostCircleVM) variable);
        }
        else if (BR.whoCanSee == variableId) {
            setWhoCanSee((cn.peldarel.adk.data.WhoCanSee) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // selectPub gets the same owner so both bindings follow one lifecycle.
        selectPub.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the selectPub binding, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeCircleSelect((cn.peldarel.circle.circle.databinding.IncludeCircleSelectPubBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCircleSelect(cn.peldarel.circle.circle.databinding.IncludeCircleSelectPubBinding CircleSelect, int fieldId) {
        // Only a change to the whole included binding (BR._all) marks bit 0x1. No mask in
        // executeBindings contains 0x1, so a rebind caused only by it just runs
        // executeBindingsOn(selectPub).
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable cn.peldarel.circle.circle.send.viewmodel.PostCircleVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next executeBindings reread canAddPicture and canAddVideo; the
            // view model object itself is not observed, so changes inside it show only after
            // another setViewModel or invalidateAll.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setWhoCanSee(@Nullable cn.peldarel.adk.data.WhoCanSee WhoCanSee) {
        this.mWhoCanSee = WhoCanSee;
        synchronized(this) {
            // Bit 0x4 pushes the new value into selectPub on the next executeBindings.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.whoCanSee);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter running during this pass sets fresh
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.peldarel.circle.circle.send.viewmodel.PostCircleVM viewModel = mViewModel;
        cn.peldarel.adk.data.SysextConfigData sysextConfig = null;
        cn.peldarel.adk.data.WhoCanSee whoCanSee = mWhoCanSee;
        float closeIconAlpha = 0f;
        int bottomIconVisibility = 0;
        float bottomIconAlpha;

        // Mask 0xa is viewModel (0x2) or full refresh (0x8). With a null view model both flags
        // stay false, so both icons get alpha 0.3.
        if ((dirtyFlags & 0xaL) != 0) {
            boolean viewModelCloseIconEnabled;
            boolean viewModelBottomIconEnabled;
            if (viewModel != null) {
                // read viewModel.canAddPicture
                viewModelCloseIconEnabled = viewModel.getCanAddPicture();
                // read viewModel.canAddVideo
                viewModelBottomIconEnabled = viewModel.getCanAddVideo();
            }
            else {
                viewModelBottomIconEnabled = false;
                viewModelCloseIconEnabled = false;
            }

            if ((dirtyFlags & 0xaL) != 0) {
                if(viewModelCloseIconEnabled) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0xaL) != 0) {
                if(viewModelBottomIconEnabled) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

                // Example: canAddPicture true and canAddVideo false give closeIcon alpha 1.0 and
                // ivBottomIcon alpha 0.3.
                closeIconAlpha = ((viewModelCloseIconEnabled) ? (1.0f) : (0.3f));
                bottomIconAlpha = ((viewModelBottomIconEnabled) ? (1.0f) : (0.3f));
        }
        else {
            // Assigned only so the variable is definitely set; it is applied only under mask 0xa,
            // where the branch above computes it.
            bottomIconAlpha = 0f;
        }
        // Only a full refresh rereads the StategyManager config, so a later change there reaches
        // ivBottomIcon only after invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {

                // read StategyManager.sharedInstance().getSyncext()
                cn.peldarel.adk.data.SyncextData conf = StategyManager.sharedInstance().getSyncext();
            // A null conf or a null config both count as bolVideoWhisper 0.
            if (conf != null) {
                // read StategyManager.sharedInstance().getSyncext().getConf()
                sysextConfig = conf.getConf();
            }
            // the video button is hidden while bolVideoWhisper is 0
            boolean videoWhisperOff = ((sysextConfig != null) ? (sysextConfig.bolVideoWhisper) : (0)) == 0;

            if ((dirtyFlags & 0x8L) != 0) {
                if(videoWhisperOff) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // Otherwise bottomIconVisibility keeps its default 0, which is View.VISIBLE.
            if (videoWhisperOff) {
                bottomIconVisibility = android.view.View.GONE;
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // View.setAlpha needs API 11, so older builds skip the alpha update.
            if (getBuildSdkInt() >= 11) {

                this.closeIcon.setAlpha(closeIconAlpha);
                this.ivBottomIcon.setAlpha(bottomIconAlpha);
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The listeners are final fields and never change, so they are attached only on a full
            // rebind. closeIcon gets id 3 and runs submit.
            this.closeIcon.setOnClickListener(onSubmitClickListener);
            this.ivTopIcon.setOnClickListener(onCloseClickListener);
            this.ivBottomIcon.setOnClickListener(onAddClickListener);
            this.ivBottomIcon.setVisibility(bottomIconVisibility);
            this.submitButton.setOnClickListener(onSelectClickListener);
        }
        // Mask 0xc is whoCanSee (0x4) or full refresh, so a full refresh also resends the current
        // value, null included.
        if ((dirtyFlags & 0xcL) != 0) {

            this.selectPub.setWhoCanSee(whoCanSee);
        }
        // Runs selectPub's pending bindings on every pass, whatever bits were set.
        executeBindingsOn(selectPub);
    }

    /**
     * Maps the listener ids to viewModel calls: 4 is addVideo, 2 is openEditor, 3 is submit, 1 is
     * clearPanel.
     * Clicks do nothing while viewModel is null.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        cn.peldarel.circle.circle.send.viewmodel.PostCircleVM viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            // Ids outside 1 to 4 match no case and do nothing.
            switch(sourceId) {
                case 4: {

                    viewModel.addVideo();
                    break;
                }
                case 2: {

                    viewModel.openEditor();
                    break;
                }
                case 3: {

                    viewModel.submit();
                    break;
                }
                case 1: {

                    viewModel.clearPanel();
                    break;
                }
            }
        }
    }
}
