/*
 * Declares the abstract upload progress binding, which holds the four views a caller may reach
 * directly and the four bindable values, while UploadProgressLayoutBindingImpl supplies every
 * setter. Each getter returns the last value stored by its setter with no conversion, so a null
 * Boolean stays null here even though the binding pass unboxes it to false.
 */
package cn.peldarel.baobao.profile.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.PostVideoData;
import cn.peldarel.devlib.widget.BBImageView;

public abstract class UploadProgressLayoutBinding extends ViewDataBinding {

    @NonNull
    public final ImageView closeButton;

    @NonNull
    public final BBImageView coverImage;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final ImageView reUploadButton;

    /**
     * Boolean wrappers rather than primitives let an unset flag stay null; executeBindings in the
     * subclass maps that null to false.
     */
    @Bindable
    protected Boolean videoPrepared;
    @Bindable
    protected PostVideoData videoData;
    @Bindable
    protected Boolean showProgress;
    @Bindable
    protected String uploadTip;

    /**
     * The view arguments arrive already cast from the subclass's mapped view array.
     * _localFieldCount tells the base how many observable fields the subclass may register, which
     * is two in UploadProgressLayoutBindingImpl.
     */
    protected UploadProgressLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          ImageView closeButton, BBImageView coverImage, ProgressBar progressBar,
                                          ImageView reUploadButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.coverImage = coverImage;
        this.progressBar = progressBar;
        this.reUploadButton = reUploadButton;
    }

    public abstract void setVideoPrepared(@Nullable Boolean videoPrepared);

    public Boolean getVideoPrepared() {
        return videoPrepared;
    }

    public abstract void setVideoData(@Nullable PostVideoData videoData);

    public PostVideoData getVideoData() {
        return videoData;
    }

    public abstract void setShowProgress(@Nullable Boolean showProgress);

    public Boolean getShowProgress() {
        return showProgress;
    }

    public abstract void setUploadTip(@Nullable String uploadTip);

    public String getUploadTip() {
        return uploadTip;
    }

}
