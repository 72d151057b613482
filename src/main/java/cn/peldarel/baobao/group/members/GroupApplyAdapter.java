/*
 * Feeds a ListView with group join applications, one row per GroupMsgData. setMessages swaps in
 * the list and refreshes the rows. getView inflates a row once, caches its views in a MemberHolder
 * stored as the view's tag, then on every call points the holder at the current message and calls
 * bind. bind fills the avatar, name, tag and apply text, shows either the agree button or the
 * already-agreed label, and sends a row tap to the applicant's profile. The agree button's
 * listener is attached only when a row is first inflated, so setClickListener has to run before
 * rows are drawn.
 */
package cn.peldarel.baobao.group.members;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.peldarel.adk.core.helper.ViewHelper;
import cn.peldarel.adk.data.GroupMsgData;
import cn.peldarel.adk.data.ProfileJumpData;
import cn.peldarel.adp.lib.util.StringHelper;
import cn.peldarel.baobao.chat.R;
import cn.peldarel.baobao.personal.profile.ProfileConfig;
import cn.peldarel.baobao.personal.profile.UserHelper;
import cn.peldarel.baobao.router.ProfileRouter;
import cn.peldarel.devlib.image.BBImageLoader;
import cn.peldarel.devlib.widget.BBImageView;

import java.util.LinkedList;

public class GroupApplyAdapter extends BaseAdapter {

    private Context context;
    /**
     * Null until setMessages is called; getCount and getItem treat null as an empty list.
     */
    private LinkedList<GroupMsgData> messages = null;

    private View.OnClickListener clickListener = null;

    public void setMessages(LinkedList<GroupMsgData> messages) {
        this.messages = messages;
        notifyDataSetChanged();
    }

    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }


    public GroupApplyAdapter(Context context) {
        this.context = context;
    }


    @Override
    public int getCount() {
        if (messages == null) {
            return 0;
        }
        return messages.size();
    }

    @Override
    public Object getItem(int i) {
        // An index past the end gives null; a negative index is not checked here and reaches
        // LinkedList.get, which throws.
        if (messages == null || i >= messages.size()) {
            return null;
        }
        return messages.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Ids are plain positions, so an id does not stay with an application when the list
        // changes.
        return i;
    }

    public class MemberHolder {
        public BBImageView head;
        public TextView nameView;
        public TextView stagView;
        public TextView agreeView;
        public TextView hasAgreeView;
        public GroupMsgData message;
        public TextView applyText;
        public View itemView;

        public void bind() {

            BBImageLoader.loadImage(head, message.msgUser.userBase.getPortraitUrl());
            nameView.setText(message.msgUser.userBase.getNickName());
            stagView.setText(message.msgUser.userBase.getStag());
            if (UserHelper.INSTANCE.isMale(message.msgUser.userBase.getSex())) {
                stagView.setVisibility(View.VISIBLE);
                ViewHelper.setDrawable(stagView, R.drawable.but_tag_boy_14);
            } else {
                stagView.setVisibility(View.VISIBLE);
                ViewHelper.setDrawable(stagView, R.drawable.but_tag_girl_14);
            }
            // The apply text is the distance in square brackets followed by the message content,
            // e.g. distance "3km" and content "hello" give "[3km]hello"; with no distance only the
            // content remains.
            StringBuffer sb = new StringBuffer(30);
            if (StringHelper.isNotEmpty(message.msgUser.userGroup.getDistance())) {
                sb.append("[");
                sb.append(message.msgUser.userGroup.getDistance());
                sb.append("]");
            }
            sb.append(message.content);

            applyText.setText(sb.toString());

            // The row's message is stored on the agree button under R.id.tag_data so the shared
            // click listener can tell which application was tapped.
            agreeView.setTag(R.id.tag_data, message);
            // Both views are hidden first and then exactly one is shown, so a recycled row never
            // shows both.
            agreeView.setVisibility(View.GONE);
            hasAgreeView.setVisibility(View.GONE);

            // bit 4 of readStatus marks an application that has already been agreed to
            if ((message.readStatus & 4) == 0) {
                agreeView.setVisibility(View.VISIBLE);
            } else {
                hasAgreeView.setVisibility(View.VISIBLE);
            }

            // A new listener is set on each bind and reads the holder's message when tapped, so a
            // reused row opens the profile of the application it now shows.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ProfileRouter.INSTANCE.openProfile(context,
                            new ProfileJumpData(message.msgUser, ProfileConfig.FROM_GROUP_APPLY));
                }
            });
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        GroupMsgData item = (GroupMsgData) getItem(position);
        MemberHolder holder = null;
        if (convertView == null) {
            holder = new MemberHolder();
            // Inflated without a parent, so the layout params on the XML root are not applied.
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.group_apply_item,
                    null);
            holder.head = convertView.findViewById(R.id.head_icon);
            holder.nameView = convertView.findViewById(R.id.name);
            holder.stagView = convertView.findViewById(R.id.stag);
            holder.agreeView = convertView.findViewById(R.id.agree);
            holder.hasAgreeView = convertView.findViewById(R.id.has_agree);
            // Attached only here, at inflation; a row keeps whatever listener setClickListener had
            // set when the row was created.
            holder.agreeView.setOnClickListener(clickListener);
            holder.applyText = convertView.findViewById(R.id.apply_text);
            holder.itemView = convertView;
            convertView.setTag(holder);

        }
        // Reading the holder back from the tag serves both a fresh row and a recycled one.
        holder = (MemberHolder) (convertView.getTag());
        holder.message = item;
        holder.bind();

        return convertView;
    }
}
