/*
 * Chat row that shows a shared user profile. The message content is parsed as UserProfileData, and
 * its base fields fill two portraits, the nickname, an optional position, a sex icon and a grade
 * badge. The whole row carries click type 122 and, after each bind, the bound message as tags.
 * setClickListener puts the listener on the row itself.
 */
package cn.peldarel.baobao.chat.msg.widget;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.peldarel.adk.data.BaseMsgData;
import cn.peldarel.adk.data.MsgData;
import cn.peldarel.adk.data.UserProfileData;
import cn.peldarel.adp.lib.util.StringHelper;
import cn.peldarel.baobao.chat.R;
import cn.peldarel.baobao.chat.base.widget.BaseChatItemView;
import cn.peldarel.baobao.personal.profile.UserHelper;
import cn.peldarel.devlib.image.BBImageLoader;
import cn.peldarel.devlib.json.BBJsonUtil;
import cn.peldarel.devlib.widget.BBImageView;

public class PersonalProfileItemView extends BaseChatItemView {
    private TextView grade = null;

    private ImageView sex = null;

    private BBImageView portrait = null;

    private BBImageView chatmsgPortrait = null;

    private TextView nickName = null;

    private TextView position = null;

    private TextView suffix = null;

    public PersonalProfileItemView(Context context, boolean showSend) {
        super(context, R.layout.chatmsg_profile_item);
        grade = rootView.findViewById(R.id.grade);
        sex = rootView.findViewById(R.id.sex);
        portrait = rootView.findViewById(R.id.portrait);
        chatmsgPortrait = rootView.findViewById(R.id.chatmsg_portrait);
        nickName = rootView.findViewById(R.id.nickName);
        position = rootView.findViewById(R.id.position);
        suffix = rootView.findViewById(R.id.suffix);
        // click type id read by the shared click listener
        rootView.setTag(R.id.tag_type, 122);
    }
    
    @Override
    protected void bindData(BaseMsgData data) {
        bindProfile((MsgData) data);
        
    }

    protected void bindProfile(MsgData msg) {
        super.bindData(msg);
        rootView.setTag(R.id.tag_data, msg);
        
        // Content must parse to a profile with both userBase and userZhibo present, because the
        // lines below dereference them without checks.
        UserProfileData data = BBJsonUtil.fromJson(msg.content, UserProfileData.class);
        
        BBImageLoader.loadImage(chatmsgPortrait, data.userBase.portraitUrl);
        BBImageLoader.loadImage(portrait, data.userBase.portraitUrl);

        nickName.setText(data.userBase.nickName);
        
        // The position and its suffix label are shown or hidden together, so the suffix never
        // appears without a position.
        if (StringHelper.isNotEmpty(data.userBase.position)) {
            suffix.setVisibility(View.VISIBLE);
            position.setVisibility(View.VISIBLE);
            position.setText(data.userBase.position);
        } else {
            suffix.setVisibility(View.GONE);
            position.setVisibility(View.GONE);
        }
        
        // Sex "0" hides the icon. "2" selects the girl icon, and any other value, null included,
        // selects the boy icon. For example, "1" shows the boy icon.
        sex.setVisibility(!"0".equals(data.userBase.sex) ?
                View.VISIBLE : View.GONE);
        sex.setImageResource("2".equals(data.userBase.sex) ?
                R.drawable.icon_girl_xh_28 :
                    R.drawable.icon_boy_xh_28);

        // A one-space placeholder gives the grade span a character to cover, from index 0 to 1.
        // INCLUSIVE_EXCLUSIVE extends the span over text inserted at its start but not over text
        // added at its end.
        SpannableStringBuilder sb = new SpannableStringBuilder(" ");
        sb.setSpan(UserHelper.getGradeSpan(
                0, data.userZhibo.grade, grade, null), 0, 1,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        grade.setText(sb);
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        rootView.setOnClickListener(clickListener);
    }

    
}
