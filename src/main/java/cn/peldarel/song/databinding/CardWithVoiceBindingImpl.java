/*
 * Fills a whisper card from two inputs: a WhisperData whose lyrics, singer and voice URL go to the
 * text views and the player icon, and a highlighted flag that swaps alpha and text size between
 * the title and time views. Setters record a bit in mDirtyFlags and request a rebind.
 * executeBindings takes a snapshot of the flags, clears them, and updates only the view groups
 * whose masks are hit. Bit 0x1 is the whisper, 0x4 the highlight and 0x8 invalidate-all, which the
 * constructor sets so that the first pass updates every view.
 */
package cn.peldarel.song.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.song.R;

public class CardWithVoiceBindingImpl extends CardWithVoiceBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    private final FrameLayout mboundView0;

    public CardWithVoiceBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots: 0 the root frame, 1 the player icon, 2 the singer, 3 the title and 4 the
        // time, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CardWithVoiceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (cn.peldarel.song.widget.PlayerIconView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.titleView.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.playerIcon.setTag(null);
        this.timeView.setTag(null);
        this.singerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate-all bit. Both masks in executeBindings (0x9 and 0xc)
                // include it, so a full invalidation refreshes the text and the styling.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // BR.data maps to the whisper, while recordState and highlighted map to their own setters;
        // unmatched ids return false, so the caller can tell that the variable is not part of this
        // layout.
        if (cn.peldarel.song.BR.data == variableId) {
            setWhisper((cn.peldarel.adk.data.WhisperData) variable);
        }
        else if (cn.peldarel.song.BR.recordState == variableId) {
            setRecordState((cn.peldarel.tiaoyin.common.record.RecordState) variable);
        }
        else if (cn.peldarel.song.BR.highlighted == variableId) {
            setHighlighted((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWhisper(cn.peldarel.adk.data.WhisperData Whisper) {
        this.whisper = Whisper;
        synchronized(this) {
            // Bit 0x1 marks the whisper as changed and stays set until executeBindings clears it.
            mDirtyFlags |= 0x1L;
        }
        // The change is announced under BR.data, the layout's name for this variable.
        notifyPropertyChanged(cn.peldarel.song.BR.data);
        super.requestRebind();
    }
    @Override
    public void setHighlighted(java.lang.Boolean Highlighted) {
        this.highlighted = Highlighted;
        synchronized(this) {
            // Bit 0x4 marks the highlight as changed; for example, a pending 0x1 becomes 0x5, so
            // the next pass updates both the text and the styling.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(cn.peldarel.song.BR.highlighted);
        super.requestRebind();
    }
    public void setRecordState(cn.peldarel.tiaoyin.common.record.RecordState RecordState) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and reset under the lock, so a setter that runs during binding
        // raises a new bit and gets another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String whisperFirstLyric = null;
        cn.peldarel.adk.data.WhisperData whisper = this.whisper;
        java.lang.String whisperVoiceUrl = null;
        java.lang.String whisperSongSingerStr = null;
        java.lang.String whisperSecondLyric = null;
        float androidxDatabindingViewDataBindingSafeUnboxHighlightedViewAlpha = 0f;
        java.lang.Boolean highlighted = this.highlighted;
        float androidxDatabindingViewDataBindingSafeUnboxHighlightedTitleViewTitleViewResourcesGetDimensionR = 0f;
        float androidxDatabindingViewDataBindingSafeUnboxHighlightedTitleViewTimeViewResourcesGetDimensionR = 0f;
        boolean androidxDatabindingViewDataBindingSafeUnboxHighlighted = false;
        float androidxDatabindingViewDataBindingSafeUnboxHighlightedTimeViewTitleViewAlpha = 0f;

        // 0x9 is the whisper bit plus invalidate-all, so a change to the highlight alone (0x4)
        // skips these reads. A null whisper leaves all four strings null.
        if ((dirtyFlags & 0x9L) != 0) {



                if (whisper != null) {
                    // read whisper.firstLyric
                    whisperFirstLyric = whisper.getFirstLyric();
                    // read whisper.voiceUrl
                    whisperVoiceUrl = whisper.getVoiceUrl();
                    // read whisper.songSingerStr
                    whisperSongSingerStr = whisper.getSongSingerStr();
                    // read whisper.secondLyric
                    whisperSecondLyric = whisper.getSecondLyric();
                }
        }
        // 0xc is the highlight bit plus invalidate-all. safeUnbox turns a null highlighted into
        // false, so a card whose flag was never set gets the unhighlighted style.
        if ((dirtyFlags & 0xcL) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(highlighted)
                androidxDatabindingViewDataBindingSafeUnboxHighlighted = androidx.databinding.ViewDataBinding.safeUnbox(highlighted);
            if((dirtyFlags & 0xcL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxHighlighted) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(highlighted) ? 0.5f : 1.0f
                androidxDatabindingViewDataBindingSafeUnboxHighlightedViewAlpha = ((androidxDatabindingViewDataBindingSafeUnboxHighlighted) ? (0.5f) : (1.0f));
                // read androidx.databinding.ViewDataBinding.safeUnbox(highlighted) ? 1.0f : 0.5f
                androidxDatabindingViewDataBindingSafeUnboxHighlightedTimeViewTitleViewAlpha = ((androidxDatabindingViewDataBindingSafeUnboxHighlighted) ? (1.0f) : (0.5f));
                // read androidx.databinding.ViewDataBinding.safeUnbox(highlighted) ? @dimen/default_size_46 : @dimen/default_size_36
                androidxDatabindingViewDataBindingSafeUnboxHighlightedTitleViewTimeViewResourcesGetDimensionR = ((androidxDatabindingViewDataBindingSafeUnboxHighlighted) ? (timeView.getResources().getDimension(R.dimen.default_size_46)) : (timeView.getResources().getDimension(R.dimen.default_size_36)));
                // read androidx.databinding.ViewDataBinding.safeUnbox(highlighted) ? @dimen/default_size_36 : @dimen/default_size_46
                androidxDatabindingViewDataBindingSafeUnboxHighlightedTitleViewTitleViewResourcesGetDimensionR = ((androidxDatabindingViewDataBindingSafeUnboxHighlighted) ? (titleView.getResources().getDimension(R.dimen.default_size_36)) : (titleView.getResources().getDimension(R.dimen.default_size_46)));
        }
        // Text and voice URL are pushed together, and null values from a null whisper are passed
        // to the adapters as they are.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, whisperFirstLyric);
            // bindVoiceUrl receives the URL even when it is null.
            cn.peldarel.baobao.widget.BaseAudioPlayerViewKt.bindVoiceUrl(this.playerIcon, whisperVoiceUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeView, whisperSecondLyric);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.singerView, whisperSongSingerStr);
        }
        // Example: highlighted true gives the title alpha 0.5 and size default_size_36, and the
        // time alpha 1.0 and size default_size_46; false or null swaps both pairs. setAlpha needs
        // API 11, so older builds get only the size change.
        if ((dirtyFlags & 0xcL) != 0) {

            if (getBuildSdkInt() >= 11) {
                this.titleView.setAlpha(androidxDatabindingViewDataBindingSafeUnboxHighlightedViewAlpha);
                this.timeView.setAlpha(androidxDatabindingViewDataBindingSafeUnboxHighlightedTimeViewTitleViewAlpha);
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.titleView, androidxDatabindingViewDataBindingSafeUnboxHighlightedTitleViewTitleViewResourcesGetDimensionR);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.timeView, androidxDatabindingViewDataBindingSafeUnboxHighlightedTitleViewTimeViewResourcesGetDimensionR);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
