/*
 * Shows a picture enlarged over the whole window content: it adds a half-transparent frame to the
 * root view of the source image and grows a new ImageView from the source's on-screen rectangle to
 * the root's full bounds over ANIM_TIME milliseconds. A bitmap already held in the memory cache
 * for the URL is shown first; otherwise the source drawable is used. Once the growth ends,
 * Universal Image Loader is asked for the image and the result replaces the placeholder. The frame
 * is added at once, the image view on the next message-loop pass, and the animation runnable then
 * reposts itself until time runs out. Tapping the frame or calling dissmiss removes it, and
 * isShowing reports whether it is up.
 */
package cn.peldarel.baobao.chat.msg.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import cn.peldarel.adk.base.mananger.PicMemoryMananger;
import cn.peldarel.adk.core.helper.ViewHelper;
import cn.peldarel.adk.core.imageloader.ImageConfig;
import cn.peldarel.adk.core.imageloader.LoadImageHelper;
import cn.peldarel.adk.core.imageloader.SuffixData;
import cn.peldarel.adp.lib.util.BdNetUtil;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.nostra13.universalimageloader.utils.MemoryCacheUtils;

public class BigImageMask {

	/**
	 * Length of the grow animation in milliseconds; at 200 ms elapsed the interpolation factor is
	 * 200 / 400 = 0.5.
	 */
	private static final int ANIM_TIME = 400; 
	/**
	 * Set true by showBigImage and false by a tap on the overlay or by dissmiss.
	 */
	private boolean isShowing = false;
	/**
	 * Overlay from the most recent showBigImage call; dissmiss removes this one.
	 */
	private FrameLayout mFrame = null;
	/**
	 * Copy of imageType read by the animation runnable when it rebuilds the URL suffix at the end
	 * of the animation.
	 */
	private int mImageType = 0;

