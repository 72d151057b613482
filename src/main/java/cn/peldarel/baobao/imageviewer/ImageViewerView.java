/*
 * A full-screen picture viewer that loads an image, runs a countdown, and removes itself when the
 * countdown ends. showData resets the view to a loading state and starts the load. On success the
 * image and clock appear and an enter animation plays; the end of the animation starts the clock.
 * When the clock finishes, the view detaches from its parent and calls the hide listener.
 * Detaching from the window cancels any pending load for the image.
 */
package cn.peldarel.baobao.imageviewer;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import cn.peldarel.adk.core.helper.ViewHelper;
import cn.peldarel.adk.core.imageloader.ImageConfig;
import cn.peldarel.adk.core.widget.ClockCountDownView;
import cn.peldarel.adk.utils.BdUtilHelper;
import cn.peldarel.baobao.R;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

public class ImageViewerView extends RelativeLayout {
    private ClockCountDownView mClockView = null;
    private ImageView mImage = null;
    private ProgressBar mProgress = null;
    private Animation mEnterAnim = null;

    /**
     * The countdown starts only when the enter animation ends, so the animation does not use up
     * the display time.
     */
    private Animation.AnimationListener mAnimListener = new Animation.AnimationListener() {

        @Override
        public void onAnimationStart(Animation animation) {

        }

        @Override
        public void onAnimationRepeat(Animation animation) {

        }

        @Override
        public void onAnimationEnd(Animation animation) {
            mClockView.start();
        }
    };

    /**
     * The caller's listener from showData. Only completion is forwarded to it, not start, failure
     * or cancel.
     */
    private ImageLoadingListener outter = null;
    /**
     * Called when the countdown finishes; ImageViewShower sets it.
     */
    private ImageViewShower.OnHideListener mHideListener = null;

    private ImageLoadingListener mLoadingListener = new ImageLoadingListener() {

        @Override
        public void onLoadingStarted(String imageUri, View view) {
        }

        @Override
        public void onLoadingFailed(String imageUri, View view,
                                    FailReason failReason) {
            // On failure only the spinner is hidden. The image and clock stay invisible and this
            // path does not start the clock, so the viewer stays attached.
            BdUtilHelper.showToast(getContext(), "图片加载失败");
            mProgress.setVisibility(View.GONE);
        }

        @Override
        public void onLoadingComplete(String imageUri, View view,
                                      Bitmap loadedImage) {
            // The outer listener runs before the views change, while the viewer still shows its
            // loading state.
            if (outter != null) {
                outter.onLoadingComplete(imageUri, view, loadedImage);
            }
            mProgress.setVisibility(View.GONE);
            mImage.setVisibility(View.VISIBLE);
            mClockView.setVisibility(View.VISIBLE);
            // The animation's end is caught by mAnimListener, which starts the clock.
            mImage.startAnimation(mEnterAnim);
        }

        @Override
        public void onLoadingCancelled(String imageUri, View view) {
        }
    };

    public ImageViewerView(Context context) {
        super(context);
        init();
    }

    public ImageViewerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ImageViewerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        // Inflates into this layout itself, so the lookups below search the inflated children.
        LayoutInflater.from(getContext()).inflate(R.layout.image_viewer_layout, this);
        mClockView = findViewById(R.id.clock_view);
        mImage = findViewById(R.id.image);
        mProgress = findViewById(R.id.progress);
        // The image stays hidden until a load completes.
        mImage.setVisibility(View.INVISIBLE);

        mEnterAnim = AnimationUtils.loadAnimation(getContext(), R.anim.share_dialog_center_enter);
        mEnterAnim.setAnimationListener(mAnimListener);

        // This listener is registered once for the view's lifetime, and every countdown end
        // detaches the view.
        mClockView.setOnFinishlistener(new ClockCountDownView.onCountDownFinishListerner() {
            @Override
            public void onFinish() {
                // Removes itself and reports the hiding to the shower's hide listener.
                ViewHelper.removeViewFromParent(ImageViewerView.this);
                if (mHideListener != null) {
                    mHideListener.onHide();
                }
            }
        });
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancels a load that is still running when the view leaves the window, so its result is
        // not shown in a detached view.
        ImageLoader.getInstance().cancelDisplayTask(mImage);
    }

    public void setOnHideListener(ImageViewShower.OnHideListener listener) {
        mHideListener = listener;
    }

    /**
     * The time is the countdown duration handed to the clock view; ImageViewShower passes it in
     * milliseconds.
     */
    public void showData(String url, long time, ImageLoadingListener listener) {
        // Clears the previous picture and returns to the loading state, so a reused viewer shows
        // no stale image.
        mImage.setImageBitmap(null);
        mImage.setVisibility(View.INVISIBLE);
        mProgress.setVisibility(View.VISIBLE);
        mClockView.setDuration(time);
        mClockView.setVisibility(View.INVISIBLE);
        outter = listener;
        // Cancels any earlier load on this ImageView before starting the new one, so an older
        // result cannot replace the new picture.
        ImageLoader.getInstance().cancelDisplayTask(mImage);
        ImageLoader.getInstance().displayImage(url, mImage, ImageConfig.mNoDiscOpnion,
                mLoadingListener);
    }
}
