/*
 * Tag selection panel with three class buttons and two no-image buttons. The chosen class is kept
 * in the "config_key_class_v1" preference, and the no-image flag is kept in SettingManager. A
 * button click saves the choice, logs an analytics event for the female, male and no-image
 * buttons, redraws the selected states, and passes the click to the single listener set through
 * setOnClickListener. The see-through area passes every touch to that same listener.
 */
package cn.peldarel.baobao.home.latest;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import cn.peldarel.adk.TbadkApplication;
import cn.peldarel.adk.base.mananger.BBAccountMananger;
import cn.peldarel.adk.core.helper.SharedPreferenceHelper;
import cn.peldarel.adk.data.UserProfileData;
import cn.peldarel.adp.lib.util.StringHelper;
import cn.peldarel.baobao.R;
import cn.peldarel.baobao.setting.SettingManager;

import com.umeng.analytics.MobclickAgent;

public class TagSelView extends LinearLayout {
	private Context context = null;
	private OnClickListener clickListener = null;
	/**
	 * Static, so it is shared by all instances and reloaded by each init. refreshSelection indexes
	 * it at 0, 1 and 2.
	 */
	private static String[] typeDescriptions = null;
	private View transView = null;
	private Button picOnButton = null;
	private Button picOffButton = null;
	private Button allButton = null;
	private Button femaleButton = null;
	private Button maleButton = null;

	public TagSelView(Context context, AttributeSet attribute) {
		super(context, attribute);
		this.context = context;
		init();
	}

	private void init() {
		LayoutInflater inflater = LayoutInflater.from(context);
		inflater.inflate(R.layout.tag_sel_layout, this);

		transView = findViewById(R.id.trans);
		allButton = findViewById(R.id.all);
		femaleButton = findViewById(R.id.female);
		maleButton = findViewById(R.id.male);
		picOffButton = findViewById(R.id.no_pic_off);
		picOnButton = findViewById(R.id.no_pic_on);

		allButton.setOnClickListener(buttonClickListener);
		femaleButton.setOnClickListener(buttonClickListener);
		maleButton.setOnClickListener(buttonClickListener);
		picOffButton.setOnClickListener(buttonClickListener);
		picOnButton.setOnClickListener(buttonClickListener);

		// onTouch runs for every touch event, so a single tap can call the listener more than
		// once. Returning false leaves the event unconsumed.
		transView.setOnTouchListener(new OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (clickListener != null) {
					clickListener.onClick(transView);
				}
				return false;
			}
		});
		transView.setClickable(false);

		typeDescriptions = getResources().getStringArray(R.array.type_des);
		// The selection is drawn here, after typeDescriptions has been loaded.
		refreshSelection();
	}

	public void refreshSelection() {
		if (SettingManager.getInstance().isNoImageOpen()) {
			picOnButton.setSelected(true);
			picOffButton.setSelected(false);
		} else {
			picOnButton.setSelected(false);
			picOffButton.setSelected(true);
		}

		// With no class chosen yet, default it from the user's sex
		if (!StringHelper.isNotEmpty(SharedPreferenceHelper
				.getString("config_key_class_v1"))) {
			UserProfileData user = BBAccountMananger.getInstance()
					.getUserProfile();
			// Sex "1" stores typeDescriptions[2], the value tagged on femaleButton, and sex "2"
			// stores typeDescriptions[0], the value tagged on allButton. With no profile or any
			// other sex, the key stays empty.
			if (user != null && "1".equals(user.userBase.sex)) {
				SharedPreferenceHelper.putString("config_key_class_v1",
						typeDescriptions[2]);
			} else if (user != null && "2".equals(user.userBase.sex)) {
				SharedPreferenceHelper.putString("config_key_class_v1",
						typeDescriptions[0]);
			}
		}
		String type = SharedPreferenceHelper
				.getString("config_key_class_v1");

		// The tags are set again on each call, and the click handler saves them.
		allButton.setTag(typeDescriptions[0]);
		maleButton.setTag(typeDescriptions[1]);
		femaleButton.setTag(typeDescriptions[2]);

		// Selected states change only when the stored value equals one of these three literals.
		// Any other value leaves the buttons as they were.
		switch (type) {
		case "all":
			allButton.setSelected(true);
			maleButton.setSelected(false);
			femaleButton.setSelected(false);
			break;
		case "male":
			allButton.setSelected(false);
			maleButton.setSelected(true);
			femaleButton.setSelected(false);
			break;
		case "female":
			allButton.setSelected(false);
			maleButton.setSelected(false);
			femaleButton.setSelected(true);
			break;
		default:
			break;
		}

	}

	public boolean isNoPicButton(View v) {
		return v == picOffButton || v == picOnButton;
	}

	public View getTranView() {
		return transView;
	}

	/**
	 * The listener is stored for forwarding instead of making the layout itself clickable.
	 */
	@Override
	public void setOnClickListener(OnClickListener v) {
		clickListener = v;
	}

	private OnClickListener buttonClickListener = new OnClickListener() {

		@Override
		public void onClick(View v) {
			// The tag saved here becomes the class parameter on LatestModel's next 1002001
			// request.
			if (v == allButton || v == femaleButton
					|| v == maleButton) {
				SharedPreferenceHelper.putString(
						"config_key_class_v1", (String) v.getTag());
				if (v == femaleButton) {
					MobclickAgent.onEvent(TbadkApplication.getInstance(), "tag_female");
				} else if (v == maleButton) {
					MobclickAgent.onEvent(TbadkApplication.getInstance(), "tag_male");
				}
			} else if (v == picOffButton) {
				MobclickAgent.onEvent(TbadkApplication.getInstance(), "tag_no_image_off");
				SettingManager.getInstance().setNoImageOpen(
						false);
			} else if (v == picOnButton) {
				MobclickAgent.onEvent(TbadkApplication.getInstance(), "tag_no_image_on");
				SettingManager.getInstance().setNoImageOpen(true);
			}

			// The choice is saved before the redraw and before the forward, so both the selected
			// states and LatestView's clear or refresh see the new value.
			refreshSelection();
			if (clickListener != null) {
				clickListener.onClick(v);
			}
		}

	};
}
