/*
 * Screen that shows location results for one area. openLocation starts it with the area string in
 * the intent. onCreate inflates the layout, finds the title bar and the LocationFragment declared
 * in it, and passes the area to both.
 */
package cn.peldarel.baobao.home.location;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import cn.peldarel.adk.base.BaseActivity;
import cn.peldarel.adk.core.widget.TitleBar;
import cn.peldarel.baobao.R;

public class LocationActivity extends BaseActivity  {

    private LocationFragment locationFragment = null;
    private TitleBar titleBar = null;

    public static void openLocation(Context context, String area) {
        Intent intent = new Intent(context, LocationActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
        // The extra key is spelled "aera" here and in showArea; the two must match.
        intent.putExtra("aera", area);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.location_activity);
        titleBar = findViewById(R.id.title_bar);

        // showArea must run after this lookup. setArea writes into the fragment's locationView,
        // which the fragment creates in onCreateView.
        locationFragment = (LocationFragment) getSupportFragmentManager().findFragmentById(R.id.main_fragment);
        showArea();
    }

    private void showArea(){
        String area = getIntent().getStringExtra("aera");
        titleBar.setText(area);
        locationFragment.setArea(area);
    }

    @Override
    protected void onChangeMode(int mode) {

    }

}
