/*
 * Keeps the configuration views in step with three variables. A DrawTab's type shows or hides two
 * sections, and two DrawGift objects each supply, through their nested gift, an image URL and a
 * name. Each setter stores its value, sets its own bit in mDirtyFlags and requests a rebind.
 * executeBindings snapshots those bits and recomputes only the groups whose inputs changed, so a
 * new first gift leaves the second gift and the section visibility alone. invalidateAll sets a
 * separate bit that every group's mask includes.
 */
package cn.peldarel.baobao.live.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.peldarel.adk.data.DrawGift;
import cn.peldarel.adk.data.GiftItemData;
import cn.peldarel.adk.emoji.widget.EmojiconEditText;
import cn.peldarel.baobao.live.BR;
import cn.peldarel.baobao.live.R;
import cn.peldarel.baobao.live.data.DrawTab;
import cn.peldarel.common.databinding.DataBindingImageUtil;
import cn.peldarel.devlib.widget.BBImageView;
import cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerView;

public class LotteryConfigLayoutBindingImpl extends LotteryConfigLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rules, 7);
        sViewsWithIds.put(R.id.recyclerview, 8);
        sViewsWithIds.put(R.id.password, 9);
        sViewsWithIds.put(R.id.reward_name_config, 10);
        sViewsWithIds.put(R.id.reward_num_config, 11);
        sViewsWithIds.put(R.id.reward_num, 12);
        sViewsWithIds.put(R.id.total_value, 13);
        sViewsWithIds.put(R.id.start, 14);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final BBImageView firstGiftImage;
    @NonNull
    private final BBImageView secondGiftImage;

    public LotteryConfigLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots cover the seven tagged views (0 to 6) and the eight id-mapped ones (7 to 14).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludedLayouts, sViewsWithIds));
    }
    private LotteryConfigLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must match the layout: for example, slot 4 is firstGiftName and slot 6 is
        // secondGiftName, the views written in executeBindings.
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (EmojiconEditText) bindings[9]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[1]
            , (CommonRecyclerView) bindings[8]
            , (TextView) bindings[6]
            , (LinearLayout) bindings[10]
            , (EditText) bindings[12]
            , (LinearLayout) bindings[11]
            , (TextView) bindings[7]
            , (TextView) bindings[14]
            , (TextView) bindings[13]
            );
        // Tags are cleared on the views captured from slots 0 to 6.
        this.firstGiftName.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.firstGiftImage = (BBImageView) bindings[3];
        this.firstGiftImage.setTag(null);
        this.secondGiftImage = (BBImageView) bindings[5];
        this.secondGiftImage.setTag(null);
        this.numberLayout.setTag(null);
        this.rewardLayout.setTag(null);
        this.secondGiftName.setTag(null);
        setRootTag(root);
        // Sets the 0x8 bit, so the first pass writes every group even if no variable has been set
        // yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit layout: 0x1 drawTab, 0x2 firstGift, 0x4 secondGift, 0x8 full rebind.
                mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.data routes to the draw tab; an id that matches none of the three returns false and
        // changes nothing.
        if (BR.data == variableId) {
            setDrawTab((DrawTab) variable);
        }
        else if (BR.firstGift == variableId) {
            setFirstGift((DrawGift) variable);
        }
        else if (BR.secondGift == variableId) {
            setSecondGift((DrawGift) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDrawTab(@Nullable DrawTab DrawTab) {
        this.mDrawTab = DrawTab;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    @Override
    public void setFirstGift(@Nullable DrawGift FirstGift) {
        this.mFirstGift = FirstGift;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.firstGift);
        super.requestRebind();
    }
    @Override
    public void setSecondGift(@Nullable DrawGift SecondGift) {
        this.mSecondGift = SecondGift;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.secondGift);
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
        DrawTab drawTab = mDrawTab;
        DrawGift firstGift = mFirstGift;
        DrawGift secondGift = mSecondGift;
        java.lang.String firstGiftGiftName = null;
        java.lang.String secondGiftGiftGPicUrl = null;
        java.lang.String firstGiftGiftGPicUrl = null;
        java.lang.String secondGiftGiftName = null;
        GiftItemData firstGiftGift = null;
        GiftItemData secondGiftGift = null;
        int drawTabType = 0;
        boolean drawTabTypeInt4 = false;
        boolean drawTabTypeInt6 = false;
        int numberLayoutVisibility = 0;
        int rewardLayoutVisibility = 0;

        // 0xf is the union of all four bits, so nothing is read when the snapshot is empty.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0x9 means drawTab changed or a full rebind was requested.
            if ((dirtyFlags & 0x9L) != 0) {

                    // A null tab leaves type at 0, which matches neither 4 nor 6, so both sections
                    // end up GONE.
                    if (drawTab != null) {
                        // read drawTab.type
                        drawTabType = drawTab.getType();
                    }


                    // read drawTab.type == 6
                    drawTabTypeInt6 = (drawTabType) == (6);
                    // read drawTab.type == 4
                    drawTabTypeInt4 = (drawTabType) == (4);
                // Bits 0x10 to 0x80 only mark the local copy with the branch that was taken.
                if((dirtyFlags & 0x9L) != 0) {
                    if(drawTabTypeInt6) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                if((dirtyFlags & 0x9L) != 0) {
                    if(drawTabTypeInt4) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read drawTab.type == 6 ? View.VISIBLE : View.GONE
                    rewardLayoutVisibility = ((drawTabTypeInt6) ? (View.VISIBLE) : (View.GONE));
                    // read drawTab.type == 4 ? View.VISIBLE : View.GONE
                    numberLayoutVisibility = ((drawTabTypeInt4) ? (View.VISIBLE) : (View.GONE));
            }
            // 0xa covers a firstGift change or a full rebind; a null gift, or one whose getGift
            // returns null, leaves the URL and name null.
            if((dirtyFlags & 0xaL) != 0) {


                    // read firstGift != null ? firstGift.gift : null
                    firstGiftGift = ((firstGift != null) ? (firstGift.getGift()) : (null));


                if (firstGiftGift != null) {
                    // read firstGift.gift.GPicUrl
                    firstGiftGiftGPicUrl = firstGiftGift.getGPicUrl();
                    // read firstGift.gift.name
                    firstGiftGiftName = firstGiftGift.getName();
                }
            }
            // The same rule applies to the second gift under 0xc.
            if((dirtyFlags & 0xcL) != 0) {


                    // read secondGift != null ? secondGift.gift : null
                    secondGiftGift = ((secondGift != null) ? (secondGift.getGift()) : (null));


                if (secondGiftGift != null) {
                    // read secondGift.gift.GPicUrl
                    secondGiftGiftGPicUrl = secondGiftGift.getGPicUrl();
                    // read secondGift.gift.name
                    secondGiftGiftName = secondGiftGift.getName();
                }
            }
        }
        // Example: only setFirstGift was called, so the snapshot is 0x2. 0x2 & 0xa is non-zero and
        // the first gift's name and image are rewritten, while 0x2 & 0xc and 0x2 & 0x9 are zero
        // and leave the other views untouched.
        if ((dirtyFlags & 0xaL) != 0) {

            TextViewBindingAdapter.setText(this.firstGiftName, firstGiftGiftName);
            DataBindingImageUtil.loadImage(this.firstGiftImage, firstGiftGiftGPicUrl);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            DataBindingImageUtil.loadImage(this.secondGiftImage, secondGiftGiftGPicUrl);
            TextViewBindingAdapter.setText(this.secondGiftName, secondGiftGiftName);
        }
        // Type 4 shows numberLayout and type 6 shows rewardLayout; any other type hides both, and
        // the two are never visible together.
        if ((dirtyFlags & 0x9L) != 0) {

            this.numberLayout.setVisibility(numberLayoutVisibility);
            this.rewardLayout.setVisibility(rewardLayoutVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
