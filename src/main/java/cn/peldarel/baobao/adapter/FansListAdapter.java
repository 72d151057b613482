/*
 * Shows a user list as rows with portrait, nickname, grade, sex icon and a follow button, and lets
 * the user follow or unfollow from each row. setUserList replaces the data and refreshes. getView
 * recycles rows through ViewHolder, and bindView sets every widget and attaches the button's click
 * handler. A tap on a user whose hasFollow is 0 sets it to 1, redraws and sends the follow
 * request. A tap on any other user opens one shared confirmation dialog whose confirm action
 * resets hasFollow to 0 and sends the unfollow request. The dialog and unfollowData fields are
 * shared by all rows.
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

public class FansListAdapter extends BaseAdapter {
    private Context context;
    private UserList userList;
    // Unfollow confirmation dialog, created once and reused
    private Dialog dialog;
    // User that the unfollow confirmation acts on
    private UserProfileData unfollowData;

    static public class ViewHolder {
        public BBImageView portraitView;
        public TextView nickNameView;
        private TextView gradeView;
        private ImageView sexView;
        public TextView followView;
    }

    private RelationService relationService;

    public FansListAdapter(Context context) {
        this.context = context;
        // The service is created once per adapter from the shared Retrofit instance and is reused
        // for every follow and unfollow request.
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
        // The id is the position itself, so a row's id changes when rows shift.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        View view;

        // A row is inflated only when no recycled view is offered. Its holder, stored as the tag,
        // caches the five child views so later binds skip the lookups.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            view = LayoutInflater.from(context).inflate(
                    R.layout.fans_item_layout, null);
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

        // The portrait is loaded only when there is a URL. A recycled row with no URL is cleared.
        if (StringHelper.isNotEmpty(data.userBase.portraitUrl)) {
            BBImageLoader.loadImage(viewHolder.portraitView,
                    data.userBase.portraitUrl);
        } else {
            BBImageLoader.clearImage(viewHolder.portraitView);
        }
        viewHolder.nickNameView.setText(data.userBase.nickName);

        // The grade is shown only when it is positive; otherwise it is cleared.
        if (data.userZhibo.grade > 0) {
            // The text holds a single space, and the span returned by UserHelper.getGradeSpan
            // covers that one character, so the grade's look comes entirely from the span.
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

        // Mutual follow, followed, or not followed
        if (data.userFollow.hasFollowed == 1
                && data.userFollow.hasFollow == 1) {
            // Both flags must be 1 for the mutual icon. For example, hasFollowed 1 with hasFollow
            // 0 fails both tests and shows the follow icon, so only hasFollow decides between
            // followed and not followed.
            viewHolder.followView
                    .setBackgroundResource(R.drawable.icon_my_fensi_hxgz);
        } else if (data.userFollow.hasFollow == 1) {
            viewHolder.followView
                    .setBackgroundResource(R.drawable.icon_my_fensi_ygz);
        } else {
            viewHolder.followView
                    .setBackgroundResource(R.drawable.icon_my_fensi_gz);
        }

        // Visibility is reset first because a recycled row may have hidden the icon earlier. Any
        // sex value other than "1" or "2", including null, hides it.
        viewHolder.sexView.setVisibility(View.VISIBLE);
        if ("1".equals(data.userBase.sex)) {
            viewHolder.sexView.setImageResource(R.drawable.icon_boy_xh_28);
        } else if ("2".equals(data.userBase.sex)) {
            viewHolder.sexView.setImageResource(R.drawable.icon_girl_xh_28);
        } else {
            viewHolder.sexView.setVisibility(View.GONE);
        }

        // A new listener replaces the old one on every bind, so a tap always acts on the user now
        // bound to the row. The user object is changed in place, so the new flag survives later
        // rebinds.
        viewHolder.followView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (data.userFollow.hasFollow == 0) {
                    // The flag is set and the list redrawn before the request goes out, so the
                    // button changes at once. Nothing resets the flag if the request fails.
                    data.userFollow.hasFollow = 1;
                    FansListAdapter.this.notifyDataSetChanged();
                    follow(data);
                } else {
                    // The dialog is built once and shown again on later taps. Its confirm action
                    // acts on the user of the row that was tapped last.
                    unfollowData = data;
                    if (dialog != null) {
                        dialog.show();
                    } else {
                        // The confirm Runnable reads the unfollowData field, not a captured row,
                        // which is why that field is reassigned before each show. If DialogHelper
                        // returns null, the field stays null and the next tap tries to build the
                        // dialog again.
                        dialog = DialogHelper
                                .showConfirmDialog(context,
                                        null, "\u786e\u5b9a\u53d6\u6d88\u5173\u6ce8?",
                                        new Runnable() {

                                            @Override
                                            public void run() {
                                                unfollowData.userFollow.hasFollow = 0;
                                                FansListAdapter.this
                                                        .notifyDataSetChanged();
                                                cancelFollow(unfollowData);
                                            }
                                        });
                        if (dialog != null) {
                            dialog.setCanceledOnTouchOutside(true);
                        }
                    }
                }
            }
        });

    }

    private void follow(UserProfileData data) {
        // Sends flAdd for the user's uId. Both the result and any error are discarded.
        relationService.flAdd(data.userBase.uId).subscribe(d -> { }, e -> { });
    }

    private void cancelFollow(UserProfileData data) {
        // Sends flDel for the user's uId. Both the result and any error are discarded, so the
        // hasFollow value already set stays as it is.
        relationService.flDel(data.userBase.uId).subscribe(d -> { }, e -> { });
    }
}
