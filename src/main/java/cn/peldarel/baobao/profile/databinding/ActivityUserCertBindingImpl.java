/*
 * Keeps the progress ring and the step text in step with two observable fields of the view model,
 * listening to whichever field objects the current view model holds. setViewModel and field
 * changes only raise dirty bits and schedule a rebind. executeBindings re-registers listeners on
 * the fields it reads and pushes their values, so a change to one field refreshes just its own
 * view.
 */
package cn.peldarel.baobao.profile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.peldarel.baobao.certificate.UserCertViewModel;
import cn.peldarel.baobao.certificate.UserCertViewModelKtKt;
import cn.peldarel.baobao.profile.BR;
import cn.peldarel.baobao.profile.R;

/**
 * Binds viewModel.progress to the progress ring (app:progress) and viewModel.statusText to the
 * step text. Dirty bits: 0x1 viewModel.progress, 0x2 viewModel.statusText, 0x4 viewModel, 0x8 full
 * rebind.
 */
public class ActivityUserCertBindingImpl extends ActivityUserCertBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 5 are found by id. Slot 0 (the root), slot 1 (the ring) and slot 2 (the text)
        // are found by binding tag.
        sViewsWithIds.put(R.id.record_view, 3);
        sViewsWithIds.put(R.id.border1, 4);
        sViewsWithIds.put(R.id.back, 5);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ActivityUserCertBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityUserCertBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // two observed fields: viewModel.progress (0) and viewModel.statusText (1)
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (at.grabner.circleprogress.CircleProgressView) bindings[1]
            , (cn.peldarel.baobao.certificate.CertSurfaceView) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.progressView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the viewModel id is accepted; the cast throws ClassCastException for a value of any
        // other type.
        if (BR.viewModel == variableId) {
            setViewModel((UserCertViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable UserCertViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Notifies listeners of this binding's own viewModel property before the rebind is queued.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelProgress((ObservableField<Integer>) object, fieldId);
            case 1:
                return onChangeViewModelStatusText((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelProgress(ObservableField<Integer> ViewModelProgress, int fieldId) {
        // ObservableField.set reports its change with BR._all, so any new value lands here;
        // returning true triggers the rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelStatusText(ObservableField<String> ViewModelStatusText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so both branches see the same view model even if setViewModel
        // runs meanwhile.
        UserCertViewModel viewModel = mViewModel;
        Integer viewModelProgressGet = null;
        String viewModelStatusTextGet = null;
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is 0x1, 0x4 and 0x8: a progress change, a new view model or a full rebind. A
            // status text change alone (0x2) skips this block.
            if ((dirtyFlags & 0xdL) != 0) {
                ObservableField<Integer> viewModelProgress = viewModel != null ? viewModel.getProgress() : null;
                // Moves the slot 0 listener to the current field object; with a null view model
                // the field is null and the old listener is dropped.
                updateRegistration(0, viewModelProgress);
                if (viewModelProgress != null) {
                    viewModelProgressGet = viewModelProgress.get();
                }
            }
            // 0xe is 0x2, 0x4 and 0x8, mirroring the progress check for the status text.
            if ((dirtyFlags & 0xeL) != 0) {
                ObservableField<String> viewModelStatusText = viewModel != null ? viewModel.getStatusText() : null;
                updateRegistration(1, viewModelStatusText);
                if (viewModelStatusText != null) {
                    viewModelStatusTextGet = viewModelStatusText.get();
                }
            }
        }
        // Uses the same masks as above, so a view is pushed exactly when its value was just read;
        // a missing view model sends null to both views.
        if ((dirtyFlags & 0xdL) != 0) {
            UserCertViewModelKtKt.setCircleProgress(this.progressView, viewModelProgressGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, viewModelStatusTextGet);
        }
    }

    /**
     * Declared after the methods but initialized before the constructor body, so invalidateAll's
     * 0x8 replaces the all-ones start.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
