/*
 * Fills the wheel panel views from WheelConfig, DrawBtn, WheelInfo and WheelLuckyEvent, and drives
 * three included bindings. Each setter records a bit in mDirtyFlags and schedules a rebind.
 * executeBindings then takes and clears those bits under the same lock, computes each text and
 * visibility only for the groups whose bits are set, and writes them to the views. It also passes
 * values down to the includes before running their bindings in the same pass. invalidateAll,
 * hasPendingBindings and setLifecycleOwner all cascade to the three includes, so the whole tree
 * moves together.
 */
package cn.peldarel.baobao.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import cn.peldarel.adk.data.DrawBtn;
import cn.peldarel.adk.data.WheelLuckyEvent;
import cn.peldarel.baobao.live.BR;
import cn.peldarel.baobao.live.R;
import cn.peldarel.baobao.live.data.WheelConfig;
import cn.peldarel.baobao.live.data.WheelInfo;

public class LayoutGoldenWheelBindingImpl extends LayoutGoldenWheelBinding {

  /**
   * Include table for 22 binding slots: the root (slot 0) holds the violent gift and entrance
   * layouts in slots 7 and 8, and the wheel container (slot 1) holds the gold gifts layout in slot
   * 6.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(22);
    sIncludes.setIncludes(0, 
        new String[] {"layout_violent_gift_layout", "goldevent_entrance_layout"},
        new int[] {7, 8},
        new int[] {R.layout.layout_violent_gift_layout,
            R.layout.goldevent_entrance_layout});
    sIncludes.setIncludes(1, 
        new String[] {"wheel_gold_gifts"},
        new int[] {6},
        new int[] {R.layout.wheel_gold_gifts});
    // Views found by id go to slots 9 to 21; slots 1 to 5 are reached by their binding tags, which
    // the constructor later clears.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.outter, 9);
    sViewsWithIds.put(R.id.second_bg, 10);
    sViewsWithIds.put(R.id.start_round, 11);
    sViewsWithIds.put(R.id.lamp, 12);
    sViewsWithIds.put(R.id.start_light, 13);
    sViewsWithIds.put(R.id.start, 14);
    sViewsWithIds.put(R.id.x_line1, 15);
    sViewsWithIds.put(R.id.y_line1, 16);
    sViewsWithIds.put(R.id.y_line2, 17);
    sViewsWithIds.put(R.id.x_line2, 18);
    sViewsWithIds.put(R.id.right_progress, 19);
    sViewsWithIds.put(R.id.left_progress, 20);
    sViewsWithIds.put(R.id.recylerview, 21);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  /**
   * Kept only in this class, not in the base; it receives wheelConfig during executeBindings.
   */
  @NonNull
  private final cn.peldarel.baobao.live.databinding.WheelGoldGiftsBinding wheelGoldGiftsBinding;

