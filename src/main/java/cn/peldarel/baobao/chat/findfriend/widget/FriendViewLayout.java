/*
 * Renders one portrait slot of the ring by hand: the parent measures, lays out and draws it, since
 * its inflated root is not attached as a child view. A dimmed back image and a front image share a
 * URL; each swap fades the front in and out with an alpha AnimationSet whose progress draw samples
 * from the wall clock, and both images reload at staggered delays on the slot's own handler.
 * setFinalImageUrl keeps the front at full alpha with the matched portrait and a star animation
 * until reset.
 */
package cn.peldarel.baobao.chat.findfriend.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.Transformation;
import android.widget.ImageView;

import cn.peldarel.adk.base.BaseView;
import cn.peldarel.adk.core.imageloader.ImageConfig;
import cn.peldarel.adk.core.widget.BBImageView;
import cn.peldarel.baobao.R;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

public class FriendViewLayout extends BaseView {

    private BBImageView mBackImageView = null;

    private BBImageView mFrontImageView = null;

    private ImageView mHelo = null;

    /**
     * Invalidated when the back image finishes loading, because this layout is drawn only when the
     * parent redraws.
     */
    private View mParent;

    private AnimationDrawable mStarAnim;

    private ImageView mStarImg;

    public FriendViewLayout(Context context) {
        super(context, R.layout.friend_view_layout);
        mBackImageView = mRootView.findViewById(R.id.back_img);
        mFrontImageView = mRootView.findViewById(R.id.front_img);
        mHelo = mRootView.findViewById(R.id.helo);
        mStarImg = mRootView.findViewById(R.id.star_img);
        mStarAnim = (AnimationDrawable)mStarImg.getBackground();
        mRootView.setWillNotDraw(false);
        mRootView.setDrawingCacheEnabled(false);
        // Gives draw an animation to sample before the first swap; startAnim replaces it.
        mAnimation = AnimationUtils.loadAnimation(context, R.anim.friend_head_show_hide);
        mTransformation = new Transformation();
        mHoloPaint = new Paint();
        mHoloPaint.setAntiAlias(true);
        mHoloPaint.setStyle(Paint.Style.STROKE);
        mHoloPaint.setColor(0xFFFFFFFF);
        mHoloPaint.setStrokeWidth(context.getResources().getDimensionPixelSize(R.dimen.default_gap_5));
        mHoloPaint.setMaskFilter(new BlurMaskFilter(10, BlurMaskFilter.Blur.NORMAL));
        // The holo paint starts transparent; draw raises it to full only once the slot is matched.
        mHoloPaint.setAlpha(0);
    }

    public void setParentView(View parent) {
        mParent = parent;
    }

    private int mXOffset = 0;
    private int mYOffset = 0;

    private Animation mAnimation = null;
    private Transformation mTransformation = null;
    /**
     * True while the slot shows a matched portrait; set by setFinalImageUrl and cleared by reset.
     */
    private boolean isOn = false;

    /**
     * Rewinds the old animation and starts a new one sized by dst from now; it advances only when
     * draw samples it.
     */
    private void startAnim(long dst) {
        if (mAnimation != null) {
            mAnimation.reset();
        }
        mAnimation = genAnimation(dst);
        mAnimation.setStartTime(System.currentTimeMillis());
    }

    /**
     * Loads one URL into both layers in their two styles; only the back load reports completion,
     * which triggers the parent redraw.
     */
    public void setImageUrl(final String url) {
        ImageLoader.getInstance().displayImage(url + "!umid", mBackImageView,
                ImageConfig.mDarkBlurPortraitOpnion,mLoadListener);
        ImageLoader.getInstance().displayImage(url + "!umid", mFrontImageView,
                ImageConfig.mBlurDefalutPortraitOpnion);
    }

    private String mNextUrl = null;

