/*
 * Fills one PK rank row: setRankTop stores the PkRankTop, sets dirty bit 0x1 and schedules a
 * rebind. executeBindings then copies rank, portrait border, portrait, name and score into the
 * child views and decides whether btnLive is shown. Construction maps the seven views in one pass
 * and ends with invalidateAll, so the first pass can run while mRankTop is still null. mDirtyFlags
 * is shared by the setter and executeBindings and is touched only under the object's lock.
 */
package cn.peldarel.baobao.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.baobao.live.BR;

/**
 * Rank, bordered portrait, name and score of a PkRankTop; the live button shows while the host has a room.
 */
public class PkRankTopItemBindingImpl extends PkRankTopItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView rankText;
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final cn.peldarel.devlib.widget.BBImageView portrait;
    @NonNull
    private final cn.peldarel.adk.emoji.widget.EmojiTextView nameText;
    @NonNull
    private final android.widget.TextView numText;

    public PkRankTopItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are seven slots: 0 is the root LinearLayout, 1 to 5 are the rank, border layout,
        // portrait, name and score views, and 6 is the live button handed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private PkRankTopItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            );
        // btnLive was already assigned by the superclass constructor, so its tag is cleared
        // through that field.
        this.btnLive.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rankText = (android.widget.TextView) bindings[1];
        this.rankText.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[2];
        this.rootLayout.setTag(null);
        this.portrait = (cn.peldarel.devlib.widget.BBImageView) bindings[3];
        this.portrait.setTag(null);
        this.nameText = (cn.peldarel.adk.emoji.widget.EmojiTextView) bindings[4];
        this.nameText.setTag(null);
        this.numText = (android.widget.TextView) bindings[5];
        this.numText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone passes the 0x3 mask (0x2 & 0x3 = 2), so the first pass writes every
                // view; with no rankTop set, the room is null and btnLive ends up GONE.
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
        // Any id other than BR.item returns false and leaves the row untouched, and a value that
        // is not a PkRankTop throws ClassCastException.
        if (BR.item == variableId) {
            setRankTop((cn.peldarel.adk.data.PkRankTop) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRankTop(@Nullable cn.peldarel.adk.data.PkRankTop rankTop) {
        this.mRankTop = rankTop;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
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
            // The flags are copied and zeroed under the lock, so a set that arrives mid-pass
            // raises a new bit and triggers its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.peldarel.adk.data.PkRankTop rankTop = mRankTop;
        if ((dirtyFlags & 0x3L) != 0) {
            cn.peldarel.adk.data.UserBase rankTopUser = null;
            java.lang.String rankTopRank = null;
            if (rankTop != null) {
                rankTopUser = rankTop.getUser();
                rankTopRank = rankTop.getRank();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(rankText, rankTopRank);
            cn.peldarel.baobao.live.pkrank.PkRankUtil.setPortraitBorder(rootLayout, rankTop);
            cn.peldarel.common.databinding.DataBindingImageUtil.loadImage(portrait, rankTopUser != null ? rankTopUser.portraitUrl : null);
            cn.peldarel.baobao.live.utils.LiveBindingUserUtil.setRankName(nameText, rankTop);

            // The room is read only to decide btnLive's visibility. A null rankTop gives a null
            // room here and null score text below, and a room whose zId is 0 counts the same as
            // none.
            cn.peldarel.adk.data.RoomData rankTopRoom = rankTop != null ? rankTop.getRoom() : null;
            // The number goes through String.valueOf before the pk_score format, so a num of 120
            // reaches the string as "120".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(numText, rankTop != null ? numText.getResources().getString(cn.peldarel.baobao.live.R.string.pk_score, java.lang.String.valueOf(rankTop.getNum())) : null);
            // The live button leads to the host's room, so it shows only while there is one.
            this.btnLive.setVisibility(rankTopRoom != null && rankTopRoom.getZId() > 0 ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rankTop
        flag 1 (0x2L): null
    flag mapping end*/
}
