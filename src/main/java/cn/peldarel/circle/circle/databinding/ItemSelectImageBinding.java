/*
 * Base binding for an image-selection item. It exposes imageOne, imageTwo and picture to callers
 * and holds the bindable ReportPic that the implementation class reads to drive those views.
 */
package cn.peldarel.circle.circle.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.circle.circle.widget.ReportPic;
import cn.peldarel.devlib.widget.BBImageView;

public abstract class ItemSelectImageBinding extends ViewDataBinding {

    /**
     * Read by the implementation for its URL and its edit flag; it can be null.
     */
    @Bindable
    protected ReportPic mReportPic;
    public final ImageView imageOne;
    /**
     * This view has no bound expression, so callers must set it up themselves.
     */
    public final ImageView imageTwo;
    public final BBImageView picture;


    protected ItemSelectImageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageOne
        , ImageView imageTwo
        , BBImageView picture
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.picture = picture;
    }
}
