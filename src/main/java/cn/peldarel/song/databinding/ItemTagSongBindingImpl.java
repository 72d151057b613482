/*
 * Renders one SongInfo as a list row whose texts, colors and background depend on whether the song
 * is selected. setSongInfo stores the object and marks bit 0x1, and invalidateAll marks 0x2.
 * executeBindings takes and clears the flags under the lock, reads four properties from SongInfo,
 * chooses the selected or normal palette and background, and writes them all to the views in one
 * step. No observable fields are tracked, so changes inside an existing SongInfo show only after
 * setSongInfo or invalidateAll.
 */
package cn.peldarel.song.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import cn.peldarel.song.BR;
import cn.peldarel.song.R;

public class ItemTagSongBindingImpl extends ItemTagSongBinding  {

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
    private final LinearLayout mboundView1;
    @NonNull
    private final TextView mboundView3;

    public ItemTagSongBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the LinearLayout container, 1 the song name, 2 the first lyric and 3
        // the text view that shows singedNumStr. No views are looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemTagSongBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The literal 0 means no observable local fields, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.firstLyricView.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[0];
        this.mboundView1.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.songNameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for a full rebind. The constructor calls this after field
                // initialization, so the all-ones start value is replaced and the first pass runs
                // the whole 0x3 block.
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
        // Any other id returns false so the caller can tell the variable does not belong to this
        // layout. A BR.data value that is not a SongInfo throws ClassCastException on the cast.
        if (BR.data == variableId) {
            setSongInfo((cn.peldarel.adk.data.song.SongInfo) variable);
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

    public void setSongInfo(@Nullable cn.peldarel.adk.data.song.SongInfo SongInfo) {
        this.mSongInfo = SongInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // When selected is true, all three colored views get white text and the row gets the
        // selected background. When it is false, they get color_131317, color_888888 and
        // color_333333 and the normal background. A null SongInfo counts as not selected with null
        // texts, so the row shows empty text in the normal style.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.peldarel.adk.data.song.SongInfo SongInfo = this.mSongInfo;
        boolean SongInfoSelected = false;
        String SongInfoSongWithSinger = null;
        String SongInfoSingedNumStr = null;
        String SongInfoFirstLyric = null;
        int firstLyricViewTextColor = 0;
        Drawable mboundView1Background = null;
        int mboundView3TextColor = 0;
        int songNameViewTextColor = 0;

        // The 0x3 mask covers both setSongInfo (0x1) and invalidateAll (0x2); either one
        // recomputes every value below.
        if ((dirtyFlags & 0x3L) != 0) {



                if (SongInfo != null) {
                    // read SongInfo.selected
                    SongInfoSelected = SongInfo.isSelected();
                    // read SongInfo.songWithSinger
                    SongInfoSongWithSinger = SongInfo.getSongWithSinger();
                    // read SongInfo.singedNumStr
                    SongInfoSingedNumStr = SongInfo.getSingedNumStr();
                    // read SongInfo.firstLyric
                    SongInfoFirstLyric = SongInfo.getFirstLyric();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(SongInfoSelected) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }
            // Colors and drawables are resolved through each target view's own context, so
            // theme-dependent resources follow that view.
            firstLyricViewTextColor = ViewDataBinding.getColorFromResource(this.firstLyricView,
                    SongInfoSelected ? R.color.white : R.color.color_131317);
            mboundView1Background = ViewDataBinding.getDrawableFromResource(this.mboundView1,
                    SongInfoSelected ? R.drawable.bg_item_tag_song_selected : R.drawable.bg_item_tag_song_normal);
            mboundView3TextColor = ViewDataBinding.getColorFromResource(this.mboundView3,
                    SongInfoSelected ? R.color.white : R.color.color_888888);
            songNameViewTextColor = ViewDataBinding.getColorFromResource(this.songNameView,
                    SongInfoSelected ? R.color.white : R.color.color_333333);
        }
        if ((dirtyFlags & 0x3L) != 0) {

        TextViewBindingAdapter.setText(this.firstLyricView, SongInfoFirstLyric);
        this.firstLyricView.setTextColor(firstLyricViewTextColor);
        ViewBindingAdapter.setBackground(this.mboundView1, mboundView1Background);
        TextViewBindingAdapter.setText(this.mboundView3, SongInfoSingedNumStr);
        this.mboundView3.setTextColor(mboundView3TextColor);
        TextViewBindingAdapter.setText(this.songNameView, SongInfoSongWithSinger);
        this.songNameView.setTextColor(songNameViewTextColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
