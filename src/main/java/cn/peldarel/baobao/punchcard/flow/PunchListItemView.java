/*
 * Renders one punch entry as a reusable list row: portrait, name, time, location, sex tag, an
 * icon-prefixed text block, an optional picture scaled to fit, and reply, chat and delete
 * controls. The constructor gives each clickable child a tag_type number that the list fragment
 * switches on, and setData writes the bound entry into their tag_data. Because rows are recycled,
 * setData sets the visibility of every child it may hide, and an icon that loads late is applied
 * only if it still matches the current entry.
 */
package cn.peldarel.baobao.punchcard.flow;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.peldarel.adk.TbadkApplication;
import cn.peldarel.adk.base.BaseView;
import cn.peldarel.adk.base.mananger.BBAccountMananger;
import cn.peldarel.adk.core.helper.ViewHelper;
import cn.peldarel.adk.core.imageloader.ImageConfig;
import cn.peldarel.adk.core.imageloader.LoadImageHelper;
import cn.peldarel.adk.core.util.StringHelper;
import cn.peldarel.adk.core.util.TimeHelper;
import cn.peldarel.adk.core.widget.BBImageView;
import cn.peldarel.adk.utils.BdUtilHelper;
import cn.peldarel.baobao.R;
import cn.peldarel.baobao.punchcard.data.PunchData;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

public class PunchListItemView extends BaseView<PunchData> {
	private BBImageView mPortrait;
	private TextView mUserName;
	private TextView mTime;
	private TextView mContent;
	private ImageButton mReplyButton;
	private ImageButton mReplyFakeButton;
	private TextView mLocation;
	private TextView mSexView;
	private BBImageView mContentImage;
	private TextView mChatButton;
	/**
	 * Read once, when the class loads. MAX_WIDTH is the screen width minus default_gap_220 at
	 * that moment and does not change afterwards.
	 */
	private static final int ICON_LEN = TbadkApplication.getInst()
			.getResources().getDimensionPixelSize(R.dimen.default_gap_40);
	/**
	 * Upper bound on picture height in pixels, applied by calImageView after the width cap.
	 */
	private static final int MAX_HEIGHT = TbadkApplication.getInst()
			.getResources().getDimensionPixelSize(R.dimen.default_gap_450);
	private static final int MAX_WIDTH = BdUtilHelper
			.getScreenWidth(TbadkApplication.getInst())
			- TbadkApplication.getInst().getResources()
					.getDimensionPixelSize(R.dimen.default_gap_220);
	private View mPunchBottom;
	private View mDelete;
	/**
	 * Display mode read by setData; a change reaches a row only at its next setData.
	 */
	private int mMode = 0;
	private ImageLoadingListener mListener = new ImageLoadingListener() {
		
		@Override
		public void onLoadingStarted(String imageUri, View view) {
			
		}
		
		@Override
		public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
			
		}
		
		@Override
		public void onLoadingComplete(String imageUri, View view,
				Bitmap loadedImage) {
			// The row may have been rebound to another entry while the icon loaded, so only a URL
			// matching the current entry's iconUrl rewrites the text.
			if (mData != null && imageUri.equals(mData.iconUrl)) {
				fillContent(loadedImage);
			}
		}
		
