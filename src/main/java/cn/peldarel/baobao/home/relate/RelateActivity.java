/*
 * Hosts the related-stag screen. start() packs a stag name and number into the launch intent, and
 * onCreate finds the layout's RelateFragment and hands it that pair. onSaveInstanceState writes
 * the same two keys, so a recreated activity restores the pair from the bundle instead of the
 * intent.
 */
package cn.peldarel.baobao.home.relate;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import cn.peldarel.adk.base.BaseActivity;
import cn.peldarel.baobao.R;

public class RelateActivity extends BaseActivity {

    private String stagName = null;

    private int stagNum = 0;

    private RelateFragment fragment = null;

    /**
     * The extras use the keys "stag_name" and "stag_num", which loadTag and onSaveInstanceState
     * also use, so all three spellings must match.
     */
    public static void start(Context context, String stagName, int stagNum) {
        Intent intent = new Intent(context, RelateActivity.class);
        intent.putExtra("stag_name", stagName);
        intent.putExtra("stag_num", stagNum);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.relate_activity);
        // Must come after setContentView, because the fragment is declared in relate_activity and
        // loadTag calls it without a null check.
        fragment = (RelateFragment) getSupportFragmentManager().findFragmentById(R.id.main_fragment);
        loadTag(savedInstanceState);
    }

    private void loadTag(Bundle savedInstanceState) {
        if (savedInstanceState != null) {// read from savedInstanceState
            stagName = savedInstanceState.getString("stag_name");
            stagNum = savedInstanceState.getInt("stag_num");
        } else {// read from intent
            stagName = getIntent().getStringExtra("stag_name");
            // A missing number extra reads as 0, which RelateView.setStagInfo displays as 1.
            stagNum = getIntent().getIntExtra("stag_num", 0);
        }
        fragment.setStag(stagNum, stagName);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("stag_name", stagName);
        outState.putInt("stag_num", stagNum);
    }
}
