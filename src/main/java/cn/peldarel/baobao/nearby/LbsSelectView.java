/*
 * A filter panel with three sex buttons (all, male, female), two online-time options (any time,
 * today) and a transparent area. Each option carries an integer tag from 0 to 4. A click selects
 * that option within its group through selectOption, then passes the click to the listener set
 * through setOnClickListener. When built, it restores its selections from the account manager's
 * stored filters, and picks and saves a default sex filter if none is stored. A click here changes
 * only the buttons' selected state.
 */
package cn.peldarel.baobao.nearby;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import cn.peldarel.adk.base.mananger.BBAccountMananger;
import cn.peldarel.adk.data.UserProfileData;
import cn.peldarel.adp.lib.util.StringHelper;
import cn.peldarel.baobao.R;

public class LbsSelectView extends LinearLayout {

	private Context context = null;
	/**
	 * Set by the overridden setOnClickListener, so it receives option clicks and touches on
	 * transView rather than clicks on the panel itself.
	 */
	private View.OnClickListener clickListener = null;
	private View transView = null;
	public Button allButton = null;
	public Button femaleButton = null;
	public Button maleButton = null;
	public View anyTimeView;
	public View todayOnlineView;

	private View.OnClickListener optionClickListener = new OnClickListener() {

		@Override
		public void onClick(View v) {
			// The tag must be an Integer; init sets one on all five option views.
			selectOption((Integer) v.getTag());
			if (clickListener != null) {
				clickListener.onClick(v);
			}
		}
	};

	public LbsSelectView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		init(context);
	}

	private void init(Context context) {
		LayoutInflater.from(this.context).inflate(
				R.layout.lbs_nearby_select_layout, this);

		transView = findViewById(R.id.trans);
		allButton = findViewById(R.id.all);
		femaleButton = findViewById(R.id.female);
		maleButton = findViewById(R.id.male);
		anyTimeView = findViewById(R.id.anyTime);
		todayOnlineView = findViewById(R.id.todayOnline);

		anyTimeView.setOnClickListener(optionClickListener);
		todayOnlineView.setOnClickListener(optionClickListener);
		allButton.setOnClickListener(optionClickListener);
		femaleButton.setOnClickListener(optionClickListener);
		maleButton.setOnClickListener(optionClickListener);

		// Any touch event on the transparent area reports a click with transView, not just a full
		// tap. Returning false leaves the event to other handlers. The caller can tell it apart
		// from option clicks with getTranView or isOptionView.
		transView.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (clickListener != null) {
					clickListener.onClick(transView);
				}
				return false;
			}
		});
		transView.setClickable(false);
		allButton.setTag(0);
		maleButton.setTag(1);
		femaleButton.setTag(2);
		anyTimeView.setTag(3);
		todayOnlineView.setTag(4);
		
		restoreSelection();
	}

	private void restoreSelection() {
		String curSex = BBAccountMananger.getInstance().getSexFilter();
		// With no stored sex filter, the default is 女 when the current user's sex is "1" and 全部
		// otherwise. It is saved so later reads and requests see the same value.
		if (!StringHelper.isNotEmpty(curSex)) {
			UserProfileData user = BBAccountMananger.getInstance().getUser();
			if (user != null && "1".equals(user.userBase.sex)) {
				curSex = "女";
				BBAccountMananger.getInstance().setSexFilter("女");
			} else  {
				curSex = "全部";
				BBAccountMananger.getInstance().setSexFilter("全部");
			}
		}
		
		// A stored value other than these three leaves all three sex buttons as the layout set
		// them.
		if ("全部".equals(curSex)) {
			allButton.setSelected(true);
		} else if ("男".equals(curSex)) {
			maleButton.setSelected(true);
		} else if ("女".equals(curSex)) {
			femaleButton.setSelected(true);
		}
		
		int onlineTime = BBAccountMananger.getInstance().getLoginTimeFilter();
		// Zero or a negative value selects any time; any positive value selects today online.
		if (onlineTime <= 0) {
			anyTimeView.setSelected(true);
		} else {
			todayOnlineView.setSelected(true);
		}
	}

	public Button getAll() {
		return allButton;
	}

	public Button getFemale() {
		return femaleButton;
	}

	public Button getMale() {
		return maleButton;
	}

	/**
	 * Indices 0 to 2 switch within the sex group and 3 to 4 within the time group. Each case
	 * touches only its own group, so the other group's selection stays. Any other index changes
	 * nothing.
	 */
	public void selectOption(int index) {
		switch (index) {
		case 0:
			allButton.setSelected(true);
			maleButton.setSelected(false);
			femaleButton.setSelected(false);
			break;

		case 1:
			allButton.setSelected(false);
			maleButton.setSelected(true);
			femaleButton.setSelected(false);
			break;

		case 2:
			allButton.setSelected(false);
			maleButton.setSelected(false);
			femaleButton.setSelected(true);
			break;
		case 3:
			anyTimeView.setSelected(true);
			todayOnlineView.setSelected(false);
			break;
		case 4:
			anyTimeView.setSelected(false);
			todayOnlineView.setSelected(true);
			break;
		}
	}

	public View getTranView() {
		return transView;
	}

	public boolean isOptionView(View v) {
		return v == allButton || v == maleButton || v == femaleButton
				|| v == anyTimeView || v == todayOnlineView;
	}

	/**
	 * Overrides the standard setter, so the listener is never attached to the panel view itself;
	 * it gets only option clicks and transparent-area touches.
	 */
	@Override
	public void setOnClickListener(View.OnClickListener listener) {
		clickListener = listener;
	}
}
