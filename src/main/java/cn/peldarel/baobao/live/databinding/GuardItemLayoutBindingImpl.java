/*
 * Binds one selectable time option row. One TimeOption fills the title, price, discount and tag
 * views, and a second TimeOption marks which row is selected. Each setter stores its variable,
 * sets its dirty bit (0x1 for the option, 0x2 for the selection, 0x4 for a full refresh) and
 * requests a rebind. executeBindings later takes and clears those bits under the object lock and
 * updates only the views whose inputs changed. Selection is decided by comparing option ids, so
 * changing only the selection repaints the colours, background and check icon without reformatting
 * any text.
 */
package cn.peldarel.baobao.live.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import cn.peldarel.adk.data.TimeOption;
import cn.peldarel.baobao.live.BR;
import cn.peldarel.baobao.live.R;
import cn.peldarel.baobao.live.utils.LiveBindingUserUtil;

public class GuardItemLayoutBindingImpl extends GuardItemLayoutBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private final ConstraintLayout mboundView0;
    private final TextView mboundView1;
    private final TextView titleView;
    private final TextView mboundView3;
    private final ImageView selectedIcon;

    public GuardItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree and returns eight slots, indices 0 to 7, which the
        // private constructor casts to the view types below; no included layouts or id-only views
        // are registered.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private GuardItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            );
        // Mapped views have their tags reset to null, and the root is then tagged with this
        // binding by setRootTag.
        this.itemRoot.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[2];
        this.mboundView1.setTag(null);
        this.titleView = (TextView) bindings[3];
        this.titleView.setTag(null);
        this.mboundView3 = (TextView) bindings[6];
        this.mboundView3.setTag(null);
        this.selectedIcon = (ImageView) bindings[7];
        this.selectedIcon.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        // Starts with a full refresh so the first executeBindings fills every view even before any
        // variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing into them: 0x4 alone passes both the 0x7
                // and 0x5 checks in executeBindings, so every view is rewritten.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed, including the all-ones starting value that
            // exists before the constructor's invalidateAll narrows it to 0x4.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable ids come from BR: the data slot maps to the option and selectedOption maps to
        // the selection. A value of another type fails the cast with ClassCastException, and
        // unknown ids return false so the caller can tell the variable was not taken.
        if (BR.data == variableId) {
            setOption((TimeOption) variable);
        }
        else if (BR.selectedOption == variableId) {
            setSelectedOption((TimeOption) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOption(TimeOption option) {
        this.mOption = option;
        synchronized(this) {
            // Bit 0x1 is set under the same lock that executeBindings uses to read and clear the
            // flags, so a change made during a rebind is kept for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    @Override
    public void setSelectedOption(TimeOption selectedOption) {
        this.mSelectedOption = selectedOption;
        synchronized(this) {
            // Only bit 0x2 is set, so a selection change alone does not reformat titles or prices.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.selectedOption);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent was given a field count of 0, so no observed fields exist; only the setters
        // and invalidateAll lead to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen in one locked step, so a setter running after this point
            // sets fresh bits and queues another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TimeOption option = mOption;
        TimeOption selectedOption = mSelectedOption;
        String discountText;
        int yearVisibility;
        int titleColor;
        int subtitleColor;
        int selectedIconVisibility;
        boolean selected;
        String title;
        int discountVisibility;
        String priceText;
        Drawable background;

        if ((dirtyFlags & 0x7L) != 0) {
            // Title, price, discount and tag values depend only on the option, so they are
            // computed only when bit 0x1 or 0x4 is set.
            if ((dirtyFlags & 0x5L) != 0) {
                int price;
                int discount;
                if (option != null) {
                    // read Option.title
                    title = option.getTitle();
                    // read Option.price
                    price = option.getPrice();
                    // read Option.discount
                    discount = option.getDiscount();
                } else {
                    // A null option formats as price 0 and discount 0 and leaves the title null,
                    // which clears the title text.
                    price = 0;
                    discount = 0;
                    title = null;
                }
                priceText = String.format(titleText.getResources().getString(R.string.live_coin_num_str), Integer.valueOf(price));
                discountText = String.format(mboundView3.getResources().getString(R.string.guard_discount), Integer.valueOf(discount));
                boolean hasDiscount = discount > 0;
                dirtyFlags |= hasDiscount ? 0x100L : 0x80L;
                // For example, discount 15 shows both the discount label and the price text, while
                // discount 0 or below hides both, because titleText reuses this visibility.
                discountVisibility = hasDiscount ? View.VISIBLE : View.GONE;
            } else {
                discountVisibility = 0;
                discountText = null;
                priceText = null;
                title = null;
            }

            // A missing option counts as id 0 on either side, so a null option with a null
            // selection, or any pair whose ids are both 0, is treated as selected.
            int optionId = option != null ? option.getOptionId() : 0;
            int selectedOptionId = selectedOption != null ? selectedOption.getOptionId() : 0;

            if ((dirtyFlags & 0x5L) != 0) {
                // option id 2 shows the extra tag view
                boolean yearOption = optionId == 2;
                dirtyFlags |= yearOption ? 0x400L : 0x200L;
                yearVisibility = yearOption ? View.VISIBLE : View.GONE;
            } else {
                yearVisibility = 0;
            }

            // For example, option id 3 against selected id 3 gives the highlighted background, a
            // visible check icon and the selected colours. Id 3 against id 1 clears the background
            // to null and makes the icon INVISIBLE, which keeps its space in the layout.
            selected = optionId == selectedOptionId;
            dirtyFlags |= selected ? 0x800L : 0x1000L;
            if (selected) {
                dirtyFlags |= 0x10L | 0x40L | 0x4000L;
            } else {
                dirtyFlags |= 0x8L | 0x20L | 0x2000L;
            }

            background = selected ? AppCompatResources.getDrawable(itemRoot.getContext(), R.drawable.guard_sel_bg) : null;
            selectedIconVisibility = selected ? View.VISIBLE : View.INVISIBLE;
            // Both colour lookups are redone on any change, because they depend on the selection
            // as well as the option.
            subtitleColor = getColorFromResource(subtitleText, selected ? R.color.guard_name_sel : R.color.guard_price_unsel);
            titleColor = getColorFromResource(titleView, selected ? R.color.guard_name_sel : R.color.guard_name_unsel);
        } else {
            title = null;
            discountText = null;
            priceText = null;
            titleColor = 0;
            selectedIconVisibility = 0;
            subtitleColor = 0;
            background = null;
            selected = false;
            yearVisibility = 0;
            discountVisibility = 0;
        }
        // Selection-dependent views are written whenever either variable has changed or a full
        // refresh is pending.
        if ((dirtyFlags & 0x7L) != 0) {
                ViewBindingAdapter.setBackground(this.itemRoot, background);
                this.mboundView1.setEnabled(selected);
                this.titleView.setTextColor(titleColor);
                this.selectedIcon.setVisibility(selectedIconVisibility);
                this.subtitleText.setTextColor(subtitleColor);
        }
        // Option-only views are skipped when only bit 0x2 is set, so the placeholder zeros
        // assigned above for that case are never applied.
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView1.setVisibility(yearVisibility);
            TextViewBindingAdapter.setText(this.titleView, title);
            TextViewBindingAdapter.setText(this.mboundView3, discountText);
            this.mboundView3.setVisibility(discountVisibility);
            TextViewBindingAdapter.setText(this.titleText, priceText);
            this.titleText.setVisibility(discountVisibility);
            // The subtitle view gets only its colour from this method;
            // LiveBindingUserUtil.setGuardTitle receives the whole option, which may be null.
            LiveBindingUserUtil.setGuardTitle(this.subtitleText, option);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
