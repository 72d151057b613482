/*
 * Binds UserProfileData items into data-bound donor list rows. Each row gets a badge chosen by sex
 * and stag, a grade shown as a span, and either a rank label or an MVP marker. The MVP marker
 * appears only on the first row when pkMode and isPkHost take particular values.
 */
package cn.peldarel.baobao.live.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.view.ViewGroup;

import cn.peldarel.adk.base.BaseRecyleAdapter;
import cn.peldarel.adk.base.RecyleViewHolder;
import cn.peldarel.adk.data.UserProfileData;
import cn.peldarel.adp.lib.util.StringHelper;
import cn.peldarel.baobao.live.R;
import cn.peldarel.baobao.live.databinding.LiveDonateUserListBinding;
import cn.peldarel.baobao.personal.profile.UserHelper;

public class PkDonateAdapter extends BaseRecyleAdapter {
    /**
     * Public and read on every convert call, so changing them affects only rows bound afterwards.
     */
    public Integer pkMode = 0;
    public Integer isPkHost = 0;

    public PkDonateAdapter(Context context) {
        super(context, R.layout.live_donate_user_list);
    }

    @Override
    public RecyleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated through DataBindingUtil so that convert can find this binding again from the
        // root view. The adapter's own click handlers are attached only if the listeners were set
        // before the holders are created.
        LiveDonateUserListBinding li = DataBindingUtil.inflate(inflater, layoutId, parent, false);
        if(onItemClickListener!=null){
            li.getRoot().setOnClickListener(this);
        }
        if(onItemLongClickListener!=null){
            li.getRoot().setOnLongClickListener(this);
        }
        return new RecyleViewHolder(li.getRoot());
    }

    @Override
    public void convert(RecyleViewHolder holder, int position) {
        // Finds the binding created in onCreateViewHolder for this recycled root.
        LiveDonateUserListBinding binding = (LiveDonateUserListBinding) DataBindingUtil.findBinding(holder.getItemView());
        UserProfileData data = (UserProfileData) getItem(position);
        binding.setUserProfile(data);
        binding.setRank(position);
        // The badge shows only when stag is non-empty, and sex "1" or "2" picks the icon. Every
        // other case clears the image, so a recycled row never keeps the previous user's badge.
        if ("1".equals(data.userBase.sex) && StringHelper.isNotEmpty(data.userBase.stag)) {
            binding.stag.setImageResource(cn.peldarel.adk.R.drawable.icon_boy_xh_28);
        } else if ("2".equals(data.userBase.sex) && StringHelper.isNotEmpty(data.userBase.stag)) {
            binding.stag.setImageResource(cn.peldarel.adk.R.drawable.icon_girl_xh_28);
        } else {
            binding.stag.setImageDrawable(null);
        }
        // 等级
        if (data.userZhibo.grade > 0) {
            binding.grade.setVisibility(View.VISIBLE);
            // One space acts as a placeholder character, and the grade span covers it, from 0 to
            // 1.
            SpannableStringBuilder spannable = new SpannableStringBuilder(" ");
            spannable.setSpan(UserHelper.getGradeSpan(0, data.userZhibo.grade, binding.grade, null),
                    0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            binding.grade.setText(spannable);
        } else {
            binding.grade.setVisibility(View.GONE);
        }
        // The MVP marker replaces the rank text only for row 0 when pkMode is 5000 and isPkHost is
        // 1; all other rows reset both views.
        if (pkMode == 5000 && position == 0 && isPkHost == 1) {
            binding.mvp.setVisibility(View.VISIBLE);
            binding.rankText.setVisibility(View.GONE);
        } else {
            binding.mvp.setVisibility(View.GONE);
            binding.rankText.setVisibility(View.VISIBLE);
        }
    }
}
