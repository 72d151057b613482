/*
 * Concrete binding for fatebox_info_fragment. It fills 23 view slots and keeps four views private.
 * When setFateboxInfo marks the binding dirty, it schedules executeBindings. That method reads the
 * free count, reward total, open progress and free-open text from the info once and writes them
 * into six views. The flag word is read and cleared under the instance lock, and the views are
 * updated outside it. setViewModel and setRoomData only store their values, so changing them alone
 * refreshes nothing.
 */
package cn.peldarel.baobao.live.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import cn.peldarel.adk.data.FateboxInfo;
import cn.peldarel.adk.data.RoomData;
import cn.peldarel.baobao.live.BR;
import cn.peldarel.baobao.live.R;
import cn.peldarel.baobao.live.fatebox.FateboxViewModel;
import cn.peldarel.baobao.live.widget.WheelBroadcastView;
import cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerView;

import com.opensource.svgaplayer.SVGAImageView;

public class FateboxInfoFragmentBindingImpl extends FateboxInfoFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 7 to 22 are filled by id. Slots 0 to 6 hold the root and the six views whose
        // content this binding sets, which are located without an id entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bg, 7);
        sViewsWithIds.put(R.id.left_desc, 8);
        sViewsWithIds.put(R.id.all_gifts, 9);
        sViewsWithIds.put(R.id.show_reward_recyclerview, 10);
        sViewsWithIds.put(R.id.open_prefix, 11);
        sViewsWithIds.put(R.id.zhua, 12);
        sViewsWithIds.put(R.id.zhua_svga, 13);
        sViewsWithIds.put(R.id.box_recyclerview, 14);
        sViewsWithIds.put(R.id.bottom, 15);
        sViewsWithIds.put(R.id.broadcast, 16);
        sViewsWithIds.put(R.id.rank, 17);
        sViewsWithIds.put(R.id.bag, 18);
        sViewsWithIds.put(R.id.more, 19);
        sViewsWithIds.put(R.id.more_view, 20);
        sViewsWithIds.put(R.id.intro, 21);
        sViewsWithIds.put(R.id.record, 22);
    }
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final TextView freeOpenTextView;
    @NonNull
    private final ProgressBar openProgressBar;
    @NonNull
    private final TextView freeNumTextView;

    public FateboxInfoFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is one more than the highest slot index, 22.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FateboxInfoFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[9]
            , (TextView) bindings[18]
            , (ConstraintLayout) bindings[7]
            , (LinearLayout) bindings[15]
            , (RecyclerView) bindings[14]
            , (WheelBroadcastView) bindings[16]
            , (CommonRecyclerView) bindings[4]
            , (Button) bindings[5]
            , (TextView) bindings[21]
            , (TextView) bindings[8]
            , (TextView) bindings[19]
            , (LinearLayout) bindings[20]
            , (TextView) bindings[11]
            , (TextView) bindings[17]
            , (TextView) bindings[22]
            , (TextView) bindings[1]
            , (CommonRecyclerView) bindings[10]
            , (ImageView) bindings[12]
            , (SVGAImageView) bindings[13]
            );
        // Clears the lookup tag on each view this binding writes; the root and the private views
        // below get the same treatment.
        this.giftRecyclerView.setTag(null);
        this.actionButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // These three are kept private because only executeBindings writes them.
        this.freeOpenTextView = (TextView) bindings[2];
        this.freeOpenTextView.setTag(null);
        this.openProgressBar = (ProgressBar) bindings[3];
        this.openProgressBar.setTag(null);
        this.freeNumTextView = (TextView) bindings[6];
        this.freeNumTextView.setTag(null);
        this.rewardTotalText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate-all bit; the mask 0x9 in executeBindings includes it, so
                // it triggers the same full refresh as a fatebox info change.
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
        // The ids are compared in turn; an id matching none returns false and changes nothing.
        if (BR.fateboxInfo == variableId) {
            setFateboxInfo((FateboxInfo) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((FateboxViewModel) variable);
        }
        else if (BR.roomData == variableId) {
            setRoomData((RoomData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFateboxInfo(@Nullable FateboxInfo fateboxInfo) {
        this.mFateboxInfo = fateboxInfo;
        synchronized(this) {
            // Sets bit 0x1 under the lock, so a running executeBindings either has already taken
            // its snapshot or sees the bit on the next pass. It then notifies fateboxInfo
            // observers and asks for a rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.fateboxInfo);
        super.requestRebind();
    }
    public void setViewModel(@Nullable FateboxViewModel viewModel) {
        // Stores only; no flag is set, so no rebind is requested.
        this.mViewModel = viewModel;
    }

    @Override
    public void setRoomData(@Nullable RoomData roomData) {
        this.mRoomData = roomData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and zeros the flags in one locked step, so a setter call made during the view
            // updates below sets a fresh bit and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FateboxInfo fateboxInfo = mFateboxInfo;
        String rewardTotalNumText = null;
        String freeOpenText = null;
        int openProgressCount = 0;
        int giftListVisibility = 0;
        String freeNum = null;
        int rewardTotalNum = 0;
        int freeNumVisibility = 0;

        // Bit 0x1 (info changed) or bit 0x8 (invalidateAll) triggers the refresh; with neither
        // set, no view is touched.
        if ((dirtyFlags & 0x9L) != 0) {

                // With a null info every value keeps its default: free count null, reward total 0,
                // progress 0 and free-open text null. TextUtils.isEmpty then treats the null free
                // count as empty.
                if (fateboxInfo != null) {
                    // read fateboxInfo.freeNum
                    freeNum = fateboxInfo.freeNum();
                    // read fateboxInfo.rewardTotalNum
                    rewardTotalNum = fateboxInfo.getRewardTotalNum();
                    // read fateboxInfo.openProgress
                    openProgressCount = fateboxInfo.openProgress();
                    // read fateboxInfo.freeOpenText
                    freeOpenText = fateboxInfo.freeOpenText();
                }


                // read TextUtils.isEmpty(fateboxInfo.freeNum)
                boolean freeNumEmpty = TextUtils.isEmpty(freeNum);
                // read String.valueOf(fateboxInfo.rewardTotalNum)
                rewardTotalNumText = String.valueOf(rewardTotalNum);
            if((dirtyFlags & 0x9L) != 0) {
                if(freeNumEmpty) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }


                // read TextUtils.isEmpty(fateboxInfo.freeNum) ? View.VISIBLE : View.GONE
                giftListVisibility = ((freeNumEmpty) ? (View.VISIBLE) : (View.GONE));
                // read TextUtils.isEmpty(fateboxInfo.freeNum) ? View.GONE : View.VISIBLE
                freeNumVisibility = ((freeNumEmpty) ? (View.GONE) : (View.VISIBLE));
        }
        // Example: a freeNum of "3" is non-empty, so giftRecyclerView becomes GONE while
        // actionButton and freeNumTextView become VISIBLE and the count shows "3". A null or empty
        // freeNum reverses that, showing the gift list and hiding the button and count. A null
        // info shows "0" in rewardTotalText, since String.valueOf(0) is "0".
        if ((dirtyFlags & 0x9L) != 0) {

            this.giftRecyclerView.setVisibility(giftListVisibility);
            this.actionButton.setVisibility(freeNumVisibility);
            TextViewBindingAdapter.setText(this.freeOpenTextView, freeOpenText);
            // ProgressBar clamps the value to its own range, so an out-of-range progress does not
            // throw.
            this.openProgressBar.setProgress(openProgressCount);
            this.freeNumTextView.setVisibility(freeNumVisibility);
            // TextViewBindingAdapter.setText skips the call when the new text equals the current
            // text.
            TextViewBindingAdapter.setText(this.freeNumTextView, freeNum);
            TextViewBindingAdapter.setText(this.rewardTotalText, rewardTotalNumText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
