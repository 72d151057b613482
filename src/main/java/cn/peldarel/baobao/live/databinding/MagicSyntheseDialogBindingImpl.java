/*
 * Binds a MagicSynthese to a dialog layout: a gift picture, a name formatted from two gift names,
 * an original price and a price, each formatted from string resources. setSyntheseData or
 * setVariable(BR.data, ...) set dirty bit 0x1, invalidateAll sets 0x2, and both request a rebind.
 * executeBindings takes and clears the flags under the lock, reads the data once with null checks
 * at each step, and writes all four views if either bit was set. The circle and close views carry
 * no expressions and are only located by id.
 */
package cn.peldarel.baobao.live.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.peldarel.adk.data.GiftItemData;
import cn.peldarel.baobao.live.BR;
import cn.peldarel.baobao.live.R;
import cn.peldarel.baobao.live.data.MagicSynthese;
import cn.peldarel.common.databinding.DataBindingImageUtil;
import cn.peldarel.devlib.widget.BBImageView;

public class MagicSyntheseDialogBindingImpl extends MagicSyntheseDialogBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static  {
    sIncludes = null;
    // Views with no binding expressions are found by resource id; circle and close are placed in
    // slots 5 and 6.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.circle, 5);
    sViewsWithIds.put(R.id.close, 6);
  }

  // views
  private final ConstraintLayout mboundView0;

  private final TextView giftNameText;

  private final TextView orginPriceText;

  public MagicSyntheseDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 7 slots: 0 root, 1 gift image, 2 name, 3 original price, 4 price, 5 circle, 6 close.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private MagicSyntheseDialogBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (TextView) bindings[4], (ImageView) bindings[5],
        (ImageView) bindings[6], (BBImageView) bindings[1]);
    // Tags are cleared only on views that have expressions; circle and close are left as they are.
    this.priceText.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.giftNameText = (TextView) bindings[2];
    this.giftNameText.setTag(null);
    this.orginPriceText = (TextView) bindings[3];
    this.orginPriceText.setTag(null);
    this.giftImage.setTag(null);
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
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Any id other than BR.data returns false, and a value of the wrong type fails the cast.
    if (BR.data == variableId) {
      setSyntheseData((MagicSynthese) variable);
    }
    else  {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setSyntheseData(MagicSynthese SyntheseData) {
    this.mSyntheseData = SyntheseData;
    synchronized(this) {
        // OR keeps a pending invalidate bit, so both kinds of change share one rebind.
        mDirtyFlags |= 0x1L;
    }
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
      // The flags are reset under the lock so a change made during binding schedules a new pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    MagicSynthese syntheseData = this.mSyntheseData;
    String priceString = null;
    String syntheseDataPicUrl = null;
    String orginPriceString = null;
    String giftNameString = null;

    if ((dirtyFlags & 0x3L) != 0) {
        int syntheseDataOldCoinNum = 0;
        int syntheseDataCoinNum = 0;
        GiftItemData syntheseDataGift2 = null;
        GiftItemData syntheseDataGift1 = null;
        String syntheseDataGift1Name = null;
        String syntheseDataGift2Name = null;

        // With null data the coin counts stay 0 and the picture URL stays null, so both price
        // strings are still formatted, using 0.
        if (syntheseData != null) {
            syntheseDataOldCoinNum = syntheseData.getOldCoinNum();
            syntheseDataPicUrl = syntheseData.getPicUrl();
            syntheseDataCoinNum = syntheseData.getCoinNum();
            syntheseDataGift2 = syntheseData.getGift2();
            syntheseDataGift1 = syntheseData.getGift1();
        }
        orginPriceString = String.format(orginPriceText.getResources().getString(R.string.magic_orgin_price), Integer.valueOf(syntheseDataOldCoinNum));
        priceString = String.format(priceText.getResources().getString(R.string.magic_price), Integer.valueOf(syntheseDataCoinNum));
        if (syntheseDataGift2 != null) {
            // read syntheseData.gift2.name
            syntheseDataGift2Name = syntheseDataGift2.getName();
        }
        if (syntheseDataGift1 != null) {
            // read syntheseData.gift1.name
            syntheseDataGift1Name = syntheseDataGift1.getName();
        }
        // Gift1's name is the first format argument and gift2's the second; a missing gift passes
        // null for its slot.
        giftNameString = String.format(giftNameText.getResources().getString(R.string.magic_gift_name), syntheseDataGift1Name, syntheseDataGift2Name);
    }
    // All four views are written together, as there are no per-field dirty bits.
    if ((dirtyFlags & 0x3L) != 0) {
        TextViewBindingAdapter.setText(this.priceText, priceString);
        TextViewBindingAdapter.setText(this.giftNameText, giftNameString);
        TextViewBindingAdapter.setText(this.orginPriceText, orginPriceString);
        DataBindingImageUtil.setImageUrl(this.giftImage, syntheseDataPicUrl);
    }
  }
  // dirty flag: 0x1L syntheseData changed, 0x2L everything invalidated
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
