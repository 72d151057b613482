/*
 * Renders one hot search keyword as a styled TextView. setWord, also reached through setVariable
 * with id 38, stores the Word, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets
 * 0x2. executeBindings reads the keyword and selection state and, when either bit is set, applies
 * text, background and text colour together.
 */
package cn.peldarel.baobao.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

public class ItemHotBindingImpl extends ItemHotBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view ids are mapped; both views are found by their tags, the root at slot 0 and the
     * keyword text at slot 1.
     */
    private static final SparseIntArray sViewsWithIds = null;
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.TextView keywordText;

    public ItemHotBindingImpl(DataBindingComponent bindingComponent, View root) {
            this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemHotBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
            super(bindingComponent, root, 0
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.keywordText = (android.widget.TextView) bindings[1];
        this.keywordText.setTag(null);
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
        if (38 == variableId) {
            setWord((cn.peldarel.adk.data.search.Word) variable);
        }
        else {
            // Unknown ids return false so the caller knows this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setWord(cn.peldarel.adk.data.search.Word Word) {
        this.mWord = Word;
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.peldarel.adk.data.search.Word word = mWord;
        String wordKeyword = null;
        Drawable keywordBackground = null;
        int keywordTextColor = 0;
        // These defaults cover a null Word: the keyword stays null and wordSelected stays false,
        // so the item shows empty text in the unselected style.
        boolean wordSelected = false;

        if ((dirtyFlags & 0x3L) != 0) {
            if (word != null) {
                wordSelected = word.isSelected();
                wordKeyword = word.getKeyword();
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (wordSelected) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }
            // background and text colour depend on whether the word is selected
            keywordBackground = AppCompatResources.getDrawable(keywordText.getContext(), wordSelected ? 2131233570 : 2131233648);
            // The colour is resolved through keywordText's own context, the same context used for
            // the drawable.
            keywordTextColor = getColorFromResource(keywordText, wordSelected ? 2131101647 : 2131099917);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // All three setters run under the same mask, so text, background and colour always
            // change together.
            ViewBindingAdapter.setBackground(this.keywordText, keywordBackground);
            TextViewBindingAdapter.setText(this.keywordText, wordKeyword);
            this.keywordText.setTextColor(keywordTextColor);
        }
    }
    /**
     * All bits set initially, so the first pass applies the word even if setWord was never called.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
