/*
 * Water-flow view with a tag selection panel that slides in and out over the list. The animating
 * flag is true from the start to the end of either panel animation. While it is set, the show and
 * hide methods do nothing, and isTagSelVisible treats the panel as shown. Clicks inside the panel
 * either clear the data, hide the panel or start a refresh. A 2004001 event or a sync rebinds the
 * adapter.
 */
package cn.peldarel.baobao.home.latest;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import cn.peldarel.adp.framework.MessageManager;
import cn.peldarel.adp.framework.listener.CustomMessageListener;
import cn.peldarel.adp.framework.message.CustomResponsedMessage;
import cn.peldarel.adp.framework.message.ResponsedMessage;
import cn.peldarel.baobao.R;
import cn.peldarel.baobao.waterflow.BaseHomeWaterFlowView;

public class LatestView extends BaseHomeWaterFlowView {
	private TagSelView tagSelView = null;
	private Animation enterAnimation = null;
	private Animation exitAnimation = null;
	private boolean animating = false;

	private CustomMessageListener notifyListener = new CustomMessageListener(
			2004001) {
		@Override
		public void onMessage(ResponsedMessage responsedMessage) {
			handleMessage((CustomResponsedMessage) responsedMessage);
		}

		public void handleMessage(CustomResponsedMessage<?> customMessage) {
			LatestView.this.adapter.notifyDataSetChanged();
		}
	};

	private void  initViews(){
		tagSelView = rootView.findViewById(R.id.tag_sel_layout);

		// Registered on the global manager while the root is attached: a view gone from its window
		// (its fragment's view destroyed) lets go of it.
		MessageManager.getInstance().registerListener(notifyListener);
		holdWhileAttached(notifyListener);
		// These calls need the animations already loaded, which is why the constructor loads them
		// before initViews.
		this.enterAnimation.setAnimationListener(enterAnimationListener);
		this.exitAnimation.setAnimationListener(exitAnimationListener);
		tagSelView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// A no-image button clears the data and the see-through area hides the panel. Any
				// other forwarded click, meaning a class button, starts a refresh.
				if (tagSelView.isNoPicButton(v)) {
					clearData();
				} else if (v == tagSelView.getTranView()) {
					hideTagSel();
				} else {
					startRefreshing();
				}
			}
		});
	}

	public LatestView(Context context) {
		super(context, R.layout.latest_flow_fragment);

		this.enterAnimation = AnimationUtils.loadAnimation(context, R.anim.tag_sel_enter);
		this.exitAnimation = AnimationUtils.loadAnimation(context, R.anim.tag_sel_exit);

		initViews();
	}

	public void toggleNoImageMode() {
		// A call made during an animation only resets the flag and shows nothing.
		if (this.animating) {
			this.animating = false;
			return;
		}

		this.tagSelView.setVisibility(View.VISIBLE);
		this.tagSelView.startAnimation(this.enterAnimation);
		this.tagSelView.refreshSelection();
	}

	public boolean isTagSelVisible() {
		return this.animating || this.tagSelView.getVisibility() == View.VISIBLE;
	}

	public void hideTagSel() {
		// Visibility stays VISIBLE during the exit animation and only becomes GONE when it ends.
		// Because of that, the animating check is what stops a second exit animation from
		// starting.
		if (this.animating) {
			return;
		}
		if (this.tagSelView.getVisibility() == View.GONE) {
			return;
		}
		this.tagSelView.startAnimation(this.exitAnimation);
	}

	public void scrollToTop() {
		Handler handler = new Handler();
		// The scroll runs 100 ms later, and any exception it throws is swallowed.
		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				try {
					recyclerView.scrollToPosition(0);
				} catch (Exception e) {
				}
			}
		}, 100);
	}

	public void toggleTagSel() {
		// Only a GONE panel is shown. A VISIBLE panel, even one in the middle of its exit
		// animation, goes to hideTagSel, which returns early while animating.
		if (tagSelView.getVisibility() == View.GONE) {
			toggleNoImageMode();
		} else {
			hideTagSel();
		}
	}

	public Animation.AnimationListener enterAnimationListener = new Animation.AnimationListener() {
		@Override
		public void onAnimationStart(Animation animation) {
			animating = true;
		}

		@Override
		public void onAnimationRepeat(Animation animation) {
		}

		@Override
		public void onAnimationEnd(Animation animation) {
			animating = false;
		}
	};
	public Animation.AnimationListener exitAnimationListener = new Animation.AnimationListener() {
		@Override
		public void onAnimationStart(Animation animation) {
			animating = true;
		}

		@Override
		public void onAnimationRepeat(Animation animation) {
		}

		@Override
		public void onAnimationEnd(Animation animation) {
			animating = false;
			// Posting makes GONE take effect after this animation callback has returned.
			new Handler().post(new Runnable() {

				@Override
				public void run() {
					tagSelView.setVisibility(View.GONE);
				}
			});
		}
	};

	/**
	 * Called after a sync put fresh counts in LatestManager's cache; rebinding the cards lets them
	 * show the counts.
	 */
	public void onSyncUpdated() {
		adapter.notifyDataSetChanged();
	}

}
