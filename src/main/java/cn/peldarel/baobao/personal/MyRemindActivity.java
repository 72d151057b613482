/*
 * Screen that inflates my_remind_layout and tells the RemindFragment declared in it to refresh its
 * remind cache on creation.
 */
package cn.peldarel.baobao.personal;

import android.os.Bundle;

import cn.peldarel.adk.base.BaseActivity;
import cn.peldarel.baobao.personal.remind.RemindFragment;
import cn.peldarel.baobao.profile.R;

public class MyRemindActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_remind_layout);
        // Looked up only after setContentView has inflated the fragment. The layout must hold a
        // RemindFragment under remind_fragment for the cast and call to work.
        RemindFragment fragment =
                (RemindFragment) getSupportFragmentManager().findFragmentById(R.id.remind_fragment);
        fragment.refreshRemindCache();
    }
}
