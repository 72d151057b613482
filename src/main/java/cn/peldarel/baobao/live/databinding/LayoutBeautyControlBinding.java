/*
 * Abstract binding for the beauty control panel layout, exposing 38 views as public final fields.
 * These are fifteen BeautyBox items, two BeautyBoxGroup containers, radio groups and buttons, a
 * SeekBar, a RecyclerView, recover controls and plain views. It holds no bindable variables, so
 * code that uses this binding works with the views only through these fields. The fields are
 * filled once by the protected constructor, which the subclass calls with views cast from its
 * mapped array.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.peldarel.baobao.live.beauty.beautybox.BeautyBox;
import cn.peldarel.baobao.live.beauty.beautybox.BeautyBoxGroup;

/**
 * The root ConstraintLayout is not among these fields; only the subclass holds it.
 */
public abstract class LayoutBeautyControlBinding extends ViewDataBinding {
  /**
   * Filled from slot 38 of the subclass's view array.
   */
  @NonNull
  public final ImageButton back;
  /**
   * This is the first of fifteen BeautyBox fields, each bound to its own slot of the subclass's
   * array; this one comes from slot 9.
   */
  @NonNull
  public final BeautyBox beautyBoxBlurLevel;
  @NonNull
  public final BeautyBox beautyBoxCheekNarrow;
  @NonNull
  public final BeautyBox beautyBoxCheekSmall;
  @NonNull
  public final BeautyBox beautyBoxCheekThinning;
  @NonNull
  public final BeautyBox beautyBoxCheekV;
  @NonNull
  public final BeautyBox beautyBoxColorLevel;
  @NonNull
  public final BeautyBox beautyBoxEyeBright;
  @NonNull
  public final BeautyBox beautyBoxEyeEnlarge;
  @NonNull
  public final BeautyBox beautyBoxIntensityChin;
  @NonNull
  public final BeautyBox beautyBoxIntensityForehead;
  @NonNull
  public final BeautyBox beautyBoxIntensityMouth;
  @NonNull
  public final BeautyBox beautyBoxIntensityNose;
  @NonNull
  public final BeautyBox beautyBoxRedLevel;
  @NonNull
  public final BeautyBox beautyBoxSkinDetect;
  @NonNull
  public final BeautyBox beautyBoxToothWhiten;
  /**
   * The two BeautyBoxGroup fields come from slots 17 (face shape) and 7 (skin beauty).
   */
  @NonNull
  public final cn.peldarel.baobao.live.beauty.beautybox.BeautyBoxGroup beautyGroupFaceShape;
  @NonNull
  public final cn.peldarel.baobao.live.beauty.beautybox.BeautyBoxGroup beautyGroupSkinBeauty;
  @NonNull
  public final android.view.View beautyLine;
  /**
   * beautyRadioGroup (slot 28) and the three beauty RadioButtons (slots 29 to 31) use the plain
   * framework types, unlike the AppCompat blur buttons declared further down.
   */
  @NonNull
  public final android.widget.RadioButton beautyRadioFaceShape;
  @NonNull
  public final android.widget.RadioButton beautyRadioFilter;
  @NonNull
  public final android.widget.RadioGroup beautyRadioGroup;
  @NonNull
  public final android.widget.RadioButton beautyRadioSkinBeauty;
  /**
   * Comes from slot 2 and is the only SeekBar in the panel.
   */
  @NonNull
  public final android.widget.SeekBar beautySeekBar;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout bottomView;
  @NonNull
  public final android.widget.LinearLayout faceShapeItems;
  @NonNull
  public final android.widget.LinearLayout faceSkinItems;
  /**
   * This is the only RecyclerView, from slot 27, and no adapter is set on it in this class.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView filterRecycleView;
  /**
   * The three blur buttons (slots 35, 36 and 34) use the AppCompat RadioButton type and are
   * declared beside rgBlurType from slot 33.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatRadioButton rbBlurClear;
  @NonNull
  public final androidx.appcompat.widget.AppCompatRadioButton rbBlurFine;
  @NonNull
  public final androidx.appcompat.widget.AppCompatRadioButton rbBlurHazy;
  @NonNull
  public final android.widget.ImageView recoverFaceSkin;
  /**
   * recoverShape and recoverSkin are ConstraintLayouts (slots 15 and 4), while recoverFaceSkin is
   * an ImageView (slot 6).
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout recoverShape;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout recoverSkin;
  @NonNull
  public final android.widget.RadioGroup rgBlurType;
  /**
   * transSpace and beautyLine are typed only as View (slots 37 and 32).
   */
  @NonNull
  public final android.view.View transSpace;
  @NonNull
  public final android.widget.TextView tvRecoverFaceShape;
  @NonNull
  public final android.widget.TextView tvRecoverFaceSkin;

