/*
 * Binds a BeautyData object to four seek bars, whose progress is each value times 100 cut to an
 * int. The four are cheek thinning, colour level, eye enlarging and red level. setData stores the
 * object, sets flag 0x1 and asks for a rebind. invalidateAll sets flag 0x2. executeBindings takes
 * and clears the flags under the lock, and when either is set it reads the four getters and pushes
 * the progress values. Null data gives all four bars progress 0.
 */
package cn.peldarel.baobao.live.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import cn.peldarel.baobao.live.BR;
import cn.peldarel.baobao.live.R;

public class BeautyControlLayoutBindingImpl extends BeautyControlLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 5 to 16 belong to views found by id; slots 1 to 4, the four bound seek bars, are
        // filled by mapBindings without appearing here.
        sViewsWithIds.put(R.id.desc_beauty, 5);
        sViewsWithIds.put(R.id.btn_reset, 6);
        sViewsWithIds.put(R.id.close, 7);
        sViewsWithIds.put(R.id.seekbar_blur, 8);
        sViewsWithIds.put(R.id.radio_group, 9);
        sViewsWithIds.put(R.id.level1, 10);
        sViewsWithIds.put(R.id.empty1, 11);
        sViewsWithIds.put(R.id.level2, 12);
        sViewsWithIds.put(R.id.empty2, 13);
        sViewsWithIds.put(R.id.level3, 14);
        sViewsWithIds.put(R.id.empty3, 15);
        sViewsWithIds.put(R.id.level4, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public BeautyControlLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seventeen slots: the root in 0 and views in 1 through 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private BeautyControlLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the abstract parent's parameter order, or a view lands in the wrong
        // field.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[15]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.RadioButton) bindings[14]
            , (android.widget.RadioButton) bindings[16]
            , (android.widget.RadioGroup) bindings[9]
            , (android.widget.SeekBar) bindings[8]
            , (android.widget.SeekBar) bindings[3]
            , (android.widget.SeekBar) bindings[1]
            , (android.widget.SeekBar) bindings[4]
            , (android.widget.SeekBar) bindings[2]
            );
        // Clears the tags on the four bound seek bars and the root once they have been mapped.
        this.cheekThinSeekBar.setTag(null);
        this.colorLevelSeekBar.setTag(null);
        this.enlargeEyeSeekBar.setTag(null);
        this.redLevelSeekBar.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x2 marks a full refresh; executeBindings tests the 0x3 mask, so it rebinds
                // without new data.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only BR.data, and returns false for any other id so the caller knows this layout
        // lacks that variable.
        if (BR.data == variableId) {
            setData((cn.peldarel.baobao.live.data.BeautyData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable cn.peldarel.baobao.live.data.BeautyData Data) {
        // Stores first, then sets flag 0x1 under the lock, notifies observers of BR.data and
        // schedules the pass that reads mData.
        this.mData = Data;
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
        // The flags are read and cleared together, so a setData arriving after this point sets a
        // fresh bit and gets another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.peldarel.baobao.live.data.BeautyData data = mData;
        int mapDataMFaceBeautyCheekThinFloat100 = 0;
        int mapDataMFaceBeautyColorLevelFloat100 = 0;
        int mapDataMFaceBeautyEnlargeEyeFloat100 = 0;
        int mapDataMFaceBeautyRedLevelFloat100 = 0;
        float dataMFaceBeautyCheekThin = 0f;
        float dataMFaceBeautyCheekThin100 = 0f;
        float dataMFaceBeautyColorLevel = 0f;
        float dataMFaceBeautyColorLevel100 = 0f;
        float dataMFaceBeautyEnlargeEye = 0f;
        float dataMFaceBeautyEnlargeEye100 = 0f;
        float dataMFaceBeautyRedLevel = 0f;
        float dataMFaceBeautyRedLevel100 = 0f;

        // Example: a colour level of 0.5f gives 50.0, then 50; 0.125f gives 12.5, then 12, because
        // the int cast drops the fraction.
        if ((dirtyFlags & 0x3L) != 0) {



                // With null data, all four values stay 0f, so every bar is set to progress 0
                // rather than left as it was.
                if (data != null) {
                    // read data.getCheekThinning()
                    dataMFaceBeautyCheekThin = data.getCheekThinning();
                    // read data.getColorLevel()
                    dataMFaceBeautyColorLevel = data.getColorLevel();
                    // read data.getEyeEnlarging()
                    dataMFaceBeautyEnlargeEye = data.getEyeEnlarging();
                    // read data.getRedLevel()
                    dataMFaceBeautyRedLevel = data.getRedLevel();
                }


            // read data.mFaceBeautyCheekThin * 100
            dataMFaceBeautyCheekThin100 = ((dataMFaceBeautyCheekThin) * (100f));
            // read data.mFaceBeautyColorLevel * 100
            dataMFaceBeautyColorLevel100 = ((dataMFaceBeautyColorLevel) * (100f));
            // read data.mFaceBeautyEnlargeEye * 100
            dataMFaceBeautyEnlargeEye100 = ((dataMFaceBeautyEnlargeEye) * (100f));
            // read data.mFaceBeautyRedLevel * 100
            dataMFaceBeautyRedLevel100 = ((dataMFaceBeautyRedLevel) * (100f));


            // read (int) (data.mFaceBeautyCheekThin * 100)
            mapDataMFaceBeautyCheekThinFloat100 = ((int) (dataMFaceBeautyCheekThin100));
            // read (int) (data.mFaceBeautyColorLevel * 100)
            mapDataMFaceBeautyColorLevelFloat100 = ((int) (dataMFaceBeautyColorLevel100));
            // read (int) (data.mFaceBeautyEnlargeEye * 100)
            mapDataMFaceBeautyEnlargeEyeFloat100 = ((int) (dataMFaceBeautyEnlargeEye100));
            // read (int) (data.mFaceBeautyRedLevel * 100)
            mapDataMFaceBeautyRedLevelFloat100 = ((int) (dataMFaceBeautyRedLevel100));
        }
        // Uses the same 0x3 mask as the read step, so the values pushed here are the ones just
        // computed.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.SeekBarBindingAdapter.setProgress(this.cheekThinSeekBar, mapDataMFaceBeautyCheekThinFloat100);
            android.databinding.adapters.SeekBarBindingAdapter.setProgress(this.colorLevelSeekBar, mapDataMFaceBeautyColorLevelFloat100);
            android.databinding.adapters.SeekBarBindingAdapter.setProgress(this.enlargeEyeSeekBar, mapDataMFaceBeautyEnlargeEyeFloat100);
            android.databinding.adapters.SeekBarBindingAdapter.setProgress(this.redLevelSeekBar, mapDataMFaceBeautyRedLevelFloat100);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
