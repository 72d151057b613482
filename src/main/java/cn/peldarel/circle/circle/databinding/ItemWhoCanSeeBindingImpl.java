/*
 * Shows a WhoCanSee choice as a row with an icon and two texts. setWhoCanSee stores the value,
 * sets dirty bit 0x1 and requests a rebind. executeBindings reads the selected flag, content and
 * description, picks one of two drawables from the selected flag, and writes all three views
 * together whenever bit 0x1 or the initial bit 0x2 is set.
 */
package cn.peldarel.circle.circle.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.peldarel.adk.data.WhoCanSee;
import cn.peldarel.circle.circle.BR;
import cn.peldarel.circle.circle.R;

public class ItemWhoCanSeeBindingImpl extends ItemWhoCanSeeBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    private final FrameLayout mboundView0;
    private final TextView mboundView1;
    private final TextView mboundView2;

    public ItemWhoCanSeeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four view slots: 0 is the root, 1 the content text, 2 the description text and 3 the
        // icon. None of them is looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemWhoCanSeeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            );
        this.icon.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 makes the first pass run even if no value is ever set.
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
        // The value passed under BR.data is cast to WhoCanSee. Any other id returns false.
        if (BR.data == variableId) {
            setWhoCanSee((WhoCanSee) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is allowed: the row then shows as unselected with null texts.
     */
    public void setWhoCanSee(WhoCanSee WhoCanSee) {
        this.mWhoCanSee = WhoCanSee;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // WhoCanSee is not observed, so toggling selected on the same object takes effect only
        // after setWhoCanSee or invalidateAll runs again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean whoCanSeeSelected = false;
        Drawable iconViewAndroidJavaLangStringCionContextR = null;
        String mboundView1WhoCanSeeContent = null;
		String mboundView2WhoCanSeeDesc = null;
        WhoCanSee WhoCanSee = mWhoCanSee;

        // whoCanSeeSelected starts as false and the texts start as null, so a null WhoCanSee falls
        // through to the unselected drawable and empty bindings.
        if ((dirtyFlags & 0x3L) != 0) {
                    if (WhoCanSee != null) {
                        whoCanSeeSelected = WhoCanSee.getSelected();
                        mboundView1WhoCanSeeContent = WhoCanSee.getContent();
                        mboundView2WhoCanSeeDesc = WhoCanSee.getDesc();
                    }

                        if((dirtyFlags & 0x3L) != 0) {
                            // The chosen branch is recorded in the local copy of the flags: 0x8
                            // when selected, 0x4 when not.
                            if(whoCanSeeSelected)
                                {
                                        dirtyFlags |= 0x8L;
                                }
                            else
                                {
                                        dirtyFlags |= 0x4L;
                                }
                        }


                    // checked or unchecked icon depending on the selection
                    iconViewAndroidJavaLangStringCionContextR = AppCompatResources.getDrawable(this.icon.getContext(), ((whoCanSeeSelected) ? (R.drawable.icon_jc_gou_xuanzhong) : (R.drawable.icon_jc_weixuan)));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The drawable is resolved anew on each qualifying pass from the icon's own context,
            // and all three views are written together.
            ImageViewBindingAdapter.setImageDrawable(this.icon, iconViewAndroidJavaLangStringCionContextR);
            TextViewBindingAdapter.setText(this.mboundView1, mboundView1WhoCanSeeContent);
            TextViewBindingAdapter.setText(this.mboundView2, mboundView2WhoCanSeeDesc);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
