/*
 * Binds a song tag to the list screen: setting the tag records a dirty bit and requests a rebind,
 * and executeBindings writes the tag's name into the title bar. State lives in mDirtyFlags, where
 * bit 0x1 means the tag changed and 0x2 means everything is stale. The constructor sets 0x2, so
 * the first pass runs even before any tag is set.
 */
package cn.peldarel.song.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.core.widget.TitleBar;
import cn.peldarel.song.R;

public class ActivitySongListBindingImpl extends ActivitySongListBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The list has an id but no expression, so mapBindings places it in slot 2 by id; slots 0
        // and 1 hold the root layout and the title bar.
        sViewsWithIds.put(R.id.list, 2);
    }
    private final LinearLayout mboundView0;
    private final TitleBar mboundView1;

    public ActivitySongListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivitySongListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (cn.peldarel.adk.core.widget.TitleBar) bindings[1];
        this.mboundView1.setTag(null);
        // setRootTag ties the root view to this binding so the binding can be looked up from the
        // view later.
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
        // The layout's variable is named data, so BR.data routes to setSongTag; any other id
        // returns false.
        if (cn.peldarel.song.BR.data == variableId) {
            setSongTag((cn.peldarel.adk.data.song.SongTag) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSongTag(cn.peldarel.adk.data.song.SongTag SongTag) {
        this.songTag = SongTag;
        synchronized(this) {
            // OR keeps the other pending bits; for example, a pending 0x2 becomes 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(cn.peldarel.song.BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and reset under the lock, so a setter called during binding raises a
        // fresh bit and gets another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String songTagTagName = null;
        cn.peldarel.adk.data.song.SongTag songTag = this.songTag;

        // Mask 0x3 covers the tag bit and the invalidate-all bit. With a null tag the name stays
        // null and the title bar is given null text.
        if ((dirtyFlags & 0x3L) != 0) {



                if (songTag != null) {
                    // read SongTag.tagName
                    songTagTagName = songTag.getTagName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView1.setText(songTagTagName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
