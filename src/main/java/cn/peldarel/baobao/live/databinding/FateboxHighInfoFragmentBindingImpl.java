/*
 * Binds a FateboxInfo to the high-tier fatebox fragment layout. setInfo stores the info, sets a
 * dirty bit and schedules a rebind. executeBindings later reads the free count, open progress,
 * free-open text and reward total and writes them into texts, a progress bar and view visibility.
 * Views are looked up once in the constructor into a 26-slot array and kept as final fields here
 * or in the superclass. The dirty-flag word is the shared state, read and cleared under the
 * instance lock.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.peldarel.baobao.live.BR;
import cn.peldarel.baobao.live.R;

public class FateboxHighInfoFragmentBindingImpl extends FateboxHighInfoFragmentBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to binding slots 7 to 25; slots 0 to 6 hold the views that carry binding
     * expressions, which are found by their tags instead.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bg, 7);
        sViewsWithIds.put(R.id.bling_svga, 8);
        sViewsWithIds.put(R.id.left_desc, 9);
        sViewsWithIds.put(R.id.all_gifts, 10);
        sViewsWithIds.put(R.id.show_reward_recyclerview, 11);
        sViewsWithIds.put(R.id.bg_svga, 12);
        sViewsWithIds.put(R.id.light_svga, 13);
        sViewsWithIds.put(R.id.zhua, 14);
        sViewsWithIds.put(R.id.zhua_svga, 15);
        sViewsWithIds.put(R.id.open_prefix, 16);
        sViewsWithIds.put(R.id.box_recyclerview, 17);
        sViewsWithIds.put(R.id.bottom, 18);
        sViewsWithIds.put(R.id.broadcast, 19);
        sViewsWithIds.put(R.id.rank, 20);
        sViewsWithIds.put(R.id.bag, 21);
        sViewsWithIds.put(R.id.more, 22);
        sViewsWithIds.put(R.id.more_view, 23);
        sViewsWithIds.put(R.id.intro, 24);
        sViewsWithIds.put(R.id.record, 25);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView freeOpenView;
    @NonNull
    private final android.widget.ProgressBar progressBar;
    @NonNull
    private final android.widget.TextView freeNumView;

    public FateboxHighInfoFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 26 must cover every index cast below, 0 to 25, or the array would be too short
        // for them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FateboxHighInfoFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Hands the id-mapped views and the expression views at slots 1, 4 and 5 to the
        // superclass; local field count 0 means no observable fields are watched, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[21]
            , (android.view.View) bindings[7]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[12]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (cn.peldarel.baobao.live.widget.WheelBroadcastView) bindings[19]
            , (cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerView) bindings[4]
            , (android.widget.Button) bindings[5]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[9]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[13]
            , (android.widget.TextView) bindings[22]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[1]
            , (cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerView) bindings[11]
            , (android.widget.ImageView) bindings[14]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[15]
            );
        // Clearing the tags removes the lookup markers once the views are mapped, freeing the tag
        // slot on those views.
        this.rvList.setTag(null);
        this.btnDraw.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.freeOpenView = (android.widget.TextView) bindings[2];
        this.freeOpenView.setTag(null);
        this.progressBar = (android.widget.ProgressBar) bindings[3];
        this.progressBar.setTag(null);
        this.freeNumView = (android.widget.TextView) bindings[6];
        this.freeNumView.setTag(null);
        this.tvMore.setTag(null);
        setRootTag(root);
        // Schedules a first pass that fills every view and replaces the all-ones start value of
        // mDirtyFlags with 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x8 is the full-refresh bit; it is assigned rather than or-ed because a full pass covers
        // every finer bit.
        synchronized(this) {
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
        // Unknown ids return false so the caller knows the variable is not part of this layout; a
        // wrong type for a known id fails the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.info == variableId) {
            setInfo((cn.peldarel.adk.data.FateboxInfo) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((cn.peldarel.baobao.live.fatebox.FateboxViewModel) variable);
        }
        else if (BR.roomData == variableId) {
            setRoomData((cn.peldarel.adk.data.RoomData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable cn.peldarel.adk.data.FateboxInfo Info) {
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.info);
        super.requestRebind();
    }

    @Override
    public void setRoomData(@Nullable cn.peldarel.adk.data.RoomData RoomData) {
        this.mRoomData = RoomData;
    }

    public void setViewModel(@Nullable cn.peldarel.baobao.live.fatebox.FateboxViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a setInfo arriving during this pass sets
        // a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass uses one info even if setInfo runs meanwhile.
        cn.peldarel.adk.data.FateboxInfo Info = mInfo;
        java.lang.String mFreeNum = null;
        int mOpenProgress = 0;
        int mRewardTotalNum = 0;
        java.lang.String mFreeOpenText = null;
        int rvListGONERvListVISIBLE = 0;
        boolean mFreeNumTrue = false;
        java.lang.String mRewardTotalNumConcatString = null;
        int freeNumViewViewVISIBLEFreeNumViewViewGONE = 0;

        // 0x9 is the info bit 0x1 plus the full-refresh bit 0x8, so this runs after setInfo or
        // invalidateAll.
        if ((dirtyFlags & 0x9L) != 0) {



                // With a null info the defaults stay: null texts, progress 0 and a reward total of
                // 0.
                if (Info != null) {
                    // read Info.freeNum
                    mFreeNum = Info.freeNum();
                    // read Info.openProgress
                    mOpenProgress = Info.openProgress();
                    // read Info.freeOpenText
                    mFreeOpenText = Info.freeOpenText();
                    // read Info.rewardTotalNum
                    mRewardTotalNum = Info.getRewardTotalNum();
                }


                // read !TextUtils.isEmpty(Info.freeNum)
                mFreeNumTrue = !android.text.TextUtils.isEmpty(mFreeNum);
                // read String.valueOf(Info.rewardTotalNum)
                mRewardTotalNumConcatString = String.valueOf(mRewardTotalNum);
            if((dirtyFlags & 0x9L) != 0) {
                if(mFreeNumTrue) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }


                // read mFreeNumTrue ? View.GONE : View.VISIBLE
                rvListGONERvListVISIBLE = ((mFreeNumTrue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read mFreeNumTrue ? View.VISIBLE : View.GONE
                freeNumViewViewVISIBLEFreeNumViewViewGONE = ((mFreeNumTrue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x9L) != 0) {

            // Views are written only when the info or full-refresh bit was set, so other passes
            // leave them untouched.
            this.rvList.setVisibility(rvListGONERvListVISIBLE);
            this.btnDraw.setVisibility(freeNumViewViewVISIBLEFreeNumViewViewGONE);
            // TextViewBindingAdapter.setText skips the write when the text equals what the view
            // already shows.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.freeOpenView, mFreeOpenText);
            this.progressBar.setProgress(mOpenProgress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.freeNumView, mFreeNum);
            this.freeNumView.setVisibility(freeNumViewViewVISIBLEFreeNumViewViewGONE);
            // The total appears as its decimal string: 12 shows "12" and a null info shows "0".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMore, mRewardTotalNumConcatString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
