/*
 * Binds a ZFmInfo to a four-view layout. The waiting-user count is formatted into the text view,
 * and the bolEnableLm value picks one of two drawables for the toggle button. Setters and
 * invalidateAll mark dirty bits under the lock and request a rebind. executeBindings takes the
 * bits, computes both values with null defaults and writes them in one step.
 */
package cn.peldarel.baobao.live.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.peldarel.adk.data.ZFmInfo;
import cn.peldarel.baobao.live.BR;
import cn.peldarel.baobao.live.R;

public class FmWaitDialogLayoutBindingImpl extends FmWaitDialogLayoutBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the member list has no binding expression; it is found by id and placed in slot 3,
        // after the tagged slots 0 to 2.
        sViewsWithIds.put(R.id.member_list, 3);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView1;

    public FmWaitDialogLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FmWaitDialogLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The RecyclerView in slot 3 and the toggle in slot 2 must follow the superclass parameter
        // order.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.toggleButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 forces a full rebind through the 0x3 mask even before any ZFmInfo is
                // set.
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

    /**
     * Only BR.data is handled. A value that is not a ZFmInfo throws ClassCastException, and other
     * ids return false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.data == variableId) {
            setZFmInfo((ZFmInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setZFmInfo(ZFmInfo FmInfo) {
        this.mZfmInfo = FmInfo;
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
        ZFmInfo zfmInfo = mZfmInfo;
        long zfmInfoDirty = dirtyFlags & 0x3L;
        String waitCountText = null;
        Drawable toggleDrawable;
        if (zfmInfoDirty != 0) {
            boolean linkDisabled = false;
            int zfmInfoWUserCount;
            int zfmInfoBolEnableLm;
            // A null ZFmInfo counts as zero waiting users with bolEnableLm 0, so the text shows 0
            // and the drawable for 0 is chosen.
            if (zfmInfo != null) {
                zfmInfoWUserCount = zfmInfo.wUserCount;
                zfmInfoBolEnableLm = zfmInfo.bolEnableLm;
            } else {
                zfmInfoBolEnableLm = 0;
                zfmInfoWUserCount = 0;
            }
            // String.format fills the zfm_wait_count1 resource with the count in the default
            // locale; for example, wUserCount 5 puts 5 into that pattern.
            waitCountText = String.format(mboundView1.getResources().getString(R.string.zfm_wait_count1), zfmInfoWUserCount);
            // Only 0 selects btn_guanbilianxian; any other bolEnableLm value, such as 1 or 2,
            // selects btn_kaiqilianxian.
            if (zfmInfoBolEnableLm == 0) {
                linkDisabled = true;
            }
            if (zfmInfoDirty != 0) {
                dirtyFlags |= linkDisabled ? 0x8L : 0x4L;
            }
            toggleDrawable = AppCompatResources.getDrawable(this.toggleButton.getContext(),
                    linkDisabled ? R.drawable.btn_guanbilianxian : R.drawable.btn_kaiqilianxian);
        } else {
            toggleDrawable = null;
        }
        // Both views update whenever the data changed or an invalidate is pending.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, waitCountText);
            ImageViewBindingAdapter.setImageDrawable(this.toggleButton, toggleDrawable);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