		@Override
		public void onLoadingCancelled(String imageUri, View view) {
			
		}
	};

	public PunchListItemView(Context context) {
		super(context, R.layout.punch_list_item);
		mPortrait = mRootView.findViewById(R.id.portrait);
		mUserName = mRootView.findViewById(R.id.user_name);
		mTime = mRootView.findViewById(R.id.time);
		mContent = mRootView.findViewById(R.id.content);
		mContentImage = mRootView.findViewById(R.id.content_img);
		mReplyButton = mRootView.findViewById(R.id.reply_button);
		mLocation = mRootView.findViewById(R.id.location);
		mSexView = mRootView.findViewById(R.id.user_sex);
		mChatButton = mRootView.findViewById(R.id.chat_button);
		mReplyFakeButton = mRootView.findViewById(R.id.reply_button_fake);
		mPunchBottom = mRootView.findViewById(R.id.punch_bottom);
		mDelete = mRootView.findViewById(R.id.delete);
		mPortrait.setSuffix(ImageConfig.mRemindSuffixData);
		// These numbers are the cases of the fragment's onClick: 1 portrait, 2 delete, 3 reply, 4
		// chat, 5 picture.
		mPortrait.setTag(R.id.tag_type, 1);
		mDelete.setTag(R.id.tag_type, 2);
		mReplyButton.setTag(R.id.tag_type, 3);
		mChatButton.setTag(R.id.tag_type, 4);
		mContentImage.setTag(R.id.tag_type, 5);
		mContentImage.setSuffix(ImageConfig.mImBigSuffixData);
		// Only the reply button carries the row object itself, so the click handler can start the
		// fly animation on this row.
		mReplyButton.setTag(R.id.tag_view, this);
		// A Handler made this way is tied to the looper of the thread that builds the row, which
		// is where the post in startFly runs.
		mHandler = new Handler();
	}

	@Override
	public void setOnClickListener(View.OnClickListener listener) {
		super.setOnClickListener(listener);
		// Only these five children get the listener; no other child reports clicks.
		mDelete.setOnClickListener(mOutterOnClickListener);
		mPortrait.setOnClickListener(mOutterOnClickListener);
		mReplyButton.setOnClickListener(mOutterOnClickListener);
		mChatButton.setOnClickListener(mOutterOnClickListener);
		mContentImage.setOnClickListener(mOutterOnClickListener);
	}

	@Override
	public void setData(final PunchData data) {
		// mData still holds the previous entry here, so the old picture is cleared only when the
		// row switches to a different entry.
		if(mData != data){
			mContentImage.setImageBitmap(null);
		}
		super.setData(data);
		mDelete.setTag(R.id.tag_data, data);
		mReplyButton.setTag(R.id.tag_data, data);
		mPortrait.setTag(R.id.tag_data, data);
		mChatButton.setTag(R.id.tag_data, data);
		mContentImage.setTag(R.id.tag_data, data);
		// Reset to visible each time because a recycled row may have hidden them for its last
		// entry.
		mContent.setVisibility(View.VISIBLE);
		mContentImage.setVisibility(View.VISIBLE);
		mLocation.setVisibility(View.VISIBLE);
		if(StringHelper.checkString(data.position)) {
			mLocation.setText(data.position);
		}else {
			mLocation.setVisibility(View.GONE);
		}
		mSexView.setText(data.stag);
		// A sex of 1 picks the boy background and any other value the girl one; the tag is shown
		// in both cases and hidden further down for one's own entries.
		if (data.sex == 1) {
			mSexView.setVisibility(View.VISIBLE);
			ViewHelper.setBackground(mSexView, R.drawable.but_tag_boy_16);
		} else {
			mSexView.setVisibility(View.VISIBLE);
			ViewHelper.setBackground(mSexView, R.drawable.but_tag_girl_16);
		}
		mUserName.setText(data.nickName);
		mTime.setText(TimeHelper.formatTimeAgo(data.timeInt));
		if(data.isSelf != 0) {
			mPortrait.setImageID(BBAccountMananger.sharedInstance().getFriendPortrait());
		}else {
			mPortrait.setImageID(data.friendPortrait);
		}
		// The size is set through calImageView before the load starts; with no picUrl the picture
		// view is hidden.
		if (StringHelper.checkString(data.picUrl)) {
			mContentImage.setImageID(data.picUrl);
			calImageView(data.width, data.height);
			LoadImageHelper.loadImage(mContentImage);
		} else {
			mContentImage.setVisibility(View.GONE);
		}
		// Status 0 shows the normal icon on the real button; any other status shows the selected
		// icon on both buttons.
		if (data.status == 0) {
			mReplyButton.setImageResource(R.drawable.icon_find_dkq_cuo_n);
			mReplyFakeButton.setImageResource(R.drawable.icon_find_dkq_cuo_s);
		} else {
			mReplyButton.setImageResource(R.drawable.icon_find_dkq_cuo_s);
			mReplyFakeButton.setImageResource(R.drawable.icon_find_dkq_cuo_s);
		}
		if (mReplyFakeButton.getAnimation() != null && !mReplyFakeButton
				.getAnimation().hasStarted()) {
		}
		if (data.isSelf != 0) {
			mSexView.setVisibility(View.GONE);
			mDelete.setVisibility(View.VISIBLE);
			mPortrait.setImageID(BBAccountMananger.sharedInstance().getFriendPortrait());
		}else {
			mDelete.setVisibility(View.GONE);
		}
		
		LoadImageHelper.loadImage(mPortrait);
		
		// A cached icon is drawn at once; on a miss the text still appears with an empty icon
		// span, and the loader listener fills it in later.
		Bitmap bm = ViewHelper.getCacheImage(data.iconUrl);
		fillContent(bm);
		if(bm == null) {
			ImageLoader.getInstance().loadImage(mData.iconUrl, ImageConfig.mDefaultOpnion, mListener);
		}
		// Mode 1 hides the bottom bar only for one's own entries; every other case shows it.
		if(mMode == 1 && data.isSelf != 0) {
			mPunchBottom.setVisibility(View.GONE);
		}else {
			mPunchBottom.setVisibility(View.VISIBLE);
		}
	}
	
	private void calImageView(int width ,int height) {
		// A zero width or height leaves the layout params as they were.
		if (width == 0 || height == 0) {
			return;
		}
		LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) mContentImage.getLayoutParams();
		lp.width = width;
		lp.height = height;
		// With a width cap of 600 and a height cap of 450, a 1000x800 image becomes 600x480 here,
		// then 562x450 below, since 600*450/480 = 562.5 is cut to 562. Each step keeps the aspect
		// ratio, and the int cast drops fractions.
		if(lp.width > MAX_WIDTH) {
			lp.height = (int) (lp.height * (float)MAX_WIDTH / lp.width);
			lp.width = MAX_WIDTH;
		}
		if(lp.height > MAX_HEIGHT) {
			lp.width = (int) (lp.width * (float)MAX_HEIGHT / lp.height);
			lp.height = MAX_HEIGHT;
		}
	}
	
	private void fillContent(Bitmap bm) {
		if(mData != null) {
			// The text is two spaces, the title, two spaces and the content; the icon is drawn as
			// an ICON_LEN square.
			StringBuffer sb = new StringBuffer(100);
			sb.append("  ");
			sb.append(mData.title);
			sb.append("  ");
			sb.append(mData.content);
			BitmapDrawable drawable = new BitmapDrawable(mContent.getResources(), bm);
			drawable.setBounds(0, 0, ICON_LEN , ICON_LEN);
			SpannableString spannableString = new SpannableString(sb.toString());
			// the icon replaces the leading space
			ImageSpan span = new ImageSpan(drawable);
			spannableString.setSpan(span, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			mContent.setText(spannableString);
		}
	}

	public void startFly() {
		// The fake button loses its background for the flight and gets it back when the animation
		// ends; the restore is posted through mHandler rather than done inside the callback.
		Animation animation = AnimationUtils.loadAnimation(mContext,R.anim.punch_reply_anim);
		mReplyFakeButton.startAnimation(animation);
		mReplyFakeButton.setBackgroundResource(0);
		animation.setAnimationListener(new Animation.AnimationListener() {

			@Override
			public void onAnimationStart(Animation animation) {

			}
			@Override
			public void onAnimationRepeat(Animation animation) {
			}

			@Override
			public void onAnimationEnd(Animation animation) {
				mHandler.post(new Runnable() {
					
					@Override
					public void run() {
						mReplyFakeButton.setBackgroundResource(R.drawable.but_find_dkq_bg);
					}
				});
				
			}
		});
	}

	private Handler mHandler;
	
	public void setMode(int mode) {
		mMode = mode;
	}
}
