/*
 * Binds the audio-recording fragment layout to a PostAudioVM, a playing flag and a title text.
 * Each setter stores its value, ORs a bit into mDirtyFlags (0x1 playing, 0x2 view model, 0x4 text;
 * invalidateAll sets 0x8) and requests a rebind. executeBindings takes and clears the bits,
 * derives drawables, texts and visibilities only for the groups whose bit or the full-refresh bit
 * is set, then applies them. The view model is not observed, so changes inside it show only after
 * setViewModel or invalidateAll is called again.
 */
package cn.peldarel.circle.circle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.peldarel.circle.circle.BR;

public class PostCircleAudioFragmentBindingImpl extends PostCircleAudioFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts; of the 12 slots, the views found by id (close, re_record, complete)
        // go to slots 9 to 11 and tagged views fill 0 to 8.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.peldarel.circle.circle.R.id.close, 9);
        sViewsWithIds.put(cn.peldarel.circle.circle.R.id.re_record, 10);
        sViewsWithIds.put(cn.peldarel.circle.circle.R.id.complete, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.TextView tvRemind;
    @NonNull
    private final android.widget.LinearLayout llPlayControls;
    /**
     * Every bit set at first; the constructor's invalidateAll replaces it with 0x8.
     */
    private long mDirtyFlags = -1L;

    public PostCircleAudioFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private PostCircleAudioFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed local fields, which is why onFieldChange never reports a change.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageButton) bindings[5]
            , (com.mikhaellopez.circularprogressbar.CircularProgressBar) bindings[4]
            , (android.widget.FrameLayout) bindings[3]
            , (cn.peldarel.circle.circle.widget.SoundRecordView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvRemind = (android.widget.TextView) bindings[6];
        this.tvRemind.setTag(null);
        this.llPlayControls = (android.widget.LinearLayout) bindings[7];
        this.llPlayControls.setTag(null);
        // ivClose, tvComplete and tvReRecord come from sViewsWithIds rather than from tags, so
        // only the tagged views are cleared here.
        this.tvPlayButton.setTag(null);
        this.btnRecord.setTag(null);
        this.progressBar.setTag(null);
        this.containerFrame.setTag(null);
        this.recordView.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 alone triggers every group, since it is part of masks 0x9, 0xa and 0xc.
                mDirtyFlags = 0x8L;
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
        // The view model is set under BR.audioViewModel, not BR.viewModel, and setViewModel
        // notifies that same id; unknown ids return false.
        if (BR.playing == variableId) {
            setPlaying((java.lang.Boolean) variable);
        }
        else if (BR.audioViewModel == variableId) {
            setViewModel((cn.peldarel.circle.circle.send.viewmodel.PostAudioVM) variable);
        }
        else if (BR.text == variableId) {
            setText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Empty switch: no local field is observed, so every call returns false.
        switch (localFieldId) {
        }
        return false;
    }


    @Override
    public void setPlaying(@Nullable Boolean Playing) {
        this.mPlaying = Playing;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.playing);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable cn.peldarel.circle.circle.send.viewmodel.PostAudioVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.audioViewModel);
        super.requestRebind();
    }
    @Override
    public void setText(@Nullable String Text) {
        this.mText = Text;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.text);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean playing = mPlaying;
        cn.peldarel.circle.circle.send.viewmodel.PostAudioVM viewModel = mViewModel;
        java.lang.String text = mText;
        java.lang.String remindText = null;
        android.graphics.drawable.Drawable playDrawable = null;
        android.graphics.drawable.Drawable recordDrawable = null;
        int recorderVisibility = 0;
        int progressVisibility = 0;
        int playControlsVisibility = 0;

        // Mask 0x9 is playing (0x1) or full refresh. safeUnbox turns a null playing into false, so
        // null selects btn_post_circle_bofang.
        if ((dirtyFlags & 0x9L) != 0) {

                // read safeUnbox(Playing)
                boolean androidxDatabindingViewDataBindingSafeUnboxPlaying = androidx.databinding.ViewDataBinding.safeUnbox(playing);
            if ((dirtyFlags & 0x9L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxPlaying) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }

                // read safeUnbox(Playing) ? @drawable/btn_circle_zanting : @drawable/btn_post_circle_bofang
                playDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(tvPlayButton.getContext(), androidxDatabindingViewDataBindingSafeUnboxPlaying ? cn.peldarel.circle.circle.R.drawable.btn_circle_zanting : cn.peldarel.circle.circle.R.drawable.btn_post_circle_bofang);
        }
        // Mask 0xa is viewModel (0x2) or full refresh. A null view model leaves all three flags
        // false: btn_common_record_selector, progress bar gone, play controls gone, recorder views
        // visible and the stop_voice_remind text.
        if ((dirtyFlags & 0xaL) != 0) {
                boolean viewModelRecording = false;
                boolean viewModelHasAudio = false;
                boolean viewModelShowRecordRemind = false;

                if (viewModel != null) {
                    // read viewModel.recording
                    viewModelRecording = viewModel.isRecording();
                    // read viewModel.hasAudio
                    viewModelHasAudio = viewModel.hasAudio();
                    // read viewModel.showRecordRemind
                    viewModelShowRecordRemind = viewModel.showRecordRemind();
                }

                if ((dirtyFlags & 0xaL) != 0) {
                    if(viewModelRecording) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x100L;
                    }
                }
                if ((dirtyFlags & 0xaL) != 0) {
                    if(viewModelHasAudio) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x400L;
                    }
                }
                if ((dirtyFlags & 0xaL) != 0) {
                    if(viewModelShowRecordRemind) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }

                // read viewModel.recording ? @drawable/btn_common_stop : @drawable/btn_common_record_selector
                recordDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(btnRecord.getContext(), viewModelRecording ? cn.peldarel.circle.circle.R.drawable.btn_common_stop : cn.peldarel.circle.circle.R.drawable.btn_common_record_selector);
                // read viewModel.recording ? View.VISIBLE : View.GONE
                progressVisibility = ((viewModelRecording) ? (View.VISIBLE) : (View.GONE));
                // read viewModel.hasAudio ? View.VISIBLE : View.GONE
                playControlsVisibility = ((viewModelHasAudio) ? (View.VISIBLE) : (View.GONE));
                // read viewModel.hasAudio ? View.GONE : View.VISIBLE
                recorderVisibility = ((viewModelHasAudio) ? (View.GONE) : (View.VISIBLE));
                // read viewModel.showRecordRemind ? @string/record_voice_remind : @string/stop_voice_remind
                remindText = viewModelShowRecordRemind ? tvRemind.getResources().getString(cn.peldarel.circle.circle.R.string.record_voice_remind) : tvRemind.getResources().getString(cn.peldarel.circle.circle.R.string.stop_voice_remind);
        }
        // tvRemind, containerFrame and recordView share recorderVisibility, so they show or hide
        // together and always opposite to llPlayControls.
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRemind, remindText);
            this.tvRemind.setVisibility(recorderVisibility);
            this.llPlayControls.setVisibility(playControlsVisibility);
            // Example: recording true with hasAudio false shows btn_common_stop and the progress
            // bar while the recorder views stay visible.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.btnRecord, recordDrawable);
            this.progressBar.setVisibility(progressVisibility);
            this.containerFrame.setVisibility(recorderVisibility);
            this.recordView.setVisibility(recorderVisibility);
        }
        // playDrawable is assigned under the same mask above, so its initial null is never applied
        // here.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableTop(this.tvPlayButton, playDrawable);
        }
        // Mask 0xc is text (0x4) or full refresh; a null text is passed straight to the adapter.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, text);
        }
    }
}
