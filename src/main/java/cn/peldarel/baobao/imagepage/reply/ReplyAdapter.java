/*
 * Binds each reply in a whisper's reply list to a row built from a data-binding layout, and keeps
 * the binding in the row view's tag so recycled rows skip inflation. Each row shows the floor
 * number, the author's tag with a gender drawable, their location and a grade badge. A row is
 * highlighted when its reply id matches the whisper's interaction target. The delete control
 * appears when the reply author or the whisper author is the current user. Row, reply-button and
 * delete clicks go to one outside listener. Name and portrait clicks open a profile, and tag
 * clicks open the relate screen.
 */
package cn.peldarel.baobao.imagepage.reply;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import cn.peldarel.adk.core.helper.ViewHelper;
import cn.peldarel.adk.data.ProfileJumpData;
import cn.peldarel.adk.data.ReplyData;
import cn.peldarel.adk.data.ReplyList;
import cn.peldarel.adk.data.User;
import cn.peldarel.adk.data.WhisperData;
import cn.peldarel.adp.lib.util.StringHelper;
import cn.peldarel.baobao.R;
import cn.peldarel.baobao.databinding.ReplyItemLayoutBinding;
import cn.peldarel.baobao.home.relate.RelateActivity;
import cn.peldarel.baobao.personal.profile.ProfileConfig;
import cn.peldarel.baobao.personal.profile.UserHelper;
import cn.peldarel.baobao.router.ProfileRouter;

public class ReplyAdapter extends BaseAdapter {

    /**
     * Null until setReplyList is called; until then getCount reports 0 rows.
     */
    private ReplyList mReplyList = null;
    /**
     * Read while binding rows, for the highlight and for delete visibility; null means neither the
     * highlight nor the whisper-owner delete applies.
     */
    private WhisperData mWhisper = null;

    private Context mContext = null;
    private LayoutInflater inflater;

    public ReplyAdapter(Context context) {
        mContext = context;
        inflater = LayoutInflater.from(mContext);
    }

    public void setReplyList(ReplyList list) {
        mReplyList = list;
        notifyDataSetChanged();
    }

    public void setWhisper(WhisperData whisperData) {
        mWhisper = whisperData;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        if (mReplyList == null) {
            return 0;
        }
        return mReplyList.getSize();
    }

    @Override
    public Object getItem(int position) {
        if (mReplyList == null) {
            return null;
        }
        // Rows map one-to-one to list indexes, so position n shows the reply at index n.
        return mReplyList.getReplyDataByIndex(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so ids are not stable when replies are inserted before a row.
        return position;
    }

    /**
     * Rows bound while this is null get a null click listener and keep it until they are bound
     * again.
     */
    private View.OnClickListener mClickListener = null;

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // getItem returns null only when there is no list, and getCount is 0 then, so getView
        // never binds a null reply.
        ReplyData reply = (ReplyData) getItem(position);

        ReplyItemLayoutBinding binding;

        // The binding is kept in the plain view tag; a recycled row reads it back instead of
        // inflating again.
        if (convertView == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.reply_item_layout, null, false);
            convertView = binding.getRoot();
            convertView.setTag(binding);
        } else {
            binding = (ReplyItemLayoutBinding) convertView.getTag();
        }
        binding.setReplyData(reply);


        // An aId of 0 means there is no interaction target. With aId 42, only the row whose rId is
        // 42 gets the remind colour.
        if (mWhisper != null && mWhisper.interact != null && mWhisper.interact.aId != 0
                && reply.rId == mWhisper.interact.aId) {
            binding.rootLayout.setBackgroundColor(mContext.getResources().getColor(R.color.reply_remind));
        } else {
            // The background is reset explicitly because a recycled row may still carry the
            // highlight from another reply.
            binding.rootLayout.setBackgroundColor(Color.TRANSPARENT);
        }

