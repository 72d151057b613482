/*
 * Splits one flat list of face items into pager pages, each a freshly inflated GridView. In mode 0
 * a page shows 20 items plus a delete cell, and in any other mode it shows 8 larger cells. Each
 * grid's GridAdapter reads a window of the shared list that starts at page index times page size.
 * The adapter is stored as the grid's tag so setPrimaryItem can refresh it. setData swaps the list
 * and forces every held page to be rebuilt. setMode only takes effect for pages and counts
 * computed afterwards.
 */
package cn.peldarel.facelayout.post.widget;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import cn.peldarel.facelayout.R;
import cn.peldarel.facelayout.emoji.data.BaseFaceItemData;
import cn.peldarel.facelayout.emoji.data.EmojiItemData;
import cn.peldarel.facelayout.emoji.widget.EmojiTextView;
import cn.peldarel.facelayout.post.data.ExpressItemData;

import com.bumptech.glide.Glide;

import java.util.List;

public class FacePagerAdapter extends PagerAdapter {

	/**
	 * 0 selects the emoji layout with 20 items per page and a delete cell, and any other value
	 * gives 8 items per page.
	 */
	private int mode = 0;
	private List<BaseFaceItemData> data = null;
	private AdapterView.OnItemClickListener itemClickListener = null;

	private class GridAdapter extends BaseAdapter {

		/**
		 * The index in the shared list of the first cell on this page.
		 */
		private int position = 0;

		public void setPosition(int position) {
			this.position = position;
			this.notifyDataSetChanged();
		}

		@Override
		public int getCount() {
			if (mode == 0) {
				// Every emoji page has 21 cells, even the last one. Cells past the end of the list
				// get a null item and are drawn blank.
				return 20 + 1; // 多出一个给删除按钮
			}
			return 8;
		}

		@Override
		public Object getItem(int pos) {
			if (data == null) {
				return null;
			}
			// For example, page 2 in mode 0 starts at 40, so pos 5 reads index 45. If the list
			// holds only 43 items, null is returned and the cell is blank.
			if (position + pos < data.size()) {
				return data.get(pos + position);
			}
			return null;
		}

		@Override
		public long getItemId(int pos) {
			return pos;
		}

		@Override
		public int getViewTypeCount() {
			return 6;
		}

		@Override
		public int getItemViewType(int pos) {
			// Slot 20 is checked before the data, so the delete cell is always last on an emoji
			// page.
			if (mode == 0
					&& pos == 20) {
				return 3;
			}

			Object obj = getItem(pos);

			// Both a missing list and an index past the end give the blank type 2.
			if (obj == null) {
				return 2;
			}

			if (obj instanceof EmojiItemData) {
				return 0;
			} else if (obj instanceof ExpressItemData) {
				return 1;
			} else {
				return 2;
			}
		}

		@Override
		public View getView(int index, View convertView, ViewGroup container) {
			View view = convertView;

			// The type is computed before the reuse check, and the switch below relies on a reused
			// view having the same type.
			int type = getItemViewType(index);
			if (convertView == null) {

				switch (type) {
				case 3: {
					ImageView imageView = new ImageView(container.getContext());
					imageView.setImageResource(R.drawable.icon_chat_phiz_delete);
					imageView.setBackgroundResource(0);
					imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
					view = imageView;
				}
					break;
				case 0: {
					EmojiTextView textView = (EmojiTextView) LayoutInflater
							.from(container.getContext()).inflate(
									R.layout.face_emoji_textview, null);
					textView.setGravity(Gravity.CENTER);
					view = textView;
				}
					break;
				case 1: {
					ImageView imageView = (ImageView) LayoutInflater.from(
							container.getContext()).inflate(
							R.layout.face_express, null);
					imageView.setBackgroundResource(0);
					imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
					int expressHeight = container
							.getResources()
							.getDimensionPixelSize(R.dimen.default_gap_120);

					AbsListView.LayoutParams params = new AbsListView.LayoutParams(
							AbsListView.LayoutParams.MATCH_PARENT,
							expressHeight);
					imageView.setLayoutParams(params);

					view = imageView;
				}
					break;
				case 2:
					view = new View(container.getContext());
				}

				// This applies to every new cell and replaces the params set for type 1 above:
				// 65-size cells in mode 0 and 120-size cells otherwise.
				int height = container.getResources().getDimensionPixelSize(
						R.dimen.default_gap_65);
				view.setLayoutParams(mode == 0 ? new AbsListView.LayoutParams(
						AbsListView.LayoutParams.MATCH_PARENT, height)
						: new AbsListView.LayoutParams(
								AbsListView.LayoutParams.MATCH_PARENT,
								container
										.getResources()
										.getDimensionPixelSize(
												R.dimen.default_gap_120)));
			}
			Object data = getItem(index);
			// The item is kept in the tag because FaceTabLayout's click listener reads the clicked
			// item from it.
			view.setTag(data);

			switch (type) {
			case 2:
			case 3:
				// Delete and blank cells carry a null tag, so the click handler tells them apart
				// only by their view class.
				view.setTag(null);
				break;
			case 1:
				ImageView imageView = (ImageView) view;
				ExpressItemData item = (ExpressItemData) data;
				String url = "drawable://"
						+ item.mResource;
				url = item.mResource == 0 ? item.mPath : url;

                // clearOnDetach makes Glide clear the request when the cell is detached from the
                // window.
                Glide.with(imageView.getContext()).load(url)
						.into(imageView).clearOnDetach();
				break;
			case 0:
				EmojiTextView textView = (EmojiTextView) view;
				EmojiItemData itemData = (EmojiItemData) data;
				textView.setText(itemData.getString());
				break;
			}

			return view;
		}

