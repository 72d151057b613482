/*
 * Hosts the filter fragment declared in its layout and passes it the image Uri carried in the
 * launching intent's data.
 */
package cn.peldarel.baobao.camera.filter;

import android.content.Intent;
import android.os.Bundle;

import cn.peldarel.adk.core.BaseFragmentActivity;
import cn.peldarel.baobao.R;

public class CameraFilterActivity extends BaseFragmentActivity{
    private FilterFragment filterFragment = null;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bb_filter_activity);
        filterFragment = (FilterFragment)getSupportFragmentManager().findFragmentById(R.id.filter_fragment);
        Intent intent = getIntent();
        // Without a data Uri the fragment has no image to load, so the activity closes at once.
        if(intent == null || intent.getData() == null){
            finish();
        }else{
            filterFragment.setImageUri(intent.getData());
        }
    }
}
