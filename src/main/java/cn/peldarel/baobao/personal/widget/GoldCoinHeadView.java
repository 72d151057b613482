/*
 * Header that shows a user's gold coin count and gold grade from UserZhibo, and a sign button
 * whose text and look come from SignData. initView inflates the layout into this RelativeLayout
 * during construction, so setData and setSignData can be called at any time afterwards.
 * getSignView exposes the button so a caller can attach its own listener.
 */
package cn.peldarel.baobao.personal.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.peldarel.adk.data.SignData;
import cn.peldarel.adk.data.UserZhibo;
import cn.peldarel.adp.lib.util.StringHelper;
import cn.peldarel.baobao.profile.R;

public class GoldCoinHeadView extends RelativeLayout {
	private TextView goldCoinNumText;
	private TextView goldGradeText;
	private TextView signBtnText;
	
	public GoldCoinHeadView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context);
	}
	
	 @Override
    public void setOnClickListener(final OnClickListener onClickListener) {
        super.setOnClickListener(onClickListener);
    }
	 
	private void initView(Context context) {
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		inflater.inflate(R.layout.gold_coin_head_layout, this);
		goldCoinNumText = findViewById(R.id.gold_coin_num);
		goldGradeText = findViewById(R.id.gold_grade);
		signBtnText = findViewById(R.id.sign_btn);
	}

	public void setData(UserZhibo userZhiboData) {
		// A null user leaves every field as it was.
		if (userZhiboData == null) {
			return;
		}

		// An empty grade keeps the grade text already shown rather than blanking it.
		if (StringHelper.isNotEmpty(userZhiboData.goldGrade)) {
		    goldGradeText.setText(userZhiboData.goldGrade);
		}

		goldCoinNumText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_gold_yellow_24, 0, 0, 0);
		goldCoinNumText.setText(Integer.toString(userZhiboData.goldNum));
	}
	
	public void setSignData(SignData signData) {
		signBtnText.setText(signData.signLabel);
		
		// Only isAllowedSign == 1 enables the button, with yellow text on a white background. Any
		// other value disables it and shows white text on a grey background.
		if (signData.isAllowedSign == 1) {
			signBtnText.setEnabled(true);
			signBtnText.setTextColor(getResources().getColor(R.color.live_yellow));
			signBtnText.setBackgroundResource(R.drawable.but_white_round_40);
		} else {
			signBtnText.setEnabled(false);
			signBtnText.setTextColor(getResources().getColor(R.color.white));
			signBtnText.setBackgroundResource(R.drawable.but_gray_round_40);
		}
	}
	
	public View getSignView() {
		return signBtnText;
	}
}
