/*
 * Declares the typed view handle for the reply-recording screen. It holds references to the reply
 * icon, text and status views and to two nested layout bindings, plus bindable inputs for the
 * state view model and whisper data. Both nested bindings are registered with setContainedBinding,
 * so their rebind requests go through this binding. A subclass stores inputs in the abstract
 * setters and refreshes views, and the getters return the last values stored.
 */
package cn.peldarel.song.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.WhisperData;
import cn.peldarel.song.activity.record.StateViewModel;
import cn.peldarel.song.widget.RecordTextView;

public abstract class FragmentSongReplyRecordBinding extends ViewDataBinding {
    @NonNull
    public final ImageView replyIcon;

    @NonNull
    public final SongReplyButtonLayoutBinding replyButtonLayout;

    @NonNull
    public final RecordReplyLayoutBinding replyRecordLayout;

    @NonNull
    public final RecordTextView replyText;

    @NonNull
    public final TextView replyStatusText;

    /**
     * Both bindable fields are null until the matching setter runs, since nothing here writes
     * them.
     */
    @Bindable
    protected StateViewModel mViewModel;

    @Bindable
    protected WhisperData mWhisperData;

    protected FragmentSongReplyRecordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView replyIcon, SongReplyButtonLayoutBinding replyButtonLayout, RelativeLayout layout
        , RecordReplyLayoutBinding replyRecordLayout, RecordTextView replyText, TextView replyStatusText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.replyIcon = replyIcon;
        this.replyButtonLayout = replyButtonLayout;
        setContainedBinding(this.replyButtonLayout);
        this.replyRecordLayout = replyRecordLayout;
        setContainedBinding(this.replyRecordLayout);
        this.replyText = replyText;
        this.replyStatusText = replyStatusText;
    }

    public abstract void setViewModel(@Nullable StateViewModel viewModel);

    public abstract void setWhisperData(@Nullable WhisperData whisperData);

  public StateViewModel getViewModel() {
    return mViewModel;
  }

  public WhisperData getWhisperData() {
    return mWhisperData;
  }
}