        // The keyed tag carries the reply for the shared click listener and for onTagClick.
        binding.rootLayout.setTag(R.id.tag_data, reply);
        binding.sexText.setTag(R.id.tag_data, reply);
        binding.rootLayout.setOnClickListener(mClickListener);
        binding.floorText.setText(reply.floor + "楼");

        binding.sexText.setText(reply.user.userBase.stag);
        // The plain tag on sexText also holds the reply; onTagClick checks it for null but reads
        // the keyed tag.
        binding.sexText.setTag(reply);

        // Only the value "1" selects the boy drawable; any other value, null included, selects the
        // girl drawable, and the tag stays visible in both cases.
        if ("1".equals(reply.user.userBase.sex)) {
            binding.sexText.setVisibility(View.VISIBLE);
            ViewHelper.setDrawable(binding.sexText, R.drawable.but_tag_boy_14);
        } else {
            binding.sexText.setVisibility(View.VISIBLE);
            ViewHelper.setDrawable(binding.sexText, R.drawable.but_tag_girl_14);
        }

        // The location is hidden when it equals the fixed placeholder string, when it is empty, or
        // when the reply is marked fake.
        if ("火星".equals(reply.user.userBase.position) || !StringHelper.isNotEmpty(reply.user.userBase.position)
                || reply.isFake) {
            binding.locationText.setText("");
            binding.locationText.setVisibility(View.GONE);
        } else {
            binding.locationText.setText(reply.user.userBase.position);
            binding.locationText.setVisibility(View.VISIBLE);
        }

        // The grade badge is drawn as a span over a one-character placeholder, covering index 0 up
        // to 1.
        SpannableStringBuilder ss = new SpannableStringBuilder(" ");
        ss.setSpan(UserHelper.getGradeSpan(0, reply.user.userZhibo.grade, binding.gradeText, null), 0, 1,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        binding.gradeText.setText(ss);

        binding.replyButton.setTag(reply);
        binding.replyButton.setOnClickListener(mClickListener);

        binding.deleteText.setTag(reply);
        binding.deleteText.setOnClickListener(mClickListener);

        // Delete shows for the reply author, or for the whisper author when a whisper is set;
        // mWhisper.user is read without a null check.
        if (reply.user.isSelf != 0) {
            binding.deleteText.setVisibility(View.VISIBLE);
        } else {
            if (mWhisper == null || mWhisper.user.isSelf == 0) {
                binding.deleteText.setVisibility(View.GONE);
            } else {
                binding.deleteText.setVisibility(View.VISIBLE);
            }
        }

        binding.nickNameText.setTag(R.id.tag_data, reply.user);
        binding.portraitImage.setTag(R.id.tag_data, reply.user);

        // New listener objects are created on every bind; they read the user from the view's keyed
        // tag at click time.
        binding.nickNameText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openProfile(view);
            }
        });
        binding.portraitImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openProfile(view);
            }
        });

        binding.sexText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onTagClick(view);
            }
        });

        return convertView;
    }

    public void openProfile(View v) {
        // A view without a User in its keyed tag opens nothing.
        User mUserData = (User) v.getTag(R.id.tag_data);
        if (mUserData == null) {
            return;
        }
        ProfileJumpData data = new ProfileJumpData(mUserData, ProfileConfig.FROM_REPLY);
        ProfileRouter.INSTANCE.openProfile(mContext, data);
    }

    public void onTagClick(View v) {
        if (v.getTag() == null) {
            return;
        }
        ReplyData data = (ReplyData) v.getTag(R.id.tag_data);

        // Opens the relate screen for the author's tag, passing its use count.
        RelateActivity.start(mContext, data.user.userBase.stag, data.user.userBase.getStagUsedNum());
    }

    /**
     * Only rows bound after this call get the new listener; call notifyDataSetChanged to rebind
     * rows already shown.
     */
    public void setClickListener(View.OnClickListener mClickListener) {
        this.mClickListener = mClickListener;
    }
}
