/*
 * Shows up to three circular user portraits in a row inside an inflated layout. Each call to
 * setUserList rebuilds the row from the given UserList.
 */
package cn.peldarel.baobao.live.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import cn.peldarel.adk.data.User;
import cn.peldarel.adk.data.UserList;
import cn.peldarel.adp.lib.util.StringHelper;
import cn.peldarel.baobao.live.R;
import cn.peldarel.baobao.personal.widget.CircleUserPortrait;

public class LiveLatestHeadView extends LinearLayout {

    private LinearLayout userListView;
    private Context context;

    /**
     * Caps the portraits shown; any users after the first three are skipped.
     */
    private final int maxShowCount = 3;

    public LiveLatestHeadView(Context context) {
        super(context);
        this.context = context;
        initView();
    }


    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.live_latest_header_layout, this);
        userListView = findViewById(R.id.user_list);
    }


    public LiveLatestHeadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }


    /**
     * Builds a square 80-gap box with a 10-gap right margin, so portraits sit spaced left to
     * right.
     */
    private LayoutParams getPortaitLayoutParams() {
        int gap10 = context.getResources().getDimensionPixelSize(R.dimen.default_gap_10);
        int dimen = context.getResources().getDimensionPixelSize(R.dimen.default_gap_80);

        LayoutParams params = new LayoutParams(dimen, dimen);
        params.leftMargin = 0;
        params.rightMargin = gap10;

        return params;
    }

    public void setUserList(UserList users) {
        // A null list leaves the previous portraits in place; an empty list clears them.
        if (users == null || users.getUser().size() == 0) {
            if (users != null) {
                userListView.removeAllViews();
            }
            return;
        }
        int size = users.getUser().size();
        // A single params instance is shared by every portrait added in this pass.
        LayoutParams params = getPortaitLayoutParams();
        userListView.removeAllViews();
        // Shows at most three portraits: five users give three, and two users give two.
        for (int i = 0; i < (size >= maxShowCount ? maxShowCount : size); i++) {
            CircleUserPortrait view = new CircleUserPortrait(context);
            User u = users.getUser().get(i);
            // Users without a portrait URL still get a placeholder CircleUserPortrait, so the
            // count stays consistent.
            if (StringHelper.isNotEmpty(u.userBase.getPortraitUrl())) {
                view.setData(u.userBase.portraitSmall());
            }
            userListView.addView(view, params);
        }


    }


}
