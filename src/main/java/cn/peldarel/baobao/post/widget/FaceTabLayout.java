/*
 * Face picker panel: a ViewPager of face grids with a page indicator. setData passes the list to
 * FacePagerAdapter and shows the indicator only when there are two or more pages. A click is
 * handled by the tag of the clicked cell. An emoji inserts its text, an expression image is
 * recorded as latest and posted through IPostHandler, and the delete cell sends a marker string.
 * setMode should be called before setData, because the adapter's page count depends on the mode.
 */
package cn.peldarel.baobao.post.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.support.v4.view.ViewPager;
import android.support.v4.view.ViewPager.OnPageChangeListener;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.peldarel.adk.TbadkApplication;
import cn.peldarel.adk.core.helper.ViewHelper;
import cn.peldarel.adp.widget.IndicatorView;
import cn.peldarel.baobao.R;
import cn.peldarel.baobao.emoji.data.BaseFaceItemData;
import cn.peldarel.baobao.emoji.data.EmojiItemData;
import cn.peldarel.baobao.post.FaceCountManager;
import cn.peldarel.baobao.post.IPostHandler;
import cn.peldarel.baobao.post.data.ExpressItemData;

import com.umeng.analytics.MobclickAgent;

import java.util.List;

public class FaceTabLayout extends LinearLayout {

	// mode: emoji, express

	private ViewPager mViewPager = null;

	private FacePagerAdapter mAdapter = null;
	private OnPostStateChangeListener mOnPostStateChangeListener = null;
	private IndicatorView mIndicatorView;
	private IPostHandler mPostHandler = null;
	private int mMode = FaceConfig.MODE_EMOJI;
	private int mPostMode = 0;

	/**
	 * Keeps the indicator on the same page as the pager.
	 */
	private OnPageChangeListener mOnPageChangeListener = new OnPageChangeListener() {

		@Override
		public void onPageSelected(int position) {
			if (mIndicatorView != null) {
				mIndicatorView.setPosition(position);
			}
		}

		@Override
		public void onPageScrolled(int arg0, float arg1, int arg2) {

		}

		@Override
		public void onPageScrollStateChanged(int arg0) {

		}
	};

	private OnItemClickListener mOnItemClickListener = new OnItemClickListener() {

		@Override
		public void onItemClick(AdapterView<?> adapter, View view, int arg2,
				long arg3) {
			// The tag is the item set by the grid adapter, or null for empty and delete cells.
			Object tag = view.getTag();
			if (tag instanceof EmojiItemData) {
				EmojiItemData item = (EmojiItemData) tag;
				// The emoji's character goes to FaceCountManager.setLatest before its text is
				// inserted.
				FaceCountManager.sharedInstance().setLatest(
						String.valueOf(item.mChar));
				if (mOnPostStateChangeListener != null) {
					mOnPostStateChangeListener.onTextInsert(item.getString());
				}
			} else if (tag instanceof ExpressItemData) {
				ExpressItemData item = (ExpressItemData) tag;
				StringBuffer sb = new StringBuffer(20);
				sb.append(item.mDescript);
				sb.append(",");
				sb.append(item.mExpress);
				if (item.mPath != null) {
					sb.append(",");
					sb.append(item.mPath);
				}
				FaceCountManager.sharedInstance().setLatest(sb.toString());
				// An expression is posted at once as type 3, with its description as text and the
				// item as payload, instead of being inserted into the text.
				mPostHandler.onPost(3,
						item.mDescript, tag);
				// Records an analytics event tagged with the pack name.
				MobclickAgent.onEvent(TbadkApplication.getInst(), "express",
						item.mExpress);

			} else {
				// Only the delete cell is an ImageView with a null tag, because empty cells are
				// plain Views. It inserts the marker "back_emoji" for the listener to handle.
				if (view instanceof ImageView) {
					if (mOnPostStateChangeListener != null) {
						mOnPostStateChangeListener.onTextInsert("back_emoji");
					}
				}
			}

		}
	};

	/**
	 * Called from both constructors after the layout is inflated into this view.
	 */
	private void init() {
		ViewHelper.inflateLayout(getContext(), R.layout.post_face_tab_layout,
				this);

		mViewPager = findViewById(R.id.view_pager);
		mIndicatorView = findViewById(R.id.face_tab_indicator);
		mAdapter = new FacePagerAdapter();
		mViewPager.setAdapter(mAdapter);
		mViewPager.setOnPageChangeListener(mOnPageChangeListener);
		// The listener must be set before pages are built, because instantiateItem hands it to
		// each new grid.
		mAdapter.setOnItemClickListener(mOnItemClickListener);
	}

	public void setPostHandler(IPostHandler handler) {
		mPostHandler = handler;
	}

	public FaceTabLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public FaceTabLayout(Context context) {
		super(context);
		init();
	}

	public void setData(List<BaseFaceItemData> list) {
		mAdapter.setData(list);
		// With fewer than two pages the indicator is hidden; otherwise it is shown.
		if (mAdapter.getCount() < 2) {
			mIndicatorView.setVisibility(View.GONE);
		} else {
			mIndicatorView.setVisibility(View.VISIBLE);
			// The count is read after setData, so it matches the new list; the indicator restarts
			// at 0.
			mIndicatorView.setCount(mAdapter.getCount());
			mIndicatorView.setPosition(0);
		}
	}

	public void setMode(int mode) {
		// Stores the mode and passes it to the adapter without rebuilding pages; it takes effect
		// on the next setData.
		mMode = mode;
		mAdapter.setMode(mMode);

	}

	public void draw(Canvas canvas) {
		super.draw(canvas);
	}

	public void setOnStateChangedListener(OnPostStateChangeListener listener) {
		mOnPostStateChangeListener = listener;
	}

	public void setPostType(int postMode) {
		if (mPostMode == 0) {

		}

	}

}
