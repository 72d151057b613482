/*
 * Hosts FilterFragment from its layout and hands it the launching intent's data URI. An intent
 * without a data URI makes the activity finish straight away, so the fragment is never given an
 * image.
 */
package cn.peldarel.adk.camera.filter;

import android.content.Intent;
import android.os.Bundle;

import cn.peldarel.adk.R;
import cn.peldarel.adk.core.BaseFragmentActivity;

public class CameraFilterActivity extends BaseFragmentActivity {
    private FilterFragment filterFragment = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.bb_filter_activity);

        filterFragment = (FilterFragment) getSupportFragmentManager().findFragmentById(
                R.id.filter_fragment);

        Intent intent = getIntent();

        if (intent != null && intent.getData() != null) {
            filterFragment.setImageUri(intent.getData());
        } else {
            finish();
        }
    }

}
