/*
 * Drives a title bar layout. Ten setters store icons, texts, colors and show-flags; each ORs its
 * own bit (0x1 to 0x200) into mDirtyFlags and requests a rebind. executeBindings later takes and
 * clears those flags and pushes only the affected values into backButton, titleView, subtitleView,
 * moreIconView, rightButton and the RelativeLayout root. Bit 0x400 marks a full rebind: the
 * constructor's invalidateAll sets it, and every test mask includes it, so the first pass applies
 * every value and attaches the back-button click listener. A null title text, a null text color or
 * a null backButton drawable falls back to a resource.
 */
package cn.peldarel.adk.databinding;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import cn.peldarel.adk.BR;
import cn.peldarel.adk.R;
import cn.peldarel.adk.generated.callback.OnClickListener;

public class CommonTitleBindingImpl extends CommonTitleBinding implements OnClickListener.Listener {

    /**
     * Both are null, so there are no included layouts and no views found by id alone; all six
     * views are located through their binding tags.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Starting at -1 sets every bit until the constructor's invalidateAll replaces it with 0x400.
     * Each access is synchronized on this, so a setter's bit cannot be lost between
     * executeBindings reading it and resetting it to zero.
     */
    private long mDirtyFlags = -1L;
    private final RelativeLayout rootLayout;
    /**
     * Only its visibility is bound, and that visibility is driven by showClose.
     */
    private final View rightButton;
    /**
     * Single listener with id 1; it routes backButton clicks to _internalCallbackOnClick.
     */
    private final View.OnClickListener clickListener;

