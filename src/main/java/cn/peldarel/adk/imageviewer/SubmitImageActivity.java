/*
 * Hosts a SubmitImageFragment declared in its layout and passes the launch intent to it. start
 * packs the image URI as the intent data and the type as the "type" extra, then launches for a
 * result. onCreate sets the layout, finds the fragment by ID, then runs initData, which hands the
 * URI and the fake-head choice to the fragment.
 */
package cn.peldarel.adk.imageviewer;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import cn.peldarel.adk.R;
import cn.peldarel.adk.base.BaseActivity;

public class SubmitImageActivity extends BaseActivity {

    private Uri imageUri = null;
    private SubmitImageFragment fragment = null;

    /**
     * This dereferences fragment, so it must run after the lookup in onCreate.
     */
    private void initData(Bundle savedState) {
        Intent intent = getIntent();
        imageUri = intent.getData();
        // Only type 1 turns the fake head on; any other value, and a missing extra (default 2),
        // turns it off.
        int type = intent.getIntExtra("type", 2);
        if (type == 1) {
            fragment.setShowFakeHead(true);
        } else {
            fragment.setShowFakeHead(false);
        }

        fragment.setImageUri(imageUri);
    }

    public static void start(Activity activity, Uri imageUri, int requestCode, int type) {
        Intent intent = new Intent(activity, SubmitImageActivity.class);
        intent.setData(imageUri);
        intent.putExtra("type", type);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public void finishWithCancel() {
        super.finishWithCancel();
        setResult(RESULT_CANCELED);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.submit_image_layout);

        // The fragment comes from the layout, so it is found by ID rather than created here.
        fragment = (SubmitImageFragment) getSupportFragmentManager().findFragmentById(R.id.image_view_fragment);
        initData(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

}
