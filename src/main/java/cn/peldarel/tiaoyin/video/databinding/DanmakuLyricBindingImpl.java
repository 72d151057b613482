/*
 * Builds the lyric panel binding and keeps the lyric TextView in step with the current SongInfo.
 * mapBindings fills a seven-slot array from the root, and the constructor hands slots 1 to 6 to
 * the parent in parameter order, which is not slot order. setSongInfo sets bit 0 and invalidateAll
 * sets bit 1, and each requests a rebind. executeBindings takes and clears the flags under the
 * lock and, if either bit was set, writes both lyric lines to the lyric view.
 */
package cn.peldarel.tiaoyin.video.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.video.BR;
import cn.peldarel.tiaoyin.video.R;

public class DanmakuLyricBindingImpl extends DanmakuLyricBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow the layout, not this list: change is slot 6 and lyric is slot 1, and
        // the constructor must read the same indices.
        sViewsWithIds.put(R.id.change, 6);
        sViewsWithIds.put(R.id.close_lyric, 4);
        sViewsWithIds.put(R.id.list, 2);
        sViewsWithIds.put(R.id.lyric, 1);
        sViewsWithIds.put(R.id.more, 3);
        sViewsWithIds.put(R.id.search_bar, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DanmakuLyricBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DanmakuLyricBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 stands for a full invalidation with no variable changed; executeBindings
                // tests it together with bit 0 through the 0x3 mask.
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
        // Only the songInfo id is accepted; a value that is not a SongInfo makes the cast throw
        // ClassCastException.
        if (BR.songInfo == variableId) {
            setSongInfo((cn.peldarel.adk.data.song.SongInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSongInfo(@Nullable cn.peldarel.adk.data.song.SongInfo SongInfo) {
        this.mSongInfo = SongInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.songInfo);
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
            // The flags are taken and cleared in one locked step, so a setSongInfo racing with
            // this pass is either seen now or leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.peldarel.adk.data.song.SongInfo songInfo = mSongInfo;
        java.lang.String songInfoLyric = null;
        if ((dirtyFlags & 0x3L) != 0) {
                // With no song the text stays null, so the lyric view is cleared. With lines a and
                // b the text is a, then a newline, then b; string concatenation turns a null line
                // into the word null.
                if (songInfo != null) {
                    // read songInfo.firstLyric + "\n" + songInfo.secondLyric
                    songInfoLyric = songInfo.getFirstLyric() + "\n" + songInfo.getSecondLyric();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lyric, songInfoLyric);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): songInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
