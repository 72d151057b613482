/*
 * Hosts a LiveCityFragment declared in the layout and hands it the area string carried by the
 * launching intent. start() stores the string under the "aera" extra. onCreate inflates the
 * layout, looks up the fragment and calls loadArea, which reads that extra back and passes it to
 * setArea. The value is null if the extra was never set.
 */
package cn.peldarel.baobao.live;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import cn.peldarel.adk.base.BaseActivity;
public class LiveCityActivity extends BaseActivity {

    private LiveCityFragment fragment=null;

    public static void start(Context context,String aera){
        Intent intent = new Intent(context,LiveCityActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
        intent.putExtra("aera",aera);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(AppResources.layout.live_city_activity);
        // The fragment comes from the layout's main_fragment slot, and loadArea uses it without a
        // null check, so the layout must declare it there.
        fragment= (LiveCityFragment) getSupportFragmentManager().findFragmentById(AppResources.id.main_fragment);
        loadArea();
    }

    private void loadArea(){
        String aera = getIntent().getStringExtra("aera");
        fragment.setArea(aera);
    }
}