  /**
   * Parameters follow the field order, not the slot order, so the subclass must pass each cast
   * view in exactly this sequence. _localFieldCount goes to ViewDataBinding and is 0 from the
   * subclass, since no observable fields are watched.
   */
  protected LayoutBeautyControlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton back, BeautyBox beautyBoxBlurLevel, BeautyBox beautyBoxCheekNarrow,
      BeautyBox beautyBoxCheekSmall, BeautyBox beautyBoxCheekThinning, BeautyBox beautyBoxCheekV,
      BeautyBox beautyBoxColorLevel, BeautyBox beautyBoxEyeBright, BeautyBox beautyBoxEyeEnlarge,
      BeautyBox beautyBoxIntensityChin, BeautyBox beautyBoxIntensityForehead,
      BeautyBox beautyBoxIntensityMouth, BeautyBox beautyBoxIntensityNose,
      BeautyBox beautyBoxRedLevel, BeautyBox beautyBoxSkinDetect, BeautyBox beautyBoxToothWhiten,
      BeautyBoxGroup beautyGroupFaceShape, BeautyBoxGroup beautyGroupSkinBeauty, View beautyLine,
      RadioButton beautyRadioFaceShape, RadioButton beautyRadioFilter, RadioGroup beautyRadioGroup,
      RadioButton beautyRadioSkinBeauty, SeekBar beautySeekBar, ConstraintLayout bottomView,
      LinearLayout faceShapeItems, LinearLayout faceSkinItems, RecyclerView filterRecycleView,
      AppCompatRadioButton rbBlurClear, AppCompatRadioButton rbBlurFine,
      AppCompatRadioButton rbBlurHazy, ImageView recoverFaceSkin, ConstraintLayout recoverShape,
      ConstraintLayout recoverSkin, RadioGroup rgBlurType, View transSpace,
      TextView tvRecoverFaceShape, TextView tvRecoverFaceSkin) {
    super(_bindingComponent, _root, _localFieldCount);
    // No view is checked for null or changed here; each value is stored as given, and this is the
    // final field's only write.
    this.back = back;
    this.beautyBoxBlurLevel = beautyBoxBlurLevel;
    this.beautyBoxCheekNarrow = beautyBoxCheekNarrow;
    this.beautyBoxCheekSmall = beautyBoxCheekSmall;
    this.beautyBoxCheekThinning = beautyBoxCheekThinning;
    this.beautyBoxCheekV = beautyBoxCheekV;
    this.beautyBoxColorLevel = beautyBoxColorLevel;
    this.beautyBoxEyeBright = beautyBoxEyeBright;
    this.beautyBoxEyeEnlarge = beautyBoxEyeEnlarge;
    this.beautyBoxIntensityChin = beautyBoxIntensityChin;
    this.beautyBoxIntensityForehead = beautyBoxIntensityForehead;
    this.beautyBoxIntensityMouth = beautyBoxIntensityMouth;
    this.beautyBoxIntensityNose = beautyBoxIntensityNose;
    this.beautyBoxRedLevel = beautyBoxRedLevel;
    this.beautyBoxSkinDetect = beautyBoxSkinDetect;
    this.beautyBoxToothWhiten = beautyBoxToothWhiten;
    this.beautyGroupFaceShape = beautyGroupFaceShape;
    this.beautyGroupSkinBeauty = beautyGroupSkinBeauty;
    this.beautyLine = beautyLine;
    this.beautyRadioFaceShape = beautyRadioFaceShape;
    this.beautyRadioFilter = beautyRadioFilter;
    this.beautyRadioGroup = beautyRadioGroup;
    this.beautyRadioSkinBeauty = beautyRadioSkinBeauty;
    this.beautySeekBar = beautySeekBar;
    this.bottomView = bottomView;
    this.faceShapeItems = faceShapeItems;
    this.faceSkinItems = faceSkinItems;
    this.filterRecycleView = filterRecycleView;
    this.rbBlurClear = rbBlurClear;
    this.rbBlurFine = rbBlurFine;
    this.rbBlurHazy = rbBlurHazy;
    this.recoverFaceSkin = recoverFaceSkin;
    this.recoverShape = recoverShape;
    this.recoverSkin = recoverSkin;
    this.rgBlurType = rgBlurType;
    this.transSpace = transSpace;
    this.tvRecoverFaceShape = tvRecoverFaceShape;
    this.tvRecoverFaceSkin = tvRecoverFaceSkin;
  }
}
