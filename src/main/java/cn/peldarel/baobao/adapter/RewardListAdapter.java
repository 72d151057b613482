/*
 * Feeds a ListView with the users in a UserList, showing portrait, nickname, grade badge and a
 * donation line. getView reuses rows through a ViewHolder kept in the view's tag. bindView then
 * builds the donation text from the live_donate_gift format string and colours the donated number
 * with live_red.
 */
package cn.peldarel.baobao.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.peldarel.adk.data.User;
import cn.peldarel.adk.data.UserList;
import cn.peldarel.adk.databinding.DataBindingUserUtil;
import cn.peldarel.adp.lib.util.StringHelper;
import cn.peldarel.baobao.profile.R;
import cn.peldarel.devlib.image.BBImageLoader;
import cn.peldarel.devlib.widget.BBImageView;

public class RewardListAdapter extends BaseAdapter {
    private Context context;
    private UserList userList;

    public RewardListAdapter(Context context) {

        this.context = context;
    }

    private void bindView(ViewHolder holder, User user) {
        // With an empty URL the loader still runs so a reused row shows the default image.
        if (StringHelper.isNotEmpty(user.userBase.getPortraitUrl())) {
            BBImageLoader.loadStyledImageDefault(holder.portrait , user.userBase.getPortraitUrl());
        } else {
            BBImageLoader.loadStyledImageDefault(holder.portrait , "");
        }
        holder.nickName.setText(user.userBase.getNickName());
        DataBindingUserUtil.bindCommonGrade(holder.grade, user, false);
        // Clearing first matters because append adds to whatever a recycled row already shows.
        holder.donateNum.setText("");
        //数字在格式化文本中的起止位置，用于着色
        int pAfter = context.getResources().getString(R.string.live_donate_gift).indexOf("%");
        // The span is assumed to start where the first % sits and to last as many characters as
        // the number's digits. For example, with % at index 3 and a count of 120, characters 3 to
        // 6 are coloured.
        int pAfter1 = pAfter + Long.toString(user.userPartner.getNum()).length();
        String str = String.format(context.getResources().getString(R.string.live_donate_gift), user.userPartner.getNum());
        SpannableString spanStr = new SpannableString(str);
        spanStr.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.live_red)), pAfter, pAfter1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.donateNum.append(spanStr);
    }

    public void setUserList(UserList userList) {
        this.userList = userList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return userList != null ? userList.getUser().size() : 0;
    }

    @Override
    public Object getItem(int position) {
        // Returns null for an empty list but does no range check for other positions.
        if (userList == null || userList.getUser().size() == 0) {
            return null;
        }
        return userList.getUser().get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.reward_item_layout, null);
            holder.portrait = convertView.findViewById(R.id.portrait);
            holder.nickName = convertView.findViewById(R.id.nickName);
            holder.grade = convertView.findViewById(R.id.grade);
            holder.donateNum = convertView.findViewById(R.id.donateNum);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        User user = (User) getItem(position);
        bindView(holder, user);
        return convertView;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    /**
     * The outer adapter reads the private grade and donateNum fields directly, which Java allows
     * for nested classes.
     */
    public static class ViewHolder {
        public BBImageView portrait;
        public  TextView nickName;
        private TextView grade;
        private TextView donateNum;
    }
}
