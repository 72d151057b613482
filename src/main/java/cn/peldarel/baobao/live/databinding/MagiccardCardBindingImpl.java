/*
 * Binds a MagicCardInfo to a card-collection layout: five card images with progress texts and one
 * compose image, all taken from the card-compose info. setCardInfo or setVariable(BR.data, ...)
 * set dirty bit 0x1, invalidateAll sets 0x2, and both request a rebind. executeBindings takes and
 * clears the flags under the lock, then walks cardInfo to its compose info and on to the five card
 * items, null-checking each step, and writes all eleven views. Views with no expressions, such as
 * the button, animations and privilege list, are only located by id.
 */
package cn.peldarel.baobao.live.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.peldarel.adk.data.CardComposeInfo;
import cn.peldarel.adk.data.MagicCardInfo;
import cn.peldarel.adk.data.MagicCardItem;
import cn.peldarel.baobao.live.BR;
import cn.peldarel.baobao.live.R;
import cn.peldarel.common.databinding.DataBindingImageUtil;
import cn.peldarel.devlib.widget.BBImageView;
import cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerView;

import com.opensource.svgaplayer.SVGAImageView;

public class MagiccardCardBindingImpl extends MagiccardCardBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static  {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 12 to 17 hold views found by id that have no binding expressions.
    sViewsWithIds.put(R.id.panel, 12);
    sViewsWithIds.put(R.id.svga_uncompose, 13);
    sViewsWithIds.put(R.id.gift_to_compose, 14);
    sViewsWithIds.put(R.id.btn_compose, 15);
    sViewsWithIds.put(R.id.privilege_title, 16);
    sViewsWithIds.put(R.id.privilege_list, 17);
  }

  // views
  private final ConstraintLayout mboundView0;

  private final BBImageView composeImage;

  private final TextView card3ProgressText;

  private final TextView card1ProgressText;

  private final TextView card5ProgressText;

  private final TextView card2ProgressText;

  private final TextView card4ProgressText;

  public MagiccardCardBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // 18 slots: 0 root, 1 compose image, then an image and a progress text for each card in the
    // pairs 2/3 card1, 4/5 card5, 6/7 card2, 8/9 card4 and 10/11 card3, then 12 to 17 from the id
    // map.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }

  private MagiccardCardBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The card order 5, 2, 4, 3, 1 follows the base constructor's parameter order, so slot 4 lands
    // in card5Image and slot 2 in card1Image.
    super(bindingComponent, root, 0, (Button) bindings[15], (BBImageView) bindings[4],
        (BBImageView) bindings[6], (BBImageView) bindings[8], (BBImageView) bindings[10],
        (BBImageView) bindings[2], (SVGAImageView) bindings[14], (ImageView) bindings[12],
        (CommonRecyclerView) bindings[17], (ImageView) bindings[16], (SVGAImageView) bindings[13]);
    this.card5Image.setTag(null);
    this.card2Image.setTag(null);
    this.card4Image.setTag(null);
    this.card3Image.setTag(null);
    this.card1Image.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.composeImage = (BBImageView) bindings[1];
    this.composeImage.setTag(null);
    this.card3ProgressText = (TextView) bindings[11];
    this.card3ProgressText.setTag(null);
    this.card1ProgressText = (TextView) bindings[3];
    this.card1ProgressText.setTag(null);
    this.card5ProgressText = (TextView) bindings[5];
    this.card5ProgressText.setTag(null);
    this.card2ProgressText = (TextView) bindings[7];
    this.card2ProgressText.setTag(null);
    this.card4ProgressText = (TextView) bindings[9];
    this.card4ProgressText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces any pending 0x1 bit, which is safe because either bit causes the full write.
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
    // Other ids return false; a value that is not a MagicCardInfo fails the cast.
    if (BR.data == variableId) {
      setCardInfo((MagicCardInfo) variable);
    }
    else  {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setCardInfo(MagicCardInfo CardInfo) {
    this.mCardInfo = CardInfo;
    synchronized(this) {
        // OR keeps a pending invalidate bit.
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
      // The flags are copied and cleared under the lock so a setter running meanwhile schedules
      // another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    MagicCardInfo cardInfo = this.mCardInfo;
    String card5CardPicUrl = null;
    String composeCardPicUrl = null;
    String card1ProgressDesc = null;
    String card1CardPicUrl = null;
    String card3CardPicUrl = null;
    String card3ProgressDesc = null;
    String card5ProgressDesc = null;
    String card2CardPicUrl = null;
    String card2ProgressDesc = null;
    String card4CardPicUrl = null;
    String card4ProgressDesc = null;

    if ((dirtyFlags & 0x3L) != 0) {
        CardComposeInfo cardInfoCardComposeInfo = null;
        MagicCardItem cardOne = null;
        MagicCardItem cardThree = null;
        MagicCardItem cardFive = null;
        MagicCardItem cardTwo = null;
        MagicCardItem cardFour = null;

        // Example: a null cardInfo leaves the compose info null, so all five card items and all
        // eleven strings stay null and every view is set to null.
        if (cardInfo != null) {
            // read cardInfo.cardComposeInfo
            cardInfoCardComposeInfo = cardInfo.getCardComposeInfo();
        }
        if (cardInfoCardComposeInfo != null) {
            cardOne = cardInfoCardComposeInfo.cardOne();
            cardThree = cardInfoCardComposeInfo.cardThree();
            cardFive = cardInfoCardComposeInfo.cardFive();
            composeCardPicUrl = cardInfoCardComposeInfo.getCardPicUrl();
            cardTwo = cardInfoCardComposeInfo.cardTwo();
            cardFour = cardInfoCardComposeInfo.cardFour();
        }
        // Each card is checked separately, so one missing card blanks only its own image and text.
        if (cardOne != null) {
            card1ProgressDesc = cardOne.progressDesc();
            card1CardPicUrl = cardOne.getCardPicUrl();
        }
        if (cardThree != null) {
            card3CardPicUrl = cardThree.getCardPicUrl();
            card3ProgressDesc = cardThree.progressDesc();
        }
        if (cardFive != null) {
            card5CardPicUrl = cardFive.getCardPicUrl();
            card5ProgressDesc = cardFive.progressDesc();
        }
        if (cardTwo != null) {
            card2CardPicUrl = cardTwo.getCardPicUrl();
            card2ProgressDesc = cardTwo.progressDesc();
        }
        if (cardFour != null) {
            card4ProgressDesc = cardFour.progressDesc();
            card4CardPicUrl = cardFour.getCardPicUrl();
        }
    }
    // Every view is rewritten on any change because the only tracked change is the whole cardInfo.
    if ((dirtyFlags & 0x3L) != 0) {
        DataBindingImageUtil.setImageUrl(this.card5Image, card5CardPicUrl);
        DataBindingImageUtil.setImageUrl(this.card2Image, card2CardPicUrl);
        DataBindingImageUtil.setImageUrl(this.card4Image, card4CardPicUrl);
        DataBindingImageUtil.setImageUrl(this.card3Image, card3CardPicUrl);
        DataBindingImageUtil.setImageUrl(this.card1Image, card1CardPicUrl);
        DataBindingImageUtil.setImageUrl(this.composeImage, composeCardPicUrl);
        TextViewBindingAdapter.setText(this.card3ProgressText, card3ProgressDesc);
        TextViewBindingAdapter.setText(this.card1ProgressText, card1ProgressDesc);
        TextViewBindingAdapter.setText(this.card5ProgressText, card5ProgressDesc);
        TextViewBindingAdapter.setText(this.card2ProgressText, card2ProgressDesc);
        TextViewBindingAdapter.setText(this.card4ProgressText, card4ProgressDesc);
    }
  }
  // dirty flag: 0x1L cardInfo changed, 0x2L everything invalidated
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
