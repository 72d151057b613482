/*
 * A portrait widget that inflates its layout into itself from either constructor, so it can be
 * built in code or from XML, and keeps the image and role views found there. setData loads the
 * member's small portrait through BBImageLoader with the default style and lets
 * DataBindingUserUtil fill the role label.
 */
package cn.peldarel.baobao.family.info;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.peldarel.adk.data.User;
import cn.peldarel.adk.databinding.DataBindingUserUtil;
import cn.peldarel.baobao.chat.R;
import cn.peldarel.devlib.image.BBImageLoader;
import cn.peldarel.devlib.widget.BBImageView;

public class FamilyUserPortrait extends RelativeLayout {
    private BBImageView portrait;
    private TextView roleView;

    public FamilyUserPortrait(Context context) {
        super(context);
        initViews();
    }

    public FamilyUserPortrait(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    private void initViews(){
        inflate(getContext(), R.layout.family_user_portrait_layout, this);

        portrait=findViewById(R.id.portrait);
        roleView=findViewById(R.id.role);
    }

    public void setData(User user){
        // The user and its userBase must be non-null, because both are dereferenced without
        // checks.
        BBImageLoader.loadStyledImageDefault(portrait, user.userBase.portraitSmall());
        DataBindingUserUtil.bindFamilyRole(roleView, user);
    }
}
