/*
 * Wraps a SubmitImageView and forwards the image URI and fake-head settings to it. Its back button
 * and submit listener are wired to listeners that are given this fragment.
 */
package cn.peldarel.baobao.imageviewer;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.peldarel.adk.core.BaseFragment;
import cn.peldarel.adk.core.storage.SharedPreferenceHelper;
import cn.peldarel.baobao.R;

public class SubmitImageFragment extends BaseFragment {

	/**
	 * Assigned only in a, so setImageUri and showFakeHead must be called after it.
	 */
	SubmitImageView layoutView = null;
	private View backButton = null;
	Uri imageUri = null;

	public void setImageUri(Uri uri) {
		layoutView.loadImage(uri);
		layoutView.setSubmitClickListener(clickListener);
		imageUri = uri;
	}

	public void showFakeHead(boolean isShow) {
		layoutView.setFakeHeadEnabled(isShow);
		// The head is shown only when it is enabled and the "show_fake_last" preference is 1,
		// which is also the default when unset. For example, a stored 0 with isShow true leaves
		// the head enabled but hidden.
		if (SharedPreferenceHelper.getInt("show_fake_last",
				1) == 1 && isShow) {
			layoutView.setFakeHeadVisible(true);
		} else {
			layoutView.setFakeHeadVisible(false);
		}
	}

	private View.OnClickListener clickListener = new SubmitClickListener(this);

	@Override
	public View a(LayoutInflater inflater,
			ViewGroup container, Bundle savedInstanceState) {

		layoutView = new SubmitImageView(c());

		backButton = layoutView.getView().findViewById(R.id.back);

		backButton.setOnClickListener(new BackClickListener(this));

		return layoutView.getView();
	}
}
