/*
 * Declares the views and bindable variables of the completed-reply screen: a back image, header
 * and submit layouts, three text views and an included recorded-reply binding. The constructor
 * receives each view already cast and keeps it in a public final field. Subclasses implement the
 * abstract setters, which store into the protected m-fields that the getters return. The included
 * binding is registered as contained, so it is handled as a child of this one.
 */
package cn.peldarel.song.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.UserProfileData;
import cn.peldarel.adk.data.WhisperData;
import cn.peldarel.song.activity.record.StateViewModel;

public abstract class FragmentSongReplyRecordCompleteBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backImage;
    @NonNull
    public final LinearLayout headerLayout;
    @Bindable
    protected WhisperData mWhisperData;
    /**
     * Set through the subclass's setCount rather than through an abstract setter declared here.
     */
    @Bindable
    protected Integer mCount;
    @Bindable
    protected StateViewModel mViewModel;
    @Bindable
    protected UserProfileData mUserProfile;
    @NonNull
    public final RecordedReplyLayoutBinding recordedReply;
    @NonNull
    public final LinearLayout submitLayout;
    @NonNull
    public final TextView submitText;
    @NonNull
    public final TextView reRecord;
    @NonNull
    public final TextView saveDraft;
    /**
     * Views arrive in the order back, header, include, submit layout, submit, re-record and save
     * draft, and the implementing class passes them in that order.
     */
    protected FragmentSongReplyRecordCompleteBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView backImage
        , LinearLayout headerLayout
        , RecordedReplyLayoutBinding recordedReply
        , LinearLayout submitLayout
        , TextView submitText
        , TextView reRecord
        , TextView saveDraft
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backImage = backImage;
        this.headerLayout = headerLayout;
        this.recordedReply = recordedReply;
        // Registering the include routes its rebind requests through this binding.
        setContainedBinding(this.recordedReply);
        this.submitLayout = submitLayout;
        this.submitText = submitText;
        this.reRecord = reRecord;
        this.saveDraft = saveDraft;
    }
    public abstract void setUserProfile(@Nullable UserProfileData userProfile);
    public abstract void setWhisperData(@Nullable WhisperData whisperData);
    public abstract void setViewModel(@Nullable StateViewModel viewModel);

  public WhisperData getWhisperData() {
    return mWhisperData;
  }

  public StateViewModel getViewModel() {
    return mViewModel;
  }

  public UserProfileData getUserProfile() {
    return mUserProfile;
  }
}
