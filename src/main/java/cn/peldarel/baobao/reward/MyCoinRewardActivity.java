/*
 * Shows the user's coin reward total, the reward rules and an optional invite guide. onCreate
 * binds the views, builds the styled rule text, starts the earning request and wires up clicks.
 * The earning result fills in the total and shows the guide when showGuide is 1, and onDestroy
 * disposes that request. Clicks open a share dialog, start the invite-code screen for a result, or
 * open RewardListActivity.
 */
package cn.peldarel.baobao.reward;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult;
import androidx.databinding.DataBindingUtil;

import cn.peldarel.adk.base.BaseActivity;
import cn.peldarel.adk.base.mananger.StategyManager;
import cn.peldarel.adk.core.widget.TitleBar;
import cn.peldarel.adk.data.RewardEarningData;
import cn.peldarel.adk.utils.BdUtilHelper;
import cn.peldarel.adp.lib.util.StringHelper;
import cn.peldarel.baobao.ProfileService;
import cn.peldarel.baobao.personal.profile.InviteCodeActivity;
import cn.peldarel.baobao.profile.R;
import cn.peldarel.baobao.profile.databinding.CoinRewardLayoutBinding;
import cn.peldarel.baobao.share.LiveShareDialog;
import cn.peldarel.baobao.sync.SysInit;
import cn.peldarel.devlib.newnetwork.RetrofitClient;
import io.reactivex.disposables.Disposable;

public class MyCoinRewardActivity extends BaseActivity implements View.OnClickListener {

	private View totalRewardWrap;
	private TextView rewardTotal;
	private View inviteButton;
	private View inviteGuide;
	private TextView guideText;
	private TextView ruleText;
	private TitleBar titleBar;
	private CoinRewardLayoutBinding binding;
	private ActivityResultLauncher inviteLauncher;

	{
		// registerForActivityResult must be called before the activity reaches STARTED, so the
		// launcher is created in an instance initializer while the activity is constructed.
		inviteLauncher = registerForActivityResult(new StartActivityForResult(), this::onInviteResult);
	}
	private ProfileService profileService;
	private Disposable earningDisposable;

	/**
	 * Hides the guide only on RESULT_OK. Separately, any non-empty "data" extra is shown as a
	 * toast, whatever the result code.
	 */
	private void onInviteResult(ActivityResult result) {
		if (result.getResultCode() == Activity.RESULT_OK) {
			inviteGuide.setVisibility(View.GONE);
		}
		if (result.getData() != null && result.getData().getExtras() != null
				&& StringHelper.isNotEmpty(result.getData().getExtras().getString("data"))) {
			String data = result.getData().getExtras().getString("data");
			BdUtilHelper.showToastMessage(this, data);
		}
	}

	/**
	 * When the error flag is set, only the user message is shown and the views stay as they are.
	 * The guide is only ever made visible here, never hidden; onCreate starts it as GONE.
	 */
	private void showEarning(RewardEarningData result) throws Exception {
		if (result.getHasError()) {
			BdUtilHelper.showToastMessage(MyCoinRewardActivity.this, result.error.getUsermsg());
			return;
		}
		rewardTotal.setText(Integer.toString(result.getTotalCoinNum()));
		if (result.getShowGuide() == 1) {
			guideText.setText(result.getGuideText());
			inviteGuide.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Passing this consumer to subscribe means RxJava does not raise a failed request as an
	 * unhandled error. The failure is dropped and the views keep their defaults.
	 */
	private static void onEarningError(Throwable error) throws Exception {

	}

	private void loadEarning() {
		// The Disposable is kept so that onDestroy can cancel the request before showEarning
		// touches views of a destroyed activity.
		earningDisposable = profileService.ptEarning().subscribe(this::showEarning, MyCoinRewardActivity::onEarningError);
	}

	@Override
	protected void onDestroy() {
		if (earningDisposable != null) {
			earningDisposable.dispose();
		}
		super.onDestroy();
	}

	@Override
	public void onClick(View view) {
		// Views are compared by identity. The total area and the title bar's right view both open
		// the reward list.
		if (view == inviteButton) {
			LiveShareDialog.newInstance(SysInit.instance.getShareBbid(), false, true, null).
					showNow(getSupportFragmentManager(), "coinshare");
		} else if (view == inviteGuide) {
			inviteLauncher.launch(new Intent(this, InviteCodeActivity.class));
		} else if (view == totalRewardWrap || view == titleBar.getRightView()) {
			RewardListActivity.start(this);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.binding = DataBindingUtil.setContentView(this, R.layout.coin_reward_layout);
		this.profileService = RetrofitClient.INSTANCE.getRetrofit().create(ProfileService.class);
		titleBar = findViewById(R.id.title_bar);
		totalRewardWrap = findViewById(R.id.total_reward_wrap);
		rewardTotal = findViewById(R.id.reward_total);
		inviteGuide = findViewById(R.id.invite_guide);
		ruleText = findViewById(R.id.rule);
		inviteButton = findViewById(R.id.invite);
		inviteGuide.setVisibility(View.GONE);
		guideText = inviteGuide.findViewById(R.id.guide_text);
		// The same rate fills both rule templates, and only rule1 is searched for it.
		int earningRate = StategyManager.Companion.getInstance().getConf().partnerEarningRate;
		String rule1 = String.format(getResources().getString(R.string.coin_reward_rule0), earningRate);
		String rule2 = String.format(getResources().getString(R.string.coin_reward_rule1), earningRate);
		// The search starts at offset 2, so a match in the first two characters is skipped. The
		// red span covers the number plus one more character: for rate 10 found at index 7, the
		// span runs from 7 to 10 (end exclusive).
		int index = rule1.indexOf(Integer.toString(earningRate), 2);
		SpannableString spannable = new SpannableString(rule1 + rule2);
		spannable.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.live_earning_red)), index,
				index + Integer.toString(earningRate).length() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		// Only rule1 is bold, and rule2 is appended right after it with no separator.
		spannable.setSpan(new StyleSpan(Typeface.BOLD), 0, rule1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		ruleText.setText(spannable);
		loadEarning();
		titleBar.getRightView().setOnClickListener(this);
		totalRewardWrap.setOnClickListener(this);
		inviteButton.setOnClickListener(this);
		inviteGuide.setOnClickListener(this);
	}
}
