/*
 * Feeds a ListView with users who interacted with the current user. Each row shows portrait,
 * nickname, tag with a sex background, optional age, a relative last-seen time and a feed line.
 * getView inflates a row only when no recycled view is offered, and keeps a MemberHolder in the
 * view's tag. It then points the holder at the position's item and calls bind, so every visible
 * row is refilled from its current data. Tapping a row opens that user's profile through
 * ProfileRouter.
 */
package cn.peldarel.baobao.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.peldarel.adk.core.util.TimeHelper;
import cn.peldarel.adk.data.InteractUserItemData;
import cn.peldarel.adk.data.ProfileJumpData;
import cn.peldarel.adp.lib.util.StringHelper;
import cn.peldarel.baobao.personal.profile.ProfileConfig;
import cn.peldarel.baobao.personal.profile.UserHelper;
import cn.peldarel.baobao.profile.R;
import cn.peldarel.baobao.router.ProfileRouter;
import cn.peldarel.devlib.image.BBImageLoader;
import cn.peldarel.devlib.widget.BBImageView;

import java.util.HashMap;
import java.util.LinkedList;

public class RemindMemberAdapter extends BaseAdapter {
    /**
     * Null until setItems is called; getCount and getItem treat null as an empty list.
     */
    private LinkedList<InteractUserItemData> items = null;
    /**
     * Maps career label strings to drawable resource ids, filled once in the constructor.
     */
    private HashMap careerDrawables = new HashMap();
    private Context context;

    /**
     * Non-static so the click listener can reach the adapter's context.
     */
    public class MemberHolder {
        public View     itemView;
        public BBImageView  portrait;
        public TextView nickName;
        public TextView sex;
        public TextView career;
        public TextView age;
        public TextView lastOnlineTime;
        public TextView    feed;
        public InteractUserItemData       data;

        /**
         * Expects data, data.user and data.user.userBase to be non-null, because every field is
         * read without checks.
         */
        public void bind(){
            BBImageLoader.loadStyledImageDefault(portrait, data.user.userBase.getPortraitUrl());
            nickName.setText(data.user.userBase.getNickName());
            lastOnlineTime.setText(TimeHelper.formatTimeAgo(data.timeInt));
            sex.setText(data.user.userBase.getStag());
            // Any sex value that isHttpMale rejects gets the girl background.
            if(UserHelper.INSTANCE.isMale(data.user.userBase.getSex())){
                sex.setBackgroundResource(R.drawable.icon_boy_xh_28);
            }else{
                sex.setBackgroundResource(R.drawable.icon_girl_xh_28);
            }
            // Visibility is set on both branches because a recycled row may still be hidden or
            // shown from its previous user.
            if(StringHelper.isNotEmpty(data.user.userBase.getAge())) {
                age.setVisibility(View.VISIBLE);
                age.setText(data.user.userBase.getAge());
            }else{
                age.setVisibility(View.GONE);
            }
            feed.setText(data.user.userBase.getFeed());
            // The listener reads the holder's data field when clicked, so after reuse it opens the
            // user now shown, not the one first bound.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ProfileRouter.INSTANCE.openProfileJump(context, new ProfileJumpData(data.user, ProfileConfig.horoscopeRequest));
                }
            });
        }
    }

    public RemindMemberAdapter(Context context){
        this.context = context;
        careerDrawables.put("信息技术",R.drawable.career_info_tv);
        careerDrawables.put("金融保险",R.drawable.career_finance_tv);
        careerDrawables.put("商业服务",R.drawable.career_business_tv);
        careerDrawables.put("工程制造",R.drawable.career_manufacture_tv);
        careerDrawables.put("交通运输",R.drawable.career_traffic_tv);
        careerDrawables.put("文化传媒",R.drawable.career_culture_tv);
        careerDrawables.put("公共事业",R.drawable.career_utilities_tv);
        careerDrawables.put("娱乐体育",R.drawable.career_entertainment_tv);
        careerDrawables.put("学生",R.drawable.career_student_tv);
    }

    public void setItems(LinkedList<InteractUserItemData> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        if(this.items == null){
            return 0;
        }
        return this.items.size();
    }

    @Override
    public Object getItem(int position) {
        // Positions past the end give null instead of throwing.
        if(this.items == null || position >= this.items.size()){
            return null;
        }
        return this.items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        InteractUserItemData item = (InteractUserItemData)getItem(position);
        View convertView1 = convertView;
        if(convertView1 == null){
            MemberHolder viewHolder = new MemberHolder();
            // Inflating with a null parent means the layout's root layout parameters are not
            // applied.
            convertView1 = LayoutInflater.from(parent.getContext()).inflate(R.layout.remind_member_item, null);
            viewHolder.portrait = convertView1.findViewById(R.id.portrait);
            viewHolder.nickName = convertView1.findViewById(R.id.nickName);
            viewHolder.sex = convertView1.findViewById(R.id.user_sex);
            viewHolder.career = convertView1.findViewById(R.id.user_career);
            viewHolder.age = convertView1.findViewById(R.id.user_age);
            viewHolder.lastOnlineTime = convertView1.findViewById(R.id.lastOnlineTime);
            viewHolder.feed = convertView1.findViewById(R.id.feed);
            viewHolder.itemView = convertView1;
            // The tag lets a recycled view hand back its holder without repeating the findViewById
            // lookups.
            convertView1.setTag(viewHolder);
        }
        // Read from the tag on both paths, so a newly built row and a reused one are handled the
        // same way.
        MemberHolder viewHolder = (MemberHolder) convertView1.getTag();
        viewHolder.data = item;
        viewHolder.bind();
        return convertView1;
    }
}
