/*
 * Binds the share sheet. The id table places the background, the card, the QR image and five
 * buttons in slots 1 to 8, and the constructor casts them in that order for the base class. The
 * room is kept with its own dirty bit. A binding pass reads neither the room nor the views; it
 * only clears the flags.
 */
package cn.peldarel.baobao.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * 
 */
public class LiveQrcodeShareLayoutBindingImpl extends LiveQrcodeShareLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(cn.peldarel.baobao.live.R.id.background_view, 1);
        sViewsWithIds.put(cn.peldarel.baobao.live.R.id.share_content, 2);
        sViewsWithIds.put(cn.peldarel.baobao.live.R.id.qrcode_image, 3);
        sViewsWithIds.put(cn.peldarel.baobao.live.R.id.wx_button, 4);
        sViewsWithIds.put(cn.peldarel.baobao.live.R.id.wx_moments_button, 5);
        sViewsWithIds.put(cn.peldarel.baobao.live.R.id.qq_button, 6);
        sViewsWithIds.put(cn.peldarel.baobao.live.R.id.qzone_button, 7);
        sViewsWithIds.put(cn.peldarel.baobao.live.R.id.save_button, 8);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public LiveQrcodeShareLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root FrameLayout at 0 and the eight tagged views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LiveQrcodeShareLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Clears the root's tag, and then setRootTag stores this binding on the root so it can
        // later be found from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x3 sets bit 0x1, the room bit that setRoomData also sets, and bit 0x2, which no
                // setter here sets.
                mDirtyFlags = 0x3L;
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
    public void setRoomData(@Nullable cn.peldarel.adk.data.RoomData roomData) {
        this.mRoomData = roomData;
        // The OR keeps any bit already pending; for example, after invalidateAll (0x3) the flags
        // stay 0x3.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for every id, roomData included, so the room can be set only by calling
        // setRoomData.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        // Clearing all bits at once makes hasPendingBindings false until the next setRoomData or
        // invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
