/*
 * Maps the image-edit layout's root and five id-marked views into the binding and hands them to
 * the base class. It accepts path and upVoiceData through setVariable but binds neither, so a
 * rebind pass only clears the single full-refresh bit.
 */
package cn.peldarel.song.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.song.BR;

public class ImageEditActivityBindingImpl extends ImageEditActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Five views found by id fill slots 1 to 5; slot 0 is the root, and there are no includes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.peldarel.song.R.id.back, 1);
        sViewsWithIds.put(cn.peldarel.song.R.id.delete, 2);
        sViewsWithIds.put(cn.peldarel.song.R.id.ucrop, 3);
        sViewsWithIds.put(cn.peldarel.song.R.id.image_picker, 4);
        sViewsWithIds.put(cn.peldarel.song.R.id.complete, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public ImageEditActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ImageEditActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observed fields. The casts take back from slot 1, complete from 5, delete
        // from 2, the picker from 4 and the crop view from 3.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.Button) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (cn.peldarel.song.widget.PostImageWidget) bindings[4]
            , (cn.peldarel.song.widget.ClipImageView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit; executeBindings clears it without reading it.
                mDirtyFlags = 0x4L;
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

    /**
     * Returns true for path and upVoiceData and false for any other id; a value of the wrong type
     * throws ClassCastException at its cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.path == variableId) {
            setPath((java.lang.String) variable);
        }
        else if (BR.upVoiceData == variableId) {
            setUpVoiceData((cn.peldarel.adk.data.UpVoiceData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, every id reports no change.
        return false;
    }

    public void setUpVoiceData(@Nullable cn.peldarel.adk.data.UpVoiceData UpVoiceData) {
        // not bound in this layout
    }
    public void setPath(@Nullable java.lang.String Path) {
        // not bound in this layout
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
