/*
 * A RelativeLayout that shows one image loaded from a URL, with a progress bar while it loads.
 * Every constructor runs initView, which inflates the layout into this view and keeps the image
 * view, the progress bar and the enter animation in fields. loadImage shows the progress bar and
 * passes the URL to BBImageLoader with a Glide ImageViewTarget. When the target's setResource
 * runs, it shows the drawable, hides the progress bar, plays the enter animation and hands the
 * drawable to the optional callback.
 */
package cn.peldarel.adk.imageviewer;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import cn.peldarel.adk.R;
import cn.peldarel.devlib.callback.ICallback;
import cn.peldarel.devlib.image.BBImageLoader;
import cn.peldarel.devlib.widget.BBImageView;

import com.bumptech.glide.request.target.ImageViewTarget;

public class ImageViewerView extends RelativeLayout {

    private BBImageView imageView = null;
    private ProgressBar progressBar = null;
    private Animation enterAnimation = null;

    private Animation.AnimationListener animationListener = new Animation.AnimationListener() {
        @Override
        public void onAnimationStart(Animation animation) {

        }

        @Override
        public void onAnimationEnd(Animation animation) {

        }

        @Override
        public void onAnimationRepeat(Animation animation) {

        }
    };

    public ImageViewerView(Context context) {
        super(context);
        initView();
    }

    /**
     * The layout is inflated with this view as its parent, so findViewById can find the children;
     * loadImage reads the fields set here, so they must be filled first.
     */
    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.image_viewer_layout, this);
        imageView = findViewById(R.id.image);
        progressBar = findViewById(R.id.progress);
        // The animation is loaded once and reused for every later load.
        enterAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.share_dialog_center_enter);
    }

    public ImageViewerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public ImageViewerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public void loadImage(String imageUrl, final ICallback listener) {
        // Only setResource hides this progress bar again.
        progressBar.setVisibility(VISIBLE);
        BBImageLoader.loadIntoImageViewTarget(imageView, imageUrl, true, new ImageViewTarget<Drawable>(imageView) {

            // Glide calls this with the drawable for the target; it shows the drawable, hides the
            // progress bar and starts the enter animation, in that order.
            @Override
            protected void setResource(Drawable resource) {
                imageView.setImageDrawable(resource);
                progressBar.setVisibility(GONE);
                imageView.startAnimation(enterAnimation);
                // The callback is optional; a null listener only skips the notification.
                if (listener != null) {
                    listener.callback(resource);
                }
            }
        });
    }
}
