/*
 * Renders a RoomData tile: the avatar image from picUrl, a static border image from borderPic, an
 * animated SVGA border from borderSvga, and a title whose visibility depends on zType. setRoomData
 * and invalidateAll set dirty bits and request a rebind; executeBindings reads the room once,
 * computes three visibilities, then updates every view together.
 */
package cn.peldarel.baobao.live.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.core.widget.WhisperImageView;
import cn.peldarel.adk.data.RoomData;
import cn.peldarel.baobao.live.BR;
import cn.peldarel.common.databinding.DataBindingImageUtil;

import com.opensource.svgaplayer.SVGAImageView;

public class LiveLatestItemLayoutBindingImpl extends LiveLatestItemLayoutBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    private final ConstraintLayout rootLayout;
    private final WhisperImageView borderView;
    private final SVGAImageView borderSvgaView;

    private long mDirtyFlags = -1L;

    public LiveLatestItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LiveLatestItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // mapBindings returns five views: 0 is the root, 1 the avatar, 2 the border image, 3 the
        // SVGA border and 4 the title.
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (WhisperImageView) bindings[1]
            );
        this.titleView.setTag(null);
        this.avatarView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.borderView = (WhisperImageView) bindings[2];
        this.borderView.setTag(null);
        this.borderSvgaView = (SVGAImageView) bindings[3];
        this.borderSvgaView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.data == variableId) {
            setRoomData((RoomData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRoomData(RoomData roomData) {
        this.mRoomData = roomData;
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String roomDataBorderPic = null;
        String roomDataBorderSvga = null;
        String roomDataPicUrl = null;
        int roomDataZType = 0;
        int titleVisibility = 0;
        int borderVisibility = 0;
        int svgaVisibility = 0;
        RoomData roomData = mRoomData;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null room leaves every string null and zType 0, so the title is GONE.
                if (roomData != null) {
                    // read roomData.borderPic
                    roomDataBorderPic = roomData.getBorderPic();
                    // read roomData.borderSvga
                    roomDataBorderSvga = roomData.getBorderSvga();
                    // read roomData.picUrl
                    roomDataPicUrl = roomData.getPicUrl();
                    // read roomData.zType
                    roomDataZType = roomData.getZType();
                }

                // TextUtils.isEmpty treats null and "" alike, so either one hides the border
                // image.
                boolean borderPicEmpty = TextUtils.isEmpty(roomDataBorderPic);
                // the title is only shown for zType 3
                boolean showTitle = roomDataZType == 3;
                // These bits fall outside the 0x3 mask used below and do not alter which views are
                // written.
                dirtyFlags |= borderPicEmpty ? 0x80L : 0x40L;
                dirtyFlags |= showTitle ? 0x20L : 0x10L;

                boolean borderSvgaEmpty = false;
                // Unlike borderPic, a null borderSvga does not count as empty; only a non-null
                // empty string hides the SVGA view, so a null room or a null field leaves it
                // VISIBLE.
                if (roomDataBorderSvga != null) {
                    // read roomData.borderSvga.isEmpty()
                    borderSvgaEmpty = roomDataBorderSvga.isEmpty();
                }
                dirtyFlags |= borderSvgaEmpty ? 0x8L : 0x4L;

                // GONE, not INVISIBLE, so a hidden title or border frees its layout space.
                // Example: borderPic "", borderSvga null and zType 3 give a GONE border, a VISIBLE
                // SVGA view and a VISIBLE title.
                svgaVisibility = borderSvgaEmpty ? View.GONE : View.VISIBLE;
                titleVisibility = showTitle ? View.VISIBLE : View.GONE;
                borderVisibility = borderPicEmpty ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.titleView.setVisibility(titleVisibility);
            // Image URLs are set whatever the matching view's visibility, null included.
            DataBindingImageUtil.setImageUrl(this.avatarView, roomDataPicUrl);
            DataBindingImageUtil.setImageUrl(this.borderView, roomDataBorderPic);
            this.borderView.setVisibility(borderVisibility);
            this.borderSvgaView.setVisibility(svgaVisibility);
            // The last two arguments of setSvgaUrl are passed as null.
            DataBindingImageUtil.setSvgaUrl(this.borderSvgaView, roomDataBorderSvga, null, null);
        }
    }
}
