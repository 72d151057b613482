/*
 * Screen hosting a circle list, opened through start with a mind type and an optional title passed
 * as intent extras. onCreate reads those extras and stores the mind type in a static field that
 * getMindType serves to other classes. It then inflates the layout, builds the navigation bar with
 * back and find icons, and registers a listener for command 1012006. Returning from request code
 * 4444 dispatches a fake submit message to the UI.
 */
package cn.peldarel.baobao.shadow.shadowlist;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import cn.peldarel.adk.core.BaseFragmentActivity;
import cn.peldarel.adk.core.widget.NavigationBar;
import cn.peldarel.adk.core.widget.NavigationBar.ControlAlign;
import cn.peldarel.adp.framework.MessageManager;
import cn.peldarel.adp.framework.listener.HttpMessageListener;
import cn.peldarel.baobao.R;
import cn.peldarel.baobao.chat.msg.NavigationIconView;
import cn.peldarel.baobao.submit.submitManager.message.SubmitFakeCustomMessage;

public class ShadowListActivity extends BaseFragmentActivity {

	ShadowListActivity activity;

	private NavigationBar navigationBar;
	String title;
	/**
	 * Because this field is static, it is shared by all instances and overwritten by the most
	 * recently created one; getMindType returns that latest value.
	 */
	static String mindType;
	
	public static void start(Context context,String title,String mindType) {
		Intent intent = new Intent(context, ShadowListActivity.class);
		intent.putExtra("mind_type", mindType);
		if (title != null) {
			intent.putExtra("title", title);
		}

		context.startActivity(intent);
	}

	/**
	 * Listens for replies to command 1012006 and is registered at the end of onCreate.
	 */
	private HttpMessageListener messageListener = new ShadowCircleListener(this, 1012006);
	
	@Override
	protected void onCommand(int cmd) {
		
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		Intent intent = getIntent();
		title = intent.getStringExtra("title");
		mindType = intent.getStringExtra("mind_type");

		// Set before initViews because the icon views and finishActivity both read this field.
		activity = this;

		setContentView(R.layout.shadow_circle_layout);
		initViews();
		registerListener(messageListener);
	}
	
	public static String getMindType(){
		return mindType;
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	public void initViews() {

		navigationBar = findViewById(R.id.view_navigation_bar);
		// If the layout has no navigation bar, neither the title nor the icons are set up.
		if (navigationBar != null) {
			if (title != null) {
				setTitle(title);
			}

			NavigationIconView backView = new NavigationIconView(activity);
			int leftPadding = backView.getPaddingLeft();
			int topPadding = backView.getPaddingTop();
			int bottomPadding = backView.getPaddingBottom();
			// The back icon's left padding is widened by 20 pixels over its default, while the
			// other three paddings are kept as they were.
			leftPadding += 20;
			backView.setPadding(leftPadding, topPadding,
					backView.getPaddingRight(), bottomPadding);
			backView.setData(R.drawable.title_back);
			navigationBar.addCustomView(ControlAlign.HORIZONTAL_LEFT, backView,
					new BackClickListener(this));


			NavigationIconView seeView = new NavigationIconView(activity);
			seeView.setData(R.drawable.but_find_release);
			navigationBar.addCustomView(ControlAlign.HORIZONTAL_RIGHT, seeView, new FindClickListener(this));

		}
	}

	/**
	 * Stores the title and shows it in the bar; this is only called after navigationBar has been
	 * found non-null.
	 */
	private void setTitle(String title){
		if (title != null) {
			this.title = title;
			navigationBar.setTitleText(title);
			navigationBar.setTitleColor(getResources().getColor(
					R.color.home_tab_font_color));
		}
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// 返回后分发提交消息
		if (requestCode == 4444) {
			// Any result for request code 4444, whatever its result code, dispatches a
			// SubmitFakeCustomMessage with null data to the UI.
			MessageManager.getInstance().dispatchResponsedMessageToUI(new SubmitFakeCustomMessage(null));
		}
	}

	public void finishActivity() {
		// Uses the stored activity field, which onCreate set to this instance.
		activity.finish();
	}




}
