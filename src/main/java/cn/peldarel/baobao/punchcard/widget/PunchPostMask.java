/*
 * Enlarges a thumbnail into a full-screen dark overlay with a zoom animation. showBigImage
 * inflates the overlay, adds it to the root of the given view and moves the image from the
 * thumbnail's on-screen rect to a target rect over 300 ms. Tapping the overlay removes it. The
 * delete button instead runs the runnable set by setDeleteListener. Each call builds a new overlay
 * and replaces the one held in mFrame, which dissmiss then removes.
 */
package cn.peldarel.baobao.punchcard.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import cn.peldarel.adk.core.helper.ViewHelper;
import cn.peldarel.baobao.BBUtilHelper;
import cn.peldarel.baobao.R;

public class PunchPostMask {

	private boolean isShowing = false;
	private FrameLayout mFrame = null;
	private static final int ANIM_TIME = 300;
	private ImageView mDstImage;
	private ImageView mDelete = null;
	private Runnable mDeleteRunnable = null;

	public void showBigImage(Context context, final ImageView view, View mRootView,
			Uri picUrl) {
		// The source rect is the thumbnail's global visible rect. The target rect spans the root's
		// full width, between a default_gap_150 inset at the top and a default_gap_100 inset at
		// the bottom.
		final Rect mSrcRect = new Rect();
		final Rect mDstRect = new Rect();
		final ViewGroup root = (ViewGroup) ViewHelper.getRootView(mRootView);
		final Handler mHandler = new Handler();
		mFrame = (FrameLayout) LayoutInflater.from(context).inflate(
				R.layout.punch_post_image_dialog, null);
		mDelete = mFrame.findViewById(R.id.delete);
		mDstImage = mFrame.findViewById(R.id.image_view);
		// The delete button only runs the caller's runnable, if one is set. It does not close the
		// overlay itself.
		mDelete.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if (mDeleteRunnable != null) {
					mDeleteRunnable.run();
				}
			}
		});
		// The flag is set as soon as the overlay starts, before the animation ends.
		isShowing = true;
		mDstImage.setVisibility(View.GONE);
		view.getGlobalVisibleRect(mSrcRect);
		mDstRect.left = 0;
		mDstRect.right = root.getWidth();
		mDstRect.top = context.getResources().getDimensionPixelSize(R.dimen.default_gap_150);
		mDstRect.bottom = root.getHeight() - context.getResources().getDimensionPixelSize(R.dimen.default_gap_100);
		mDstImage.layout(mDstRect.left, mDstRect.top, mDstRect.right, mDstRect.bottom);
		// The bitmap is loaded from the Uri synchronously on the calling thread.
		Bitmap bm = BBUtilHelper.getFixedBitmap(picUrl); 
		mDstImage.setImageBitmap(bm);
		root.addView(mFrame);
		FrameLayout.LayoutParams layout = (FrameLayout.LayoutParams) mFrame.getLayoutParams();
		// The overlay covers the whole root.
		layout.width = FrameLayout.LayoutParams.MATCH_PARENT;
		layout.height = FrameLayout.LayoutParams.MATCH_PARENT;
		mFrame.setBackgroundColor(0xE6000000);
		// Tapping anywhere on the overlay closes it.
		mFrame.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				dissmiss();
				isShowing = false;
			}
		});
		ViewHelper.showViewAnim(mFrame, R.anim.alpha_show);
		final long startTime = System.currentTimeMillis();
		// Each frame re-lays-out the image at a linear blend of the two rects, then reposts itself
		// about every 2 ms until ANIM_TIME has passed.
		final Runnable mLayoutRunnable = new Runnable() {
			
			@Override
			public void run() {
				long nowTime = System.currentTimeMillis();
				// factor is the elapsed share of the 300 ms animation. For example, at 150 ms
				// factor is 0.5, so a source left of 100 and a target left of 0 give a left of 50.
				float factor = (nowTime - startTime) / (float) (ANIM_TIME);
				// Once the time is up, the image snaps to the target rect and the runnable is not
				// reposted, which ends the animation.
				if (nowTime - startTime > ANIM_TIME) {
					mDstImage.layout(mDstRect.left, mDstRect.top,
							mDstRect.right, mDstRect.bottom);
				} else {
					// 帧动画
					int left = (int) ((1 - factor) * mSrcRect.left + (mDstRect.left) * factor);
					int top = (int) ((1 - factor) * mSrcRect.top + (mDstRect.top) * factor);
					int right = (int) ((1 - factor) * mSrcRect.right + (mDstRect.right) * factor);
					int bottom = (int) ((1 - factor) * mSrcRect.bottom + (mDstRect.bottom) * factor);

					mDstImage.layout(left, top, right, bottom);
					mDstImage.setVisibility(View.VISIBLE);
					mDstImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
					mDstImage.invalidate();
					mHandler.postDelayed(this, 2);
				}
			}
		};
		// The first posted step places the image on the thumbnail's rect and only then starts the
		// frame loop, so the zoom begins from the thumbnail's position.
		mHandler.post(new Runnable() {
			
			@Override
			public void run() {
				mDstImage.getLayoutParams().width = 1;
				mDstImage.getLayoutParams().height = 1;
				mDstImage.layout(mSrcRect.left, mSrcRect.top, mSrcRect.right, mSrcRect.bottom);
				mHandler.post(mLayoutRunnable);
			}
		});
	}
	
	public boolean isShowing() {
		return isShowing;
	}
	
	public void dissmiss() {
		// The overlay is removed only if it is still attached. mFrame is assigned only in
		// showBigImage, so that call must come first.
		if (mFrame.getParent() instanceof ViewGroup) {
			((ViewGroup) mFrame.getParent()).removeView(mFrame);
		}
		isShowing = false;
	}

	public void setDeleteListener(Runnable runnable) {
		mDeleteRunnable = runnable;
	}
}
