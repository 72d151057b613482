/*
 * Binds a talent list to the showcase panel. The constructor resolves seven view slots, passes six
 * to the base and requests a full rebind; setTalentList sets bit 0x1 and schedules another. On
 * each pass executeBindings reads the gift list and the technology status, works out whether there
 * are gifts and which of two states applies, then sets the action button's visibility, the
 * description string and the title's visibility. The list view, icon and tip are only held and are
 * not written here.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;

import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.peldarel.baobao.live.BR;
import cn.peldarel.baobao.live.R;
import cn.peldarel.baobao.live.data.TalentItem;
import cn.peldarel.baobao.live.data.TalentList;

import java.util.List;

public class TalentShowBindingImpl extends TalentShowBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These views are found by id rather than by tag: slot 4 goes to the base as iconView, 5 as
     * tipView and 6 as talentListView.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.close, 4);
        sViewsWithIds.put(R.id.desc, 5);
        sViewsWithIds.put(R.id.show_list, 6);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public TalentShowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private TalentShowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerView) bindings[6]
            );
        // Only the three views that executeBindings writes have their tags cleared here.
        this.actionButton.setTag(null);
        this.descView.setTag(null);
        this.titleView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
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
        // Any other id returns false; a value of another type fails at the cast.
        if (BR.data == variableId) {
            setTalentList((cn.peldarel.baobao.live.data.TalentList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTalentList(cn.peldarel.baobao.live.data.TalentList TalentList) {
        this.mTalentList = TalentList;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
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
        TalentList talentList = this.mTalentList;
        List<TalentItem> giftList = null;
        String descText = null;
        // The value 0 equals View.VISIBLE, so the button shows unless the check further down hides
        // it.
        int actionVisibility = 0;
        int titleVisibility;

        if ((dirtyFlags & 0x3L) != 0) {
            int technologyStatus = 0;
            if (talentList != null) {
                // read talentList.giftList
                giftList = talentList.getGiftList();
                // read talentList.technologyStatus
                technologyStatus = talentList.getTechnologyStatus();
            }
            // A null talentList or a null giftList counts as empty, so hasGifts is false.
            int giftListSize = giftList != null ? giftList.size() : 0;
            boolean hasGifts = giftListSize > 0;
            dirtyFlags |= hasGifts ? 0x8L : 0x4L;
            // Example: status 1 with 3 gifts makes technologyOn true, so the text reads
            // talent_close and the button is hidden. Status 0 with 2 gifts makes technologyOff
            // true, so the text reads talent_add and the button stays visible. An empty list makes
            // both false, which shows the title and talent_add and hides the button.
            boolean technologyOn = technologyStatus == 1 && hasGifts;
            boolean technologyOff = technologyStatus != 1 && hasGifts;
            // The title shows only when there are no gifts to list.
            titleVisibility = hasGifts ? View.GONE : View.VISIBLE;
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= technologyOn ? 0x20L : 0x10L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= technologyOff ? 0x80L : 0x40L;
            }
            descText = this.descView.getResources().getString(technologyOn ? R.string.talent_close : R.string.talent_add);
            if (!technologyOff) {
                actionVisibility = View.GONE;
            }
        } else {
            // This only gives the local a value; the write block below uses the same 0x3 test, so
            // this value never reaches the views.
            titleVisibility = 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.actionButton.setVisibility(actionVisibility);
            TextViewBindingAdapter.setText(this.descView, descText);
            this.titleView.setVisibility(titleVisibility);
        }
    }
    // bit 0 (0x1L): bound list changed, bit 1 (0x2L): full rebind requested
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