    /**
     * With dst 1000 the front is lit from 250 to 750 ms, the back reloads at 500 while covered,
     * and the front reloads at 2000, after its fade ends at 1750. Both delayed runs read mNextUrl
     * when they fire, so a newer switch makes older pending runs load the newer URL.
     */
    public void switchImageUrl(final String url, long dst) {
        mNextUrl = url;
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                ImageLoader.getInstance().displayImage(mNextUrl + "!umid", mBackImageView,
                        ImageConfig.mDarkBlurPortraitOpnion);

            }
        }, dst / 2);
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                ImageLoader.getInstance().displayImage(mNextUrl + "!umid", mFrontImageView,
                        ImageConfig.mBlurDefalutPortraitOpnion);

            }
        }, dst * 2);

        startAnim(dst);
    }

    /**
     * Cancels every pending reload on this slot's handler so none overwrites the matched portrait,
     * then shows it with a 200 ms animation and the star.
     */
    public void setFinalImageUrl(String url) {
        // 前景
        mHandler.removeCallbacksAndMessages(null);
        isOn = true;
        ImageLoader.getInstance().displayImage(url + "!umid", mFrontImageView,
                ImageConfig.mDefaultOpnion);
        startAnim(200);
        mStarAnim.start();
        mStarImg.setVisibility(View.VISIBLE);
    }

    /**
     * 是否有图片
     */
    public boolean isValid() {
        if (mBackImageView.getDrawable() != null && mFrontImageView.getDrawable() != null) {
            return true;
        }
        return false;
    }

    /**
     * Measures with exact specs before laying out, because no parent lays this root out.
     */
    public void layout(int l, int t, int r, int b) {
        int w = View.MeasureSpec.makeMeasureSpec(r - l, View.MeasureSpec.EXACTLY);
        int h = View.MeasureSpec.makeMeasureSpec(b - t, View.MeasureSpec.EXACTLY);

        mRootView.measure(w, h);
        mRootView.layout(l, t, r, b);
    }

    private Handler mHandler = new Handler();

    private Paint mHoloPaint = null;

    /**
     * Applies the base alpha, then the sampled animation alpha, then draws the root onto the
     * parent's translated canvas.
     */
    public void draw(Canvas canvas) {
        // Sampling with the current time is what advances the animation, since no view system
        // drives it.
        mAnimation.getTransformation(System.currentTimeMillis(), mTransformation);
        if (isOn) {
            mHoloPaint.setAlpha(255);
            mFrontImageView.setAlpha(255);
            mHelo.setAlpha(255);
        } else {

            // Unmatched slots hide the front and halo unless the animation below is running.
            mHelo.setAlpha(0);
            mFrontImageView.setAlpha(0);
        }

        if (mAnimation.hasStarted() && !mAnimation.hasEnded()) {
            int alpha = (int) (mTransformation.getAlpha() * 255);
            int temp = mFrontImageView.getPaintAlpha();
            // When matched, the animation may only raise the front alpha above its current value;
            // when unmatched it sets it directly.
            if ((!isOn || (alpha > temp))) {
                mFrontImageView.setAlpha(alpha);
                mHelo.setAlpha(alpha);
            }
        }
        mRootView.draw(canvas);
    }

    /**
     * Cancels pending reloads, removes both layers' images and rewinds the animation.
     */
    public void clear() {
        mHandler.removeCallbacksAndMessages(null);
        mBackImageView.setImageResource(0);
        mFrontImageView.setImageResource(0);

        if (mAnimation != null) {
            mAnimation.reset();
        }
    }

    private ImageLoadingListener mLoadListener = new ImageLoadingListener() {
        @Override
        public void onLoadingStarted(String imageUri, View view) {
        }

        @Override
        public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
        }

        @Override
        public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
            if (mParent != null) {
                mParent.invalidate();
            }
        }

        @Override
        public void onLoadingCancelled(String imageUri, View view) {
        }
    };

    /**
     * With inv 1000: on from 0 to 250 ms, hold 250 to 750, off 750 to 1750, so one swap lasts 1.75
     * times inv.
     */
    private Animation genAnimation(long inv) {
        // 先用 inv/4 亮起，保持 inv/2，再用 inv 的时间消失
        AlphaAnimation mLightOn = new AlphaAnimation(0f, 1f);
        AlphaAnimation mHold = new AlphaAnimation(1f, 1f);
        AlphaAnimation mLightOff = new AlphaAnimation(1f, 0f);
        mLightOn.setFillAfter(true);
        mLightOn.setFillBefore(true);
        mLightOn.setDuration(inv / 4);
        mHold.setFillAfter(true);
        mHold.setFillBefore(true);
        mHold.setStartOffset(mLightOn.getDuration());
        mHold.setDuration(inv / 2);
        mLightOff.setFillAfter(true);
        mLightOff.setFillBefore(true);
        mLightOff.setStartOffset(mHold.getDuration() + mHold.getStartOffset());
        mLightOff.setDuration(inv / 1);
        AnimationSet animSet = new AnimationSet(false);
        animSet.addAnimation(mLightOn);
        animSet.addAnimation(mHold);
        animSet.addAnimation(mLightOff);
        return animSet;

    }

    /**
     * Returns the slot to unmatched with front and star hidden; pending image reloads are left
     * queued.
     */
    public void reset() {
        mAnimation.reset();
        isOn = false;
        mFrontImageView.setAlpha(0);
        mStarImg.setVisibility(View.INVISIBLE);
    }

}
