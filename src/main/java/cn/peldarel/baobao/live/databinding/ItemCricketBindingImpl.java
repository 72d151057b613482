/*
 * Binds one Cricket to a list row and forwards the row's two button clicks to a CricketViewModel.
 * setCricket and setViewModel set dirty bits 0x2 and 0x1 and request a rebind. executeBindings
 * fills the name, picture, score and attributes, sets visibilities from the cricket's status and
 * showProperty, and attaches the click listeners only on a full rebind (bit 0x4). Clicks arrive in
 * _internalCallbackOnClick with source id 1 for the right button and 2 for the left; each reads
 * the current viewModel and cricket when the click happens. Changing only the view model updates
 * no view.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;

import cn.peldarel.baobao.live.BR;

public class ItemCricketBindingImpl extends ItemCricketBinding implements cn.peldarel.baobao.live.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id; all ten views come from their binding slots.
        sViewsWithIds = null;
    }
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.TextView nameText;
    private final cn.peldarel.devlib.widget.BBImageView picImage;
    private final android.widget.TextView scoreText;
    private final android.widget.TextView attrsText;
    private final android.view.View.OnClickListener leftButtonClickListener;
    private final android.view.View.OnClickListener rightButtonClickListener;

    public ItemCricketBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Slot layout: 0 root, 1 property layout, 2 name, 3 picture, 4 score, 5 right layout, 6
        // attributes, 7 property text, 8 right button, 9 left button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemCricketBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.Button) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.Button) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        this.propertyLayout.setTag(null);
        this.leftButton.setTag(null);
        this.rightLayout.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText = (android.widget.TextView) bindings[2];
        this.nameText.setTag(null);
        this.picImage = (cn.peldarel.devlib.widget.BBImageView) bindings[3];
        this.picImage.setTag(null);
        this.scoreText = (android.widget.TextView) bindings[4];
        this.scoreText.setTag(null);
        this.attrsText = (android.widget.TextView) bindings[6];
        this.attrsText.setTag(null);
        this.rightButton.setTag(null);
        this.propertyText.setTag(null);
        setRootTag(root);
        // The number passed is the source id that _internalCallbackOnClick switches on: 2 for the
        // left button and 1 for the right. Both listeners are made once here and reused on every
        // full rebind.
        leftButtonClickListener = new cn.peldarel.baobao.live.generated.callback.OnClickListener(this, 2);
        rightButtonClickListener = new cn.peldarel.baobao.live.generated.callback.OnClickListener(this, 1);
        // The first pass then binds all the text and visibility and attaches both click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces pending bits with 0x4, which matches both the 0x6 view mask and
                // the 0x4 listener mask in executeBindings.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // The view model is registered under BR.viewModel and the cricket under BR.data; any other
        // id returns false and stores nothing.
        if (BR.viewModel == variableId) {
            setViewModel((cn.peldarel.baobao.live.cricket.CricketViewModel) variable);
        }
        else if (BR.data == variableId) {
            setCricket((cn.peldarel.adk.data.Cricket) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCricket(cn.peldarel.adk.data.Cricket Cricket) {
        this.mCricket = Cricket;
        synchronized(this) {
            // Bit 0x2 marks the cricket as changed, which matches the 0x6 mask that drives all the
            // view updates.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    public void setViewModel(cn.peldarel.baobao.live.cricket.CricketViewModel ViewModel) {

        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 alone matches neither the 0x6 nor the 0x4 mask, so the rebind it requests
            // changes no view; the new view model only matters when a button is clicked.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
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
            // Copying and clearing under the lock keeps a setter that races with this pass from
            // losing its bit.
            mDirtyFlags = 0;
        }
        java.lang.String cricketSignCoinNumJavaLangStringSignCoinNum = null;
        cn.peldarel.adk.data.Cricket cricket = mCricket;
        int viewModelStatus1View8View0 = 0;
        java.lang.String cricketName = null;
        java.lang.String cricketPicUrl = null;
        java.lang.String cricketAttrsStringJavaLangStringGetAttrsString = null;
        boolean cricketStatus2 = false;
        int propertyLayoutVisibleViewModelShowPropertyViewVISIBLEViewGONE = 0;
        boolean cricketStatusEqualsValue2 = false;
        int rightButtonVisibleViewModelStatus2ViewVISIBLEViewGONE = 0;
        int cricketSignCoinNum = 0;
        int cricketStatus = 0;
        int propertyTextVisibleViewModelShowPropertyViewGONEViewVISIBLE = 0;
        int rightLayoutVisibleViewModelShowPropertyViewVISIBLEViewGONE = 0;
        boolean cricketShowProperty = false;
        boolean cricketShowPropertyNot = false;
        boolean cricketStatusEqualsValue1 = false;
        boolean cricketStatusNotEqualsValue1 = false;

        // Runs when the cricket changed (0x2) or everything must be rebound (0x4).
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null cricket the name, picture url and attributes stay null, the score
                // stays 0, the status stays 0 and showProperty stays false. The row then shows "0"
                // as the score, hides the left button, property layout and right layout, and shows
                // an enabled right button and the property text.
                if (cricket != null) {
                    // read cricket.attrsString
                    cricketAttrsStringJavaLangStringGetAttrsString = cricket.getAttrsString();
                    // read cricket.signCoinNum
                    cricketSignCoinNum = cricket.getSignCoinNum();
                    // read cricket.status
                    cricketStatus = cricket.getStatus();
                    // read cricket.picUrl
                    cricketPicUrl = cricket.getPicUrl();
                    // read cricket.name
                    cricketName = cricket.getName();
                    // read cricket.showProperty
                    cricketShowProperty = cricket.getShowProperty();
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(cricketShowProperty) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }


                // read String.valueOf(cricket.signCoinNum)
                cricketSignCoinNumJavaLangStringSignCoinNum = java.lang.String.valueOf(cricketSignCoinNum);
                // read cricket.status == 1
                cricketStatusEqualsValue1 = (cricketStatus) == (1);
                // read cricket.status != 1
                cricketStatusNotEqualsValue1 = (cricketStatus) != (1);
                // read cricket.status == 2
                cricketStatusEqualsValue2 = (cricketStatus) == (2);
                // read !cricket.showProperty
                cricketShowPropertyNot = (!cricketShowProperty);
                // read cricket.showProperty ? View.VISIBLE : View.GONE
                propertyLayoutVisibleViewModelShowPropertyViewVISIBLEViewGONE = (cricketShowProperty) ? View.VISIBLE : View.GONE;
                // The property layout and rightLayout are shown when showProperty is true,
                // while the property text is hidden then.
                propertyTextVisibleViewModelShowPropertyViewGONEViewVISIBLE = (cricketShowProperty) ? View.GONE : View.VISIBLE;
            if((dirtyFlags & 0x6L) != 0) {
                if(cricketStatusEqualsValue1) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(cricketStatusNotEqualsValue1) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(cricketStatusEqualsValue2) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(cricketShowPropertyNot) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read cricket.status == 1 ? View.VISIBLE : View.GONE
                viewModelStatus1View8View0 = (cricketStatusEqualsValue1) ? View.VISIBLE : View.GONE;


                // read cricket.status == 2 ? false : true
                cricketStatus2 = (cricketStatusEqualsValue2) ? false : true;


                // read cricket.status != 1 ? View.VISIBLE : View.GONE
                rightButtonVisibleViewModelStatus2ViewVISIBLEViewGONE = (cricketStatusNotEqualsValue1) ? View.VISIBLE : View.GONE;


                // read (!cricket.showProperty) ? View.GONE : View.VISIBLE
                rightLayoutVisibleViewModelShowPropertyViewVISIBLEViewGONE = (cricketShowPropertyNot) ? View.GONE : View.VISIBLE;
        }
        // Example with showProperty false and signCoinNum 120: the score text reads "120",
        // propertyLayout and rightLayout are GONE, and propertyText is VISIBLE.
        if ((dirtyFlags & 0x6L) != 0) {

            this.propertyLayout.setVisibility(propertyLayoutVisibleViewModelShowPropertyViewVISIBLEViewGONE);
            // The left button is visible only when status == 1; for example, status 0, 2 or 3
            // hides it.
            this.leftButton.setVisibility(viewModelStatus1View8View0);
            this.rightLayout.setVisibility(rightLayoutVisibleViewModelShowPropertyViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, cricketName);
            // Picture loading is handed to DataBindingImageUtil.setImageUrl, which can receive a
            // null url when no cricket is set.
            cn.peldarel.common.databinding.DataBindingImageUtil.setImageUrl(this.picImage, cricketPicUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scoreText, cricketSignCoinNumJavaLangStringSignCoinNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.attrsText, cricketAttrsStringJavaLangStringGetAttrsString);
            // The right button is disabled only for status 2 and hidden only for status 1. For
            // example, status 1 gives a hidden but enabled button, status 2 a visible but disabled
            // one, and status 0 or 3 a visible, enabled one.
            this.rightButton.setEnabled(cricketStatus2);
            this.rightButton.setVisibility(rightButtonVisibleViewModelStatus2ViewVISIBLEViewGONE);
            this.propertyText.setVisibility(propertyTextVisibleViewModelShowPropertyViewGONEViewVISIBLE);
        }
        // Listeners are attached only on a full rebind, which the constructor always triggers;
        // setCricket alone does not attach them again.
        if ((dirtyFlags & 0x4L) != 0) {

            this.leftButton.setOnClickListener(leftButtonClickListener);
            this.rightButton.setOnClickListener(rightButtonClickListener);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids match the constructor: 1 is the right button and 2 is the left.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                cn.peldarel.baobao.live.cricket.CricketViewModel viewModel = mViewModel;
                // cricket
                cn.peldarel.adk.data.Cricket cricket = mCricket;



                // With no view model set, the click is dropped; the cricket passed on may be null
                // if none was bound.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onRightButtonClick(cricket);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                cn.peldarel.baobao.live.cricket.CricketViewModel viewModel = mViewModel;
                // cricket
                cn.peldarel.adk.data.Cricket cricket = mCricket;



                // This is the same null guard as case 1, but it routes the click to
                // onLeftButtonClick.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onLeftButtonClick(cricket);
                }
                break;
            }
        }
    }
    /**
     * Starts with every bit set and is overwritten with 0x4 by the constructor's invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): cricket
        flag 2 (0x4L): rebind all
    flag mapping end*/
}
