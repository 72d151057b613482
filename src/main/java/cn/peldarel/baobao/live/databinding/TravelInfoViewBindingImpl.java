/*
 * Binds a travel visa and a travel view model to a layout of eleven mapped views. Setting either
 * variable, or calling invalidateAll, raises a bit in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits under the lock and, when the visa bit or the
 * full-refresh bit is set, copies five visa strings into the text views and the marquee. It
 * attaches the two click callbacks only on a full refresh. Clicks come back through
 * _internalCallbackOnClick, which reads the current view model and visa at click time, so later
 * setter calls take effect without the listeners being set again.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;

import cn.peldarel.baobao.live.BR;
import cn.peldarel.baobao.live.R;

public class TravelInfoViewBindingImpl extends TravelInfoViewBinding implements cn.peldarel.baobao.live.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found by id rather than by layout tag take slots 8 to 10, after the eight tagged
        // views, in the array that mapBindings returns.
        sViewsWithIds.put(R.id.recyclerview, 8);
        sViewsWithIds.put(R.id.bottom, 9);
        sViewsWithIds.put(R.id.icon, 10);
    }
    // views
    private final android.widget.RelativeLayout relativeLayout;
    private final android.widget.TextView rewardHostBtn;
    private final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;
    private final cn.peldarel.baobao.live.travel.MarqueeView marqueeView;
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;

    public TravelInfoViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Eleven slots: 0 to 7 hold tagged views and 8 to 10 hold the views listed in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private TravelInfoViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        // The tag only served to let mapBindings find the view, and it is cleared once the view is
        // held in a field.
        this.nameText.setTag(null);
        this.constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.constraintLayout.setTag(null);
        this.relativeLayout = (android.widget.RelativeLayout) bindings[2];
        this.relativeLayout.setTag(null);
        this.rewardHostBtn = (android.widget.TextView) bindings[4];
        this.rewardHostBtn.setTag(null);
        this.marqueeView = (cn.peldarel.baobao.live.travel.MarqueeView) bindings[7];
        this.marqueeView.setTag(null);
        this.countryText.setTag(null);
        this.detailLayout.setTag(null);
        this.dateText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new cn.peldarel.baobao.live.generated.callback.OnClickListener(this, 1);
        mCallback2 = new cn.peldarel.baobao.live.generated.callback.OnClickListener(this, 2);
        // Replaces the all-ones initial flag value with the full-refresh bit, so the first pass
        // sets both the texts and the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone is the full-refresh bit. It passes both the 0x6 text mask and the
                // 0x4 listener mask in executeBindings.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any id other than viewModel or data leaves both fields untouched and is reported as not
        // handled by returning false.
        if (BR.viewModel == variableId) {
            setTravelViewModel((cn.peldarel.baobao.live.travel.TravelViewModel) variable);
        }
        else if (BR.data == variableId) {
            setTravelVisa((cn.peldarel.baobao.live.travel.TravelVisa) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTravelViewModel(cn.peldarel.baobao.live.travel.TravelViewModel TravelViewModel) {
        this.mTravelViewModel = TravelViewModel;
        synchronized(this) {
            // Bit 0x1 marks the view model. No mask tested in executeBindings includes it, because
            // the model is only read when a click arrives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setTravelVisa(cn.peldarel.baobao.live.travel.TravelVisa TravelVisa) {
        this.mTravelVisa = TravelVisa;
        synchronized(this) {
            // Bit 0x2 marks the visa and falls within the 0x6 mask, so the next pass rewrites all
            // five text values.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so there are no observed fields whose changes could need a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and zeroed in one locked step, so a setter that runs during this
            // pass sets fresh bits and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String visaTipsTravelVisa = null;
        cn.peldarel.baobao.live.travel.TravelVisa TravelVisa = mTravelVisa;
        java.lang.String sendGiftBtnDescTravelVisa = null;
        java.lang.String rewardHostBtnTitleTravelVisa = null;
        java.lang.String sendGiftBtnTitleTravelVisa = null;
        java.lang.String rewardHostBtnDescTravelVisa = null;

        if ((dirtyFlags & 0x6L) != 0) {



                // With a null visa the five strings stay null and are still passed to the views
                // below.
                if (TravelVisa != null) {
                    // read TravelVisa.visaTips
                    visaTipsTravelVisa = TravelVisa.getVisaTips();
                    // read TravelVisa.sendGiftBtnDesc
                    sendGiftBtnDescTravelVisa = TravelVisa.getSendGiftBtnDesc();
                    // read TravelVisa.rewardHostBtnTitle
                    rewardHostBtnTitleTravelVisa = TravelVisa.getRewardHostBtnTitle();
                    // read TravelVisa.sendGiftBtnTitle
                    sendGiftBtnTitleTravelVisa = TravelVisa.getSendGiftBtnTitle();
                    // read TravelVisa.rewardHostBtnDesc
                    rewardHostBtnDescTravelVisa = TravelVisa.getRewardHostBtnDesc();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Getters are paired with views as follows: nameText gets the reward-host title,
            // rewardHostBtn the reward-host description, the marquee the send-gift description,
            // countryText the send-gift title and dateText the visa tips.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, rewardHostBtnTitleTravelVisa);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rewardHostBtn, rewardHostBtnDescTravelVisa);
            cn.peldarel.baobao.live.travel.MarqueeView.setMarqueeText(this.marqueeView, sendGiftBtnDescTravelVisa);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countryText, sendGiftBtnTitleTravelVisa);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, visaTipsTravelVisa);
        }
        // Listeners are set only on a full refresh, since the callbacks read the variables
        // themselves when clicked.
        if ((dirtyFlags & 0x4L) != 0) {

            this.relativeLayout.setOnClickListener(mCallback1);
            this.detailLayout.setOnClickListener(mCallback2);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // TravelViewModel != null
        boolean travelViewModelJavaLangObjectNull = false;
        // TravelViewModel
        cn.peldarel.baobao.live.travel.TravelViewModel travelViewModel = mTravelViewModel;
        // TravelVisa != null
        boolean travelVisaJavaLangObjectNull = false;
        // TravelVisa.giftId
        int travelVisaGiftId = 0;
        // TravelVisa != null
        boolean travelVisaJavaLangObjectNull1 = false;
        // TravelViewModel != null
        boolean travelViewModelJavaLangObjectNull1 = false;
        // TravelVisa
        cn.peldarel.baobao.live.travel.TravelVisa travelVisa = mTravelVisa;



        // Case 2 needs both variables to be non-null and passes the visa's gift id. Case 1 needs
        // only the view model and passes the visa as it stands, possibly null.
        switch(sourceId) {
            case 2: {
                // TravelViewModel
                travelViewModel = mTravelViewModel;
                // TravelVisa
                travelVisa = mTravelVisa;
                if (travelViewModel != null) {
                    // travelViewModel != null
                    travelViewModelJavaLangObjectNull = true;
                }


                travelViewModelJavaLangObjectNull1 = travelViewModelJavaLangObjectNull;
                if (travelViewModelJavaLangObjectNull1) {


                    if (travelVisa != null) {
                        // travelVisa != null
                        travelVisaJavaLangObjectNull = true;
                    }


                    travelVisaJavaLangObjectNull1 = travelVisaJavaLangObjectNull;
                    if (travelVisaJavaLangObjectNull1) {
                        // travelVisa.giftId
                        travelVisaGiftId = travelVisa.getGiftId();

                        // Example: with a view model set and a visa whose getGiftId returns 5, a
                        // tap on the detail layout calls selectGift with the root view's context
                        // and 5. If either variable is null, the tap does nothing.
                        travelViewModel.selectGift(getRoot().getContext(), travelVisaGiftId);
                    }
                }

                break;
            }
            case 1: {
                // TravelViewModel
                travelViewModel = mTravelViewModel;
                // TravelVisa
                travelVisa = mTravelVisa;
                if (travelViewModel != null) {
                    // travelViewModel != null
                    travelViewModelJavaLangObjectNull1 = true;
                }


                travelViewModelJavaLangObjectNull = travelViewModelJavaLangObjectNull1;
                if (travelViewModelJavaLangObjectNull) {


                    travelViewModel.showHostDialog(getRoot().getContext(), travelVisa);
                }

                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): travelViewModel
        flag 1 (0x2L): TravelVisa
        flag 2 (0x4L): null
    flag mapping end*/
}
