/*
 * Keeps an upload card in step with a PostVideoData and three flags. Each setter records which
 * input changed as a bit in mDirtyFlags and asks for a rebind, and executeBindings later reads
 * those bits to update only the views that depend on them. The video's uploadStatus and progress
 * are ObservableFields, so executeBindings registers listeners on them through updateRegistration,
 * and their changes come back through onFieldChange as their own bits. The bits are 0x1
 * uploadStatus, 0x2 progress, 0x4 videoPrepared, 0x8 videoData, 0x10 showProgress and 0x40 full
 * rebind, and every read and write of them after construction happens under the instance lock.
 */
package cn.peldarel.baobao.profile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.peldarel.adk.data.PostVideoData;
import cn.peldarel.baobao.profile.BR;
import cn.peldarel.common.databinding.DataBindingImageUtil;

public class UploadProgressLayoutBindingImpl extends UploadProgressLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the re-upload and close buttons are found by id, in slots 7 and 8. The views in
        // slots 0 to 6 are located by their binding tags, so the array built by mapBindings needs
        // nine slots.
        sViewsWithIds.put(cn.peldarel.baobao.profile.R.id.reUpload, 7);
        sViewsWithIds.put(cn.peldarel.baobao.profile.R.id.close, 8);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.TextView titleText;
    @NonNull
    private final android.widget.LinearLayout mboundView6;

    public UploadProgressLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private UploadProgressLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable fields this binding may listen to, matching slots 0
        // and 1 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[8]
            , (cn.peldarel.devlib.widget.BBImageView) bindings[2]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.ImageView) bindings[7]
            );
        this.coverImage.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.titleText = (android.widget.TextView) bindings[4];
        this.titleText.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-rebind bit, and every mask tested in executeBindings includes
                // it, so after this call the next pass updates every bound view.
                mDirtyFlags = 0x40L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids are compared in turn, and the video object is bound under BR.data rather than a name
        // of its own. An id not listed returns false, so the caller knows this layout does not
        // take it.
        if (BR.videoPrepared == variableId) {
            setVideoPrepared((Boolean) variable);
        }
        else if (BR.data == variableId) {
            setVideoData((PostVideoData) variable);
        }
        else if (BR.showProgress == variableId) {
            setShowProgress((Boolean) variable);
        }
        else if (BR.uploadTip == variableId) {
            setUploadTip((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVideoPrepared(@Nullable Boolean VideoPrepared) {
        this.videoPrepared = VideoPrepared;
        synchronized(this) {
            // Bit 0x4 reaches only the title text and the progress bar's visibility.
            // notifyPropertyChanged alerts observers of this binding before the rebind is
            // scheduled.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.videoPrepared);
        super.requestRebind();
    }
    @Override
    public void setVideoData(@Nullable PostVideoData VideoData) {
        this.videoData = VideoData;
        synchronized(this) {
            // Bit 0x8 makes executeBindings fetch the new object's uploadStatus and progress
            // fields again, move the listener registrations onto them and reload the cover image.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    @Override
    public void setShowProgress(@Nullable Boolean ShowProgress) {
        this.showProgress = ShowProgress;
        synchronized(this) {
            // Bit 0x10 affects only the visibility of mboundView1.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.showProgress);
        super.requestRebind();
    }
    @Override
    public void setUploadTip(@Nullable String UploadTip) {
        this.uploadTip = UploadTip;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was passed to updateRegistration: 0 for uploadStatus and 1
        // for progress. A true result makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVideoDataUploadStatus((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeVideoDataProgress((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVideoDataUploadStatus(androidx.databinding.ObservableField<java.lang.Integer> VideoDataUploadStatus, int fieldId) {
        // Only a whole-field notification marks bit 0x1, and that is the BR._all id sent by
        // ObservableField.set. Any other field id is ignored and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVideoDataProgress(androidx.databinding.ObservableField<java.lang.Integer> VideoDataProgress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter that runs while the
            // views are being written sets fresh bits for the next pass instead of having them
            // wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean videoPrepared = this.videoPrepared;
        PostVideoData videoData = this.videoData;
        Boolean showProgress = this.showProgress;
        int progressBarVisibility = 0;
        String titleTextString = null;
        int mboundView3Visibility = 0;
        int mboundView6Visibility = 0;
        int videoDataProgressGet = 0;
        String videoDataLocalCoverPic = null;
        int mboundView1Visibility = 0;

        // safeUnbox turns a null Boolean into false, so an unset videoPrepared shows the progress
        // bar and picks upload_video as the title. 8 and 0 below are View.GONE and View.VISIBLE,
        // so a true value hides the bar and switches the title to upload_prepare_video.
        if ((dirtyFlags & 0x44L) != 0) {
            // read safeUnbox(videoPrepared)
            boolean videoPreparedBoolean = ViewDataBinding.safeUnbox(videoPrepared);
            if ((dirtyFlags & 0x44L) != 0) {
                if (videoPreparedBoolean) {
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x10000L;
                }
                else {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x8000L;
                }
            }
            progressBarVisibility = videoPreparedBoolean ? 8 : 0;
            titleTextString = titleText.getResources().getString(videoPreparedBoolean
                    ? cn.peldarel.baobao.profile.R.string.upload_prepare_video
                    : cn.peldarel.baobao.profile.R.string.upload_video);
        }

        if ((dirtyFlags & 0x4bL) != 0) {

            if ((dirtyFlags & 0x49L) != 0) {
                // When videoData is null this stays null, and updateRegistration(0, null) drops
                // any listener left on the previous object's field.
                ObservableField<Integer> videoDataUploadStatus = null;
                if (videoData != null) {
                    // read videoData.getUploadStatus()
                    videoDataUploadStatus = videoData.getUploadStatus();
                }
                updateRegistration(0, videoDataUploadStatus);

                // read safeUnbox(videoData.uploadStatus.get()) == -1
                boolean uploadStatusIsMinusOne = ViewDataBinding.safeUnbox(
                        videoDataUploadStatus != null ? videoDataUploadStatus.get() : null) == -1;
                if ((dirtyFlags & 0x49L) != 0) {
                    if (uploadStatusIsMinusOne) {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                    }
                    else {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                    }
                }
                // A missing video, field or value unboxes to 0, so only a stored -1 swaps the
                // pair. Status -1 hides mboundView3 and shows mboundView6, and any other status,
                // including 0, does the reverse.
                mboundView3Visibility = uploadStatusIsMinusOne ? 8 : 0;
                mboundView6Visibility = uploadStatusIsMinusOne ? 0 : 8;
            }

            if ((dirtyFlags & 0x4aL) != 0) {
                ObservableField<Integer> videoDataProgress = null;
                if (videoData != null) {
                    // read videoData.getProgress()
                    videoDataProgress = videoData.getProgress();
                }
                // Slot 1 is registered the same way, so a later set on this progress field arrives
                // in onChangeVideoDataProgress as bit 0x2. A null field or value gives progress 0.
                updateRegistration(1, videoDataProgress);

                // read safeUnbox(videoData.progress.get())
                videoDataProgressGet = ViewDataBinding.safeUnbox(
                        videoDataProgress != null ? videoDataProgress.get() : null);
            }

            // The cover path is read only for a new video or a full rebind, so status and progress
            // changes never reload the image.
            if ((dirtyFlags & 0x48L) != 0) {
                if (videoData != null) {
                    // read videoData.getLocalCoverPic()
                    videoDataLocalCoverPic = videoData.getLocalCoverPic();
                }
            }
        }

        if ((dirtyFlags & 0x50L) != 0) {
            // read safeUnbox(showProgress)
            boolean showProgressBoolean = ViewDataBinding.safeUnbox(showProgress);
            if ((dirtyFlags & 0x50L) != 0) {
                if (showProgressBoolean) {
                    dirtyFlags |= 0x400L;
                }
                else {
                    dirtyFlags |= 0x200L;
                }
            }
            // Here true hides mboundView1: showProgress true gives 8, while false or null gives 0.
            mboundView1Visibility = showProgressBoolean ? 8 : 0;
        }
        // Views are written after all values are computed, each under the same mask that computed
        // its value. For example, setShowProgress alone sets 0x10, which passes only the 0x50
        // tests, so only mboundView1 changes.
        if ((dirtyFlags & 0x48L) != 0) {
            DataBindingImageUtil.loadImage(this.coverImage, videoDataLocalCoverPic);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            this.mboundView1.setVisibility(mboundView1Visibility);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            this.mboundView3.setVisibility(mboundView3Visibility);
            this.mboundView6.setVisibility(mboundView6Visibility);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, titleTextString);
            this.progressBar.setVisibility(progressBarVisibility);
        }
        // A progress change (0x2) updates only the bar's value. For instance, setting progress to
        // 40 leaves the bar's visibility alone and calls setProgress(40).
        if ((dirtyFlags & 0x4aL) != 0) {
            this.progressBar.setProgress(videoDataProgressGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
