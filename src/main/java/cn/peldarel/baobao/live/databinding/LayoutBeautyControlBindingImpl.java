/*
 * Locates the 38 views of the beauty control panel by id and passes them to the base class. The
 * layout binds no data, so each binding pass only clears its flag. Construction runs in a fixed
 * order: mapBindings fills a 39-slot array using the static id table, the super call stores the
 * views in the base class fields, the root loses its tag and is registered, and invalidateAll
 * schedules a first, empty pass.
 */
package cn.peldarel.baobao.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.baobao.live.R;

public class LayoutBeautyControlBindingImpl extends LayoutBeautyControlBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each entry sends the view with that id to the given slot of the array that mapBindings
        // builds. Slots 1 to 38 are each used once and slot 0 is the root, giving the 39 slots
        // requested below. Changing a slot number here requires changing the matching cast in the
        // constructor.
        sViewsWithIds.put(R.id.bottom_view, 1);
        sViewsWithIds.put(R.id.beauty_seek_bar, 2);
        sViewsWithIds.put(R.id.face_skin_items, 3);
        sViewsWithIds.put(R.id.recover_skin, 4);
        sViewsWithIds.put(R.id.tv_recover_face_skin, 5);
        sViewsWithIds.put(R.id.recover_face_skin, 6);
        sViewsWithIds.put(R.id.beauty_group_skin_beauty, 7);
        sViewsWithIds.put(R.id.beauty_box_skin_detect, 8);
        sViewsWithIds.put(R.id.beauty_box_blur_level, 9);
        sViewsWithIds.put(R.id.beauty_box_color_level, 10);
        sViewsWithIds.put(R.id.beauty_box_red_level, 11);
        sViewsWithIds.put(R.id.beauty_box_eye_bright, 12);
        sViewsWithIds.put(R.id.beauty_box_tooth_whiten, 13);
        sViewsWithIds.put(R.id.face_shape_items, 14);
        sViewsWithIds.put(R.id.recover_shape, 15);
        sViewsWithIds.put(R.id.tv_recover_face_shape, 16);
        sViewsWithIds.put(R.id.beauty_group_face_shape, 17);
        sViewsWithIds.put(R.id.beauty_box_cheek_thinning, 18);
        sViewsWithIds.put(R.id.beauty_box_cheek_v, 19);
        sViewsWithIds.put(R.id.beauty_box_cheek_narrow, 20);
        sViewsWithIds.put(R.id.beauty_box_cheek_small, 21);
        sViewsWithIds.put(R.id.beauty_box_eye_enlarge, 22);
        sViewsWithIds.put(R.id.beauty_box_intensity_chin, 23);
        sViewsWithIds.put(R.id.beauty_box_intensity_forehead, 24);
        sViewsWithIds.put(R.id.beauty_box_intensity_nose, 25);
        sViewsWithIds.put(R.id.beauty_box_intensity_mouth, 26);
        sViewsWithIds.put(R.id.filter_recycle_view, 27);
        sViewsWithIds.put(R.id.beauty_radio_group, 28);
        sViewsWithIds.put(R.id.beauty_radio_skin_beauty, 29);
        sViewsWithIds.put(R.id.beauty_radio_face_shape, 30);
        sViewsWithIds.put(R.id.beauty_radio_filter, 31);
        sViewsWithIds.put(R.id.beauty_line, 32);
        sViewsWithIds.put(R.id.rg_blur_type, 33);
        sViewsWithIds.put(R.id.rb_blur_hazy, 34);
        sViewsWithIds.put(R.id.rb_blur_clear, 35);
        sViewsWithIds.put(R.id.rb_blur_fine, 36);
        sViewsWithIds.put(R.id.trans_space, 37);
        // This is the last id-mapped slot, so the array size passed to mapBindings must stay one
        // above it.
        sViewsWithIds.put(R.id.back, 38);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    private long mDirtyFlags = -1L;

    public LayoutBeautyControlBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array must exist before the super call can run, so it is built here and handed to
        // the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }

    private LayoutBeautyControlBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments run in the base class's field order, so the slot numbers jump: back is slot
        // 38, beautyBoxBlurLevel slot 9 and beautyBoxCheekNarrow slot 20. A cast to the wrong
        // widget type here fails with a ClassCastException at construction.
        super(bindingComponent, root, 0,
                (android.widget.ImageButton) bindings[38], (cn.peldarel.baobao.live.beauty.beautybox.BeautyBox) bindings[9]
                , (cn.peldarel.baobao.live.beauty.beautybox.BeautyBox) bindings[20], (cn.peldarel.baobao.live.beauty.beautybox.BeautyBox) bindings[21]
                , (cn.peldarel.baobao.live.beauty.beautybox.BeautyBox) bindings[18], (cn.peldarel.baobao.live.beauty.beautybox.BeautyBox) bindings[19]
                , (cn.peldarel.baobao.live.beauty.beautybox.BeautyBox) bindings[10], (cn.peldarel.baobao.live.beauty.beautybox.BeautyBox) bindings[12]
                , (cn.peldarel.baobao.live.beauty.beautybox.BeautyBox) bindings[22], (cn.peldarel.baobao.live.beauty.beautybox.BeautyBox) bindings[23]
                , (cn.peldarel.baobao.live.beauty.beautybox.BeautyBox) bindings[24], (cn.peldarel.baobao.live.beauty.beautybox.BeautyBox) bindings[26]
                , (cn.peldarel.baobao.live.beauty.beautybox.BeautyBox) bindings[25], (cn.peldarel.baobao.live.beauty.beautybox.BeautyBox) bindings[11]
                , (cn.peldarel.baobao.live.beauty.beautybox.BeautyBox) bindings[8], (cn.peldarel.baobao.live.beauty.beautybox.BeautyBox) bindings[13]
                , (cn.peldarel.baobao.live.beauty.beautybox.BeautyBoxGroup) bindings[17], (cn.peldarel.baobao.live.beauty.beautybox.BeautyBoxGroup) bindings[7]
                , (android.view.View) bindings[32], (android.widget.RadioButton) bindings[30]
                , (android.widget.RadioButton) bindings[31], (android.widget.RadioGroup) bindings[28]
                , (android.widget.RadioButton) bindings[29], (android.widget.SeekBar) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1], (android.widget.LinearLayout) bindings[14]
                , (android.widget.LinearLayout) bindings[3], (androidx.recyclerview.widget.RecyclerView) bindings[27]
                , (androidx.appcompat.widget.AppCompatRadioButton) bindings[35], (androidx.appcompat.widget.AppCompatRadioButton) bindings[36]
                , (androidx.appcompat.widget.AppCompatRadioButton) bindings[34], (android.widget.ImageView) bindings[6]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15], (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (android.widget.RadioGroup) bindings[33], (android.view.View) bindings[37]
                , (android.widget.TextView) bindings[16], (android.widget.TextView) bindings[5]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Only the root's tag is cleared here, because the other views were found by id.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules a first pass, so hasPendingBindings reports true until that pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag, and it means a full refresh is pending.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, and with no child bindings the flag is the only thing
            // checked.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables, so every id is reported as set and the value is dropped.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to push to the views; clearing the flag under the lock ends the pending
        // state started by the constructor or invalidateAll.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
        flag mapping end*/
}
