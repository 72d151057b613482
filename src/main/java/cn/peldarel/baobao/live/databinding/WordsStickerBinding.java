/*
 * Typed holder for the words_sticker layout. It exposes sixteen views for editing a text sticker,
 * among them four color radios in a radio group, and keeps the TextSticker being edited. The Impl
 * subclass passes every view in through the constructor and writes only the sticker's text into
 * textEditor.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout words_sticker that its users reach.
 */
public abstract class WordsStickerBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View closeButton;

  @NonNull
  public final android.widget.ImageView cloudBackground;

  /**
   * Filled from the view with id item1; Three, Two and Zero likewise come from item3, item2 and
   * item0.
   */
  @NonNull
  public final android.widget.RadioButton colorRadioOne;

  @NonNull
  public final android.widget.RadioButton colorRadioThree;

  @NonNull
  public final android.widget.RadioButton colorRadioTwo;

  @NonNull
  public final android.widget.RadioButton colorRadioZero;

  @NonNull
  public final android.view.View completeButton;

  @NonNull
  public final android.view.View deleteButton;

  @NonNull
  public final android.view.View editArea;

  @NonNull
  public final android.view.View itemFiveLayout;

  @NonNull
  public final android.view.View itemFourLayout;

  @NonNull
  public final android.view.View itemSixLayout;

  @NonNull
  public final android.view.View maxDragArea;

  @NonNull
  public final android.widget.RadioGroup radioGroup;

  @NonNull
  public final android.view.View stickerFrame;

  /**
   * The one view the Impl writes data into: it receives the sticker's content on each pass.
   */
  @NonNull
  public final android.widget.EditText textEditor;

  /**
   * Changed through setSticker, which also schedules the editor's text to be refreshed.
   */
  @Bindable
  protected cn.peldarel.baobao.live.data.TextSticker mSticker;

  /**
   * The radio parameters run One, Three, Two, Zero, not in numeric order, and the Impl passes
   * slots 3 to 6 in that same order; reordering either side would give each field the wrong radio
   * button.
   */
  protected WordsStickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View closeButton,
      android.widget.ImageView cloudBackground,
      android.widget.RadioButton colorRadioOne,
      android.widget.RadioButton colorRadioThree,
      android.widget.RadioButton colorRadioTwo,
      android.widget.RadioButton colorRadioZero,
      android.view.View completeButton,
      android.view.View deleteButton,
      android.view.View editArea,
      android.view.View itemFiveLayout,
      android.view.View itemFourLayout,
      android.view.View itemSixLayout,
      android.view.View maxDragArea,
      android.widget.RadioGroup radioGroup,
      android.view.View stickerFrame,
      android.widget.EditText textEditor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.cloudBackground = cloudBackground;
    this.colorRadioOne = colorRadioOne;
    this.colorRadioThree = colorRadioThree;
    this.colorRadioTwo = colorRadioTwo;
    this.colorRadioZero = colorRadioZero;
    this.completeButton = completeButton;
    this.deleteButton = deleteButton;
    this.editArea = editArea;
    this.itemFiveLayout = itemFiveLayout;
    this.itemFourLayout = itemFourLayout;
    this.itemSixLayout = itemSixLayout;
    this.maxDragArea = maxDragArea;
    this.radioGroup = radioGroup;
    this.stickerFrame = stickerFrame;
    this.textEditor = textEditor;
  }

  /**
   * With a null parent the root's layout_ width and height attributes are not applied until it is
   * added to a container.
   */
  @NonNull
  public static WordsStickerBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, cn.peldarel.baobao.live.R.layout.words_sticker, null, false);
  }

  @NonNull
  public static WordsStickerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, cn.peldarel.baobao.live.R.layout.words_sticker, root, attachToRoot);
  }

  public static WordsStickerBinding bind(@NonNull View view) {
    return androidx.databinding.DataBindingUtil.bind(view);
  }

  /**
   * Stores the sticker and schedules a rebind that copies its content into textEditor.
   */
  public abstract void setSticker(@Nullable cn.peldarel.baobao.live.data.TextSticker sticker);

  @Nullable
  public cn.peldarel.baobao.live.data.TextSticker getSticker() {
    return mSticker;
  }
}
