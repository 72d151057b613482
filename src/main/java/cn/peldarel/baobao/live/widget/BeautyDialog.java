/*
 * Bottom-sheet dialog that edits the static BeautyConfig.mBeautyData. On creation it checks the
 * level button whose preset equals the stored data and fills the seek bars. Choosing a level or
 * pressing reset replaces mBeautyData with a clone of that preset. Moving a seek bar writes one
 * field and passes the whole object to the callback. Every dismissal saves mBeautyData.
 */
package cn.peldarel.baobao.live.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RadioGroup;
import android.widget.SeekBar;

import cn.peldarel.adp.lib.util.BdLog;
import cn.peldarel.adk.utils.BdUtilHelper;
import cn.peldarel.baobao.live.R;
import cn.peldarel.baobao.live.data.BeautyConfig;
import cn.peldarel.baobao.live.data.BeautyData;
import cn.peldarel.baobao.live.databinding.BeautyControlLayoutBinding;
import cn.peldarel.devlib.callback.ICallback;

public class BeautyDialog extends Dialog {

    private BeautyControlLayoutBinding binding;
    private ICallback<BeautyData> callback;

    public BeautyDialog(@NonNull Context context) {
        super(context, R.style.popup_dialog);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.beauty_control_layout, null,
                false);
        // The return value is discarded, because the comparisons below read
        // BeautyConfig.mBeautyData. If it equals none of the four presets, no level button is
        // checked.
        BeautyConfig.getBeautyData();
        if (BeautyConfig.getLevel1().isEqual(BeautyConfig.mBeautyData)) {
            binding.levelGroup.check(R.id.level1);
        } else if (BeautyConfig.getLevel2().isEqual(BeautyConfig.mBeautyData)) {
            binding.levelGroup.check(R.id.level2);
        } else if (BeautyConfig.getLevel3().isEqual(BeautyConfig.mBeautyData)) {
            binding.levelGroup.check(R.id.level3);
        } else if (BeautyConfig.getLevel4().isEqual(BeautyConfig.mBeautyData)) {
            binding.levelGroup.check(R.id.level4);
        }
        // Bars are filled before seekBarListener is attached, so the initial values are not
        // written back through it.
        refreshViews();
        binding.blurSeekBar.setOnSeekBarChangeListener(seekBarListener);
        binding.colorSeekBar.setOnSeekBarChangeListener(seekBarListener);
        binding.cheekSeekBar.setOnSeekBarChangeListener(seekBarListener);
        binding.redSeekBar.setOnSeekBarChangeListener(seekBarListener);
        binding.eyeSeekBar.setOnSeekBarChangeListener(seekBarListener);
        binding.close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        binding.reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checking level1 may already fire the level listener. The data is then cloned
                // again, and the callback is called even if level1 was already checked.
                binding.levelGroup.check(R.id.level1);
                BeautyConfig.mBeautyData = BeautyConfig.getLevel1().clone();
                refreshViews();
                if (callback != null) {
                    callback.callback(BeautyConfig.mBeautyData);
                }
            }
        });
        // This listener is attached after the initial check, so opening the dialog does not
        // trigger it. Level changes refresh the views but do not call the callback themselves.
        binding.levelGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int level) {
                if (level == R.id.level1) {
                    BeautyConfig.mBeautyData = BeautyConfig.getLevel1().clone();
                } else if (level == R.id.level2) {
                    BeautyConfig.mBeautyData = BeautyConfig.getLevel2().clone();
                } else if (level == R.id.level3) {
                    BeautyConfig.mBeautyData = BeautyConfig.getLevel3().clone();
                } else if (level == R.id.level4) {
                    BeautyConfig.mBeautyData = BeautyConfig.getLevel4().clone();
                }
                refreshViews();
                BdLog.log("cheek=" + BeautyConfig.mBeautyData.mFaceBeautyCheekThin);
            }
        });
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Runs for the close button and for a touch outside alike.
                BeautyConfig.mBeautyData.save();
            }
        });
        Window window = getWindow();
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        WindowManager.LayoutParams wl = window.getAttributes();
        window.setGravity(Gravity.BOTTOM);
        // This overrides the MATCH_PARENT width set above with the screen width in pixels.
        wl.width = BdUtilHelper.getScreenWidth(getContext());
        window.setAttributes(wl);
        setCanceledOnTouchOutside(true);
        window.setContentView(binding.getRoot());
    }

    private void refreshViews() {
        // Blur is kept on a 0 to 6 scale and shown on a 0 to 100 bar. Level 4 gives round(66.67) =
        // 67, which onProgressChanged maps back to round(4.02) = 4. setProgress here can fire
        // seekBarListener, which then reports to the callback.
        binding.blurSeekBar.setProgress(Math.round(BeautyConfig.mBeautyData.mFaceBeautyBlurLevel * 100f / 6));
        binding.setData(BeautyConfig.mBeautyData);
    }

    private SeekBar.OnSeekBarChangeListener seekBarListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // Each bar writes only its own field. Apart from blur, progress is divided by 100, so
            // 35 becomes 0.35.
            if (binding.blurSeekBar == seekBar) {
                BeautyConfig.mBeautyData.mFaceBeautyBlurLevel = Math.round(progress * 6 / 100f);
            } else if (binding.eyeSeekBar == seekBar) {
                BeautyConfig.mBeautyData.mFaceBeautyEnlargeEye = progress / 100f;
            } else if (binding.redSeekBar == seekBar) {
                BeautyConfig.mBeautyData.mFaceBeautyRedLevel = progress / 100f;
            } else if (binding.colorSeekBar == seekBar) {
                BeautyConfig.mBeautyData.mFaceBeautyColorLevel = progress / 100f;
            } else if (binding.cheekSeekBar == seekBar) {
                BeautyConfig.mBeautyData.mFaceBeautyCheekThin = progress / 100f;
            }
            if (callback != null) {
                callback.callback(BeautyConfig.mBeautyData);
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {

        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {

        }
    };

    /**
     * Changes made before a callback is set are not reported, and a null callback turns reporting
     * off.
     */
    public void setCallback(ICallback<BeautyData> callback) {
        this.callback = callback;
    }
}
