/*
 * Holds the five views of the guessgift_record_item layout and the GuessGiftRecordItem shown in
 * them. Subclasses implement setRecord, which puts the record into the views. The static inflate
 * and bind methods go through DataBindingUtil, which returns the concrete binding for the layout,
 * so callers never call the constructor themselves.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.emoji.widget.EmojiTextView;
import cn.peldarel.baobao.live.R;
import cn.peldarel.baobao.live.data.GuessGiftRecordItem;
import cn.peldarel.devlib.widget.BBImageView;

/**
 * One guess-gift record: its time, the guesser, the gift, the result and the status icon.
 */
public abstract class GuessgiftRecordItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView timeText;
  @NonNull
  public final EmojiTextView nickNameText;
  @NonNull
  public final BBImageView giftImage;
  @NonNull
  public final TextView resultText;
  @NonNull
  public final ImageView statusImage;

  /**
   * Last record passed to setRecord; getRecord returns it as stored, and it is null until a record
   * is set.
   */
  @Bindable
  protected GuessGiftRecordItem mRecord;

  /**
   * Receives views the subclass has already found in the layout and keeps them as final fields;
   * _localFieldCount goes to ViewDataBinding as the number of observable fields the subclass
   * listens to.
   */
  protected GuessgiftRecordItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView timeText,
      EmojiTextView nickNameText,
      BBImageView giftImage,
      TextView resultText,
      ImageView statusImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.timeText = timeText;
    this.nickNameText = nickNameText;
    this.giftImage = giftImage;
    this.resultText = resultText;
    this.statusImage = statusImage;
  }

  /**
   * Null is accepted; the shown implementation then empties the texts and clears the icon.
   */
  public abstract void setRecord(@Nullable GuessGiftRecordItem record);

  @Nullable
  public GuessGiftRecordItem getRecord() {
    return mRecord;
  }

  @NonNull
  public static GuessgiftRecordItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the returned view is not
    // added to it.
    return DataBindingUtil.inflate(inflater, R.layout.guessgift_record_item, root, attachToRoot);
  }

  @NonNull
  public static GuessgiftRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.guessgift_record_item, null, false);
  }

  public static GuessgiftRecordItemBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
