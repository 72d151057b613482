/*
 * Grid cell for one recommended user. setData stores the profile as the model and shows its
 * super-remind text and portrait. Tapping the portrait opens that user's profile through the
 * router, marked as coming from the super-remind source.
 */
package cn.peldarel.baobao.chat.recommend;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import cn.peldarel.adk.base.BaseView;
import cn.peldarel.adk.data.ProfileJumpData;
import cn.peldarel.adk.data.UserProfileData;
import cn.peldarel.adp.lib.util.StringHelper;
import cn.peldarel.baobao.chat.R;
import cn.peldarel.baobao.personal.profile.ProfileConfig;
import cn.peldarel.baobao.router.ProfileRouter;
import cn.peldarel.devlib.image.BBImageLoader;
import cn.peldarel.devlib.widget.BBImageView;

public class SuperRemindUserView extends BaseView<UserProfileData> {

    private TextView tag = null;
    private BBImageView portrait = null;

    public SuperRemindUserView(Context context) {
        super(context, R.layout.super_remind_user_layout);
        tag = rootView.findViewById(R.id.tag);
        portrait = rootView.findViewById(R.id.portrait);
        portrait.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                ProfileJumpData data = new ProfileJumpData();
                data.from = ProfileConfig.FROM_SUPER_REMIND;
                // model is read at click time, so the profile opened is whichever user was bound
                // last, which matters when the adapter reuses this cell.
                data.user = model;
                ProfileRouter.INSTANCE.openProfile(SuperRemindUserView.this.context, data);
            }

        });
    }

    @Override
    public void setData(UserProfileData message) {
        super.setData(message);
        // The portrait click handler reads this field.
        model = message;
        // A null profile returns early, leaving the text and portrait from any earlier binding in
        // place.
        if (model == null) {
            return;
        }

        // Text and portrait are updated only when values are present; missing values keep whatever
        // the views already show instead of clearing them.
        if ((message.userSuperRemind != null) && StringHelper.isNotEmpty(message.userSuperRemind.superRemindShowText)) {
            tag.setText(message.userSuperRemind.superRemindShowText);
        }

        if ((message.userBase != null) && StringHelper.isNotEmpty(message.userBase.portraitUrl)) {
            BBImageLoader.loadImage(portrait, model.userBase.portraitUrl);
        }
    }

}