		@Override
		public void notifyDataSetChanged() {
			super.notifyDataSetChanged();
		}

	}

	@Override
	public int getCount() {
		if (data == null) {
			return 0;
		}
		if (mode == 0) {
			// This is ceiling division. 45 items at 20 per page gives (45 + 19) / 20 = 3 pages,
			// and an empty list gives 0.
			return (data.size() + 20 - 1)
					/ (20);
		} else {
			return (data.size() + 8 - 1)
					/ 8;
		}
	}

	/**
	 * Nonzero during a data change, so getItemPosition returns POSITION_NONE and every held page
	 * is rebuilt.
	 */
	private int mUpdateCounts = 0;

	@Override
	public void setPrimaryItem(ViewGroup container, int position, Object object) {
		super.setPrimaryItem(container, position, object);
		// When a page becomes current, its grid is refreshed through the adapter kept in its tag.
		if (object instanceof GridView) {
			GridView gridView = (GridView) object;
			if (gridView.getTag() instanceof GridAdapter) {
				GridAdapter adapter = (GridAdapter) gridView.getTag();
				adapter.notifyDataSetChanged();
			}
		}
	}

	@Override
	public int getItemPosition(Object object) {
		// Each call uses up one count. While the counter is at its maximum, every page queried
		// returns POSITION_NONE. Otherwise the base result keeps the page.
		if (mUpdateCounts > 0) {
			mUpdateCounts--;
			return POSITION_NONE;
		}

		return super.getItemPosition(object);
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		GridView gridView = null;
		// The layout is fixed by the mode when the page is created, so an existing page keeps its
		// layout until it is rebuilt.
		if (mode == 0) {
			gridView = (GridView) LayoutInflater.from(container.getContext())
					.inflate(R.layout.face_grid_emoji, null);
		} else {
			gridView = (GridView) LayoutInflater.from(container.getContext())
					.inflate(R.layout.face_grid_express, null);
		}

		gridView.setSelector(new ColorDrawable(Color.TRANSPARENT));
		GridAdapter adapter = new GridAdapter();
		gridView.setOnItemClickListener(itemClickListener);
		gridView.setAdapter(adapter);
		if (mode == 0) {
			// The window start is page index times page size; for example, page 3 in mode 0 starts
			// at 60.
			adapter.setPosition((position) * 20);
		} else {
			adapter.setPosition((position) * 8);
		}
		container.addView(gridView);

		// setPrimaryItem finds the GridAdapter through this tag.
		gridView.setTag(adapter);
		return gridView;
	}

	public void setData(List<BaseFaceItemData> data) {
		this.data = data;
		// Every held page is dropped and recreated against the new list.
		this.notifyDataSetChanged();
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

	public void setMode(int mode) {
		// This does not notify the pager. The new mode shows only when counts or pages are next
		// computed, for example on the following setData.
		this.mode = mode;
	}

	public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
		this.itemClickListener = listener;
	}

	@Override
	public void notifyDataSetChanged() {
		// Set before the base call, because the base call is what triggers getItemPosition for
		// each held page, however many the pager held before; cleared afterwards.
		mUpdateCounts = Integer.MAX_VALUE;
		super.notifyDataSetChanged();
		mUpdateCounts = 0;
	}

}
