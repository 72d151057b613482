/*
 * Hosts SubmitImageFragment and sets it up from the launching intent. start passes the image URI
 * and a type, and onCreate hands both to the fragment. Type 1 enables the fake head; any other
 * value, including the default 2, disables it. Pressing back reports RESULT_CANCELED.
 */
package cn.peldarel.baobao.imageviewer;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import cn.peldarel.adk.base.BaseActivity;
import cn.peldarel.baobao.R;

public class SubmitImageActivity extends BaseActivity {
	private SubmitImageFragment fragment = null;
	private Uri imageUri = null;

	@Override
	protected void onModeChanged(int mode) {

	}

	public static void start(Activity activity, Uri data,
			int requestCode, int type) {
		Intent intent = new Intent(activity, SubmitImageActivity.class);
		intent.setData(data);
		intent.putExtra("type", type);
		activity.startActivityForResult(intent, requestCode);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.submit_image_layout);
		fragment = (SubmitImageFragment) f()
				.a(R.id.image_view_fragment);
		// readIntent must run after fragment is assigned because it calls into the fragment;
		// savedInstanceState is not read.
		readIntent(savedInstanceState);
	}

	private void readIntent(Bundle savedInstanceState) {
		Intent intent = this.getIntent();
		imageUri = intent.getData();
		int type = intent.getIntExtra("type", 2);
		if (type == 1) {
			fragment.showFakeHead(true);
		} else {
			fragment.showFakeHead(false);
		}
		fragment.setImageUri(imageUri);
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
	}

	@Override
	public void onBackPressed() {
		setResult(Activity.RESULT_CANCELED);
		super.onBackPressed();
	}
}
