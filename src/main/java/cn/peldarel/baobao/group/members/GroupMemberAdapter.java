/*
 * Adapter for the group member list, driven by a mode that GroupMemberView switches: default,
 * delete (rows get checkboxes) and browse (rows get a chat button and no last-speak time). Each
 * row caches its views in a MemberHolder kept as the view's tag; getView points the holder at the
 * current UserProfileData and bind redraws it. Checkbox changes are written into the user's
 * iSelected flag and then reported through the selection listener. getSelectedUsers reads those
 * flags back, so selection lives in the data objects, not in the views.
 */
package cn.peldarel.baobao.group.members;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import cn.peldarel.adk.core.util.TimeHelper;
import cn.peldarel.adk.data.ProfileJumpData;
import cn.peldarel.adk.data.UserProfileData;
import cn.peldarel.adk.databinding.DataBindingUserUtil;
import cn.peldarel.baobao.chat.R;
import cn.peldarel.baobao.personal.profile.ProfileConfig;
import cn.peldarel.baobao.personal.profile.UserHelper;
import cn.peldarel.baobao.router.ProfileRouter;
import cn.peldarel.devlib.image.BBImageLoader;
import cn.peldarel.devlib.widget.BBImageView;

import java.util.LinkedList;

public class GroupMemberAdapter extends BaseAdapter {

    private Context context;
    /**
     * Shared with the caller; selection flags are stored on these objects.
     */
    private LinkedList<UserProfileData> users = null;

    private int mode = MODE_DEFAULT;
    private Runnable selectionListener = null;

    /**
     * One listener instance serves every row and finds its user through the checkbox tag, so it
     * writes to whichever user the row shows at that moment.
     */
    private CompoundButton.OnCheckedChangeListener checkedListener = new CompoundButton
            .OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
            UserProfileData data = (UserProfileData) compoundButton.getTag();
            // This also fires when bind calls setChecked with a value that differs from the box's
            // current state, so rebinding a recycled row can run the selection listener.
            data.iSelected = b ? 1 : 0;

            if (selectionListener != null) {
                selectionListener.run();
            }
        }
    };
    private View.OnClickListener clickListener = null;


    public static final int MODE_DEFAULT = 0;
    public static final int MODE_DELETE = 1;
    public static final int MODE_BROWSER=2;


    public int getMode() {
        return mode;
    }

    /**
     * Builds a new list of users with iSelected set, skipping users whose mark is 1, who never get
     * a checkbox either. For example, three users with iSelected 1, 0, 1, where the third has mark
     * 1, give a one-element list. With no users set, the result is empty.
     */
    public LinkedList<UserProfileData> getSelectedUsers() {
        LinkedList<UserProfileData> users = new LinkedList<>();
        if (this.users != null) {
            for (UserProfileData user : this.users) {
                if (user.iSelected != 0 && user.userGroup.getMark() != 1) {
                    users.add(user);
                }
            }
        }
        return users;
    }

    public void setUsers(LinkedList<UserProfileData> users) {
        this.users = users;
        notifyDataSetChanged();
    }

    /**
     * Rebinds every row; this is how checkboxes and chat buttons appear or disappear.
     */
    public void setMode(int mode) {
        this.mode = mode;
        notifyDataSetChanged();
    }

    public GroupMemberAdapter(Context context) {
        this.context = context;
    }


    @Override
    public int getCount() {
        if (users == null) {
            return 0;
        }
        return users.size();
    }

    @Override
    public Object getItem(int i) {
        // Null past the end; a negative index reaches LinkedList.get unchecked.
        if (users == null || i >= users.size()) {
            return null;
        }
        return users.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    public class MemberHolder {
        public BBImageView head;
        public TextView nameView;
        public TextView stagView;
        public TextView gradeView;
        public TextView lastTimeView;
        public UserProfileData user;
        public CheckBox checkBox = null;
        public TextView chatView = null;
        public TextView locationView;
        public View itemView;
        public View otherView;

        public void bind() {
            DataBindingUserUtil.bindGrade(gradeView, user);

            BBImageLoader.loadImage(head, user.userBase.getPortraitUrl());
            nameView.setText(user.userBase.getNickName());

            locationView.setText(user.userBase.getPosition());

            // A time of zero or below counts as never having spoken; the time is narrowed to int
            // before formatting.
            if (user.userGroup.getLastMsgTime() > 0) {
                String s = TimeHelper.formatChatTime((int) user.userGroup.getLastMsgTime());
                lastTimeView.setText(s + "发言");
            } else {
                lastTimeView.setText("从未发言");
            }
            stagView.setVisibility(View.VISIBLE);
            stagView.setText(user.userBase.getStag());
            if (UserHelper.INSTANCE.isMale(user.userBase.getSex())) {
                stagView.setBackgroundResource(R.drawable.icon_boy_xh_28);
            } else {
                stagView.setBackgroundResource(R.drawable.icon_girl_xh_28);
            }
            // The checkbox shows only in delete mode, and never for users with mark 1.
            if (mode != MODE_DEFAULT&&mode!=MODE_BROWSER && user.userGroup.getMark() != 1) {
                checkBox.setVisibility(View.VISIBLE);
            } else {
                checkBox.setVisibility(View.GONE);
            }
            // the tag must point at the current user before setChecked fires the listener
            checkBox.setTag(user);
            if (user.iSelected == 0) {
                checkBox.setChecked(false);
            } else {
                checkBox.setChecked(true);
            }

            // Only browse mode changes these two views here; the chat button is hidden on the
            // user's own row, where isSelf is not zero.
            if (mode == MODE_BROWSER) {
                lastTimeView.setVisibility(View.GONE);
                if (user.isSelf == 0) {
                    chatView.setVisibility(View.VISIBLE);
                } else {
                    chatView.setVisibility(View.GONE);
                }
            }

            // The chat button carries its user so the fragment's click handler can start a chat
            // with that user.
            chatView.setTag(user);

            // Reset on each bind; it reads the holder's current user when tapped.
            otherView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ProfileRouter.INSTANCE.openProfile(context, user,
                            ProfileConfig.FROM_GROUP_MEMBER);
                }
            });
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        UserProfileData item = (UserProfileData) getItem(position);
        MemberHolder holder = null;
        if (convertView == null) {
            holder = new MemberHolder();
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.group_member_item,
                    null);
            holder.head = convertView.findViewById(R.id.head_icon);
            holder.nameView = convertView.findViewById(R.id.name);
            holder.stagView = convertView.findViewById(R.id.stag);
            holder.gradeView = convertView.findViewById(R.id.grade);
            holder.lastTimeView = convertView.findViewById(R.id.lastTime);
            holder.checkBox = convertView.findViewById(R.id.check_box);
            holder.chatView = convertView.findViewById(R.id.chat);
            holder.locationView = convertView.findViewById(R.id.location);
            holder.otherView = convertView.findViewById(R.id.other);
            // Listeners are attached once, at inflation; the chat button gets whatever
            // setClickListener had set by then, so that call must come before rows are created.
            holder.checkBox.setOnCheckedChangeListener(checkedListener);
            holder.itemView = convertView;
            convertView.setTag(holder);
            holder.chatView.setOnClickListener(clickListener);
        }
        holder = (MemberHolder) (convertView.getTag());
        holder.user = item;
        holder.bind();

        return convertView;
    }

    public void setSelectionListener(Runnable listener) {
        selectionListener = listener;
    }

    public void setClickListener(View.OnClickListener mClickListener) {
        this.clickListener = mClickListener;
    }
}
