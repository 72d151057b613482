/*
 * Shows a user list as rows with portrait, nickname, grade, sex icon and a follow button, and lets
 * the user follow or unfollow from each row. setUserList replaces the data and refreshes, and
 * getView recycles rows through the ViewHolder declared at the end. bindView sets every widget and
 * attaches a click handler. When hasFollow is 0, a tap sets it to 1, redraws and sends the follow
 * request. Otherwise the tap builds a fresh confirmation dialog whose confirm action resets the
 * flag and sends the unfollow request for that row's user. No dialog state is kept between taps.
 */
package cn.peldarel.baobao.adapter;

import android.app.Dialog;
import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.peldarel.adk.data.UserList;
import cn.peldarel.adk.data.UserProfileData;
import cn.peldarel.adp.lib.util.StringHelper;
import cn.peldarel.baobao.dialog.DialogHelper;
import cn.peldarel.baobao.personal.profile.UserHelper;
import cn.peldarel.baobao.profile.R;
import cn.peldarel.baobao.request.RelationService;
import cn.peldarel.devlib.image.BBImageLoader;
import cn.peldarel.devlib.newnetwork.RetrofitClient;
import cn.peldarel.devlib.widget.BBImageView;

public class FollowListAdapter extends BaseAdapter {
    private Context context;
    private UserList userList;


    private RelationService relationService;

    public FollowListAdapter(Context context) {
        this.context = context;
        // The service is created once per adapter and is reused for every follow and unfollow
        // request.
        relationService = RetrofitClient.INSTANCE.getRetrofit().create(RelationService.class);
    }

    public void setUserList(UserList userList) {
        this.userList = userList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        if (this.userList != null) {
            return userList.getUser().size();
        }
        return 0;
    }

    @Override
    public Object getItem(int position) {
        if (userList == null || userList.getUser().size() == 0) {
            return null;
        }
        return userList.getUser().get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so ids cannot tell rows apart.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        View view;

        // Inflation happens only without a recycled view. The holder tag caches the child views
        // for later binds.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            view = LayoutInflater.from(context).inflate(
                    R.layout.follow_item_layout, null);
            viewHolder.portraitView = (BBImageView) view
                    .findViewById(R.id.portrait);
            viewHolder.nickNameView = (TextView) view
                    .findViewById(R.id.nickName);
            viewHolder.gradeView = view.findViewById(R.id.grade);
            viewHolder.sexView = view.findViewById(R.id.sex);
            viewHolder.followView = view.findViewById(R.id.follow);
            view.setTag(viewHolder);
        } else {
            view = convertView;
            viewHolder = (ViewHolder) view.getTag();
        }

        bindView(viewHolder, (UserProfileData) getItem(position));
        return view;
    }

    private void bindView(ViewHolder viewHolder, final UserProfileData data) {

        // A missing portrait or grade is cleared, so recycled rows do not keep an earlier user's.
        if (StringHelper.isNotEmpty(data.userBase.portraitUrl)) {
            BBImageLoader.loadImage(viewHolder.portraitView,
                    data.userBase.portraitUrl);
        } else {
            BBImageLoader.clearImage(viewHolder.portraitView);
        }
        viewHolder.nickNameView.setText(data.userBase.nickName);
        if (data.userZhibo.grade > 0) {
            // The span from UserHelper.getGradeSpan covers the single placeholder space, so the
            // grade's look comes entirely from that span.
            SpannableStringBuilder ssb = new SpannableStringBuilder(" ");
            ssb.setSpan(
                    UserHelper.getGradeSpan(0,
                            data.userZhibo.grade,
                            viewHolder.gradeView, null), 0, 1,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            viewHolder.gradeView.setText(ssb);
        } else {
            viewHolder.gradeView.setText("");
        }

        // Mutual follow, not followed, or followed
        if (data.userFollow.hasFollowed == 1
                && data.userFollow.hasFollow == 1) {
            // Any hasFollow other than 0 that is not part of a mutual follow shows the followed
            // icon. For example, hasFollow 1 with hasFollowed 0 lands in the last branch.
            viewHolder.followView
                    .setBackgroundResource(R.drawable.icon_my_fensi_hxgz);
        } else if (data.userFollow.hasFollow == 0) {
            viewHolder.followView
                    .setBackgroundResource(R.drawable.icon_my_fensi_gz);
        } else {
            viewHolder.followView
                    .setBackgroundResource(R.drawable.icon_my_fensi_ygz);
        }

        // Visibility is restored first because a recycled row may have hidden the icon. Sex values
        // other than "1" or "2", including null, hide it.
        viewHolder.sexView.setVisibility(View.VISIBLE);
        if ("1".equals(data.userBase.sex)) {
            viewHolder.sexView.setImageResource(R.drawable.icon_boy_xh_28);
        } else if ("2".equals(data.userBase.sex)) {
            viewHolder.sexView.setImageResource(R.drawable.icon_girl_xh_28);
        } else {
            viewHolder.sexView.setVisibility(View.GONE);
        }

        // The listener is replaced on every bind and captures the row's user object, so each tap
        // acts on the user currently shown.
        viewHolder.followView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (data.userFollow.hasFollow == 0) {
                    // The flag changes and the list redraws before the request is sent. The flag
                    // is not reset if the request fails.
                    data.userFollow.hasFollow = 1;
                    FollowListAdapter.this.notifyDataSetChanged();
                    follow(data);
                } else {
                    // A new dialog is built on each tap, and its Runnable captures this row's data
                    // directly. If DialogHelper returns null, nothing else is set on it.
                    Dialog mDialog = DialogHelper
                            .showConfirmDialog(context,
                                    null, "\u786e\u5b9a\u53d6\u6d88\u5173\u6ce8?",
                                    new Runnable() {

                                        @Override
                                        public void run() {
                                            data.userFollow.hasFollow = 0;
                                            FollowListAdapter.this
                                                    .notifyDataSetChanged();
                                            cancelFollow(data);
                                        }
                                    });
                    if (mDialog != null) {
                        mDialog.setCanceledOnTouchOutside(true);
                    }
                }
            }
        });

    }

    private void follow(UserProfileData data) {
        // Sends flAdd for the user's uId and ignores both the result and any error.
        relationService.flAdd(data.userBase.uId).subscribe(d -> { }, e -> { });
    }

    private void cancelFollow(UserProfileData data) {
        // Sends flDel for the user's uId and ignores both the result and any error.
        relationService.flDel(data.userBase.uId).subscribe(d -> { }, e -> { });
    }

    /**
     * The private fields are still reachable from the enclosing adapter, because it is a nested
     * class.
     */
    static public class ViewHolder {
        public BBImageView portraitView;
        public TextView nickNameView;
        private TextView gradeView;
        private ImageView sexView;
        public TextView followView;
    }
}
