/*
 * Drives the chat screen header from the tab value. The tab decides which of the left button,
 * right button and search view show, and picks the title string. setTab sets bit 0x1,
 * invalidateAll sets bit 0x4, and executeBindings acts on either, computing every visibility and
 * the title in one pass. Sync data is stored but takes no part in binding.
 */
package cn.peldarel.baobao.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.peldarel.baobao.chat.BR;
import cn.peldarel.baobao.chat.R;

public class ChatFragmentBindingImpl extends ChatFragmentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These ids fill slots 5 to 7. Slots 1 to 4 come from binding tags in the layout.
        sViewsWithIds.put(R.id.top, 5);
        sViewsWithIds.put(R.id.chat_nav, 6);
        sViewsWithIds.put(R.id.chat_list, 7);
    }

    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ChatFragmentBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
        // Eight slots: the root ConstraintLayout at 0, four tagged views at 1 to 4, and three
        // id-mapped views at 5 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ChatFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[1]
            , (cn.peldarel.adk.core.widget.BBListView) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.ImageButton) bindings[3]
            , (cn.peldarel.baobao.search.SearchView) bindings[4]
            , (cn.peldarel.adk.emoji.widget.EmojiTextView) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
        );
        // Only the tagged views and the root have their binding tags cleared. The id-mapped views
        // never had one.
        this.chatLeft.setTag(null);
        this.chatRight.setTag(null);
        this.chatSearch.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.chatTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 requests a full refresh and lies in the 0x5 mask that executeBindings
                // tests.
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
    public boolean setVariable(final int variableId, final Object variable)  {
        boolean variableSet = true;
        // The tab and the sync data are matched by their BR ids. Any other id returns false so
        // callers can tell it was ignored.
        if (BR.tab == variableId) {
            setTab((java.lang.Integer) variable);
        }
        else if (BR.syncData == variableId) {
            setSyncData((cn.peldarel.adk.data.UserSyncData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTab(final java.lang.Integer Tab) {
        this.mTab = Tab;
        synchronized(this) {
            // Bit 0x1 marks the tab as changed. The OR keeps a pending full refresh.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.tab);
        super.requestRebind();
    }

    @Override
    public void setSyncData(final cn.peldarel.adk.data.UserSyncData SyncData) {
        // Stores the value without setting a dirty bit or requesting a rebind, so assigning it
        // alone does not refresh any view.
        this.mSyncData = SyncData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared under the lock, so a tab set during this pass
            // schedules a new one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer tab = mTab;
        String chatTitleText = null;
        int chatLeftVisibility = 0;
        int chatSearchVisibility = 0;
        int chatRightVisibility = 0;

        // Mask 0x5 is the tab bit plus the full-refresh bit.
        if ((dirtyFlags & 0x5L) != 0) {
                // safeUnbox turns a null tab into 0, so a fresh screen with no tab behaves as tab
                // 0.
                int tabValue = ViewDataBinding.safeUnbox(tab);
                // read safeUnbox(tab) == 1
                boolean tabEquals1 = tabValue == 1;
                // read safeUnbox(tab) == 0
                boolean tabEquals0 = tabValue == 0;
            if((dirtyFlags & 0x5L) != 0) {
                if(tabEquals1) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(tabEquals0) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

                // Example tab 1: search visible, right button gone, left button visible, title
                // chat_contacts. Example tab 3: search gone, both buttons visible, title
                // maintab_chat.
                chatSearchVisibility = tabEquals1 ? View.VISIBLE : View.GONE;
                chatTitleText = chatTitle.getResources().getString(tabEquals1 ? R.string.chat_contacts : R.string.maintab_chat);
                chatRightVisibility = tabEquals1 ? View.GONE : View.VISIBLE;
                // Only tab 0 hides the left button. It keeps the initial 0, which is View.VISIBLE,
                // for every other value.
                if (tabEquals0) {
                    chatLeftVisibility = View.GONE;
                }
        }

        // All four views are written in the same pass, so header state never mixes results from
        // two tab values.
        if ((dirtyFlags & 0x5L) != 0) {
                chatLeft.setVisibility(chatLeftVisibility);
                chatRight.setVisibility(chatRightVisibility);
                chatSearch.setVisibility(chatSearchVisibility);
                TextViewBindingAdapter.setText(chatTitle, chatTitleText);
        }
    }
}
