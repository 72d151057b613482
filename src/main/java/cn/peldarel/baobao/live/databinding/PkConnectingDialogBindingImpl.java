/*
 * Binds a dialog layout whose image switches between two drawables, depending on the battle flag
 * of its one variable. The constructor maps three view slots from the inflated tree: the root, the
 * image and the text view found only by id. It then marks everything dirty, so the first rebind
 * pass draws the image. Setting the variable through setTreasureSeize or setVariable raises a
 * dirty bit and schedules a rebind. executeBindings later copies and clears the dirty bits under
 * the instance lock, and reloads the drawable whenever either bit is set.
 */
package cn.peldarel.baobao.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import cn.peldarel.adk.data.TreasureSeize;
import cn.peldarel.baobao.live.BR;
import cn.peldarel.baobao.live.R;

public class PkConnectingDialogBindingImpl extends PkConnectingDialogBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists views reached only by id, not by binding expressions. R.id.content goes to slot 2,
     * which the constructor passes to the base class as its text view.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.content, 2);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.ImageView mboundView1;
    // Dirty Flags
    private  long mDirtyFlags = -1L;
    public PkConnectingDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Asks for three slots: 0 is the root, 1 is the bound image and 2 is the id-only text
        // view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PkConnectingDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the layout used to mark this view for binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so earlier bits are replaced by the single
                // full-invalidate bit, which the 0x3 mask in executeBindings still catches.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, whether it came from a setter or from
            // invalidateAll, until executeBindings zeroes the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the id BR.v is accepted. Any other id leaves state untouched and returns false, so
        // the caller knows the variable does not belong to this layout.
        if (BR.v == variableId) {
            setTreasureSeize((TreasureSeize) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTreasureSeize(TreasureSeize v) {
        this.mTreasureSeize = v;
        synchronized(this) {
            // The OR keeps a pending full invalidate (0x2) when the variable is set before the
            // next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.v);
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
            // Copies and zeroes inside the lock, so a setter that runs during the pass raises
            // fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TreasureSeize v = mTreasureSeize;
        android.graphics.drawable.Drawable vBolBattleMBoundView11AndroidDrawableImgBipinFcMBoundView11AndroidDrawableIconLivePking = null;

        // The mask 0x3 covers both the variable bit and the invalidate bit, so the image is
        // refreshed on either.
        if ((dirtyFlags & 0x3L) != 0) {
            // read v.bolBattle == 1
            boolean vBolBattle1 = ((v != null) ? v.getBolBattle() : 0) == (1);
            if ((dirtyFlags & 0x3L) != 0) {
                if (vBolBattle1) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
            // A null variable reads as 0 and falls to icon_live_pking. Only a bolBattle of exactly
            // 1 selects img_bipin_fc; for example, 2 also shows icon_live_pking.
            vBolBattleMBoundView11AndroidDrawableImgBipinFcMBoundView11AndroidDrawableIconLivePking = AppCompatResources.getDrawable(this.mboundView1.getContext(), (vBolBattle1) ? R.drawable.img_bipin_fc : R.drawable.icon_live_pking);
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // The drawable is resolved through AppCompatResources with the image view's own
            // context, then set through the standard ImageView binding adapter.
            ImageViewBindingAdapter.setImageDrawable(this.mboundView1, vBolBattleMBoundView11AndroidDrawableImgBipinFcMBoundView11AndroidDrawableIconLivePking);
        }
    }
}