  public LayoutGoldenWheelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the root once and fills a 22-entry array laid out as the two tables above
    // describe.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
  }
  private LayoutGoldenWheelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts must follow the base constructor's parameter order; a slot holding a different
    // view type would fail here with ClassCastException.
    super(bindingComponent, root, 2
      , (cn.peldarel.baobao.live.databinding.GoldeventEntranceLayoutBinding) bindings[8]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
      , (android.widget.ImageView) bindings[12]
      , (android.widget.ProgressBar) bindings[20]
      , (android.widget.ImageView) bindings[9]
      , (android.widget.TextView) bindings[5]
      , (cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerView) bindings[21]
      , (android.widget.TextView) bindings[4]
      , (android.widget.ProgressBar) bindings[19]
      , (android.widget.ImageView) bindings[10]
      , (android.widget.TextView) bindings[3]
      , (android.widget.ImageButton) bindings[14]
      , (android.widget.ImageView) bindings[13]
      , (android.widget.ImageView) bindings[11]
      , (android.widget.TextView) bindings[2]
      , (cn.peldarel.baobao.live.databinding.LayoutViolentGiftLayoutBinding) bindings[7]
      , (androidx.constraintlayout.widget.Guideline) bindings[15]
      , (androidx.constraintlayout.widget.Guideline) bindings[18]
      , (androidx.constraintlayout.widget.Guideline) bindings[16]
      , (androidx.constraintlayout.widget.Guideline) bindings[17]
      );
    // Links the include to this binding as its container, so a rebind the include requests is
    // routed through this one.
    setContainedBinding(this.goldeventEntrance);
    // The binding tags used to find these views are cleared, so view tags read later are null.
    this.wheelContainer.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.wheelGoldGiftsBinding = (cn.peldarel.baobao.live.databinding.WheelGoldGiftsBinding) bindings[6];
    setContainedBinding(this.wheelGoldGiftsBinding);
    this.panelTipsView.setTag(null);
    this.descView.setTag(null);
    this.secondTextView.setTag(null);
    this.violenceValueView.setTag(null);
    setContainedBinding(this.violentGiftBinding);
    // Associates this binding with root so it can be looked up from the view again.
    setRootTag(root);
    // Marks everything dirty so the first pass fills every view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x40 is the bit past the four variable bits (0x4 to 0x20) and is part of every mask in
      // executeBindings, so one pass refreshes all views; the includes keep their own flags and
      // are invalidated separately.
      mDirtyFlags = 0x40L;
    }
    wheelGoldGiftsBinding.invalidateAll();
    violentGiftBinding.invalidateAll();
    goldeventEntrance.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Own flags are read under the lock the setters use; then each include is asked in turn, and
      // any one pending makes the whole binding pending.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (wheelGoldGiftsBinding.hasPendingBindings()) {
      return true;
    }
    if (violentGiftBinding.hasPendingBindings()) {
      return true;
    }
    if (goldeventEntrance.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // Passed on to each include so anything observed inside them follows the same owner.
    super.setLifecycleOwner(lifecycleOwner);
    wheelGoldGiftsBinding.setLifecycleOwner(lifecycleOwner);
    violentGiftBinding.setLifecycleOwner(lifecycleOwner);
    goldeventEntrance.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Dispatch by BR id; an unknown id returns false, while a known id given an object of the
    // wrong type throws ClassCastException at the cast.
    boolean variableSet = true;
    if (BR.wheelConfig == variableId) {
      setWheelConfig((WheelConfig) variable);
    }
    else if (BR.drawBtn == variableId) {
      setDrawBtn((DrawBtn) variable);
    }
    else if (BR.wheelInfo == variableId) {
      setWheelInfo((WheelInfo) variable);
    }
    else if (BR.wheelLuckyEvent == variableId) {
      setWheelLuckyEvent((WheelLuckyEvent) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setWheelConfig(@Nullable WheelConfig WheelConfig) {
    // Every setter follows the same order: store, set its bit under the lock (config 0x4, button
    // 0x8, info 0x10, lucky event 0x20), notify listeners of the property, then schedule a rebind;
    // several calls in a row accumulate bits and can be served by one pass.
    this.wheelConfig = WheelConfig;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.wheelConfig);
    super.requestRebind();
  }
  @Override
  public void setDrawBtn(@Nullable DrawBtn DrawBtn) {
    this.drawBtn = DrawBtn;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.drawBtn);
    super.requestRebind();
  }
  @Override
  public void setWheelInfo(@Nullable WheelInfo WheelInfo) {
    this.wheelInfo = WheelInfo;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.wheelInfo);
    super.requestRebind();
  }
  @Override
  public void setWheelLuckyEvent(@Nullable WheelLuckyEvent WheelLuckyEvent) {
    this.luckyEvent = WheelLuckyEvent;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(BR.wheelLuckyEvent);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the entrance include and 1 the violent gift include; any other id is
    // ignored.
    switch (localFieldId) {
      case 0 :
        return onChangeGoldeventEntrance((cn.peldarel.baobao.live.databinding.GoldeventEntranceLayoutBinding) object, fieldId);
      case 1 :
        return onChangeViolentGift((cn.peldarel.baobao.live.databinding.LayoutViolentGiftLayoutBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeGoldeventEntrance(cn.peldarel.baobao.live.databinding.GoldeventEntranceLayoutBinding goldeventEntrance, int fieldId) {
    // Only a change reported for all properties counts; the bit is set, and returning true lets
    // the base class schedule a rebind in which executeBindingsOn refreshes the include.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViolentGift(cn.peldarel.baobao.live.databinding.LayoutViolentGiftLayoutBinding violentGift, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and clearing the flags in one locked step means a setter running during this pass
      // sets fresh bits and triggers another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Variables are read once into locals so every view in this pass sees the same objects.
    cn.peldarel.baobao.live.data.WheelConfig wheelConfig = this.wheelConfig;
    cn.peldarel.adk.data.DrawBtn drawBtn = this.drawBtn;
    cn.peldarel.baobao.live.data.WheelInfo wheelInfo = this.wheelInfo;
    cn.peldarel.adk.data.WheelLuckyEvent wheelLuckyEvent = this.luckyEvent;
    java.lang.String luckyEventDescView = null;
    int panelTipsViewVisibility = 0;
    java.lang.String violenceValueViewJavaLangStringText = null;
    int secondTextViewVisibility = 0;
    boolean wheelConfigPanelTipsLength0 = false;
    java.lang.String secondTextViewJavaLangStringText = null;
    boolean wheelInfoViolenceValueGreaterThan0 = false;
    boolean drawBtnNull = false;
    int violenceValueViewVisibility = 0;
    int luckyEventStatus = 0;
    java.lang.String wheelConfigPanelTips = null;
    int wheelInfoViolenceValue = 0;
    boolean luckyEventStatus1 = false;
    boolean wheelLuckyEventStatus2 = false;
    int wheelInfoViolenceSecond = 0;
    int descViewVisibility = 0;
    boolean wheelInfoViolenceSecondGreaterThan0 = false;
    int WheelConfigPanelTipsLength = 0;
    int luckyEventViewViewVISIBLEViewGONE = 0;

    // Mask 0x44: config changed or everything invalidated.
    if ((dirtyFlags & 0x44L) != 0) {



        if (wheelConfig != null) {
          // read wheelConfig.panelTips
          wheelConfigPanelTips = wheelConfig.getPanelTips();
        }


        // A null config or null tips leave the length at 0, so tips null or "" give GONE, while
        // "Hi" (length 2) gives VISIBLE.
        if (wheelConfigPanelTips != null) {
          // read wheelConfig.panelTips.length()
          WheelConfigPanelTipsLength = wheelConfigPanelTips.length();
        }


        // read wheelConfig.panelTips.length() > 0
        wheelConfigPanelTipsLength0 = (WheelConfigPanelTipsLength) > (0);
      if((dirtyFlags & 0x44L) != 0) {
        if(wheelConfigPanelTipsLength0) {
            dirtyFlags |= 0x4000L;
        }
        else {
            dirtyFlags |= 0x2000L;
        }
      }
        // read wheelConfig.panelTips.length() > 0 ? View.VISIBLE : View.GONE
        panelTipsViewVisibility = ((wheelConfigPanelTipsLength0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    // Mask 0x48: a null button makes descView INVISIBLE, which keeps its space in the layout, and
    // its text null; otherwise the view shows the button's desc.
    if ((dirtyFlags & 0x48L) != 0) {



        // read drawBtn == null
        drawBtnNull = (drawBtn) == (null);
      if((dirtyFlags & 0x48L) != 0) {
        if(drawBtnNull) {
            dirtyFlags |= 0x40000L;
        }
        else {
            dirtyFlags |= 0x20000L;
        }
      }


        // read drawBtn == null ? View.INVISIBLE : View.VISIBLE
        descViewVisibility = ((drawBtnNull) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));


        if (drawBtn != null) {
          // read drawBtn.desc
          luckyEventDescView = drawBtn.getDesc();
        }
    }
    // Mask 0x50: a null info leaves both numbers at 0, so the value text becomes "0" but both
    // views are GONE; a violenceValue of 12 gives text "12", shown, and a violenceSecond of 5
    // formats R.string.wheel_second with 5 and shows it.
    if ((dirtyFlags & 0x50L) != 0) {



        if (wheelInfo != null) {
          // read wheelInfo.violenceValue
          wheelInfoViolenceValue = wheelInfo.getViolenceValue();
          // read wheelInfo.violenceSecond
          wheelInfoViolenceSecond = wheelInfo.getViolenceSecond();
        }


        // read Integer.toString(wheelInfo.violenceValue)
        violenceValueViewJavaLangStringText = java.lang.Integer.toString(wheelInfoViolenceValue);
        // read wheelInfo.violenceValue > 0
        wheelInfoViolenceValueGreaterThan0 = (wheelInfoViolenceValue) > (0);
        // read wheelInfo.violenceSecond > 0
        wheelInfoViolenceSecondGreaterThan0 = (wheelInfoViolenceSecond) > (0);
        // read @string/wheel_second formatted with wheelInfo.violenceSecond
        secondTextViewJavaLangStringText = secondTextView.getResources().getString(R.string.wheel_second, wheelInfoViolenceSecond);
      if((dirtyFlags & 0x50L) != 0) {
        if(wheelInfoViolenceValueGreaterThan0) {
            dirtyFlags |= 0x1000L;
        }
        else {
            dirtyFlags |= 0x800L;
        }
      }
      if((dirtyFlags & 0x50L) != 0) {
        if(wheelInfoViolenceSecondGreaterThan0) {
            dirtyFlags |= 0x100L;
        }
        else {
            dirtyFlags |= 0x80L;
        }
      }


        // read wheelInfo.violenceValue > 0 ? View.VISIBLE : View.GONE
        violenceValueViewVisibility = ((wheelInfoViolenceValueGreaterThan0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        // read wheelInfo.violenceSecond > 0 ? View.VISIBLE : View.GONE
        secondTextViewVisibility = ((wheelInfoViolenceSecondGreaterThan0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    // Mask 0x60: status 1 or 2 shows the entrance; status 0, which a null event also gives, or any
    // other value hides it with GONE.
    if ((dirtyFlags & 0x60L) != 0) {



        if (wheelLuckyEvent != null) {
          // read wheelLuckyEvent.status
          luckyEventStatus = wheelLuckyEvent.getStatus();
        }


        // read wheelLuckyEvent.status == 1
        luckyEventStatus1 = (luckyEventStatus) == (1);
      if((dirtyFlags & 0x60L) != 0) {
        if(luckyEventStatus1) {
            dirtyFlags |= 0x10000L;
        }
        else {
            dirtyFlags |= 0x8000L;
        }
      }
            // read wheelLuckyEvent.status == 2
            wheelLuckyEventStatus2 = (luckyEventStatus) == (2);
      if((dirtyFlags & 0x8000L) != 0) {
        if(wheelLuckyEventStatus2) {
                dirtyFlags |= 0x400L;
        }
        else {
                dirtyFlags |= 0x200L;
        }
      }


        // read wheelLuckyEvent.status == 1 ? View.VISIBLE : wheelLuckyEvent.status == 2 ? View.VISIBLE : View.GONE
        luckyEventViewViewVISIBLEViewGONE = ((luckyEventStatus1) ? (android.view.View.VISIBLE) : (((wheelLuckyEventStatus2) ? (android.view.View.VISIBLE) : (android.view.View.GONE))));
    }
    // View writes come only after all values are computed, and each group is written only when its
    // mask matches, so a drawBtn-only change touches descView alone.
    if ((dirtyFlags & 0x60L) != 0) {

        this.goldeventEntrance.getRoot().setVisibility(luckyEventViewViewVISIBLEViewGONE);
        // The include receives the event here and binds it in executeBindingsOn below, within this
        // same pass.
        this.goldeventEntrance.setEvent(wheelLuckyEvent);
    }
    if ((dirtyFlags & 0x44L) != 0) {

        // The config is handed down before executeBindingsOn, so the gold gifts include binds the
        // new value now rather than on a later pass.
        this.wheelGoldGiftsBinding.setConfig(wheelConfig);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.panelTipsView, wheelConfigPanelTips);
        this.panelTipsView.setVisibility(panelTipsViewVisibility);
    }
    if ((dirtyFlags & 0x48L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descView, luckyEventDescView);
        this.descView.setVisibility(descViewVisibility);
    }
    if ((dirtyFlags & 0x50L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondTextView, secondTextViewJavaLangStringText);
        this.secondTextView.setVisibility(secondTextViewVisibility);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.violenceValueView, violenceValueViewJavaLangStringText);
        this.violenceValueView.setVisibility(violenceValueViewVisibility);
    }
    // Includes run last, after receiving their values above; each one executes only its own
    // pending bindings.
    executeBindingsOn(wheelGoldGiftsBinding);
    executeBindingsOn(violentGiftBinding);
    executeBindingsOn(goldeventEntrance);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
