/*
 * Full-screen data-bound popup showing a count in its message; showReward sets the text and a
 * click listener after construction.
 */
package cn.peldarel.werewolf.dialog;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import cn.peldarel.werewolf.R;
import cn.peldarel.werewolf.databinding.DialogPlayGameRewardBinding;

public class PlayGameRewardDialog extends GameDialog {
    public DialogPlayGameRewardBinding binding;
    public PlayGameRewardDialog(@NonNull Context context) {
        super(context, R.style.popup_dialog_style);
    }

    @Override
    public void initView() {
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        window.setGravity(Gravity.CENTER);
        // Inflated without a parent, so the binding's root has to be installed as the window
        // content by hand.
        binding = (DialogPlayGameRewardBinding) DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_play_game_reward, null, false);
        getWindow().setContentView(binding.getRoot());
    }

    /**
     * The listener is attached to the rewardTitle view, and for num 5 the message reads "体力 x5"; a
     * later call replaces both.
     */
    public void showReward(int num, View.OnClickListener listener) {
        binding.rewardTitle.setOnClickListener(listener);
        binding.rewardMessage.setText("体力 x" + num);
    }
}
