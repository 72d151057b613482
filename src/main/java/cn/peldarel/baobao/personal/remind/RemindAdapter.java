/*
 * Feeds a ListView from RemindData: it counts rows from the list data, wraps each WhisperData in
 * an ItemObject, and binds it to a reused RemindItemView. Rows are inflated once and recycled
 * through the view tag, and each new row gets the click listener and context held at that moment.
 */
package cn.peldarel.baobao.personal.remind;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import cn.peldarel.adk.TbadkApplication;
import cn.peldarel.adk.core.imageloader.ImageProvider;
import cn.peldarel.adk.core.imageloader.LoadImageHelper;
import cn.peldarel.adk.core.imageloader.SuffixData;
import cn.peldarel.baobao.R;
import cn.peldarel.adk.data.WhisperData;
import cn.peldarel.baobao.personal.remind.data.RemindData;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.util.LinkedList;

public class RemindAdapter extends BaseAdapter {

	private Context mContext;
	private RemindData mData;
	private View.OnClickListener mListener = null;

	public RemindAdapter(Context 		context) {
		mContext = context;
	}

	public void setOnClickListener(View.OnClickListener listener) {
		this.mListener = listener;
	}

	@Override
	public int getCount() {
		// Zero rows when no data or no list data has been set.
		return (mData != null && mData.getListData() != null) ? mData
				.getListData().getSize() : 0;
	}

	public void setData(RemindData data) {
		mData = data;
		notifyDataSetChanged();
	}

	@Override
	public Object getItem(int position) {
		// Builds a fresh one-element wrapper per call, or returns null when there is no list data.
		ItemObject object = null;
		if (mData != null && mData.getListData() != null) {
			object = new ItemObject();
			WhisperData item = mData.getListData().getWhisper(position);
			object.mItem.add(item);
		}
		return object;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Recycled rows already carry their RemindItemView in the tag set by generateItemView, so
		// only new rows are inflated.
		if (convertView == null) {
			convertView = generateItemView();
		}
		RemindItemView itemView = (RemindItemView) convertView.getTag();
		ItemObject item = (ItemObject) getItem(position);
		WhisperData data = item.mItem.get(0);
		itemView.setData(data);
		return convertView;
	}

	private View generateItemView() {
		LinearLayout layout = (LinearLayout) LayoutInflater.from(
				TbadkApplication.getInst()).inflate(
				R.layout.personal_remind_item, null);
		RemindItemView itemView = (RemindItemView) layout
				.findViewById(R.id.remind_list_item);
		layout.setTag(itemView);
		// The listener is copied into each row as it is created, so setOnClickListener must be
		// called before rows are built to reach them.
		itemView.setOnClickListener(mListener);
		itemView.SetContext(mContext);
		return layout;
	}

	/**
	 * Image provider view of a row: it reports one picture URL per wrapped WhisperData.
	 */
	private class ItemObject implements ImageProvider {
		public LinkedList<WhisperData> mItem = null;

		public ItemObject() {
			mItem = new LinkedList<WhisperData>();
		}

		public LinkedList<String> getImageUrls() {
			if (mItem == null) {
				return null;
			} else {
				// The order of URLs matches the order of mItem.
				LinkedList<String> urls = new LinkedList<String>();
				for (int i = 0; i < mItem.size(); i++) {
					urls.add(mItem.get(i).picUrl);
				}
				return urls;
			}
		}

		@Override
		public SuffixData getSuffixData() {
			return LoadImageHelper.getSuffixData(3);
		}

		@Override
		public DisplayImageOptions getDispOptiont() {
			return null;
		}
	}

}
