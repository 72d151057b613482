/*
 * Binds one OptionItem onto a row: the title text, the red count as text with its visibility, and
 * the icon through OptionBindUtil. setOptionItem stores the item, marks bit 0x1 and requests a
 * rebind. executeBindings takes and clears the dirty bits under the lock and, when bit 0x1 or the
 * invalidate-all bit 0x2 is set, writes all four views together.
 */
package cn.peldarel.baobao.live.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.peldarel.baobao.live.BR;
import cn.peldarel.baobao.live.data.OptionItem;
import cn.peldarel.baobao.live.view.OptionBindUtil;
import cn.peldarel.devlib.widget.BBImageView;

public class MoreOptionItemBindingImpl extends MoreOptionItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public MoreOptionItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots, with no includes and no id-only views: root, icon, title and count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MoreOptionItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed, so onFieldChange can always return false.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[3]
            , (BBImageView) bindings[1]
            , (TextView) bindings[2]
            );
        this.rootLayout.setTag(null);
        this.countText.setTag(null);
        this.iconImage.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2. The 0x3 masks in executeBindings cover it, so the next pass
                // rewrites every view.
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
        // The item is registered under BR.item, not a name of its own. Any other id returns false.
        if (BR.item == variableId) {
            setOptionItem((OptionItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * There is no equality check: setting the same item again still triggers a full row rebind.
     */
    public void setOptionItem(OptionItem OptionItem) {
        this.mOptionItem = OptionItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int optionItemRed = 0;
        String optionItemText = null;
        int countTextVisibility = 0;
        String optionItemRedString = null;
        OptionItem optionItem = mOptionItem;
        boolean optionItemRedInt0 = false;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null item leaves red at 0 and the title null, so the title is cleared and the
                // count is hidden.
                if (optionItem != null) {
                    optionItemText = optionItem.getTitle();
                    optionItemRed = optionItem.getRed();
                }

                // Only a positive count passes. For example, red 3 shows "3", while red 0 or a
                // negative value gives GONE.
                optionItemRedInt0 = (optionItemRed) > (0);
                // The count text is written even when the view will be hidden.
                optionItemRedString = Integer.toString(optionItemRed);
            if((dirtyFlags & 0x3L) != 0) {
                if(optionItemRedInt0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // the count is only shown when there is something unread
            countTextVisibility = ((optionItemRedInt0) ? (0) : (8));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.countText, optionItemRedString);
            this.countText.setVisibility(countTextVisibility);
            // OptionBindUtil receives the item even when it is null.
            OptionBindUtil.bindOptionItem(this.iconImage, optionItem);
            TextViewBindingAdapter.setText(this.titleText, optionItemText);
        }
    }
    /**
     * Every bit starts set; the constructor's invalidateAll then replaces the value with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
