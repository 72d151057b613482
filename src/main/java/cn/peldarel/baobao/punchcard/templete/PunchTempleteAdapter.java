/*
 * Feeds PunchTemplate rows to a list view. Each row's PunchTempleteItemView is kept under tag_view
 * and reused when the row is recycled.
 */
package cn.peldarel.baobao.punchcard.templete;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import cn.peldarel.baobao.R;
import cn.peldarel.baobao.punchcard.data.PunchTemplate;

import java.util.LinkedList;

/**
 * Rows of the template list; each row carries its PunchTemplate in tag_data for the click.
 */
public class PunchTempleteAdapter extends BaseAdapter {
	private Context mContext;
	private LinkedList<PunchTemplate> mData;

	public PunchTempleteAdapter(Context context) {
		mContext = context;
	}

	public void setData(LinkedList<PunchTemplate> data) {
		// Keeps the caller's list itself, so getCount and getItem read any later changes made to
		// that list.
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
		// The position doubles as the id, so ids move with rows whenever the list changes.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		PunchTemplate itemObject = (PunchTemplate) getItem(position);
		// Only a fresh row builds an item view. A recycled convertView already carries one under
		// tag_view.
		if (convertView == null) {
			PunchTempleteItemView item = new PunchTempleteItemView(mContext);
			convertView = item.getRootView();
			convertView.setTag(R.id.tag_view, item);
		}
		PunchTempleteItemView itemView = (PunchTempleteItemView) convertView.getTag(R.id.tag_view);
		itemView.setData(itemObject);
		// Rewritten on every call, so a recycled row points at its current template and not at the
		// one it showed before.
		convertView.setTag(R.id.tag_data, itemObject);
		return convertView;
	}
}
