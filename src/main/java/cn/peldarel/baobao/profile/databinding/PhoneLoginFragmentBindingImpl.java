/*
 * Wires the phone login layout into PhoneLoginFragmentBinding and keeps the area code label in
 * step with the country. The constructor finds eight views, passes seven of them to the parent and
 * schedules a first pass. setCountry, or setVariable with BR.country, stores the country, sets
 * dirty bit 0x1 and requests a rebind. executeBindings writes the country's code into areaCode
 * when that bit or the invalidateAll bit 0x2 is set.
 */
package cn.peldarel.baobao.profile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the country's area code to areaCode.
 */
public class PhoneLoginFragmentBindingImpl extends PhoneLoginFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root LinearLayout. These seven ids fill slots 1 to 7 in the order the
        // private constructor casts them, which is why mapBindings is asked for 8 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(cn.peldarel.baobao.profile.R.id.title_bar, 1);
        sViewsWithIds.put(cn.peldarel.baobao.profile.R.id.area_code, 2);
        sViewsWithIds.put(cn.peldarel.baobao.profile.R.id.phone, 3);
        sViewsWithIds.put(cn.peldarel.baobao.profile.R.id.clear_phone, 4);
        sViewsWithIds.put(cn.peldarel.baobao.profile.R.id.vcode, 5);
        sViewsWithIds.put(cn.peldarel.baobao.profile.R.id.send_vcode, 6);
        sViewsWithIds.put(cn.peldarel.baobao.profile.R.id.login, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    private long mDirtyFlags = 0xffffffffffffffffL;

    public PhoneLoginFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private PhoneLoginFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (cn.peldarel.adk.core.widget.TitleBar) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (cn.peldarel.baobao.personal.phonelogin.CuntdownButton) bindings[6]
            , (android.widget.Button) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the full-refresh bit; 0x1 is kept for country changes.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id leaves the binding untouched and returns false.
        if (cn.peldarel.baobao.profile.BR.country == variableId) {
            setCountry((cn.peldarel.adk.data.CountryData) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCountry(@Nullable cn.peldarel.adk.data.CountryData country) {
        this.mCountry = country;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after setCountry(c) the flags are 0x1, and 0x1 & 0x3 is non-zero, so areaCode
        // gets c.getCode(). A null country sets null text instead. TextViewBindingAdapter.setText
        // leaves the view alone when the text is unchanged.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.areaCode, mCountry == null ? null : mCountry.getCode());
        }
    }
}
