/*
 * Binds a ZpkToplist to the ranking screen's header: the current user's rank text and its
 * container, avatar, nickname and sex icon. The back image, grade text and list view are only
 * looked up, not bound. setToplist, or setVariable with BR.data, stores the toplist, sets bit 0x1
 * and requests a rebind, while invalidateAll sets 0x2. executeBindings takes and clears the flags
 * under the lock, derives every value from the toplist's user and rank, and applies them all when
 * either bit is set.
 */
package cn.peldarel.baobao.live.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.peldarel.adk.data.User;
import cn.peldarel.adk.data.UserBase;
import cn.peldarel.adk.data.ZpkToplist;
import cn.peldarel.baobao.live.BR;
import cn.peldarel.baobao.live.R;
import cn.peldarel.common.databinding.DataBindingImageUtil;

public class PkToplistLayoutBindingImpl extends PkToplistLayoutBinding  {

    private static final  ViewDataBinding.IncludedLayouts sIncludes;
    private static final  SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression are found by id and placed in slots 6, 7
        // and 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back, 6);
        sViewsWithIds.put(R.id.user_grade, 7);
        sViewsWithIds.put(R.id.list, 8);
    }
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView rankText;
    @NonNull
    private final cn.peldarel.devlib.widget.BBImageView avatar;
    @NonNull
    private final android.widget.TextView nickNameText;
    @NonNull
    private final android.widget.ImageView sexIcon;

    public PkToplistLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // There are nine slots: 0 to 5 come from binding tags and 6 to 8 from the id map above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private PkToplistLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The back image comes from slot 6, the rank container from 1, the list from 8 and the
        // grade text from 7.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (cn.peldarel.adk.core.widget.BBListView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        this.rankContainer.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rankText = (android.widget.TextView) bindings[2];
        this.rankText.setTag(null);
        this.avatar = (cn.peldarel.devlib.widget.BBImageView) bindings[3];
        this.avatar.setTag(null);
        this.nickNameText = (android.widget.TextView) bindings[4];
        this.nickNameText.setTag(null);
        this.sexIcon = (android.widget.ImageView) bindings[5];
        this.sexIcon.setTag(null);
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
        // The toplist is registered under BR.data. Any other id returns false.
        if (BR.data == variableId) {
            setToplist((ZpkToplist) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setToplist(@Nullable ZpkToplist Toplist) {
        this.mToplist = Toplist;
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

    @SuppressWarnings("unchecked")
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ZpkToplist toplist = mToplist;
        // sexHidden starts as true so that a null user keeps the icon hidden, because the later
        // assignment is skipped in that case.
        boolean sexHidden = true;
        int sexIconVisibility = 0;
        boolean userNull = false;
        String rankString = null;
        String userSex = null;
        int rankContainerVisibility = 0;
        Drawable sexDrawable = null;
        String userNickName = null;
        String userPortraitSmall = null;

        if ((dirtyFlags & 0x3L) != 0) {
            User user = null;
            int toplistUserRank = 0;
            // A null toplist leaves the user null and the rank 0.
            if (toplist != null) {
                user = toplist.getUser();
                toplistUserRank = toplist.getUserRank();
            }
            UserBase userBase = null;
            if (user != null) {
                userBase = user.userBase;
            }
            userNull = user == null;
            // Example: rank 3 makes the container VISIBLE and formats 3 into the pk_self_rank
            // string. Rank 0 makes the container GONE, although the text is still formatted with
            // 0.
            boolean noRank = toplistUserRank == 0;
            rankString = String.format(rankText.getResources().getString(R.string.pk_self_rank), Integer.valueOf(toplistUserRank));
            if((dirtyFlags & 0x3L) != 0) {
                if(userNull) {
                        // These bits only record branch outcomes locally. Bit 0x100 (user present)
                        // gates the sex "0" check below.
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(noRank) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

            if (userBase != null) {
                userSex = userBase.getSex();
                userPortraitSmall = userBase.portraitSmall();
                userNickName = userBase.getNickName();
            }
            rankContainerVisibility = noRank ? View.GONE : View.VISIBLE;

            boolean isBoy = false;
            if (userSex != null) {
                // Only the exact string "1" selects the boy drawable; every other value, including
                // null, gets the girl drawable.
                isBoy = userSex.equals("1");
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(isBoy) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            sexDrawable = AppCompatResources.getDrawable(sexIcon.getContext(), isBoy ? R.drawable.icon_boy_xh_28 : R.drawable.icon_girl_xh_28);
        }

        boolean sexIsZero = false;
        // Example: sex "0" hides the icon, sex "1" shows it with the boy drawable, and a null sex
        // on a present user shows it with the girl drawable.
        if ((dirtyFlags & 0x100L) != 0) {
            if (userSex != null) {
                sexIsZero = userSex.equals("0");
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // the sex icon is hidden when there is no user or the sex is "0"
            if (!userNull) {
                // When the user is null this is skipped, so the default true stands.
                sexHidden = sexIsZero;
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(sexHidden) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            sexIconVisibility = sexHidden ? View.GONE : View.VISIBLE;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            this.rankContainer.setVisibility(rankContainerVisibility);
            TextViewBindingAdapter.setText(this.rankText, rankString);
            // The URL is null when the user or its userBase is missing and is passed to loadImage
            // as is.
            DataBindingImageUtil.loadImage(this.avatar, userPortraitSmall);
            TextViewBindingAdapter.setText(this.nickNameText, userNickName);
            ImageViewBindingAdapter.setImageDrawable(this.sexIcon, sexDrawable);
            this.sexIcon.setVisibility(sexIconVisibility);
        }
    }
}
