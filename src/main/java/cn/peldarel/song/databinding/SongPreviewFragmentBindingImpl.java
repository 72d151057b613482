/*
 * Binds the song preview layout. The constructor maps the inflated views into eight slots, hands
 * them to the base binding, then requests the first bind. The only bit this binding reads, 0x4, is
 * set only by invalidateAll, and executeBindings applies the preview card's lyric bottom margin
 * when that bit is set. The two layout variables change nothing, so after the first bind this
 * binding updates views only when invalidateAll runs again.
 */
package cn.peldarel.song.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.song.BR;
import cn.peldarel.song.R;
import cn.peldarel.song.widget.SongPreviewCardViewKt;

public class SongPreviewFragmentBindingImpl extends SongPreviewFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots 2 to 7; slot 0, the root, and slot 1, the preview card, have no
        // entry and are located by tag, which is why only those two tags are cleared below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.back, 3);
        sViewsWithIds.put(R.id.scroll_view, 4);
        sViewsWithIds.put(R.id.ll_media, 5);
        sViewsWithIds.put(R.id.image_picker, 6);
        sViewsWithIds.put(R.id.complete, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public SongPreviewFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots cover indexes 0 through 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private SongPreviewFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero is the count of observed local fields, which matches the empty switch in
        // onFieldChange.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (cn.peldarel.song.widget.PostImageWidget) bindings[6]
            , (cn.peldarel.common.widget.AspectFrameLayout) bindings[5]
            , (cn.peldarel.song.widget.SongPreviewCardView) bindings[1]
            , (android.widget.ScrollView) bindings[4]
            , (android.widget.RelativeLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.previewCard.setTag(null);
        setRootTag(root);
        // Without this call no rebind would be scheduled and the lyric margin would never be
        // applied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces the all-ones initial value with the one bit
                // executeBindings checks.
                mDirtyFlags = 0x4L;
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
        // Returns true for titleText and upVoiceData and false for any other id; a value of the
        // wrong type fails the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.titleText == variableId) {
            setTitleText((String) variable);
        }
        else if (BR.upVoiceData == variableId) {
            setUpVoiceData((cn.peldarel.adk.data.UpVoiceData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    // Accepted for the layout's variables, but not used by this binding.
    public void setTitleText(@Nullable java.lang.String TitleText) {
    }
    public void setUpVoiceData(@Nullable cn.peldarel.adk.data.UpVoiceData UpVoiceData) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so an invalidateAll that arrives during the bind
            // sets a fresh bit and schedules another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {
                // getDimension returns the resource in pixels for the current display as a float,
                // so the margin follows screen density.
                SongPreviewCardViewKt.bindLyricBottomMargin(this.previewCard, previewCard.getResources().getDimension(R.dimen.default_gap_64));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
