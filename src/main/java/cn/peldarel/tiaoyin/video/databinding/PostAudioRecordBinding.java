/*
 * Holds the views of the audio post recording screen as public final fields, handed in through the
 * constructor by the concrete binding, plus one bindable value, recordState. Callers reach the
 * views directly through these fields. Only recordState goes through data binding: it is set with
 * the abstract setRecordState and read back with getRecordState.
 */
package cn.peldarel.tiaoyin.video.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;

import cn.peldarel.adk.core.widget.BBWowoViewPager;
import cn.peldarel.tiaoyin.common.record.RecordState;
import cn.peldarel.tiaoyin.video.view.ToggleProgressBar;

/**
 * The audio post recording screen; the record button follows the bound RecordState.
 */
public abstract class PostAudioRecordBinding extends ViewDataBinding {

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final TextView count;

    @NonNull
    public final TextView countdown;

    @NonNull
    public final FrameLayout danmakuEditLayout;

    @NonNull
    public final TextView delete;

    @NonNull
    public final LinearLayout menubar;

    @NonNull
    public final TextView next;

    @NonNull
    public final TextView previewTextView;

    @NonNull
    public final ImageButton recordButton;

    @NonNull
    public final RadioButton record15;

    @NonNull
    public final RadioButton record59;

    @NonNull
    public final LinearLayout recordLayout;

    @NonNull
    public final LinearLayout recordMenu;

    /**
     * recordProgress is a CircularProgressBar from the circularprogressbar library, while
     * toggleProgressBar is the app's own ToggleProgressBar; the two are separate views.
     */
    @NonNull
    public final CircularProgressBar recordProgress;

    @NonNull
    public final TextView recordTime;

    @NonNull
    public final TextView selectMusic;

    @NonNull
    public final RadioGroup selectTime;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final ToggleProgressBar toggleProgressBar;

    @NonNull
    public final FrameLayout topicView;

    /**
     * viewPager is typed as BBWowoViewPager, so callers can use its own methods without a cast.
     */
    @NonNull
    public final BBWowoViewPager viewPager;

    /**
     * Unlike the other bindable fields in this package, it has no m prefix; getRecordState returns
     * it as stored, and it is null if nothing was set.
     */
    @Bindable
    protected RecordState recordState;

    /**
     * The 21 views arrive in this parameter order and are stored unchanged. A concrete binding
     * must pass them in the same order: several share a type, such as the TextViews and the two
     * RadioButtons, so a swap would compile but bind the wrong view.
     */
    protected PostAudioRecordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView backButton
        , TextView count
        , TextView countdown
        , FrameLayout danmakuEditLayout
        , TextView delete
        , LinearLayout menubar
        , TextView next
        , TextView previewTextView
        , ImageButton recordButton
        , RadioButton record15
        , RadioButton record59
        , LinearLayout recordLayout
        , LinearLayout recordMenu
        , CircularProgressBar recordProgress
        , TextView recordTime
        , TextView selectMusic
        , RadioGroup selectTime
        , TextView subtitle
        , ToggleProgressBar toggleProgressBar
        , FrameLayout topicView
        , BBWowoViewPager viewPager) {
        // super must run first. _localFieldCount tells the base how many observable fields the
        // concrete binding tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.count = count;
        this.countdown = countdown;
        this.danmakuEditLayout = danmakuEditLayout;
        this.delete = delete;
        this.menubar = menubar;
        this.next = next;
        this.previewTextView = previewTextView;
        this.recordButton = recordButton;
        this.record15 = record15;
        this.record59 = record59;
        this.recordLayout = recordLayout;
        this.recordMenu = recordMenu;
        this.recordProgress = recordProgress;
        this.recordTime = recordTime;
        this.selectMusic = selectMusic;
        this.selectTime = selectTime;
        this.subtitle = subtitle;
        this.toggleProgressBar = toggleProgressBar;
        this.topicView = topicView;
        this.viewPager = viewPager;
    }

    /**
     * Abstract here; the concrete binding decides how a new state is stored and reflected in the
     * views.
     */
    public abstract void setRecordState(@Nullable RecordState recordState);

    @Nullable
    public RecordState getRecordState() {
        return recordState;
    }
}
