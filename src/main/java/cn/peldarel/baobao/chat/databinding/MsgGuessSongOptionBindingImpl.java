/*
 * Renders one SongOption in a single text view: the song name as text, plus a text colour and
 * background chosen by whether selected equals 0. setSongOption, or setVariable with the data id,
 * stores the option, raises bit 0x1 and requests a rebind. executeBindings takes and clears the
 * bits under the lock, resolves the resources through the view, and applies text, background and
 * colour together.
 */
package cn.peldarel.baobao.chat.databinding;

import android.view.View;

import cn.peldarel.baobao.chat.BR;
import cn.peldarel.baobao.chat.R;

public class MsgGuessSongOptionBindingImpl extends MsgGuessSongOptionBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No child is located by id; the root text view is the only binding, hence array size 1.
        sViewsWithIds = null;
    }
    // views
    private final android.widget.TextView mboundView0;

    public MsgGuessSongOptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private MsgGuessSongOptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // The root itself is the text view, so every value lands on mboundView0.
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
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
        // Only the data id is accepted; a non-SongOption value fails the cast.
        if (BR.data == variableId) {
            setSongOption((cn.peldarel.baobao.data.SongOption) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String songOptionSongName = null;
        // The field is read once into a local, so the whole pass uses one option.
        cn.peldarel.baobao.data.SongOption songOption = mSongOption;
        int songOptionTextColor = 0;
        int songOptionSelected = 0;
        boolean songOptionSelectedBoolean0 = false;
        android.graphics.drawable.Drawable songOptionBackground = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null option leaves selected at 0 and the name null, so it is drawn in the
                // unselected style.
                if (songOption != null) {
                    // read songOption.selected
                    songOptionSelected = songOption.isSelected();
                    // read songOption.songName
                    songOptionSongName = songOption.getSongName();
                }


                // read (songOption.selected)==(0)
                songOptionSelectedBoolean0 = ((songOptionSelected) == (0));
            // selected is an int compared with 0. Example: 0 gives link_purple text on
            // song_option_unsel, while 1 or any other nonzero value gives white text on
            // song_option_sel.
            if((dirtyFlags & 0x3L) != 0) {
                if(songOptionSelectedBoolean0) {
                        // Records in the local copy which branch was taken: 0x8 and 0x20 for the
                        // unselected side, 0x4 and 0x10 for the selected side.
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


                // read ((songOption.selected)==(0)) ? (R.color.link_purple) : (R.color.white)
                songOptionTextColor = getColorFromResource(this.mboundView0, ((songOptionSelectedBoolean0) ? (R.color.link_purple) : (R.color.white)));
                // read ((songOption.selected)==(0)) ? (R.drawable.song_option_unsel) : (R.drawable.song_option_sel)
                songOptionBackground = getDrawableFromResource(this.mboundView0, ((songOptionSelectedBoolean0) ? (R.drawable.song_option_unsel) : (R.drawable.song_option_sel)));
        }
        // All three properties are rewritten together, so text, background and colour always come
        // from the same option.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, songOptionSongName);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, songOptionBackground);
            // getColorFromResource returned a colour int, not a resource id, so it can be passed
            // straight to setTextColor.
            this.mboundView0.setTextColor(songOptionTextColor);
        }
    }
    /**
     * Stores the option, marks bit 0x1 and notifies data observers before scheduling the rebind.
     */
    public void setSongOption(cn.peldarel.baobao.data.SongOption SongOption) {
        this.mSongOption = SongOption;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): songOption
        flag 1 (0x2L): null
        flag 2 (0x4L): ((songOption.selected)==(0)) ? (R.color.link_purple) : (R.color.white)
        flag 3 (0x8L): ((songOption.selected)==(0)) ? (R.color.link_purple) : (R.color.white)
        flag 4 (0x10L): ((songOption.selected)==(0)) ? (R.drawable.song_option_unsel) : (R.drawable.song_option_sel)
        flag 5 (0x20L): ((songOption.selected)==(0)) ? (R.drawable.song_option_unsel) : (R.drawable.song_option_sel)
    flag mapping end*/
}