    public CommonTitleBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a six-slot array, with the root at 0 and the five child views after
        // it, and the private constructor unpacks it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CommonTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            , (ImageView) bindings[4]
            , (TextView) bindings[2]
            );
        // Each setTag(null) clears the marker mapBindings used to find that view, which frees the
        // tag for other use.
        this.backButton.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rightButton = (View) bindings[5];
        this.rightButton.setTag(null);
        this.titleView.setTag(null);
        this.moreIconView.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(root);
        // Built before invalidateAll so that the full rebind it schedules has a listener to attach
        // to backButton.
        this.clickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x400 alone means a full rebind. Every mask in executeBindings includes it, so all views
        // are refreshed even though no setter bit is set.
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until executeBindings clears the flags; it reads under the same
        // lock the setters use.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches a BR id to its typed setter and returns false for an id it does not know. A value
     * of the wrong type fails the cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.rightIcon == variableId) {
            setRightIcon((Drawable) variable);
        }
        else if (BR.backIcon2 == variableId) {
            setBackIcon2((Drawable) variable);
        }
        else if (BR.title == variableId) {
            setTitle((String) variable);
        }
        else if (BR.showBack == variableId) {
            setShowBack((Boolean) variable);
        }
        else if (BR.titleColor == variableId) {
            setTitleColor((Integer) variable);
        }
        else if (BR.showMore == variableId) {
            setShowMore((Boolean) variable);
        }
        else if (BR.showClose == variableId) {
            setShowClose((Boolean) variable);
        }
        else if (BR.backgroundColor == variableId) {
            setBackgroundColor((Integer) variable);
        }
        else if (BR.backIcon == variableId) {
            setBackIcon((Drawable) variable);
        }
        else if (BR.subtitle == variableId) {
            setSubtitle((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets bit 0x1. The drawable goes to moreIconView, which is hidden (GONE) when the drawable is
     * null.
     */
    public void setRightIcon(Drawable RightIcon) {
        this.moreIcon = RightIcon;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.rightIcon);
        super.requestRebind();
    }
    /**
     * Sets bit 0x2. The drawable becomes backButton's image, and icon_message_return_gray is used
     * when it is null.
     */
    public void setBackIcon2(Drawable BackIcon2) {
        this.closeIcon = BackIcon2;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.backIcon2);
        super.requestRebind();
    }
    /**
     * Stores the value in the subtitle field under bit 0x4. executeBindings writes that field to
     * titleView and shows the confirm string when it is null.
     */
    @Override
    public void setTitle(String Title) {
        this.subtitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    /**
     * Stores the value in the showMore field under bit 0x8, which controls backButton's
     * visibility. Null counts as false and hides the button.
     */
    @Override
    public void setShowBack(Boolean ShowBack) {
        this.showMore = ShowBack;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.showBack);
        super.requestRebind();
    }
    /**
     * Sets bit 0x10. The value becomes subtitleView's text color, with title_bar_text as the
     * default when it is null.
     */
    @Override
    public void setTitleColor(Integer TitleColor) {
        this.titleColor = TitleColor;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.titleColor);
        super.requestRebind();
    }
    /**
     * Stores the value in the showBack field under bit 0x20, which controls titleView's
     * visibility. Null or false gives GONE.
     */
    @Override
    public void setShowMore(Boolean ShowMore) {
        this.showBack = ShowMore;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.showMore);
        super.requestRebind();
    }
    /**
     * Sets bit 0x40. True shows rightButton; null or false gives GONE.
     */
    @Override
    public void setShowClose(Boolean ShowClose) {
        this.showClose = ShowClose;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.showClose);
        super.requestRebind();
    }
    /**
     * Sets bit 0x80. The value becomes titleView's text color rather than a background, with
     * text_black as the default when it is null.
     */
    @Override
    public void setBackgroundColor(Integer BackgroundColor) {
        this.backgroundColor = BackgroundColor;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.backgroundColor);
        super.requestRebind();
    }
    /**
     * Sets bit 0x100. The drawable becomes the root layout's background, and a null is passed
     * through unchanged.
     */
    @Override
    public void setBackIcon(Drawable BackIcon) {
        this.backIcon = BackIcon;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.backIcon);
        super.requestRebind();
    }
    /**
     * Stores the value in the title field under bit 0x200. It is written to subtitleView as it is,
     * with no fallback for null.
     */
    @Override
    public void setSubtitle(String Subtitle) {
        this.title = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.subtitle);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Runs on the rebind the setters request. It takes and clears the dirty bits, evaluates each
     * expression whose mask matches, then writes to the views. For example, after setTitle(null)
     * and setShowClose(true) the flags are 0x44, so only the 0x404 and 0x440 branches run:
     * titleView gets the confirm string, rightButton becomes VISIBLE, and nothing else is touched.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Swapping the flags to zero under the lock means a setter running during this pass sets a
        // fresh bit and requests another pass instead of being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        Drawable moreIcon = this.moreIcon;
        Drawable closeIcon = this.closeIcon;
        String subtitle = this.subtitle;
        Boolean showMore = this.showMore;
        Integer titleColor = this.titleColor;
        Boolean showBack = this.showBack;
        Boolean showClose = this.showClose;
        Integer backgroundColor = this.backgroundColor;
        Drawable backIcon = this.backIcon;
        String title = this.title;
        // These defaults are only used when a branch is skipped. Skipped values are never written,
        // because the write step tests the same mask.
        boolean moreIconNull = false;
        int moreIconVisibility = 0;
        boolean closeIconNull = false;
        boolean subtitleNull = false;
        boolean showMoreValue = false;
        int backButtonVisibility = 0;
        boolean titleColorNull = false;
        boolean showBackValue = false;
        int titleViewVisibility = 0;
        boolean showCloseValue = false;
        int rightButtonVisibility = 0;
        boolean backgroundColorNull = false;
        int titleColorValue = 0;
        int textColorValue = 0;

        // Each mask is one setter bit plus 0x400, so a branch runs when that value changed or on a
        // full rebind.
        if ((dirtyFlags & 0x401L) != 0) {
            // read moreIcon == null
            moreIconNull = (moreIcon) == (null);
            if((dirtyFlags & 0x401L) != 0) {
                if(moreIconNull) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }
            // A null moreIcon both clears the image and hides moreIconView.
            moreIconVisibility = ((moreIconNull) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x402L) != 0) {
            // read closeIcon == null
            closeIconNull = (closeIcon) == (null);
            if((dirtyFlags & 0x402L) != 0) {
                if(closeIconNull) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
        }
        if ((dirtyFlags & 0x404L) != 0) {
            // read (subtitle) == (null)
            subtitleNull = (subtitle) == (null);
            if((dirtyFlags & 0x404L) != 0) {
                if(subtitleNull) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
        }
        if ((dirtyFlags & 0x408L) != 0) {
            // read safeUnbox(showMore)
            showMoreValue = ViewDataBinding.safeUnbox(showMore);
            if((dirtyFlags & 0x408L) != 0) {
                if(showMoreValue) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            // showMore here holds the setShowBack value. safeUnbox turns null into false, so
            // backButton is GONE unless the value is true.
            backButtonVisibility = ((showMoreValue) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x410L) != 0) {
            // read (titleColor) == (null)
            titleColorNull = (titleColor) == (null);
            if((dirtyFlags & 0x410L) != 0) {
                if(titleColorNull) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
        }
        if ((dirtyFlags & 0x420L) != 0) {
            // read safeUnbox(showBack)
            showBackValue = ViewDataBinding.safeUnbox(showBack);
            if((dirtyFlags & 0x420L) != 0) {
                if(showBackValue) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            titleViewVisibility = ((showBackValue) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x440L) != 0) {
            // read safeUnbox(showClose)
            showCloseValue = ViewDataBinding.safeUnbox(showClose);
            if((dirtyFlags & 0x440L) != 0) {
                if(showCloseValue) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }
            rightButtonVisibility = ((showCloseValue) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x480L) != 0) {
            // read (backgroundColor) == (null)
            backgroundColorNull = (backgroundColor) == (null);
            if((dirtyFlags & 0x480L) != 0) {
                if(backgroundColorNull) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
        }
        // Fallbacks are resolved only after all null checks and only for changed values, so
        // partial rebinds skip the resource lookups.
        if ((dirtyFlags & 0x410L) != 0) {
            // read (titleColor) == (null) ? @color/title_bar_text : titleColor
            titleColorValue = (titleColorNull) ? (ViewDataBinding.getColorFromResource(subtitleView, R.color.title_bar_text)) : titleColor;
        }
        // Only the local copy is replaced with the resolved text. The field keeps null, so the
        // fallback is looked up again on the next pass.
        if ((dirtyFlags & 0x404L) != 0) {
            // read (subtitle) == (null) ? @string/confirm : subtitle
            subtitle = (subtitleNull) ? (titleView.getResources().getString(R.string.confirm)) : (subtitle);
        }
        if ((dirtyFlags & 0x402L) != 0) {
            // read (closeIcon) == (null) ? @drawable/icon_message_return_gray : closeIcon
            closeIcon = (closeIconNull) ? (AppCompatResources.getDrawable(backButton.getContext(), R.drawable.icon_message_return_gray)) : (closeIcon);
        }
        // The color resolved here comes from the backgroundColor value but is used for titleView's
        // text.
        if ((dirtyFlags & 0x480L) != 0) {
            // read (backgroundColor) == (null) ? @color/text_black : backgroundColor
            textColorValue = (backgroundColorNull) ? (ViewDataBinding.getColorFromResource(titleView, R.color.text_black)) : backgroundColor;
        }

        // The listener is attached only on a full rebind, since it never changes.
        if ((dirtyFlags & 0x400L) != 0) {
            this.backButton.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x402L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.backButton, closeIcon);
        }
        if ((dirtyFlags & 0x408L) != 0) {
            this.backButton.setVisibility(backButtonVisibility);
        }
        // 0x500 is setBackIcon's bit 0x100 plus the full-rebind bit.
        if ((dirtyFlags & 0x500L) != 0) {
            ViewBindingAdapter.setBackground(this.rootLayout, backIcon);
        }
        if ((dirtyFlags & 0x440L) != 0) {
            this.rightButton.setVisibility(rightButtonVisibility);
        }
        if ((dirtyFlags & 0x404L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, subtitle);
        }
        if ((dirtyFlags & 0x480L) != 0) {
            this.titleView.setTextColor(textColorValue);
        }
        if ((dirtyFlags & 0x420L) != 0) {
            this.titleView.setVisibility(titleViewVisibility);
        }
        // Image and visibility share one mask, so the pass that clears the icon also hides the
        // view.
        if ((dirtyFlags & 0x401L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.moreIconView, moreIcon);
            this.moreIconView.setVisibility(moreIconVisibility);
        }
        // 0x600 is setSubtitle's bit 0x200 plus 0x400; the title field is written directly.
        if ((dirtyFlags & 0x600L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, title);
        }
        if ((dirtyFlags & 0x410L) != 0) {
            this.subtitleView.setTextColor(titleColorValue);
        }
    }

    // back button click: closes the hosting activity
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Only one OnClickListener exists (id 1, on backButton), so sourceId and the clicked view
        // are not consulted. The root's context is cast to Activity to call onBackPressed.
        if ((Activity) getRoot().getContext() != null) {
            ((Activity) getRoot().getContext()).onBackPressed();
        }
    }
}
