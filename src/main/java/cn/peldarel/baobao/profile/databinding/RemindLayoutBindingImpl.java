/*
 * Binds a CWhisper to a remind row and sets the row's count text and icon, time, user image,
 * remark and the visibility of the avatar panel and name. setWhisper stores the whisper, sets a
 * dirty bit and asks for a rebind. executeBindings then reads the whisper's interact data and
 * writes every bound view in one pass. mDirtyFlags is shared state guarded by synchronized (this):
 * 0x1 means the whisper changed and 0x4 means a full refresh, and executeBindings acts only when
 * one of these is set. setUser stores the user but sets no flag and asks for no rebind.
 */
package cn.peldarel.baobao.profile.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.peldarel.adk.core.util.TimeHelper;
import cn.peldarel.adk.data.CWhisper;
import cn.peldarel.adk.data.InteractData;
import cn.peldarel.adk.data.User;
import cn.peldarel.baobao.profile.BR;
import cn.peldarel.baobao.profile.R;
import cn.peldarel.common.databinding.DataBindingImageUtil;

public class RemindLayoutBindingImpl extends RemindLayoutBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 7 to 10 are found by id only and have no bindings; slots 1 to 6 are the bound
        // views, which the layout tags.
        sViewsWithIds.put(R.id.remind_count_text, 7);
        sViewsWithIds.put(R.id.baobao_icon, 8);
        sViewsWithIds.put(R.id.arrow, 9);
        sViewsWithIds.put(R.id.remind_divid, 10);
    }

    private final RelativeLayout rootLayout;
    private long mDirtyFlags = -1L;

    public RemindLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eleven slots: root at 0, bound views at 1 to 6, id-only views at 7 to 10.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private RemindLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[9]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.RelativeLayout) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[4]
                , (android.widget.ImageView) bindings[10]
                , (cn.peldarel.devlib.widget.BBImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        // Each bound view has its tag cleared once it has been mapped into its slot.
        this.avatarPanel.setTag(null);
        this.baobaoName.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.remindCount.setTag(null);
        this.remindTime.setTag(null);
        this.remindUserImage.setTag(null);
        this.remindUserRemark.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the full-refresh bit, and it falls inside the 0x5 mask that executeBindings
            // checks, so the first pass writes every view.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // BR.data selects the whisper; a value of another type throws ClassCastException here.
        if (BR.data == variableId) {
            setWhisper((cn.peldarel.adk.data.CWhisper) variable);
        } else if (BR.user == variableId) {
            setUser((cn.peldarel.adk.data.User) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setWhisper(cn.peldarel.adk.data.CWhisper whisper) {
        this.whisper = whisper;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of BR.data about the change before the rebind is scheduled.
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public void setUser(User user) {
        // Stores only; executeBindings never reads user, so setting it does not refresh any view.
        this.user = user;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Takes a snapshot of the flags and clears them under the lock, so a setter that runs
            // during this pass sets new bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CWhisper whisper = this.whisper;
        // Nonzero when the whisper changed (0x1) or a full refresh is pending (0x4).
        long whisperDirtyFlags = dirtyFlags & 0x5L;
        boolean hideCount = true;
        String interactImageUrl;
        int type;
        String remindMsg;
        boolean typeOne;
        String showNumText;
        String timeText;
        Drawable countIcon;
        if (whisperDirtyFlags != 0) {
            InteractData interact;
            // A null whisper or null interact gives type 0, count "0", null URL and null remark;
            // with type 0 the count shows with the reply icon.
            if (whisper != null) {
                interactImageUrl = whisper.getInteractImageUrl();
                interact = whisper.getInteract();
            } else {
                interact = null;
                interactImageUrl = null;
            }
            int showNum;
            int timeInt;
            if (interact != null) {
                type = interact.type;
                showNum = interact.showNum;
                timeInt = interact.timeInt;
                remindMsg = interact.remindMsg;
            } else {
                remindMsg = null;
                type = 0;
                timeInt = 0;
                showNum = 0;
            }
            // type 3 gets the share icon, every other type the reply icon
            boolean share = type == 3;
            typeOne = type == 1;
            showNumText = String.valueOf(showNum);
            timeText = TimeHelper.formatTimeAgo(timeInt);
            // The flag bits set in these branches record which side was taken; the only one read
            // later is 0x8 (not type 1), which gates the type 4 check.
            if (whisperDirtyFlags != 0) {
                dirtyFlags |= share ? 0x400L : 0x200L;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (typeOne) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
            // The drawable is resolved through remindCount's context so that it matches that
            // view's theme.
            countIcon = AppCompatResources.getDrawable(remindCount.getContext(),
                    share ? R.drawable.icon_home_fenxiang : R.drawable.icon_home_reply);
        } else {
            remindMsg = null;
            countIcon = null;
            timeText = null;
            interactImageUrl = null;
            showNumText = null;
            typeOne = false;
            type = 0;
        }
        // Type 4 is tested only when type 1 did not match, because 0x8 is set only in the
        // not-type-1 branch.
        boolean typeFour = (dirtyFlags & 0x8L) != 0 && type == 4;
        long visibilityDirtyFlags = dirtyFlags & 0x5L;
        int countVisibility;
        int panelVisibility;
        if (visibilityDirtyFlags != 0) {
            // types 1 and 4 hide the count and show the panels instead
            if (!typeOne) {
                // For example, type 2 gives hideCount false, so the count is VISIBLE and the panel
                // and name are GONE; type 4 gives hideCount true, which hides the count and shows
                // the panel and name.
                hideCount = typeFour;
            }
            if (visibilityDirtyFlags != 0) {
                if (hideCount) {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                }
            }
            countVisibility = hideCount ? View.GONE : View.VISIBLE;
            panelVisibility = hideCount ? View.VISIBLE : View.GONE;
        } else {
            // These zeros are never written, because the check below fails whenever this branch
            // runs.
            panelVisibility = 0;
            countVisibility = 0;
        }
        // Views are written only on whisper change or full refresh, and all of them at once from
        // the values worked out above.
        if ((dirtyFlags & 0x5L) != 0) {
            this.avatarPanel.setVisibility(panelVisibility);
            this.baobaoName.setVisibility(panelVisibility);
            this.remindCount.setVisibility(countVisibility);
            TextViewBindingAdapter.setText(this.remindCount, showNumText);
            TextViewBindingAdapter.setDrawableLeft(this.remindCount, countIcon);
            TextViewBindingAdapter.setText(this.remindTime, timeText);
            DataBindingImageUtil.loadImage(this.remindUserImage, interactImageUrl);
            TextViewBindingAdapter.setText(this.remindUserRemark, remindMsg);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
