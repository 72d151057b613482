/*
 * A card for one user in the video list. It inflates its own layout once at construction. Each
 * call to setData then fills the portrait, position, nickname and status badge from a
 * UserProfileData, so one instance can be rebound to different users. Both constructors keep the
 * context and run the same initViews.
 */
package cn.peldarel.chatroom.videolist;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.peldarel.adk.core.widget.WhisperImageView;
import cn.peldarel.adk.data.UserProfileData;
import cn.peldarel.adp.lib.util.StringUtils;
import cn.peldarel.chatroom.AppResources;
import cn.peldarel.devlib.image.ImageLoader2;

public class BaseVideoItemView extends RelativeLayout {
    private UserProfileData userProfile;

    /**
     * Kept so initViews can look up the inflater service from it.
     */
    private Context context;

    private WhisperImageView imageView;
    private TextView locationView;
    private TextView statusView;
    private TextView nickNameView;

    public BaseVideoItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initViews();
    }

    public BaseVideoItemView(Context context) {
        super(context);
        this.context = context;
        initViews();
    }

    private void initViews() {
        // Inflating into this view makes the layout's views children of this card, so the
        // findViewById calls that follow find them.
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(AppResources.layout.video_sub_item_view_layout, this);
        imageView = findViewById(AppResources.id.image);
        locationView = findViewById(AppResources.id.location);
        statusView = findViewById(AppResources.id.status);
        nickNameView = findViewById(AppResources.id.nickName);
    }

    public void setData(UserProfileData data) {
        userProfile = data;
        // A null profile is stored and the method returns at once, which leaves the previous
        // user's content on screen.
        if(userProfile==null){
            return;
        }
        // Empty portrait or position clears whatever the recycled view showed before.
        if(StringUtils.isNotEmpty(userProfile.userBase.portraitUrl)){
            ImageLoader2.displayImage(imageView,userProfile.userBase.portraitUrl);
            //图片加载
        } else {
            imageView.setImageDrawable(null);
        }

        if(StringUtils.isNotEmpty(userProfile.userBase.position)){
            locationView.setText(userProfile.userBase.position);
        } else {
            locationView.setText("");
        }
        // The nickname is set without an emptiness check, so an empty name shows as blank text.
        nickNameView.setText(userProfile.userBase.nickName);
        // Status is applied only when userVRoom is present. Status 2 gives the busy badge and
        // string, 0 the free one and 4 the off one. Any other code leaves the badge and text from
        // the last binding.
        if(userProfile.userVRoom!=null){
            switch (userProfile.userVRoom.status){
                case 2:
                    statusView.setBackgroundResource(AppResources.drawable.icon_home_card_zl_18);
                    statusView.setText(getResources().getString(AppResources.string.video_status_busy));
                    break;
                case 0:
                    statusView.setBackgroundResource(AppResources.drawable.icon_home_card_kx_18);
                    statusView.setText(getResources().getString(AppResources.string.video_status_free));
                    break;
                case 4:
                    statusView.setBackgroundResource(AppResources.drawable.icon_home_card_sx_18);
                    statusView.setText(getResources().getString(AppResources.string.video_status_off));
                    break;
            }
        }
    }
}
