/*
 * Full-screen data-bound popup with a confirm button and a text line for a count; showPower fills
 * both after construction.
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
import cn.peldarel.werewolf.databinding.DialogPlayGameLostBinding;

public class PlayGameLostDialog extends GameDialog {
    public DialogPlayGameLostBinding binding;
    public PlayGameLostDialog(@NonNull Context context) {
        super(context, R.style.popup_dialog_style);
    }

    @Override
    public void initView() {
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        window.setGravity(Gravity.CENTER);
        // Inflated with no parent and attachToParent false, so the binding's root has to be
        // installed as the window content by hand.
        binding = (DialogPlayGameLostBinding) DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_play_game_lost, null, false);
        getWindow().setContentView(binding.getRoot());
    }

    /**
     * Replaces any earlier click listener on the confirm button; for num 3 the text reads "体力 3".
     */
    public void showPower(int num, View.OnClickListener listener) {
        binding.confirmButton.setOnClickListener(listener);
        binding.hpText.setText("体力 " + num);
    }
}
