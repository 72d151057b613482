/*
 * Adapts the whisper list inside RemindData to a ListView. Each row is inflated from one layout,
 * and its RemindItemView is stored as the container's tag. setRemindData swaps the data and
 * refreshes. If the data, its list or the whisper array is null, the adapter shows nothing. The
 * click listener is attached only when a row is created, so it must be set before rows are built;
 * recycled rows keep the listener they were first given.
 */
package cn.peldarel.baobao.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.peldarel.adk.TbadkApplication;
import cn.peldarel.adk.data.RemindData;
import cn.peldarel.adk.data.WhisperData;
import cn.peldarel.baobao.personal.remind.RemindItemView;
import cn.peldarel.baobao.profile.R;
import cn.peldarel.devlib.widget.BBImageView;

public class RemindAdapter extends BaseAdapter {
	private RemindData remindData;
	private View.OnClickListener clickListener = null;

	private View createItemView() {
		// Inflates through the application instance rather than the parent's context.
		LayoutInflater inflater = LayoutInflater.from(TbadkApplication.getInstance());
		LinearLayout container = (LinearLayout) inflater.inflate(
				R.layout.personal_remind_item, null);
		RemindItemView itemView = (RemindItemView) container
				.findViewById(R.id.remind_list_item);
		// The avatar view must be a BBImageView, or this cast throws.
		ImageView avatar = (BBImageView) itemView
				.findViewById(R.id.remind_img);
		container.setTag(itemView);

		// The row and its avatar share one listener, so the handler must tell them apart by the
		// clicked view.
		itemView.setOnClickListener(clickListener);
		avatar.setOnClickListener(clickListener);

		return container;
	}

	public void setRemindData(RemindData remindData) {
		this.remindData = remindData;
		notifyDataSetChanged();
	}

	public void setOnItemClickListener(View.OnClickListener listener) {
		clickListener = listener;

	}

	@Override
	public int getCount() {
		// The count comes from getSize, while the null check tests the whisper array.
		if (remindData == null || remindData.getWhisperList() == null
				|| remindData.getWhisperList().getWhisper() == null) {
			return 0;
		} else
			return remindData.getWhisperList().getSize();
	}

	@Override
	public Object getItem(int i) {
		if (remindData == null || remindData.getWhisperList() == null
				|| remindData.getWhisperList().getWhisper() == null) {
			return null;
		} else
			return remindData.getWhisperList().getWhisper(i);
	}

	@Override
	public long getItemId(int i) {
		return 0;
	}


	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			// Only a new row goes through createItemView; a recycled row is rebound with new data.
			convertView = createItemView();
		}
		// The tag set in createItemView lets a recycled row be rebound without another lookup.
		RemindItemView itemView = (RemindItemView) convertView.getTag();
		itemView.setData((WhisperData) getItem(position));
		return convertView;
	}

}
