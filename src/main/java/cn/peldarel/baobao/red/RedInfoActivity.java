/*
 * Shows the details of one RedData passed in the launching Intent: sender, content, the coin
 * amount, a summary of what has been taken, and a list of users and their coins through
 * RedListAdapter. All views are wired once in init, which runs after the layout is set. finish
 * adds custom exit animations.
 */
package cn.peldarel.baobao.red;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import cn.peldarel.adk.base.BaseActivity;
import cn.peldarel.adk.core.helper.ViewHelper;
import cn.peldarel.adk.core.widget.BBListView;
import cn.peldarel.adk.data.RedData;
import cn.peldarel.adk.emoji.widget.EmojiTextView;
import cn.peldarel.baobao.chat.R;
import cn.peldarel.devlib.image.BBImageLoader;
import cn.peldarel.devlib.widget.BBImageView;

public class RedInfoActivity extends BaseActivity {

    private View backButton;
    private BBImageView portraitView;
    private EmojiTextView nickNameView;
    private TextView coinNumView;
    private EmojiTextView contentView;
    private TextView gotStateView;
    private BBListView listView;
    private RedListAdapter adapter;
    public RedData redData;
    private View coinNumWrap;
    /**
     * Read from the "isPersonalRed" extra: 1 selects the single-recipient summary, and 0 or 2
     * allow the coin amount to be shown for status 1 or 2.
     */
    int isPersonalRed;


    private void init() {
        // Defaults to 1 when the extra is missing, which selects the single-recipient branch
        // below.
        isPersonalRed = getIntent().getIntExtra("isPersonalRed", 1);
        // Null when the "data" extra is missing; then only the views, the back button and an empty
        // list are set up.
        redData = (RedData) getIntent().getSerializableExtra("data");
        backButton = findViewById(R.id.back);
        portraitView = findViewById(R.id.portrait);
        nickNameView = findViewById(R.id.nickName);
        coinNumView = findViewById(R.id.coin_num);
        coinNumWrap = findViewById(R.id.coin_num_wrap);
        contentView = findViewById(R.id.content);
        gotStateView = findViewById(R.id.got_state);
        listView = findViewById(R.id.list);
        adapter = new RedListAdapter(this);
        listView.setAdapter(adapter);
        if (redData != null) {
            // Without data the adapter keeps the empty UserList it was built with.
            adapter.setUserList(redData.getUserList());
        }
        listView.setupList();
        ViewHelper.styleListView(listView);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        if (redData != null && redData.getUser() != null) {
            BBImageLoader.loadStyledImageDefault(portraitView, redData.getUser()
                    .userBase.portraitMid());
            nickNameView.setText(redData.getUser().userBase.getNickName());
        }
        // From here redData is used only when it is present.
        if (redData == null) {
            return;
        }
        contentView.setText(redData.getContent());
        // The coin view is made visible only for status 1 or 2 together with isPersonalRed 0 or 2;
        // in every other case it keeps the visibility from the layout.
        if (redData.getStatus() == 2 || redData.getStatus() == 1) {
            if (isPersonalRed == 0 || isPersonalRed == 2) {
                coinNumWrap.setVisibility(View.VISIBLE);
                coinNumView.setText(Integer.toString(redData.getGrabCoin()));
            }
        }
        if (isPersonalRed == 1) {
            // Status 0 uses the red_private_ungrab text and any other status uses
            // red_private_grabed, both formatted with the total coin.
            if (redData.getStatus() == 0) {
                gotStateView.setText(String.format(getResources().getString(R.string.red_private_ungrab), redData.getTotalCoin()));
            } else {
                gotStateView.setText(String.format(getResources().getString(R.string.red_private_grabed), redData.getTotalCoin()));
            }
        } else {
            // Example: totalNum 10 with leftNum 4 gives "6/10", and totalCoin 100 with leftCoin 30
            // gives "70/100".
            String num = (redData.getTotalNum() - redData.getLeftNum()) + "/" + redData.getTotalNum();
            String coin = (redData.getTotalCoin() - redData.getLeftCoin()) + "/" + redData.getTotalCoin();
            gotStateView.setText(String.format(getResources().getString(R.string.red_group_got), num, coin));
        }


    }

    @Override
    public void finish() {
        super.finish();
        // Set right after super.finish() so the exit uses these animations; the back view also
        // goes through this method.
        overridePendingTransition(R.anim.activity_hold_alpha, R.anim.activity_hide);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.red_info_layout);
        // init needs the layout set first, since every findViewById in it looks up views in
        // red_info_layout.
        init();
    }

}
