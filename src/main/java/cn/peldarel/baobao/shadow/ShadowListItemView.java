/*
 * Compound row that shows a user's avatar, nickname, sex tag, age and horoscope from a ShadowData,
 * and opens that user's profile when tapped. It inflates its own layout into itself on
 * construction and caches the child views. setDetailData can be called again with the same object
 * after a profile refresh, as the detail screen does. Each call rewrites texts and visibility from
 * the current user.
 */
package cn.peldarel.baobao.shadow;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import cn.peldarel.adk.data.ProfileJumpData;
import cn.peldarel.adk.data.ShadowData;
import cn.peldarel.adp.lib.util.StringHelper;
import cn.peldarel.baobao.chat.R;
import cn.peldarel.baobao.personal.profile.ProfileConfig;
import cn.peldarel.baobao.personal.profile.UserHelper;
import cn.peldarel.baobao.router.ProfileRouter;
import cn.peldarel.devlib.image.BBImageLoader;
import cn.peldarel.devlib.widget.BBImageView;

public class ShadowListItemView extends RelativeLayout {

    private ShadowData shadowData;
    private BBImageView avatarView;
    private TextView nicknameView;
    private TextView sexView;
    private TextView ageView;
    private TextView horoscopeView;
    private View divider;

    public ShadowListItemView(Context context) {
        // Code and XML construction share one init path.
        this(context, null);
    }

    public ShadowListItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        DataBindingUtil
                .inflate(LayoutInflater.from(getContext()), R.layout.shadow_list_item_layout, this, true);
        avatarView = findViewById(R.id.shadow_item_image);
        nicknameView = findViewById(R.id.shadow_nickname);
        sexView = findViewById(R.id.shadow_sex);
        ageView = findViewById(R.id.user_age);
        horoscopeView = findViewById(R.id.user_horoscope);
        divider = findViewById(R.id.divider1);
        setOnClickListener(this::onItemClick);
    }

    private void onItemClick(View v) {
        // Taps before any data is bound do nothing; the profile screen receives the current user
        // along with ProfileConfig.remarkRequest.
        if (shadowData != null) {
            ProfileRouter.INSTANCE.openProfileJump(
                    getContext(),
                    new ProfileJumpData(shadowData.user, ProfileConfig.remarkRequest));
        }
    }

    public void setDetailData(ShadowData data) {
        shadowData = data;
        // With no user, nickname, sex and avatar are not touched, so values from an earlier
        // binding stay in place.
        if (data.user != null) {
            nicknameView.setText(data.user.userBase.getNickName());
            sexView.setText(data.user.userBase.getStag());
            // Any sex value that isMale rejects, including unknown ones, gets the girl badge.
            if (UserHelper.INSTANCE.isMale(data.user.userBase.getSex())) {
                sexView.setBackgroundResource(R.drawable.icon_boy_xh_28);
            } else {
                sexView.setBackgroundResource(R.drawable.icon_girl_xh_28);
            }
        }
        if (data.user != null) {
            BBImageLoader.loadStyledImageDefault(avatarView, data.user.userBase.portraitMid());
        }
        // Like the checks above, age and horoscope are hidden when the user is missing.
        if (data.user != null && StringHelper.isNotEmpty(data.user.userBase.getAge())) {
            // The divider follows age visibility only, so it shows with age even when the
            // horoscope is hidden.
            divider.setVisibility(VISIBLE);
            ageView.setVisibility(View.VISIBLE);
            ageView.setText(data.user.userBase.getAge());
        } else {
            ageView.setVisibility(View.GONE);
            divider.setVisibility(GONE);
        }

        if (data.user != null && StringHelper.isNotEmpty(data.user.userBase.getHoroscope())) {
            horoscopeView.setVisibility(View.VISIBLE);
            horoscopeView.setText(data.user.userBase.getHoroscope());
        } else {
            horoscopeView.setVisibility(View.GONE);
        }
    }

}
