/*
 * Binds one RedResultItem to a LinearLayout row with two text views: a nickname and a formatted
 * coin count. setResultItem stores the item, sets bit 0x1 and schedules a pass. executeBindings
 * then reads the user's nickname and the coin count and writes both texts.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;

import cn.peldarel.baobao.live.BR;
import cn.peldarel.baobao.live.R;

public class RedResultItemBindingImpl extends RedResultItemBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView2;

    public RedResultItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // All three views are found by binding tag, so the array has three slots and no id map is
        // passed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RedResultItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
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
        if (BR.item == variableId) {
            setResultItem((cn.peldarel.adk.data.RedResultItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1 and schedules a rebind, so a new item shows on the next binding pass.
     */
    public void setResultItem(cn.peldarel.adk.data.RedResultItem ResultItem) {
        this.mResultItem = ResultItem;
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
        cn.peldarel.adk.data.RedResultItem resultItem = mResultItem;
        java.lang.String resultItemUserNickName = null;
        long resultItemCoinNum = 0;
        java.lang.String fateboxCoinnumString = null;
        cn.peldarel.adk.data.UserBase resultItemUser = null;

        // With a null item or a null user the nickname text stays null, and with a null item the
        // coin count stays 0.
        if ((dirtyFlags & 0x3L) != 0) {

                if (resultItem != null) {
                    // read resultItem.user
                    resultItemUser = resultItem.getUser();
                    // read resultItem.coinNum
                    resultItemCoinNum = resultItem.getCoinNum();
                }

            if (resultItemUser != null) {
                // read resultItem.user.nickName
                resultItemUserNickName = resultItemUser.getNickName();
            }

                // read @string/fatebox_coinnum
                fateboxCoinnumString = mboundView2.getResources().getString(R.string.fatebox_coinnum, resultItemCoinNum);
        }

        // Both texts are set only when bit 0x1 or 0x2 was set, so a pass with nothing dirty leaves
        // the views unchanged.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, resultItemUserNickName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, fateboxCoinnumString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
