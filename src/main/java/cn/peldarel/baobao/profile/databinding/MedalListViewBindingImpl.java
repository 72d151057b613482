/*
 * Turns five inputs of the medal list view into visibility and icon choices for its two
 * RecyclerViews, its texts and its expand and collapse icons. Each setter stores its value, sets
 * one dirty bit (0x1 collapsed, 0x2 medal list, 0x4 hasLight, 0x8 medal count, 0x10 expanded, 0x20
 * full refresh) and requests a rebind. executeBindings tests masks built from these bits, so each
 * view is recomputed and written only when one of its inputs, or the full-refresh bit, is dirty.
 * Bits above 0x20 are set on the local copy to record branch results; of these, only 0x40000 is
 * read again.
 */
package cn.peldarel.baobao.profile.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import cn.peldarel.adk.data.LightMedalList;
import cn.peldarel.adk.data.MedalList;
import cn.peldarel.baobao.profile.BR;
import cn.peldarel.baobao.profile.R;

public class MedalListViewBindingImpl extends MedalListViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Every bit is set until the constructor's invalidateAll leaves just 0x20.
     */
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        // No view is looked up by id; all eight slots come from binding tags in the layout.
        sViewsWithIds = null;
    }

    public MedalListViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private MedalListViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order: 1 the count text, 2 the light title, 3 the expand icon, 4 the light list, 5
        // the empty hint, 6 the collapse icon, 7 the unlight list.
        super(bindingComponent, root, 0
                , (cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerView) bindings[4]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[5]
                , (cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerView) bindings[7]
                , (android.widget.ImageView) bindings[6]
        );
        this.lightList.setTag(null);
        this.expandIcon.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.lightTitle.setTag(null);
        this.emptyHint.setTag(null);
        this.unlightList.setTag(null);
        this.collapseIcon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x20L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // BR ids and setters do not share names here: data feeds setMedalList and show feeds
        // setHasLight.
        if (BR.collapsed == variableId) {
            setCollapsed((java.lang.Boolean) variable);
        } else if (BR.data == variableId) {
            setMedalList((cn.peldarel.adk.data.MedalList) variable);
        } else if (BR.show == variableId) {
            setHasLight((java.lang.Boolean) variable);
        } else if (BR.medalCount == variableId) {
            setMedalCount((java.lang.Integer) variable);
        } else if (BR.expanded == variableId) {
            setExpanded((java.lang.Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCollapsed(@Nullable Boolean collapsed) {
        this.mCollapsed = collapsed;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.collapsed);
        super.requestRebind();
    }

    @Override
    public void setMedalList(@Nullable MedalList medalList) {
        this.mMedalListData = medalList;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public void setHasLight(@Nullable Boolean hasLight) {
        this.mHasLight = hasLight;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.show);
        super.requestRebind();
    }

    @Override
    public void setMedalCount(@Nullable Integer medalCount) {
        this.mMedalCount = medalCount;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.medalCount);
        super.requestRebind();
    }

    @Override
    public void setExpanded(@Nullable Boolean expanded) {
        this.mExpanded = expanded;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.expanded);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The bits are swapped to zero under the lock, so a setter called mid-pass marks work
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean collapsed = mCollapsed;
        MedalList medalList = mMedalListData;
        java.lang.Boolean hasLight = mHasLight;
        java.lang.Integer medalCount = mMedalCount;
        java.lang.Boolean expanded = mExpanded;
        Drawable collapsedIconXunzhangShouqiIconXunzhangZhankai = null;
        Drawable expandedIconXunzhangShouqiIconXunzhangZhankai = null;
        boolean medalCountZero = false;
        boolean medalNumPositive = false;
        int lightListVisibility = 0;
        int mboundView1Visibility = 0;
        int unlightListVisibility = 0;
        int expandIconVisibility = 0;
        int collapseIconVisibility = 0;

        // Mask 0x21 means collapsed or a full refresh. A true value picks icon_xunzhang_shouqi for
        // collapseIcon, and false or null picks icon_xunzhang_zhankai, resolved with the icon's
        // own context.
        if ((dirtyFlags & 0x21L) != 0) {
            // read safeUnbox(collapsed)
            boolean collapsedJavaLangObjectNull = ViewDataBinding.safeUnbox(collapsed);
            if ((dirtyFlags & 0x21L) != 0) {
                if (collapsedJavaLangObjectNull) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            // read safeUnbox(collapsed) ? icon_xunzhang_shouqi : icon_xunzhang_zhankai
            collapsedIconXunzhangShouqiIconXunzhangZhankai = AppCompatResources.getDrawable(this.collapseIcon.getContext(),
                    collapsedJavaLangObjectNull ? R.drawable.icon_xunzhang_shouqi : R.drawable.icon_xunzhang_zhankai);
        }
        // Mask 0x2e covers every input read below, so medalCountZero and medalNumPositive are
        // ready for each later block that needs them. A null list or lightMedalList gives medalNum
        // 0, and a null count unboxes to 0.
        if ((dirtyFlags & 0x2eL) != 0) {
            // read medalList.lightMedalList
            LightMedalList medalListLightMedalList = (medalList != null) ? medalList.getLightMedalList() : null;
            // read safeUnbox(medalCount)
            int medalCountUnboxed = ViewDataBinding.safeUnbox(medalCount);
            // read medalList.lightMedalList.medalNum
            int medalListLightMedalListMedalNum = (medalListLightMedalList != null) ? medalListLightMedalList.getMedalNum() : 0;
            medalCountZero = medalCountUnboxed == 0;
            if ((dirtyFlags & 0x28L) != 0) {
                if (medalCountZero) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }
            if ((dirtyFlags & 0x2cL) != 0) {
                if (medalCountZero) {
                    dirtyFlags |= 0x80000L;
                } else {
                    dirtyFlags |= 0x40000L;
                }
            }
            // Example: with the list dirty, medalNum 0 gives GONE, hiding both the light list and
            // its title, while medalNum 2 gives VISIBLE.
            if ((dirtyFlags & 0x26L) != 0) {
                medalNumPositive = medalListLightMedalListMedalNum > 0;
                if ((dirtyFlags & 0x22L) != 0) {
                    if (medalNumPositive) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }
                // read medalNum > 0 ? View.VISIBLE : View.GONE
                lightListVisibility = ((dirtyFlags & 0x22L) != 0 && !medalNumPositive) ? View.GONE : View.VISIBLE;
            }
            // Example: medalNum 0 and medalCount 0 show the text in slot 1; if either is non-zero,
            // that text is hidden.
            if ((dirtyFlags & 0x2aL) != 0) {
                // nothing lit and nothing to unlock
                boolean medalListEmpty = (medalListLightMedalListMedalNum == 0) & medalCountZero;
                if ((dirtyFlags & 0x2aL) != 0) {
                    if (medalListEmpty) {
                        dirtyFlags |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x10000L;
                    }
                }
                mboundView1Visibility = medalListEmpty ? View.VISIBLE : View.GONE;
            }
            // The empty hint and the unlight list share this value, so both disappear together
            // when the count is 0.
            if ((dirtyFlags & 0x28L) != 0) {
                // read medalCount == 0 ? View.GONE : View.VISIBLE
                unlightListVisibility = medalCountZero ? View.GONE : View.VISIBLE;
            }
        }
        // medalNumPositive was set in the block above, because mask 0x26 lies inside 0x2e.
        // Example: hasLight true with medalNum 3 shows the expand icon, and hasLight null hides
        // it.
        if ((dirtyFlags & 0x26L) != 0) {
            // read safeUnbox(hasLight) && medalNum > 0
            boolean showExpandIcon = ViewDataBinding.safeUnbox(hasLight) & medalNumPositive;
            if ((dirtyFlags & 0x26L) != 0) {
                if (showExpandIcon) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            expandIconVisibility = showExpandIcon ? View.VISIBLE : View.GONE;
        }
        // Mask 0x30 means expanded or a full refresh; expanded chooses between the same two
        // drawables for the expand icon.
        if ((dirtyFlags & 0x30L) != 0) {
            // read safeUnbox(expanded)
            boolean expandedJavaLangObjectNull = ViewDataBinding.safeUnbox(expanded);
            if ((dirtyFlags & 0x30L) != 0) {
                if (expandedJavaLangObjectNull) {
                    dirtyFlags |= 0x200000L;
                } else {
                    dirtyFlags |= 0x100000L;
                }
            }
            // read safeUnbox(expanded) ? icon_xunzhang_shouqi : icon_xunzhang_zhankai
            expandedIconXunzhangShouqiIconXunzhangZhankai = AppCompatResources.getDrawable(this.expandIcon.getContext(),
                    expandedJavaLangObjectNull ? R.drawable.icon_xunzhang_shouqi : R.drawable.icon_xunzhang_zhankai);
        }
        // read !safeUnbox(hasLight), only needed when medalCount != 0
        boolean hasLightFalse = ((dirtyFlags & 0x40000L) != 0) ? !ViewDataBinding.safeUnbox(hasLight) : false;
        // Bit 0x40000 is set only when mask 0x2c hit and the count was non-zero, so otherwise
        // hasLightFalse stays false. Example: count 3 with hasLight false hides the collapse icon,
        // count 3 with hasLight true shows it, and count 0 hides it whatever hasLight is.
        if ((dirtyFlags & 0x2cL) != 0) {
            boolean hideCollapseIcon = medalCountZero ? true : hasLightFalse;
            if ((dirtyFlags & 0x2cL) != 0) {
                if (hideCollapseIcon) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
            collapseIconVisibility = hideCollapseIcon ? View.GONE : View.VISIBLE;
        }

        // This write is gated on 0x22, not 0x26. When only hasLight is dirty, lightListVisibility
        // keeps its default VISIBLE and must not overwrite the current state.
        if ((dirtyFlags & 0x22L) != 0) {
            this.lightList.setVisibility(lightListVisibility);
            this.lightTitle.setVisibility(lightListVisibility);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.expandIcon, expandedIconXunzhangShouqiIconXunzhangZhankai);
        }
        if ((dirtyFlags & 0x26L) != 0) {
            this.expandIcon.setVisibility(expandIconVisibility);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            this.mboundView1.setVisibility(mboundView1Visibility);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            this.emptyHint.setVisibility(unlightListVisibility);
            this.unlightList.setVisibility(unlightListVisibility);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.collapseIcon, collapsedIconXunzhangShouqiIconXunzhangZhankai);
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            this.collapseIcon.setVisibility(collapseIconVisibility);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
