/*
 * Base binding for one luckyevent_record_item row. It holds the seven views that the row's
 * expressions write to and the LuckyEventRecord they read from. The record lives in mRecord, which
 * the subclass's setRecord writes and getRecord returns unchanged. Static factories inflate the
 * row or attach to an existing view through DataBindingUtil.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.LuckyEventRecord;
import cn.peldarel.adk.emoji.widget.EmojiTextView;
import cn.peldarel.baobao.live.R;
import cn.peldarel.devlib.widget.BBImageView;

/**
 * One lucky event record: its time, then the user and the host it rewarded, each with portrait,
 * nickname and reward.
 */
public abstract class LuckyeventRecordItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView timeText;
  @NonNull
  public final BBImageView userPortrait;
  @NonNull
  public final EmojiTextView userNickNameText;
  @NonNull
  public final TextView userRewardText;
  @NonNull
  public final BBImageView hostPortrait;
  @NonNull
  public final EmojiTextView hostNickNameText;
  @NonNull
  public final TextView hostRewardText;

  @Bindable
  protected LuckyEventRecord mRecord;

  /**
   * The views arrive in binding-slot order 1 to 7, already cast by the implementation's
   * constructor.
   */
  protected LuckyeventRecordItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView timeText,
      BBImageView userPortrait,
      EmojiTextView userNickNameText,
      TextView userRewardText,
      BBImageView hostPortrait,
      EmojiTextView hostNickNameText,
      TextView hostRewardText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.timeText = timeText;
    this.userPortrait = userPortrait;
    this.userNickNameText = userNickNameText;
    this.userRewardText = userRewardText;
    this.hostPortrait = hostPortrait;
    this.hostNickNameText = hostNickNameText;
    this.hostRewardText = hostRewardText;
  }

  /**
   * Implementations store the record, mark it dirty and schedule a rebind; the views change in a
   * later binding pass, not inside this call.
   */
  public abstract void setRecord(@Nullable LuckyEventRecord record);

  @Nullable
  public LuckyEventRecord getRecord() {
    return mRecord;
  }

  @NonNull
  public static LuckyeventRecordItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent with attachToRoot false gives the row that parent's layout params without
    // adding it.
    return DataBindingUtil.inflate(inflater, R.layout.luckyevent_record_item, root, attachToRoot);
  }

  @NonNull
  public static LuckyeventRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.luckyevent_record_item, null, false);
  }

  public static LuckyeventRecordItemBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
