/*
 * Turns a CricketPK into the result strip: two score texts formatted with the
 * cricket_pk_score_format string and two icons chosen from pkStatus. Status 1 gives the left side
 * icon_shengli and the right icon_shibai, status 2 the reverse, and any other status gives both
 * sides icon_shibai. setPk, reached directly, via setVariable or from an enclosing binding, sets a
 * dirty bit and requests a rebind. executeBindings computes all four values from one read of the
 * pk and applies them together.
 */
package cn.peldarel.baobao.live.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.peldarel.adk.data.CricketPK;
import cn.peldarel.baobao.live.BR;
import cn.peldarel.baobao.live.R;

public class ItemCricketPkResultBindingImpl extends ItemCricketPkResultBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    private final ImageView mboundView2;
    private final TextView mboundView3;
    private final ImageView mboundView4;
    /**
     * Bit 0x1 flags a new pk and 0x2 a full invalidation; both are handled the same way under the
     * 0x3 mask.
     */
    private long mDirtyFlags = -1L;
    public ItemCricketPkResultBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemCricketPkResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout)bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);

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
        if (BR.data == variableId) {
            setPk((CricketPK) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Implements the base class's abstract setter, which is the entry point an enclosing binding
     * uses.
     */
    @Override
    public void setPk(CricketPK Pk) {
        this.mPk = Pk;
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
        String strLeftScoreText = null;
        String strRightScoreText = null;
        // Taking and zeroing the flags together means a setPk during this pass schedules another
        // pass instead of being cleared.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CricketPK Pk = mPk;
        int PkRightScore = 0;
        int PkLeftScore = 0;
        int PkPkStatus = 0;
        boolean leftWon = false;
        boolean rightWon = false;
        // Filled through AppCompatResources.getDrawable with each image view's own context. They
        // stay null unless a new pk or an invalidation makes the block below run.
        Drawable leftResultIcon = null;
        Drawable rightResultIcon = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null pk leaves status and both scores at 0, so both icons become icon_shibai
                // and both texts show the format applied to 0.
                if (Pk != null) {
                    // read Pk.rightScore
                    PkRightScore = Pk.getRightScore();
                    // read Pk.leftScore
                    PkLeftScore = Pk.getLeftScore();
                    // read Pk.pkStatus
                    PkPkStatus = Pk.getPkStatus();
                }
            // read Pk.pkStatus == 1
            leftWon = PkPkStatus == 1;
            // read Pk.pkStatus == 2
            rightWon = PkPkStatus == 2;
            if((dirtyFlags & 0x3L) != 0) {
                if(leftWon) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(rightWon) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read @string/cricket_pk_score_format
                strRightScoreText = mboundView3.getResources().getString(R.string.cricket_pk_score_format, PkRightScore);
                // read @string/cricket_pk_score_format
                strLeftScoreText = mboundView1.getResources().getString(R.string.cricket_pk_score_format, PkLeftScore);
            // read Pk.pkStatus == 1 ? @drawable/icon_shengli : @drawable/icon_shibai
            leftResultIcon = AppCompatResources.getDrawable(mboundView2.getContext(), (leftWon) ? (R.drawable.icon_shengli) : (R.drawable.icon_shibai));
            // read Pk.pkStatus == 2 ? @drawable/icon_shengli : @drawable/icon_shibai
            rightResultIcon = AppCompatResources.getDrawable(mboundView4.getContext(), (rightWon) ? (R.drawable.icon_shengli) : (R.drawable.icon_shibai));
        }

        // Example: leftScore 3, rightScore 1 and pkStatus 1 give the left text the format applied
        // to 3 with icon_shengli, and the right text the format applied to 1 with icon_shibai.
        // With pkStatus 0 the texts stay the same but both sides show icon_shibai.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, strLeftScoreText);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView2, leftResultIcon);
            TextViewBindingAdapter.setText(this.mboundView3, strRightScoreText);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView4, rightResultIcon);
        }
    }
}
