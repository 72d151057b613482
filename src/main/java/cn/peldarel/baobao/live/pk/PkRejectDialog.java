/*
 * Shows a dialog about a rejected PK invite for the user in a PkInfo. initView builds the layout,
 * whose cancel button dismisses the dialog, and bindInfo fills in the profile, sex icon and grade
 * badge. The reinvite button's action comes from the caller through setOnCloseClickListener.
 */
package cn.peldarel.baobao.live.pk;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;

import cn.peldarel.adk.data.PkInfo;
import cn.peldarel.baobao.live.R;
import cn.peldarel.baobao.live.databinding.PkRejectLayoutBinding;
import cn.peldarel.baobao.personal.profile.UserHelper;

public class PkRejectDialog extends PkBaseDialog<PkInfo> {

    private PkRejectLayoutBinding binding;

    public PkRejectDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    void initView() {

        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.pk_reject_layout, null, false);
        binding.cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               dismiss();
            }
        });

        root = binding.getRoot();
    }

    /**
     * Despite its name, this sets the reinvite button's listener; binding is assigned only in
     * initView, so this works only after initView has run.
     */
    public void setOnCloseClickListener(View.OnClickListener listener){
        binding.reinviteButton.setOnClickListener(listener);
    }

    @Override
    public void bindInfo(PkInfo info){
        super.bindInfo(info);
        // data is read only after super.bindInfo(info), which this method relies on to fill it.
        binding.setProfile(data.yuser);
        // Sex code "1" picks the boy icon and "2" the girl icon; any other value, null included,
        // hides the icon.
        if ("1".equals(data.yuser.userBase.sex)) {
            binding.sexImage.setImageResource(R.drawable.icon_boy_xh_28);
        } else if ("2".equals(data.yuser.userBase.sex)) {
            binding.sexImage.setImageResource(R.drawable.icon_girl_xh_28);
        } else {
            binding.sexImage.setVisibility(View.GONE);
        }
        // A one-space string carries the grade span over its single character, so the badge draws
        // in place of text; a grade of 0 or below leaves the text view as it is.
        if (data.yuser.userZhibo.grade > 0) {
            SpannableStringBuilder builder = new SpannableStringBuilder(" ");
            builder.setSpan(UserHelper.getGradeSpan(0, data.yuser.userZhibo.grade, binding.gradeText, null), 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            binding.gradeText.setText(builder);
        }
    }
}
