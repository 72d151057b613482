/*
 * Binds a broadcast banner to a LiveMsgData by loading the host and user portrait URLs into their
 * two image views. The content text, image and scroll view are located but not bound. Setting the
 * message raises bit 0x1 and schedules a rebind, and executeBindings applies both URLs whenever
 * that bit or the full-invalidation bit 0x2 is set.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LoveGodBroadcastBindingImpl extends LoveGodBroadcastBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The image, scroll view and content are found by id in slots 3 to 5. The portraits in
        // slots 1 and 2 and the root in slot 0 carry binding tags, which is why only those three
        // get setTag(null) below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.peldarel.baobao.live.R.id.image, 3);
        sViewsWithIds.put(cn.peldarel.baobao.live.R.id.scroll_view, 4);
        sViewsWithIds.put(cn.peldarel.baobao.live.R.id.content, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public LoveGodBroadcastBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root, the two tagged portraits and the three id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LoveGodBroadcastBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (cn.peldarel.devlib.widget.BBImageView) bindings[1]
            , (cn.peldarel.devlib.widget.BBImageView) bindings[2]
            , (android.widget.ScrollView) bindings[4]
            );
        this.userPortrait.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.hostPortrait.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x2 alone is enough for the next pass to reload both portraits, since
                // executeBindings tests the mask 0x3.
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
        if (cn.peldarel.baobao.live.BR.v == variableId) {
            setLiveMsgData((cn.peldarel.adk.data.LiveMsgData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLiveMsgData(@Nullable cn.peldarel.adk.data.LiveMsgData liveMsgData) {
        this.mLiveMsgData = liveMsgData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(cn.peldarel.baobao.live.BR.v);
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
            // Copies and clears the flags under the lock, so a set during the pass triggers
            // another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.peldarel.adk.data.LiveMsgData v = this.mLiveMsgData;
        java.lang.String vHostPortraitUrl = null;
        java.lang.String vUserPortraitUrl = null;

        // A null message leaves both URLs null, and loadImage still runs with them for each
        // portrait.
        if ((dirtyFlags & 0x3L) != 0) {



                if (v != null) {
                    // read v.hostPortraitUrl
                    vHostPortraitUrl = v.getHostPortraitUrl();
                    // read v.userPortraitUrl
                    vUserPortraitUrl = v.getUserPortraitUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            cn.peldarel.common.databinding.DataBindingImageUtil.loadImage(this.userPortrait, vUserPortraitUrl);
            cn.peldarel.common.databinding.DataBindingImageUtil.loadImage(this.hostPortrait, vHostPortraitUrl);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
