/*
 * Shows one SongTag as a tag item: its name goes into the text view, and an image view is shown
 * only when the tag's bolNew equals 1. setSongTag marks bit 0x2 and invalidateAll marks 0x4, and
 * executeBindings updates the views when either bit is set. A position can be passed through
 * setVariable, but it changes no flag and no view.
 */
package cn.peldarel.song.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.peldarel.song.BR;

public class ItemTopicTagsBindingImpl extends ItemTopicTagsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;

    public ItemTopicTagsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the LinearLayout root, 1 the tag name and 2 the image view whose
        // visibility follows bolNew.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemTopicTagsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[2];
        this.mboundView1.setTag(null);
        this.tagNameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
            // Both BR.position and BR.data are accepted, but only the data value reaches the
            // views; an unknown id returns false.
            if (BR.position == variableId) {
                setPosition((java.lang.Integer) variable);
            }
            else if (BR.data == variableId) {
                setSongTag((cn.peldarel.adk.data.song.SongTag) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    // the position is accepted but not bound to any view
    public void setPosition(@Nullable java.lang.Integer Position) {
    }
    /**
     * Bit 0x2 is set under the lock, then the property change is announced before the rebind is
     * scheduled.
     */
    public void setSongTag(@Nullable cn.peldarel.adk.data.song.SongTag SongTag) {
        this.mSongTag = SongTag;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared inside the lock, so a setter that runs during this pass
        // sets bits for the next pass rather than having them wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            java.lang.String SongTagTagName = null;
            int SongTagBolNew = 0;
            boolean SongTagBolNewEQ1 = false;
            int mboundView1Visibility = 0;
            cn.peldarel.adk.data.song.SongTag SongTag = this.mSongTag;

        if ((dirtyFlags & 0x6L) != 0) {



                // With a null SongTag, bolNew stays 0 and the name stays null, so the text is
                // cleared and the image view is GONE.
                if (SongTag != null) {
                    // read SongTag.tagName
                    SongTagTagName = SongTag.getTagName();
                    // read SongTag.bolNew
                    SongTagBolNew = SongTag.getBolNew();
                }


                // read (SongTag.bolNew) == (1)
                SongTagBolNewEQ1 = SongTagBolNew == 1;
            if((dirtyFlags & 0x6L) != 0) {
                if(SongTagBolNewEQ1) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // A bolNew of 1 gives VISIBLE, while 0 or 2 gives GONE; only the exact value 1
                // shows the image.
                mboundView1Visibility = SongTagBolNewEQ1 ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView1.setVisibility(mboundView1Visibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tagNameView, SongTagTagName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
