/*
 * Binds one whisper item in a followed-circle home list. Setters store their value, set a dirty
 * bit and request a rebind, and executeBindings later consumes those bits to update the views and
 * four included layouts: top, picture list, url and bottom. The whisper drives most of the work.
 * Its has-flags and its url, cover, text and voice strings decide which sections are VISIBLE or
 * GONE, and the whisper is handed to all four includes and to custom binders. The other variables
 * go one-to-one to the top or bottom include. Includes are flushed at the end of each pass, and
 * invalidation, pending state and the lifecycle owner are passed on to them.
 */
package cn.peldarel.circle.circle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.circle.circle.BR;
import cn.peldarel.circle.circle.R;

public class ItemHomeFollowCircleWhisperPicBindingImpl extends ItemHomeFollowCircleWhisperPicBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are twelve binding slots. The root layout at slot 0 holds four included layouts,
        // which mapBindings places at slots 8 to 11 in the order of the names and layout ids given
        // here.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"include_item_circle_top", "include_cw_pic_list", "include_item_cw_url", "include_item_circle_bottom"},
            new int[] {8, 9, 10, 11},
            new int[] {R.layout.include_item_circle_top,
                R.layout.include_cw_pic_list,
                R.layout.include_item_cw_url,
                R.layout.include_item_circle_bottom});
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final cn.peldarel.common.widget.AspectFrameLayout coverAspectLayout;
    @NonNull
    private final android.widget.FrameLayout coverContainer;
    @Nullable
    private final cn.peldarel.circle.circle.databinding.IncludeCwPicListBinding picListBinding;
    @Nullable
    private final cn.peldarel.circle.circle.databinding.IncludeItemCwUrlBinding urlBinding;
    @NonNull
    private final android.view.View separator;
    @NonNull
    private final android.widget.TextView textView;

    /**
     * mapBindings walks the inflated root and fills a 12-slot array. The private constructor then
     * casts each slot into a field.
     */
    public ItemHomeFollowCircleWhisperPicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemHomeFollowCircleWhisperPicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are observed: field 0 is the top include and field 1 is the bottom
        // include, matching the ids handled in onFieldChange. The slot map is 0 root, 1 textView,
        // 2 separator, 3 contentText, 4 playLayout, 5 coverContainer, 6 coverAspectLayout, 7
        // mediaPlayer, 8 top, 9 picture list, 10 url, 11 bottom.
        super(bindingComponent, root, 2
            , (cn.peldarel.circle.circle.databinding.IncludeItemCircleBottomBinding) bindings[11]
            , (cn.peldarel.circle.circle.widget.HomeCWPlayLayout) bindings[4]
            , (cn.peldarel.circle.circle.widget.HomeCWhisperMediaPlayer) bindings[7]
            , (cn.peldarel.common.widget.ExpandTextView) bindings[3]
            , (cn.peldarel.circle.circle.databinding.IncludeItemCircleTopBinding) bindings[8]
            );
        // setContainedBinding links an include to this binding as its container. All four includes
        // are linked; the top one is linked last, after the other fields are assigned.
        setContainedBinding(this.bottomInclude);
        // Once the slots are filled, the binding tags on the views are no longer needed, so each
        // view's tag is reset to null.
        this.playLayout.setTag(null);
        this.mediaPlayer.setTag(null);
        this.contentText.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.picListBinding = (cn.peldarel.circle.circle.databinding.IncludeCwPicListBinding) bindings[9];
        setContainedBinding(this.picListBinding);
        this.urlBinding = (cn.peldarel.circle.circle.databinding.IncludeItemCwUrlBinding) bindings[10];
        setContainedBinding(this.urlBinding);
        this.textView = (android.widget.TextView) bindings[1];
        this.textView.setTag(null);
        this.separator = (android.view.View) bindings[2];
        this.separator.setTag(null);
        this.coverContainer = (android.widget.FrameLayout) bindings[5];
        this.coverContainer.setTag(null);
        this.coverAspectLayout = (cn.peldarel.common.widget.AspectFrameLayout) bindings[6];
        this.coverAspectLayout.setTag(null);
        setContainedBinding(this.topInclude);
        setRootTag(root);
        // The field initializer sets every bit. invalidateAll narrows that to 0x800 and schedules
        // the first full bind.
        invalidateAll();
    }

    /**
     * Bit 0x800 means rebind everything, and every mask in executeBindings includes it. The other
     * bits are 0x1 top include, 0x2 bottom include, 0x4 playing, 0x8 whisper, 0x10 showLike, 0x40
     * showComment, 0x80 expanded, 0x100 text, 0x200 showMore and 0x400 viewModel. Plain assignment
     * drops other pending bits, which is harmless because 0x800 already covers them.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        topInclude.invalidateAll();
        picListBinding.invalidateAll();
        urlBinding.invalidateAll();
        bottomInclude.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this binding has dirty bits or any include still has pending work, checking
     * top, picture list, url and bottom in that order. The lock guards only the read of this
     * binding's own flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (topInclude.hasPendingBindings()) {
            return true;
        }
        if (picListBinding.hasPendingBindings()) {
            return true;
        }
        if (urlBinding.hasPendingBindings()) {
            return true;
        }
        if (bottomInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches by BR id to the typed setter; note that BR.data goes to setWhisper. Unknown ids
     * return false so the caller can tell the variable is not part of this layout. Values are cast
     * unchecked, so a value of the wrong type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.playing == variableId) {
            setPlaying((java.lang.Boolean) variable);
        }
        else if (BR.data == variableId) {
            setWhisper((cn.peldarel.adk.data.CWhisper) variable);
        }
        else if (BR.showLike == variableId) {
            setShowLike((java.lang.Boolean) variable);
        }
        else if (BR.anonymous == variableId) {
            setAnonymous((java.lang.Boolean) variable);
        }
        else if (BR.showComment == variableId) {
            setShowComment((java.lang.Boolean) variable);
        }
        else if (BR.expanded == variableId) {
            setExpanded((java.lang.Boolean) variable);
        }
        else if (BR.text == variableId) {
            setText((java.lang.String) variable);
        }
        else if (BR.showMore == variableId) {
            setShowMore((java.lang.Boolean) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((cn.peldarel.circle.circle.viewmodel.CWhisperViewHomeFollowModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter follows the same pattern: store the value, OR its bit into mDirtyFlags under the
     * lock, notify observers of its BR id, then request a rebind. Several calls made before the
     * next frame collapse into one executeBindings pass.
     */
    @Override
    public void setWhisper(@Nullable cn.peldarel.adk.data.CWhisper Whisper) {
        this.whisper = Whisper;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    public void setAnonymous(@Nullable java.lang.Boolean Anonymous) {
        this.flagged = Anonymous;
    }
    /**
     * The showComment value is kept in muted and later forwarded to the top include's setShowGrade
     * under bit 0x40.
     */
    public void setShowComment(boolean showComment) {
        this.muted = showComment;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.showComment);
        super.requestRebind();
    }
    /**
     * The showLike value is kept in showTop and reaches the top include's setManager under bit
     * 0x10.
     */
    public void setShowLike(boolean showLike) {
        this.showTop = showLike;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.showLike);
        super.requestRebind();
    }
    @Override
    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.expanded);
        super.requestRebind();
    }
    @Override
    public void setText(@Nullable java.lang.String text) {
        this.text = text;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.text);
        super.requestRebind();
    }
    /**
     * The showMore value is kept in showMedia and reaches the top include's setUseRecTime under
     * bit 0x200.
     */
    public void setShowMore(boolean showMore) {
        this.showMedia = showMore;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.showMore);
        super.requestRebind();
    }
    public void setViewModel(@Nullable cn.peldarel.circle.circle.viewmodel.CWhisperViewHomeFollowModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    /**
     * The playing value is kept in showBottom and reaches the bottom include's setFlag under bit
     * 0x4.
     */
    @Override
    public void setPlaying(boolean playing) {
        this.showBottom = playing;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.playing);
        super.requestRebind();
    }

    /**
     * Called when an observed include reports a change: id 0 is the top include, id 1 is the
     * bottom include, and any other id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTop((cn.peldarel.circle.circle.databinding.IncludeItemCircleTopBinding) object, fieldId);
            case 1 :
                return onChangeBottom((cn.peldarel.circle.circle.databinding.IncludeItemCircleBottomBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a change to all properties (BR._all) marks the bit and returns true; a specific
     * property id returns false.
     */
    private boolean onChangeTop(cn.peldarel.circle.circle.databinding.IncludeItemCircleTopBinding TopInclude, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBottom(cn.peldarel.circle.circle.databinding.IncludeItemCircleBottomBinding BottomInclude, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Gives all four includes the same lifecycle owner as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        topInclude.setLifecycleOwner(lifecycleOwner);
        picListBinding.setLifecycleOwner(lifecycleOwner);
        urlBinding.setLifecycleOwner(lifecycleOwner);
        bottomInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setter called during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once into a local, so the whole pass works on one set of values.
        boolean showBottom = this.showBottom;
        cn.peldarel.adk.data.CWhisper whisper = this.whisper;
        boolean showTop = this.showTop;
        boolean muted = this.muted;
        boolean expanded = this.expanded;
        java.lang.String text = this.text;
        boolean showMedia = this.showMedia;
        cn.peldarel.circle.circle.viewmodel.CWhisperViewHomeFollowModel viewModel = this.viewModel;

        // These defaults matter when the whisper is null. Every has-flag stays false, so every
        // no-flag becomes true and all whisper-driven sections end up GONE. selfPub stays 0, so
        // textView and separator are hidden, and coverWidth and coverHeight stay 0.
        boolean hasVideo = false;
        boolean noVideo = false;
        boolean collapsed = false;
        boolean hasText = false;
        boolean noText = false;
        boolean hasPic = false;
        boolean noPic = false;
        int selfPub = 0;
        boolean isSelfPub = false;
        boolean hasUrl = false;
        boolean noUrl = false;
        boolean hasAudio = false;
        boolean noAudio = false;
        int coverHeight = 0;
        int coverWidth = 0;
        java.util.List<cn.peldarel.adk.data.Pic> whisperPicUrl = null;
        java.lang.String whisperUrl = null;
        java.lang.String whisperCoverUrl = null;
        java.lang.String whisperText = null;
        java.lang.String whisperVoiceUrl = null;
        boolean urlEmpty = false;
        boolean coverEmpty = false;
        boolean textEmpty = false;
        boolean voiceEmpty = false;
        boolean hideUrl = false;
        boolean hideCover = false;
        boolean hideVoice = false;
        boolean hideText = false;
        int picVisibility = 0;
        int selfPubVisibility = 0;
        int urlVisibility = 0;
        int coverVisibility = 0;
        int voiceVisibility = 0;
        int textVisibility = 0;

        // Whisper-derived values are recomputed only when the whisper changed (0x8) or on full
        // invalidation (0x800).
        if ((dirtyFlags & 0x808L) != 0) {
            if(whisper != null) {
                collapsed = whisper.getCollapsed();
                hasVideo = whisper.getHasVideo();
                coverHeight = whisper.getCoverHeight();
                coverWidth = whisper.getCoverWidth();
                hasText = whisper.getHasText();
                hasPic = whisper.getHasPic();
                selfPub = whisper.getSelfPub();
                whisperPicUrl = whisper.getPicUrl();
                hasUrl = whisper.getHasUrl();
                hasAudio = whisper.getHasAudio();
            }
            noVideo = !hasVideo;
            noText = !hasText;
            noPic = !hasPic;
            // Only a selfPub of exactly 1 shows textView and separator; any other value hides
            // both.
            isSelfPub = selfPub == 1;
            noUrl = !hasUrl;
            noAudio = !hasAudio;
        // Each branch records one side of a condition as a derived bit in the local dirtyFlags.
        // The has-side bits are 0x40000 for url, 0x400000 for video, 0x40000000 for text and
        // 0x4000000 for audio. These gate the string reads below, so a string is fetched only when
        // its has-flag is true.
        if((dirtyFlags & 0x808L) != 0) {
            if(noVideo) {
                    dirtyFlags |= 0x800000L;
            }
            else {
                    dirtyFlags |= 0x400000L;
            }
        }
        if((dirtyFlags & 0x808L) != 0) {
            if(noText) {
                    dirtyFlags |= 0x80000000L;
            }
            else {
                    dirtyFlags |= 0x40000000L;
            }
        }
        if((dirtyFlags & 0x808L) != 0) {
            if(noPic) {
                    dirtyFlags |= 0x2000L;
            }
            else {
                    dirtyFlags |= 0x1000L;
            }
        }
        if((dirtyFlags & 0x808L) != 0) {
            if(isSelfPub) {
                    dirtyFlags |= 0x8000L;
            }
            else {
                    dirtyFlags |= 0x4000L;
            }
        }
        if((dirtyFlags & 0x808L) != 0) {
            if(noUrl) {
                    dirtyFlags |= 0x80000L;
            }
            else {
                    dirtyFlags |= 0x40000L;
            }
        }
        if((dirtyFlags & 0x808L) != 0) {
            if(noAudio) {
                    dirtyFlags |= 0x8000000L;
            }
            else {
                    dirtyFlags |= 0x4000000L;
            }
        }
            picVisibility = noPic ? android.view.View.GONE : android.view.View.VISIBLE;
            selfPubVisibility = isSelfPub ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Example: hasUrl true with a null url sets 0x40000, the read returns null, and urlEmpty
        // becomes true. With hasUrl false the read is skipped and urlEmpty stays false, but
        // hideUrl then comes from noUrl instead.
        if ((dirtyFlags & 0x40000L) != 0) {
            if(whisper != null) {
                whisperUrl = whisper.getUrl();
            }
            urlEmpty = android.text.TextUtils.isEmpty(whisperUrl);
        }
        if ((dirtyFlags & 0x400000L) != 0) {
            if(whisper != null) {
                whisperCoverUrl = whisper.getCoverUrl();
            }
            coverEmpty = android.text.TextUtils.isEmpty(whisperCoverUrl);
        }
        if ((dirtyFlags & 0x40000000L) != 0) {
            if(whisper != null) {
                whisperText = whisper.getText();
            }
            textEmpty = android.text.TextUtils.isEmpty(whisperText);
        }
        if ((dirtyFlags & 0x4000000L) != 0) {
            if(whisper != null) {
                whisperVoiceUrl = whisper.getVoiceUrl();
            }
            voiceEmpty = android.text.TextUtils.isEmpty(whisperVoiceUrl);
        }
        // A section is shown only when its has-flag is true and its string is non-empty. For
        // example, hasVideo true with a cover url present gives hideCover false, so the cover
        // container is VISIBLE.
        if((dirtyFlags & 0x808L) != 0) {
            // a part the whisper does not have is treated as empty
            hideUrl = noUrl ? true : urlEmpty;
            hideCover = noVideo ? true : coverEmpty;
            hideVoice = noAudio ? true : voiceEmpty;
            hideText = noText ? true : textEmpty;
        if((dirtyFlags & 0x808L) != 0) {
            if(hideUrl) {
                    dirtyFlags |= 0x20000000L;
            }
            else {
                    dirtyFlags |= 0x10000000L;
            }
        }
        if((dirtyFlags & 0x808L) != 0) {
            if(hideCover) {
                    dirtyFlags |= 0x2000000L;
            }
            else {
                    dirtyFlags |= 0x1000000L;
            }
        }
        if((dirtyFlags & 0x808L) != 0) {
            if(hideVoice) {
                    dirtyFlags |= 0x200000L;
            }
            else {
                    dirtyFlags |= 0x100000L;
            }
        }
        if((dirtyFlags & 0x808L) != 0) {
            if(hideText) {
                    dirtyFlags |= 0x20000L;
            }
            else {
                    dirtyFlags |= 0x10000L;
            }
        }
            // GONE is used rather than INVISIBLE, so hidden sections take no space in the item.
            urlVisibility = hideUrl ? android.view.View.GONE : android.view.View.VISIBLE;
            textVisibility = hideText ? android.view.View.GONE : android.view.View.VISIBLE;
            coverVisibility = hideCover ? android.view.View.GONE : android.view.View.VISIBLE;
            voiceVisibility = hideVoice ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // Each include's visibility is applied to its root view. The whisper itself goes to all
        // four includes and to the play layout, media player and content text binders.
        if ((dirtyFlags & 0x808L) != 0) {

            this.bottomInclude.setWhisper(whisper);
            this.playLayout.setVisibility(voiceVisibility);
            cn.peldarel.circle.circle.widget.HomeCWPlayLayoutKt.bindCWhisper(this.playLayout, whisper);
            cn.peldarel.circle.circle.widget.HomeCWhisperMediaPlayerKt.bindWhisper(this.mediaPlayer, whisper);
            this.contentText.setVisibility(textVisibility);
            this.contentText.setCollapsed(collapsed);
            cn.peldarel.circle.circle.util.CircleBinderKt.bindCircleInfo(this.contentText, whisper, true);
            this.picListBinding.getRoot().setVisibility(picVisibility);
            this.picListBinding.setWhisper(whisper);
            this.picListBinding.setPicList(whisperPicUrl);
            this.urlBinding.getRoot().setVisibility(urlVisibility);
            this.urlBinding.setWhisper(whisper);
            this.textView.setVisibility(selfPubVisibility);
            this.separator.setVisibility(selfPubVisibility);
            this.coverContainer.setVisibility(coverVisibility);
            // Sizes the aspect layout from the cover's width and height, which are both 0 when the
            // whisper is null.
            cn.peldarel.common.util.CommonBinderKt.setVideoSize(this.coverAspectLayout, coverWidth, coverHeight);
            this.topInclude.setWhisper(whisper);
        }
        // Each remaining block runs when its own bit or the full-invalidation bit 0x800 is set:
        // 0x4 playing to the bottom flag, 0x400 viewModel to the bottom follow model, 0x100 text
        // to the top label, 0x40 to showGrade, 0x10 to manager, 0x80 to showIcon, and 0x200 to
        // useRecTime.
        if ((dirtyFlags & 0x804L) != 0) {

            this.bottomInclude.setFlag(showBottom);
        }
        if ((dirtyFlags & 0xC00L) != 0) {

            this.bottomInclude.setFollowModel(viewModel);
        }
        // The radius depends on no variable, so it is applied only on full invalidation.
        // getDimension converts default_gap_16 to pixels.
        if ((dirtyFlags & 0x800L) != 0) {

            cn.peldarel.circle.circle.widget.HomeCWhisperMediaPlayerKt.bindRadius(this.mediaPlayer, this.mediaPlayer.getResources().getDimension(R.dimen.default_gap_16));
        }
        if ((dirtyFlags & 0x900L) != 0) {

            this.topInclude.setLabel(text);
        }
        if ((dirtyFlags & 0x840L) != 0) {

            this.topInclude.setShowGrade(muted);
        }
        if ((dirtyFlags & 0x810L) != 0) {

            this.topInclude.setManager(showTop);
        }
        if ((dirtyFlags & 0x880L) != 0) {

            this.topInclude.setShowIcon(expanded);
        }
        if ((dirtyFlags & 0xA00L) != 0) {

            this.topInclude.setUseRecTime(showMedia);
        }
        // Includes are flushed here so the values just pushed into them reach their views in this
        // same pass, rather than waiting for their own scheduled rebind.
        executeBindingsOn(topInclude);
        executeBindingsOn(picListBinding);
        executeBindingsOn(urlBinding);
        executeBindingsOn(bottomInclude);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