	public void showBigImage(Context context, final ImageView srcImage, final String picUrl,
			int imageType) {
		final Rect mSrcRect = new Rect();
		final Rect mDstRect = new Rect();
		final ImageView mDstImage = new ImageView(context);
		// The overlay is attached to this root, and its width and height become the target
		// rectangle, so the root must already be laid out.
		final ViewGroup root = (ViewGroup) ViewHelper.getRootView(srcImage);
		// Created on the calling thread, so showBigImage must run on a thread with a Looper,
		// normally the UI thread.
		final Handler mHandler = new Handler();
		isShowing = true;

		String suffix = "";
	    // Only type 0 gets a suffix chosen from the current network type; any other type uses the
	    // bare URL.
	    if(imageType==0){
	        SuffixData mSuffixData = LoadImageHelper.getSuffixData(1);
	        BdNetUtil.NetTpyeEnmu net = BdNetUtil.getNetType();
	        suffix = LoadImageHelper.getSuffix(mSuffixData, net);
	    }

		// The key joins the suffixed URL with ImageConfig.mWhisperCardSize, so only a bitmap
		// cached under exactly that URL and size is found.
		String key = MemoryCacheUtils.generateKey(picUrl+suffix, ImageConfig.mWhisperCardSize);
		Bitmap bm = PicMemoryMananger.getInstance().getMemoryCache().get(key);
		PicMemoryMananger.getInstance().printAllKey();
		
		if(bm!= null){
			mDstImage.setImageBitmap(bm);	
		}else{
			mDstImage.setImageDrawable(srcImage.getDrawable());
		}
		
		
		// Kept hidden until the first animation frame makes it visible at the interpolated
		// position.
		mDstImage.setVisibility(View.GONE);
		// Start rectangle in window coordinates; the end rectangle is the root's bounds from (0,
		// 0).
		srcImage.getGlobalVisibleRect(mSrcRect);
		mDstRect.left = 0;
		mDstRect.right = root.getWidth();
		mDstRect.top = 0;
		mDstRect.bottom = root.getHeight();

		mFrame = new FrameLayout(context);
		root.addView(mFrame);
		// The cast requires root to give its children FrameLayout.LayoutParams; the params are
		// then set to fill the root.
		FrameLayout.LayoutParams layout = (android.widget.FrameLayout.LayoutParams) mFrame
				.getLayoutParams();
		layout.width = FrameLayout.LayoutParams.MATCH_PARENT;
		layout.height = FrameLayout.LayoutParams.MATCH_PARENT;
		// ARGB value with alpha 0x80, a black veil at about half opacity.
		mFrame.setBackgroundColor(0x80000000);
		mFrame.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				root.removeView(mFrame);
				isShowing = false;
			}
		});
		
		mImageType = imageType;
		// Taken before any post, so the delay before the first frame already counts toward
		// ANIM_TIME.
		final long startTime = System.currentTimeMillis();
		final Runnable mLayoutRunnable = new Runnable() {

			@Override
			public void run() {
				long nowTime = System.currentTimeMillis();
				float factor = (float) (nowTime - startTime) / ANIM_TIME;
				// Past ANIM_TIME the view snaps to the full rectangle and the runnable stops
				// reposting, so the load below starts only once.
				if (nowTime - startTime > ANIM_TIME) {
					mDstImage.layout(mDstRect.left, mDstRect.top, mDstRect.right,
							mDstRect.bottom);
					
					ImageLoader mLoader = ImageLoader.getInstance();
					
					// Suffix is recomputed with the network type at the moment the animation ends.
					String suffix = "";
				    if(mImageType==0){
				        SuffixData mSuffixData = LoadImageHelper.getSuffixData(1);
				        BdNetUtil.NetTpyeEnmu net = BdNetUtil.getNetType();
				        suffix = LoadImageHelper.getSuffix(mSuffixData, net);
				    }

					
					String key = MemoryCacheUtils.generateKey(picUrl+suffix, ImageConfig.mWhisperCardSize);
					Bitmap bm = PicMemoryMananger.getInstance().getMemoryCache().get(key);
					// A bitmap cached since the animation began is shown at once, before the
					// loader answers.
					if(bm!= null){
						mDstImage.setImageBitmap(bm);	
					}
					
					// Loading is not bound to a view; only completion acts, and failure or cancel
					// leaves the placeholder in place.
					mLoader.loadImage(picUrl+suffix,new ImageLoadingListener() {
						
						@Override
						public void onLoadingStarted(String imageUri, View view) {
				
						}
						
						@Override
						public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
							
						}
						
						@Override
						public void onLoadingComplete(String imageUri, View view,
								Bitmap loadedImage) {
						
							// Margins and size are stored in the params so later layout passes
							// keep the full-screen size instead of the 1x1 params set when the
							// view was added.
							FrameLayout.LayoutParams lp = (android.widget.FrameLayout.LayoutParams) mDstImage
									.getLayoutParams();
							lp.topMargin = mDstRect.top;
							lp.height = mDstRect.height();
							lp.width = mDstRect.width();
							lp.leftMargin = mDstRect.left;
							mDstImage.setImageBitmap(loadedImage);
							mDstImage.invalidate();
							// The manual layout is repeated on a later message-loop pass, after
							// the current callback returns.
							new Handler().post(new Runnable() {
								
								@Override
								public void run() {
									mDstImage.layout(mDstRect.left, mDstRect.top, mDstRect.right,
											mDstRect.bottom);
								}
							});
						}
						
						@Override
						public void onLoadingCancelled(String imageUri, View view) {
						}
					});
				} else {
					// Linear blend of the two rectangles; with source left 100, target left 0 and
					// factor 0.25 the left edge is 0 * 0.25 + 0.75 * 100 = 75.
					int left = (int) (mDstRect.left * factor + (1 - factor)
							* mSrcRect.left);
					int top = (int) (mDstRect.top * factor + (1 - factor)
							* mSrcRect.top);
					int right = (int) (mDstRect.right * factor + (1 - factor)
							* mSrcRect.right);
					int bottom = (int) (mDstRect.bottom * factor + (1 - factor)
							* mSrcRect.bottom);
					mDstImage.layout(left, top, right, bottom);
					mDstImage.setVisibility(View.VISIBLE);
					// Reposted after 1 ms, so the frame rate depends on how busy the message loop
					// is.
					mHandler.postDelayed(this, 1);
				}
			}

		};

		// The image view is attached on the next pass; it is then placed by hand with layout() at
		// the source rectangle before the animation starts.
		mHandler.post(new Runnable() {

			@Override
			public void run() {
				mFrame.addView(mDstImage);
				mDstImage.getLayoutParams().width = 1;
				mDstImage.getLayoutParams().height = 1;
				
				mDstImage.layout(mSrcRect.left, mSrcRect.top, mSrcRect.right,
						mSrcRect.bottom);
				mHandler.post(mLayoutRunnable);
			}
		});
	}
	
	public boolean isShowing(){
		return isShowing;
	}

	public void dissmiss() {
		// The frame is removed only if its parent is a ViewGroup; a frame already removed by a tap
		// has no parent, so nothing happens.
		if(mFrame.getParent() instanceof ViewGroup){
			((ViewGroup)mFrame.getParent()).removeView(mFrame);
		}
		isShowing = false;
	}
}
