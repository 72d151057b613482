/*
 * Hosts a MypostFragment under a title bar. The bar's right button opens a page through
 * MainRouter, and when that page reports RESULT_OK the fragment reloads its data.
 */
package cn.peldarel.baobao.personal;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import cn.peldarel.adk.base.BaseActivity;
import cn.peldarel.adk.core.BaseFragment;
import cn.peldarel.adk.core.widget.TitleBar;
import cn.peldarel.baobao.personal.mypost.MypostFragment;
import cn.peldarel.baobao.profile.R;
import cn.peldarel.baobao.router.MainRouter;
import cn.peldarel.devlib.callback.BBResult;

import io.reactivex.functions.Consumer;

public class MyPostActivity extends BaseActivity {

    private TitleBar titleBar;
    private MypostFragment postFragment;

    /**
     * The fragment must be attached, because its activity is used as the Intent's context.
     */
    public static void start(BaseFragment fragment) {
        fragment.startActivity(new Intent(fragment.getActivity(), MyPostActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_post_layout);
        // The fragment is declared in the layout, so this lookup finds it only after
        // setContentView.
        postFragment = (MypostFragment) getSupportFragmentManager().findFragmentById(R.id.mypost_fragment);
        titleBar = findViewById(R.id.title_bar);
        titleBar.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handleRightClick();
            }
        });
    }


    private void handleRightClick() {
        // The result arrives through the returned stream; 0 and an empty string are the arguments
        // passed to openPost.
        MainRouter.INSTANCE.openPost(this, 0, "").subscribe(new Consumer<BBResult<Integer>>() {
            @Override
            public void accept(BBResult<Integer> integerBBResult) throws Exception {
                handleRouterResult(integerBBResult);
            }

            // Reload the list when the opened page reports success
            public void handleRouterResult(BBResult<Integer> result) throws Exception {
                if (result.getResultCode() == RESULT_OK) {
                    postFragment.loadData();
                }
            }
        });
    }

}
