/*
 * Shows a short-lived screen titled with a user's nickname and a sex icon, then closes itself.
 * startActivity packs the nickname and sex into intent extras, and onCreate reads them back. It
 * then builds the navigation bar with a centred title and a left back button, and schedules a
 * close one second later. Both the back button and the timer end the activity through backHandler.
 */
package cn.peldarel.baobao.imagepage;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import cn.peldarel.adk.base.BaseActivity;
import cn.peldarel.adk.core.widget.NavigationBar;
import cn.peldarel.baobao.R;
import cn.peldarel.baobao.chat.msg.MsgNavigationCustomView;
import cn.peldarel.baobao.widget.NavigationTextView;

public class ImagePageInvalidActivity extends BaseActivity {
	private String mNickName;
	/**
	 * The sex code comes from the intent: 1 shows the boy icon, 2 the girl icon, and anything else
	 * shows no icon. It defaults to 0 when the extra is missing.
	 */
	private int mSex;

	private NavigationBar mNavigationBar;// 导航栏
	private TextView		mTitleView;
	/**
	 * A reference to this activity, set in onCreate before initNavigationBar, which builds its
	 * views with it.
	 */
	private ImagePageInvalidActivity mImagePageInvalidActivity;
	
	/**
	 * The extras use the keys "nickname" and "sex", and onCreate must read the same keys.
	 */
	public static void startActivity(Context context, String nickName, int sex) {
		Intent intent = new Intent(context, ImagePageInvalidActivity.class);
		intent.putExtra("nickname", nickName);
		intent.putExtra("sex", sex);
		context.startActivity(intent);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.image_page_invalid_layout);
		
		Intent data = getIntent();
		mNickName = data.getStringExtra("nickname");
		mSex = data.getIntExtra("sex", 0);
		
		mImagePageInvalidActivity = this;
		
		initNavigationBar();
		// The one-second timer starts only after the content view and navigation bar have been set
		// up.
		autoFinish();
	}
	
	public void initNavigationBar() {
		// If the layout has no bar with this id, the title and back button are skipped, but the
		// timer still closes the page.
		mNavigationBar = findViewById(R.id.setting_navigation_bar);
		if (mNavigationBar != null) {
			NavigationTextView comView = new NavigationTextView(mImagePageInvalidActivity);
			mTitleView = comView.getTextView();
			mTitleView.setText(mNickName);
			mTitleView.setTextColor(getResources().getColor(R.color.home_tab_font_color));
			// The text size is applied in raw pixels, taken from the dimension resource.
			mTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.default_size_32));
			if (mSex == 1) {
				mTitleView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_boy_32,0,0,0);
				mTitleView.setCompoundDrawablePadding(mImagePageInvalidActivity.getResources().getDimensionPixelSize(R.dimen.default_gap_10));
			} else if (mSex == 2) {
				mTitleView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_girl_32,0,0,0);
				mTitleView.setCompoundDrawablePadding(mImagePageInvalidActivity.getResources().getDimensionPixelSize(R.dimen.default_gap_10));
			} else {
				// Clears any compound drawable so that other sex values show text only.
				mTitleView.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);
			}

			mNavigationBar.addCustomView(NavigationBar.ControlAlign.HORIZONTAL_CENTER, comView, null);
			MsgNavigationCustomView customView = new MsgNavigationCustomView(this);
			int left = customView.getPaddingLeft();
			int top = customView.getPaddingTop();
			int bottom = customView.getPaddingBottom();
			int right = customView.getPaddingRight();
			// Adds 20 pixels to the back button's existing left padding and keeps the other sides
			// unchanged.
			customView.setPadding(left + 20, top, right, bottom);
			customView.setData(R.drawable.title_back);
			mNavigationBar.addCustomView(NavigationBar.ControlAlign.HORIZONTAL_LEFT,customView, new View.OnClickListener(){

				@Override
				public void onClick(View arg0) {
					backHandler();
				}
			});
		}
	}
	
	/**
	 * The shared exit path for both the back button and the delayed task.
	 */
	private void backHandler() {
		finish();
	}
	
	private void autoFinish() {
		// The Handler binds to the looper of the thread running onCreate, which is the main
		// thread, so the delayed finish runs on the UI thread.
		Handler handler = new Handler();
		// After a delay of 1000 ms the page closes, unless the user has already left through the
		// back button.
		handler.postDelayed(new Runnable(){

			@Override
			public void run() {
				// An exception thrown by the delayed finish is caught and dropped rather than
				// rethrown.
				try {
					backHandler();
				} catch (Exception e) {
				}
			}

		}, 1000);
	}
}
