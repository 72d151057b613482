/*
 * Binds a SuccessiveList to a rank header that shows up to three portraits and a rank text.
 * setSuccessiveList stores the list, raises bit 0x1, notifies listeners under BR.data and requests
 * a rebind. executeBindings then reads the rank text and the top list and uses the list size to
 * work out whether a first, second and third entry exist. It fetches only the portraits that exist
 * and pushes visibility, image URLs and text to the views. The rank text and the three avatars sit
 * in slots 1 to 4 through their tags, and the other views are found by id in slots 5 to 7.
 */
package cn.peldarel.baobao.live.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.peldarel.adk.data.SuccessiveList;
import cn.peldarel.adk.data.UserBase;
import cn.peldarel.baobao.live.BR;
import cn.peldarel.baobao.live.R;
import cn.peldarel.common.databinding.DataBindingImageUtil;
import cn.peldarel.devlib.widget.BBImageView;

import java.util.List;

public class PkSuccessivetopBindingImpl extends PkSuccessivetopBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only views without bindings are listed here. The avatars and the rank text are located
     * through their tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.bg, 5);
        sViewsWithIds.put(R.id.toplist, 6);
        sViewsWithIds.put(R.id.top_arrow, 7);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * The second avatar has no public field in the base class, so it is held privately here.
     */
    @NonNull
    private final BBImageView secondAvatar;

    public PkSuccessivetopBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots are needed: the root, four tagged views and three id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private PkSuccessivetopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[5]
            , (BBImageView) bindings[2]
            , (BBImageView) bindings[4]
            , (TextView) bindings[1]
            , (ImageView) bindings[7]
            , (FrameLayout) bindings[6]
            );
        // Clears the tag on each view that mapBindings located by tag, now that the slots are
        // filled.
        this.firstAvatar.setTag(null);
        this.thirdAvatar.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.secondAvatar = (BBImageView) bindings[3];
        this.secondAvatar.setTag(null);
        this.rankText.setTag(null);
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.data == variableId) {
            setSuccessiveList((SuccessiveList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSuccessiveList(@Nullable SuccessiveList SuccessiveList) {
        this.successiveList = SuccessiveList;
        synchronized(this) {
            // OR'ed in so that a pending full rebind (0x2) survives alongside the change bit.
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear the change under BR.data, the same id that setVariable accepts.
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
            // Snapshot and reset happen together under the lock. A setter running meanwhile then
            // raises bits for the following pass rather than having them wiped after this one has
            // read the list.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SuccessiveList successiveList = this.successiveList;
        List<UserBase> successiveListLogPkRankTopList = null;
        String successiveListLogPkRankText = null;
        boolean hasFirst = false;
        boolean hasSecond = false;
        boolean hasThird = false;
        int secondAvatarVisibility = 0;
        int thirdAvatarVisibility = 0;
        String firstPortrait = null;
        String secondPortrait = null;
        String thirdPortrait = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null list leaves both the text and the top list null, so the size below stays
                // 0.
                if (successiveList != null) {
                    successiveListLogPkRankText = successiveList.getLogPkRankText();
                    successiveListLogPkRankTopList = successiveList.getLogPkRankTopList();
                }

                int successiveListLogPkRankTopListSize = 0;
                if (successiveListLogPkRankTopList != null) {
                    successiveListLogPkRankTopListSize = successiveListLogPkRankTopList.size();
                }
                // For example, a top list of size 2 gives hasFirst and hasSecond true and hasThird
                // false. Size 0 or a null list makes all three false.
                hasFirst = successiveListLogPkRankTopListSize > 0;
                hasThird = successiveListLogPkRankTopListSize > 2;
                hasSecond = successiveListLogPkRankTopListSize > 1;
            if((dirtyFlags & 0x3L) != 0) {
                if(hasFirst) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(hasThird) {
                        // Bits 0x80 and 0x200 mark a third entry, and 0x40 and 0x100 mark its
                        // absence. Of these, 0x80 gates the get(2) call below.
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                // Likewise, 0x20 marks a second entry and gates get(1), while 0x10 and 0x400 mark
                // its absence.
                if(hasSecond) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x400L;
                }
            }

                // Only the second and third avatars are hidden with GONE. The first avatar keeps
                // whatever visibility the layout gave it and only has its image URL updated.
                thirdAvatarVisibility = hasThird ? View.VISIBLE : View.GONE;
                secondAvatarVisibility = hasSecond ? View.VISIBLE : View.GONE;
        }
        // bits 0x8, 0x20 and 0x80 mark which of the first three portraits exist
        if ((dirtyFlags & 0x8L) != 0) {
            // Index 0 is read only when bit 0x8 says the size exceeds 0, so get stays within the
            // list. A null entry leaves the portrait null.
            UserBase firstUser = successiveListLogPkRankTopList != null ? successiveListLogPkRankTopList.get(0) : null;
            if (firstUser != null) {
                firstPortrait = firstUser.portraitSmall();
            }
        }
        if ((dirtyFlags & 0x20L) != 0) {
            UserBase secondUser = successiveListLogPkRankTopList != null ? successiveListLogPkRankTopList.get(1) : null;
            if (secondUser != null) {
                secondPortrait = secondUser.portraitSmall();
            }
        }
        if ((dirtyFlags & 0x80L) != 0) {
            UserBase thirdUser = successiveListLogPkRankTopList != null ? successiveListLogPkRankTopList.get(2) : null;
            if (thirdUser != null) {
                thirdPortrait = thirdUser.portraitSmall();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Portraits for absent entries are forced to null before they are passed to the image
            // views.
            if (!hasFirst) {
                firstPortrait = null;
            }
            if (!hasSecond) {
                secondPortrait = null;
            }
            if (!hasThird) {
                thirdPortrait = null;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Every view below is pushed on any pass with 0x1 or 0x2 set, even when only the text
            // changed.
            DataBindingImageUtil.setImageUrl(this.firstAvatar, firstPortrait);
            this.thirdAvatar.setVisibility(thirdAvatarVisibility);
            DataBindingImageUtil.setImageUrl(this.thirdAvatar, thirdPortrait);
            this.secondAvatar.setVisibility(secondAvatarVisibility);
            DataBindingImageUtil.setImageUrl(this.secondAvatar, secondPortrait);
            // TextViewBindingAdapter.setText skips the update when the new text equals the current
            // one.
            TextViewBindingAdapter.setText(this.rankText, successiveListLogPkRankText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
