/*
 * Binds a LinkedList of PunchData to recycled PunchListItemView rows. The item view object rides
 * in the row's tag_view tag and the bound entry in tag_data, which the click handler reads back.
 */
package cn.peldarel.baobao.punchcard.flow;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import cn.peldarel.baobao.R;
import cn.peldarel.baobao.punchcard.data.PunchData;

import java.util.LinkedList;

public class PunchListAdapter extends BaseAdapter {
	private Context mContext;
	private LinkedList<PunchData> mData;
	private View.OnClickListener mOnClickListener = null;
	private int mMode=0;

	public PunchListAdapter(Context context) {
		mContext = context;
	}
	
	public void setMode(int mode) {
		mMode = mode;
	}

	public void setOnClickListener(View.OnClickListener listener) {
		mOnClickListener = listener;
	}

	/**
	 * Keeps the caller's list by reference, so removePunch edits that same list.
	 */
	public void setData(LinkedList<PunchData> data) {
		mData = data;
		this.notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return mData == null ? 0 : mData.size();
	}

	@Override
	public Object getItem(int position) {
		return mData.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Ids are positions, so they shift when an entry is removed.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		PunchData itemObject = (PunchData) getItem(position);
		// Mode and click listener are applied only when a row is first built; rows already created
		// keep the values they had.
		if (convertView == null) {
			PunchListItemView item = new PunchListItemView(mContext);
			convertView = item.getRootView();
			convertView.setTag(R.id.tag_view, item);
			item.setOnClickListener(mOnClickListener);
			convertView.setTag(R.id.tag_view, item);
			item.setMode(mMode);
		}
		PunchListItemView itemView = (PunchListItemView) convertView.getTag(R.id.tag_view);
		itemView.setData(itemObject);
		convertView.setTag(R.id.tag_data, itemObject);

		return convertView;
	}

	public void removePunch(PunchData dst) {
		if(mData != null) {
			mData.remove(dst);
			this.notifyDataSetChanged();
		}
	}
}
