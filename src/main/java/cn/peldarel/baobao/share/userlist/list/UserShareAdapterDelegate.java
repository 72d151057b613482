/*
 * Binds User rows of the share list: a check icon from mInnerIsSelect, an avatar from
 * userBase.portraitMid(), the nickname, and a grade view filled by DataBindingUserUtil. The User
 * is set as the row view's tag, so code holding the view can read it back.
 */
package cn.peldarel.baobao.share.userlist.list;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.peldarel.adk.R;
import cn.peldarel.adk.data.User;
import cn.peldarel.adk.databinding.DataBindingUserUtil;
import cn.peldarel.common.emoji.widget.EmojiTextView;
import cn.peldarel.devlib.image.BBImageLoader;
import cn.peldarel.devlib.widget.BBImageView;

import com.hannesdorfmann.adapterdelegates3.AdapterDelegate;

import java.util.List;

public class UserShareAdapterDelegate extends AdapterDelegate<List<User>> {
    private final LayoutInflater inflater;

    public UserShareAdapterDelegate(Activity activity) {
        inflater = activity.getLayoutInflater();
    }


    @Override
    protected void onBindViewHolder(@NonNull List<User> items, int position,
                                    @NonNull RecyclerView.ViewHolder holder,
                                    @NonNull List<Object> payloads) {
        // The cast matches because the manager passes only holders built by this delegate's
        // onCreateViewHolder.
        UserShareViewHolder shareViewHolder = (UserShareViewHolder) holder;
        User user = items.get(position);
        // The icon is set only at bind time, so a changed mInnerIsSelect shows only after the row
        // is rebound.
        shareViewHolder.checkBox.setImageResource(user.mInnerIsSelect ? R.drawable.icon_invite_selected : R.drawable.icon_invite_unselected);
        // user.userBase is read here and on the next line, so each User in the list needs a
        // non-null userBase.
        BBImageLoader.loadImageWithSize(shareViewHolder.headImage, user.userBase.portraitMid(), 0, 0, true);
        shareViewHolder.nameView.setText(user.userBase.getNickName());
        shareViewHolder.itemView.setTag(user);
        // The grade view is filled from the whole User with the flag false, and each rebind of a
        // recycled holder redraws it.
        DataBindingUserUtil.bindCommonGrade(shareViewHolder.gradeView, user, false);
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        return new UserShareViewHolder(inflater.inflate(R.layout.widget_user_share_item, parent, false));
    }

    @Override
    protected boolean isForViewType(@NonNull List<User> items, int position) {
        // The instanceof check, not the declared List<User>, decides which rows this delegate
        // takes, since the list passed in also holds titles and family items.
        return (items.get(position) instanceof User);
    }


    static class UserShareViewHolder extends RecyclerView.ViewHolder {
        private EmojiTextView nameView;
        private BBImageView headImage;
        public ImageView checkBox;
        private TextView gradeView;


        public UserShareViewHolder(@NonNull View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.name);
            headImage = itemView.findViewById(R.id.head);
            checkBox = itemView.findViewById(R.id.checkbox);
            gradeView = itemView.findViewById(R.id.grade);
        }
    }
}
