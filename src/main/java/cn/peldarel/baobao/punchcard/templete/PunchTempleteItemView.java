/*
 * Draws one template row: its title, its icon and, if the template has been used, a count line
 * with the number shown in red.
 */
package cn.peldarel.baobao.punchcard.templete;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import cn.peldarel.adk.base.BaseView;
import cn.peldarel.adk.core.widget.BBImageView;
import cn.peldarel.baobao.R;
import cn.peldarel.baobao.punchcard.data.PunchTemplate;

public class PunchTempleteItemView extends BaseView<PunchTemplate> {

	private BBImageView mImageView;
	private TextView mTimeText;
	private TextView mActionText;

	public PunchTempleteItemView(Context context) {
		super(context, R.layout.punch_templete_item);
		mImageView = mRootView.findViewById(R.id.pic);
		mTimeText = mRootView.findViewById(R.id.action_time);
		mActionText = mRootView.findViewById(R.id.action_text);
	}

	@Override
	public void setData(PunchTemplate data) {
		super.setData(data);
		mActionText.setText(data.title);
		mImageView.setImageID(data.iconUrl);
		if (data.count > 0) {
			mTimeText.setVisibility(View.VISIBLE);
			String time = mContext.getString(R.string.punch_time);
			// The localized punch_time pattern receives the count through String.format.
			time = String.format(time, data.count);
			int len = String.valueOf(data.count).length();
			// 改变文字颜色
			SpannableString sp = new SpannableString(time);
			// Colors len characters starting at index 2, so the digits are assumed to begin at
			// offset 2 of the formatted text. For example, a count of 15 gives len 2 and a colored
			// range of [2, 4).
			sp.setSpan(new ForegroundColorSpan(0xFFF23030), 2, len + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			mTimeText.setText(sp);
		} else {
			// INVISIBLE, not GONE, keeps the row height the same whether or not there is a count.
			mTimeText.setVisibility(View.INVISIBLE);
		}
	}

}
