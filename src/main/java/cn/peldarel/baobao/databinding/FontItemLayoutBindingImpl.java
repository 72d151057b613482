/*
 * Concrete binding for a font list item that loads the FontData's preview image into fontPic.
 * setFontData stores the data, raises dirty bit 0x1 and requests a rebind. executeBindings then
 * takes and clears the flags. If the data bit or the full-refresh bit 0x2 is set, it passes
 * fileNamePicUrl to DataBindingImageUtil. The download button and progress bar are exposed but not
 * bound here.
 */
package cn.peldarel.baobao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.peldarel.baobao.font.data.FontData;
import cn.peldarel.baobao.R;
import cn.peldarel.baobao.font.widget.DownloadProgressBar;
import cn.peldarel.common.databinding.DataBindingImageUtil;
import cn.peldarel.devlib.widget.BBImageView;

public class FontItemLayoutBindingImpl extends FontItemLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the button and the progress bar are listed by id; fontPic still fills slot 1, as
        // the constructor's cast shows.
        sViewsWithIds.put(R.id.download_btn, 2);
        sViewsWithIds.put(R.id.font_progress, 3);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public FontItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FontItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (BBImageView) bindings[1]
            , (DownloadProgressBar) bindings[3]
            );
        this.fontPic.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full-refresh bit. It alone passes the 0x3 test in executeBindings, so the first
                // pass loads the image even before any FontData is set, with a null URL.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 5 is accepted, the same id that setFontData passes to notifyPropertyChanged.
        if (5 == variableId) {
            setFontData((FontData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFontData(@Nullable FontData fontData) {
        this.mFontData = fontData;
        synchronized(this) {
            // The OR keeps any pending full refresh: right after construction the flags go from
            // 0x2 to 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 5 are notified before the rebind is scheduled.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String fontDataFileNamePicUrl = null;
        // The field is read once into a local, so the whole pass uses one FontData even if another
        // is set meanwhile.
        FontData fontData = mFontData;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null FontData leaves the URL null, and loadImage is still called with that
                // null.
                if (fontData != null) {
                    // read fontData.fileNamePicUrl
                    fontDataFileNamePicUrl = fontData.fileNamePicUrl;
                }
        }
        // Same mask as above, so the image reloads on a data change or a full refresh. Flags 0x1,
        // 0x2 or 0x3 all pass; 0x0 does not.
        if ((dirtyFlags & 0x3L) != 0) {
            DataBindingImageUtil.loadImage(this.fontPic, fontDataFileNamePicUrl);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fontData
        flag 1 (0x2L): null
    flag mapping end*/
}
