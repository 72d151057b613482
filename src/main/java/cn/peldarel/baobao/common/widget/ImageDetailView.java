/*
 * RelativeLayout that inflates an image-detail layout holding a PhotoImageView and a ProgressBar,
 * then loads images into that photo view. Every constructor ends in initViews, which inflates the
 * layout into this view and finds both children. loadImage passes BBImageLoader a Glide
 * ImageViewTarget whose setResource shows the drawable and hides the progress bar.
 */
package cn.peldarel.baobao.common.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import cn.peldarel.adk.R;
import cn.peldarel.adk.core.widget.PhotoImageView;
import cn.peldarel.devlib.image.BBImageLoader;

import com.bumptech.glide.request.target.ImageViewTarget;

public class ImageDetailView extends RelativeLayout {

    private Context context;

    public ImageDetailView(Context context) {
        super(context);
        initViews();
    }

    public ImageDetailView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public ImageDetailView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews();
    }

    private void initViews() {
        // Read from the view because no constructor keeps its own argument.
        context = getContext();
        LayoutInflater.from(context).inflate(R.layout.image_detail_shower_layout, this);
        photoView = findViewById(R.id.image);
        progressBar = findViewById(R.id.progress);
    }



    private PhotoImageView photoView;

    private ProgressBar progressBar;

    public void loadImage(String url) {
        BBImageLoader.loadIntoImageViewTarget(photoView, url, true, new ImageViewTarget<Drawable>(photoView) {
            @Override
            protected void setResource(Drawable resource) {
                photoView.setImageDrawable(resource);
                // Hidden only once a drawable arrives, so the bar stays visible while loading.
                progressBar.setVisibility(View.GONE);
            }
        });

    }
}
