/*
 * Splits a flat list of face items into pages of grids. In emoji mode a page shows 20 items plus a
 * delete cell; in expression mode it shows 8 items. Each page is a GridView whose inner
 * GridAdapter reads the shared list from an offset of page index times page size. The grid stores
 * that adapter as its tag so setPrimaryItem can refresh it. setMode does not refresh anything, so
 * it should come before setData, since the page count and layouts depend on the mode when pages
 * are built.
 */
package cn.peldarel.baobao.post.widget;

import android.graphics.drawable.ColorDrawable;
import android.support.v4.view.PagerAdapter;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.AbsListView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;

import cn.peldarel.adk.TbadkApplication;
import cn.peldarel.baobao.R;
import cn.peldarel.baobao.emoji.data.BaseFaceItemData;
import cn.peldarel.baobao.emoji.data.EmojiItemData;
import cn.peldarel.adk.emoji.widget.EmojiTextView;
import cn.peldarel.baobao.post.data.ExpressItemData;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class FacePagerAdapter extends PagerAdapter {

	private static final int EMOJI_COUNT = 20;
	private static final int EXPRESS_COUNT = 8;

	/**
	 * The extra cell on each emoji page holds the delete button.
	 */
	private static final int ITEM_COUNT = (EMOJI_COUNT + 1);
	private int mMode = FaceConfig.MODE_EMOJI;
	private List<BaseFaceItemData> mData = null;
	private OnItemClickListener mOnItemClickListener = null;

	public FacePagerAdapter() {
	}

	public void setData(List<BaseFaceItemData> data) {
		mData = data;
		this.notifyDataSetChanged();
	}

	public void setMode(int mode) {
		mMode = mode;
	}

	/**
	 * Number of pages still to be reported as POSITION_NONE after the last data change.
	 */
	private int mChildCount = 0;

	public void notifyDataSetChanged() {
		// Saves the new page count so that getItemPosition can make the ViewPager drop and rebuild
		// every existing page.
		mChildCount = getCount();
		super.notifyDataSetChanged();
	}

	@Override
	public int getItemPosition(Object object) {
		// ViewPager asks about each live page. Answering POSITION_NONE forces the page to be
		// destroyed and created again with fresh offsets and data. Once the counter reaches zero,
		// the default answer applies.
		if (mChildCount > 0) {
			mChildCount--;
			return POSITION_NONE;
		}
		return super.getItemPosition(object);
	}

	@Override
	public int getCount() {
		if (mData == null) {
			return 0;
		} else {
			if (mMode == FaceConfig.MODE_EMOJI) {
				// Rounds up: 41 emoji give (41+19)/20 = 3 pages, and an empty list gives 0.
				return (mData.size() + EMOJI_COUNT - 1) / EMOJI_COUNT;
			} else {
				return (mData.size() + EXPRESS_COUNT - 1) / EXPRESS_COUNT;
			}
		}
	}

	@Override
	public void setPrimaryItem(ViewGroup container, int position, Object object) {
		super.setPrimaryItem(container, position, object);
		// Refreshes the grid that becomes current, using the adapter stored as its tag in
		// instantiateItem.
		if (object instanceof GridView
				&& ((GridView) object).getTag() instanceof GridAdapter) {

			((GridAdapter) ((GridView) object).getTag())
					.notifyDataSetChanged();

		}
	}

	@Override
	public boolean isViewFromObject(View arg0, Object arg1) {
		// Each page's key object is its GridView, so the view and the object are the same
		// instance.
		return arg0 == arg1;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		GridView mGridView;
		if (mMode == FaceConfig.MODE_EMOJI) {
			mGridView = (GridView) LayoutInflater.from(container.getContext())
					.inflate(R.layout.face_emoji_layout, null);
		} else {
			mGridView = (GridView) LayoutInflater.from(container.getContext())
					.inflate(R.layout.face_express_layout, null);
		}
		// A transparent selector hides the grid's press highlight.
		mGridView.setSelector(new ColorDrawable(0));
		GridAdapter mAdapter = new GridAdapter();
		mGridView.setOnItemClickListener(mOnItemClickListener);
		mGridView.setAdapter(mAdapter);

		if (mMode == FaceConfig.MODE_EMOJI) {
			// Page 2 in emoji mode gets offset 40, so its cells show items 40 to 59.
			mAdapter.setOffset(position * EMOJI_COUNT);
		} else {
			mAdapter.setOffset(position * EXPRESS_COUNT);
		}
		container.addView(mGridView);
		// setPrimaryItem depends on this tag to find the grid's adapter.
		mGridView.setTag(mAdapter);

		return mGridView;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);
	}

	public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
		this.mOnItemClickListener = mOnItemClickListener;
	}

	private class GridAdapter extends BaseAdapter {
		private static final int TYPE_EMOJI = 0;
		private static final int TYPE_EXPRESS = 1;
		private static final int TYPE_EMPTY = 2;
		private static final int TYPE_BACK = 3;
		private int offset = 0;

		public GridAdapter() {
		}

		public void setOffset(int offset) {
			this.offset = offset;
			notifyDataSetChanged();
		}

		@Override
		public int getCount() {
			// The cell count per page is fixed; cells past the end of the list become empty views.
			if (mMode == FaceConfig.MODE_EMOJI) {
				return ITEM_COUNT;
			} else {
				return EXPRESS_COUNT;
			}
		}

		public int getItemViewType(int position) {
			// In emoji mode the last cell (index 20) is always the delete button, whatever the
			// data.
			if (mMode == FaceConfig.MODE_EMOJI && position == EMOJI_COUNT) {
				return TYPE_BACK;
			}
			int type = TYPE_EMPTY;
			Object ob = getItem(position);
			if (ob != null) {
				if (ob instanceof EmojiItemData) {
					type = TYPE_EMOJI;
				} else if (ob instanceof ExpressItemData) {
					type = TYPE_EXPRESS;
				}
			}
			return type;
		}

		public int getViewTypeCount() {
			return 6;
		}

		/**
		 * Returns null past the end of the list, and getItemViewType turns that into an empty
		 * cell.
		 */
		public Object getItem(int position) {
			if (mData != null && offset + position < mData.size())
				return mData.get(offset + position);
			return null;
		}

		public long getItemId(int position) {
			return position;
		}

		public View getView(int position, View convertView, ViewGroup parent) {
			int type = getItemViewType(position);

			// Views are built only when none is recycled. The grid passes back a view of the same
			// type, which keeps the casts below correct.
			if (convertView == null) {
				switch (type) {
				case TYPE_EMOJI:
					EmojiTextView emoji = (EmojiTextView) LayoutInflater.from(
							parent.getContext()).inflate(R.layout.face_emoji_text,
							null);
					emoji.setGravity(Gravity.CENTER);
					convertView = emoji;
					break;
				case TYPE_EXPRESS:
					ImageView express = (ImageView) LayoutInflater.from(
							parent.getContext()).inflate(
							R.layout.face_express_image, null);
					express.setBackgroundResource(0);
					express.setScaleType(ScaleType.FIT_CENTER);
					int height = TbadkApplication
							.getInst()
							.getResources()
							.getDimensionPixelSize(
									R.dimen.default_gap_120);
					AbsListView.LayoutParams lp = new AbsListView.LayoutParams(
							LayoutParams.MATCH_PARENT, height);
					express.setLayoutParams(lp);
					convertView = express;
					break;
				case TYPE_EMPTY:
					View empty = new View(parent.getContext());
					convertView = empty;
					break;
				case TYPE_BACK:
					ImageView back = new ImageView(parent.getContext());
					back.setImageResource(R.drawable.icon_chat_phiz_delete);
					back.setBackgroundResource(0);
					back.setScaleType(ScaleType.CENTER_INSIDE);
					convertView = back;
					break;
				}
				// Emoji and expression cells get different fixed row heights from dimension
				// resources.
				AbsListView.LayoutParams param;
				if (mMode == FaceConfig.MODE_EMOJI) {
					param = new AbsListView.LayoutParams(
							LayoutParams.MATCH_PARENT,
							TbadkApplication.getInst()
									.getResources()
									.getDimensionPixelSize(
											R.dimen.default_gap_65));
				} else {
					param = new AbsListView.LayoutParams(
							LayoutParams.MATCH_PARENT,
							TbadkApplication.getInst()
									.getResources()
									.getDimensionPixelSize(
											R.dimen.default_gap_120));
				}
				convertView.setLayoutParams(param);
			}

			Object ob = getItem(position);
			// The tag carries the item to FaceTabLayout's click listener. Empty and delete cells
			// are then set to a null tag, so they are told apart by view class.
			convertView.setTag(ob);
			switch (type) {
			case TYPE_EMOJI:
				EmojiTextView text = (EmojiTextView) convertView;
				EmojiItemData emo = (EmojiItemData) ob;
				text.setText(emo.getString());
				break;
			case TYPE_EXPRESS:
				ImageView img = (ImageView) convertView;
				ExpressItemData ecpress = (ExpressItemData) ob;
				// mResource 0 marks an image found on storage, which is loaded from mPath through
				// the image loader; any other value is a bundled drawable.
				if (ecpress.mResource == 0) {
					ImageLoader.getInstance().displayImage(ecpress.mPath, img);
				} else {
					img.setImageResource(ecpress.mResource);
				}
				break;
			case TYPE_EMPTY:
			case TYPE_BACK:
				convertView.setTag(null);
			}

			return convertView;
		}

	}
}
