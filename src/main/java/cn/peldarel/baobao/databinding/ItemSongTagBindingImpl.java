/*
 * Binds one song tag item, a tag-name text, a topic text and a new-badge image, from a single
 * SongTag variable. setSongTag (or setVariable with id 38) stores the tag, sets bit 0x1 and
 * requests a rebind. invalidateAll sets bit 0x2 for a full refresh, and the constructor calls it
 * so the item is bound once at creation. executeBindings takes and clears the pending bits under
 * the lock, works out selection styling, visibilities and a topic background from the tag, and
 * then applies them. Locking on this keeps mDirtyFlags consistent between the setters and the
 * binding pass.
 */
package cn.peldarel.baobao.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import cn.peldarel.adk.data.song.SongTag;

public class ItemSongTagBindingImpl extends ItemSongTagBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView tagNameView;
    @NonNull
    private final TextView topicView;
    @NonNull
    private final ImageView newBadgeView;
    // pending changes: 0x1 songTag changed, 0x2 full rebind
    private long mDirtyFlags = -1;

    public ItemSongTagBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns four views in the slot order the private constructor reads: 0 root,
        // 1 tag name, 2 topic, 3 new badge. Both maps are null, so there are no included layouts
        // and no id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemSongTagBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        // Each view's tag is cleared once the view is captured, because the layout's tags were
        // only needed to map the views.
        this.rootLayout.setTag(null);
        this.tagNameView = (TextView) bindings[1];
        this.tagNameView.setTag(null);
        this.topicView = (TextView) bindings[2];
        this.topicView.setTag(null);
        this.newBadgeView = (ImageView) bindings[3];
        this.newBadgeView.setTag(null);
        setRootTag(root);
        // invalidateAll runs only after every view field is assigned, because the rebind it
        // requests reads those fields.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit, including the 0x2 from invalidateAll, means executeBindings still
            // has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing is enough: executeBindings tests the mask 0x3, so 0x2
            // alone rebuilds every value.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 38 is handled, and it goes through setSongTag so the dirty bit and notification
        // happen. Other ids return false, and a non-SongTag value throws ClassCastException.
        if (38 == variableId) {
            setSongTag((SongTag) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setSongTag(@Nullable SongTag songTag) {
        // The field is written before the bit is set, so a pass that sees 0x1 also sees the new
        // tag. Null is allowed and binds as an unselected tag with no topic, no name and no badge.
        this.mSongTag = songTag;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and resetting the bits in one locked step means a setter that runs during this
        // pass marks the binding again for a later pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SongTag songTag = this.mSongTag;
        boolean songTagSelected = false;
        int songTagTopicIndex = 0;
        String songTagTagName = null;
        int songTagBolNew = 0;
        Drawable tagNameBackground = null;
        int tagNameTextColor = 0;
        int tagNameVisibility = 0;
        int topicVisibility = 0;
        int newBadgeVisibility = 0;
        boolean topicIndexIsOne = false;
        boolean topicIndexIsTwo = false;
        boolean topicIndexIsThree = false;
        boolean hasTopic = false;
        boolean isNew = false;
        Drawable topicIndexBackground = null;
        Drawable topicBackground = null;

        // Mask 0x3 is true after setSongTag (0x1) or invalidateAll (0x2); with neither bit set, no
        // view is touched. A null tag leaves the defaults: selected false, topic index 0, name
        // null, new flag 0.
        if ((dirtyFlags & 0x3L) != 0) {
            if (songTag != null) {
                songTagSelected = songTag.isSelected();
                songTagTopicIndex = songTag.getTopicIndex();
                songTagTagName = songTag.getTagName();
                songTagBolNew = songTag.getBolNew();
            }

            // Bits from 0x4 upward are set only in the local copy to steer the branches below, and
            // are never written back to mDirtyFlags.
            if (songTagSelected) {
                dirtyFlags |= 0x20L;
                dirtyFlags |= 0x80L;
            }
            else {
                dirtyFlags |= 0x10L;
                dirtyFlags |= 0x40L;
            }

            // Selection chooses one of two backgrounds and one of two text colours for the tag
            // name.
            tagNameBackground = AppCompatResources.getDrawable(tagNameView.getContext(), songTagSelected ? 2131233570 : 2131233648);
            tagNameTextColor = ViewDataBinding.getColorFromResource(tagNameView, songTagSelected ? 2131101647 : 2131099917);

            topicIndexIsOne = songTagTopicIndex == 1;
            hasTopic = songTagTopicIndex > 0;
            isNew = songTagBolNew == 1;

            if (topicIndexIsOne) {
                dirtyFlags |= 0x200L;
            }
            else {
                dirtyFlags |= 0x100L;
            }
            if (hasTopic) {
                dirtyFlags |= 0x2000L;
                dirtyFlags |= 0x20000L;
            }
            else {
                dirtyFlags |= 0x1000L;
                dirtyFlags |= 0x10000L;
            }
            if (isNew) {
                dirtyFlags |= 0x800L;
            }
            else {
                dirtyFlags |= 0x400L;
            }

            // Only one of the two text views is shown. A positive topic index shows the topic view
            // and hides the tag name; otherwise it is the reverse, and a negative index counts as
            // no topic. Example: index 2 with bolNew 1 gives tag name GONE, topic VISIBLE, badge
            // VISIBLE.
            topicVisibility = hasTopic ? View.VISIBLE : View.GONE;
            newBadgeVisibility = isNew ? View.VISIBLE : View.GONE;
            tagNameVisibility = hasTopic ? View.GONE : View.VISIBLE;
        }

        // topic index is not 1: check for 2
        if ((dirtyFlags & 0x100L) != 0) {
            // Bit 0x100 is set when the index is not 1, so this block runs for 0, 2, 3 and any
            // other value. The index is read again from the tag and stays 0 when the tag is null.
            if (songTag != null) {
                songTagTopicIndex = songTag.getTopicIndex();
            }
            topicIndexIsTwo = songTagTopicIndex == 2;

            if (topicIndexIsTwo) {
                dirtyFlags |= 0x8000L;
            }
            else {
                dirtyFlags |= 0x4000L;
            }
        }
        // topic index is neither 1 nor 2: check for 3
        if ((dirtyFlags & 0x4000L) != 0) {
            // Bit 0x4000 means the index is neither 1 nor 2. An index of 3 picks one drawable, and
            // any other such value, 0 included, picks another.
            topicIndexIsThree = songTagTopicIndex == 3;

            if (topicIndexIsThree) {
                dirtyFlags |= 0x8L;
            }
            else {
                dirtyFlags |= 0x4L;
            }
            topicIndexBackground = AppCompatResources.getDrawable(topicView.getContext(), topicIndexIsThree ? 2131231057 : 2131231060);
        }
        else {
            // For index 1 or 2 the background is left null here and filled in by the steps below.
            topicIndexBackground = null;
        }

        if ((dirtyFlags & 0x100L) != 0) {
            // Only index 2 reaches this drawable. For index 3, topicIndexIsTwo is false, so the
            // value from the block above is kept.
            if (topicIndexIsTwo) {
                topicIndexBackground = AppCompatResources.getDrawable(topicView.getContext(), 2131231058);
            }
        }
        else {
            // When 0x100 is clear, either the index is 1 or no rebind is running, so the chained
            // value is not used.
            topicIndexBackground = null;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // Index 1 gets its own drawable here in place of the null chain. Trace for index 3:
            // 0x100 and 0x4000 are set, the drawable comes from the index-3 branch, the index-2
            // check leaves it alone, and it is passed through here.
            topicBackground = topicIndexIsOne ? AppCompatResources.getDrawable(topicView.getContext(), 2131231059) : topicIndexBackground;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindingAdapter.setBackground(this.tagNameView, tagNameBackground);
            // Both text views get the same tag name, and visibility decides which one is seen.
            TextViewBindingAdapter.setText(this.tagNameView, songTagTagName);
            this.tagNameView.setTextColor(tagNameTextColor);
            this.tagNameView.setVisibility(tagNameVisibility);
            ViewBindingAdapter.setBackground(this.topicView, topicBackground);
            TextViewBindingAdapter.setText(this.topicView, songTagTagName);
            this.topicView.setVisibility(topicVisibility);
            this.newBadgeView.setVisibility(newBadgeVisibility);
        }
    }
}
