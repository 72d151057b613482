/*
 * Holds the image-edit screen's views: back, delete and complete controls, a crop view and an
 * image picker. The constructor takes each view already cast and keeps it in a public final field;
 * no bindable variables are declared.
 */
package cn.peldarel.song.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.song.widget.ClipImageView;
import cn.peldarel.song.widget.PostImageWidget;

public abstract class ImageEditActivityBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final Button completeButton;
    @NonNull
    public final ImageView deleteButton;
    @NonNull
    public final PostImageWidget imagePicker;
    @NonNull
    public final ClipImageView cropImage;
    /**
     * Views arrive in the order back, complete, delete, picker, crop, which the implementing class
     * must match.
     */
    protected ImageEditActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView backButton
        , Button completeButton
        , ImageView deleteButton
        , PostImageWidget imagePicker
        , ClipImageView cropImage
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.completeButton = completeButton;
        this.deleteButton = deleteButton;
        this.imagePicker = imagePicker;
        this.cropImage = cropImage;
    }
}
