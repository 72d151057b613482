/*
 * A footer that inflates its own layout into itself and shows loading states by changing its
 * footer text and showing or hiding a progress bar. getRealView returns the view itself, so a host
 * can add it directly. The constructor must inflate before looking up the two child views, because
 * every state callback dereferences them.
 */
package cn.peldarel.adp.widget.ScrollView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.peldarel.adp.R;

public class BdDefaultFootLoadingView extends RelativeLayout implements BdILoadingLayout {

 	private TextView footText;
 	private ProgressBar progressBar;
 	
	@Override
	public View getRealView() {
		return this;
	}

	@Override
	public void onReleaseToLoad() {
		// Only the text changes here, so the progress bar stays as the previous state left it.
		footText.setText(getResources().getString(R.string.adp_release_to_get_more));
	}
	
	public BdDefaultFootLoadingView(Context context) {
		this(context, null);
	}
	
	public BdDefaultFootLoadingView(Context context, AttributeSet attrs) {
		// The one-argument constructor reaches this one with null attributes.
		super(context, attrs);
		inflate(context, R.layout.adp_detault_footer_layout, this);
		footText = this.findViewById(R.id.foot_layout_text);
		progressBar = this.findViewById(R.id.foot_layout_progress);
	}

	@Override
	public void onPullToLoad() {
		footText.setText(getResources().getString(R.string.adp_pull_up_to_get_more));
	}

	@Override
	public void onLoading() {
		footText.setText(getResources().getString(R.string.adp_refreshing));
		progressBar.setVisibility(View.VISIBLE);
	}

	@Override
	public void onIdle() {
		// Idle hides the progress bar that onLoading showed; the two pull callbacks never touch
		// the bar.
		footText.setText(getResources().getString(R.string.adp_pull_up_to_get_more));
		progressBar.setVisibility(View.GONE);
	}

}
