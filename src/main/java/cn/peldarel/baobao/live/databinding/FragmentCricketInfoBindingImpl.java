/*
 * Captures the header, the summary text and two lists from the inflated tree, and keeps only the
 * header bound. Setting the view model (bit 0x2) or invalidating (0x4) requests a rebind.
 * executeBindings then re-reads the view model's countdown LiveData, registers it as local field 0
 * and writes its current value to the header. Later value changes arrive through onFieldChange,
 * which sets 0x1 so the next pass rewrites the header.
 */
package cn.peldarel.baobao.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.peldarel.baobao.live.BR;

/**
 * Binds BR.viewModel into fragment_cricket_info: the header shows the view model's countdown to the
 * next stage (a LiveData, observed in local field 0 while a lifecycle owner is set); the lists are
 * filled by CricketInfoFragment. Dirty bits: 0x1 countDownLiveData, 0x2 viewModel, 0x4 invalidateAll.
 */
public class FragmentCricketInfoBindingImpl extends FragmentCricketInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Views with ids in the layout are mapped by id to slots 2 to 4; slots 0 and 1, the root
        // and the header, are filled without id entries.
        sViewsWithIds.put(cn.peldarel.baobao.live.R.id.summary_text, 2);
        sViewsWithIds.put(cn.peldarel.baobao.live.R.id.first_list, 3);
        sViewsWithIds.put(cn.peldarel.baobao.live.R.id.second_list, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentCricketInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the slot count: the root plus the four views passed to the parent constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentCricketInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field, the slot the countdown LiveData occupies.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerView) bindings[3]
            , (cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.headerText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((cn.peldarel.baobao.live.cricket.CricketViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable cn.peldarel.baobao.live.cricket.CricketViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a whole-object change from local field 0, the countdown LiveData, counts. Returning
        // true tells the base class a rebind is needed.
        if (localFieldId == 0 && fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.peldarel.baobao.live.cricket.CricketViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> countDown = null;
        java.lang.String countDownText = null;
        // Any of the three bits redraws the header, because either the view model or the LiveData
        // it returns may have changed.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                countDown = viewModel.getCountDownLiveData();
            }
            // Registration runs even when countDown is null, which drops any LiveData observed
            // before, e.g. after setViewModel(null).
            updateLiveDataRegistration(0, countDown);
            if (countDown != null) {
                // A null view model or a LiveData with no value yet both leave countDownText null,
                // so the header shows empty text.
                countDownText = countDown.getValue();
            }
            TextViewBindingAdapter.setText(this.headerText, countDownText);
        }
    }
}
