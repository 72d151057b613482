/*
 * Full-screen popup showing one user's portrait, a sex icon and a fixed badge, with close, cancel
 * and confirm controls. Callers construct it, then call bindProfile to fill the images and
 * setActions to attach behaviour. Both rely on the views that initView looked up during
 * construction.
 */
package cn.peldarel.werewolf.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import cn.peldarel.adk.data.UserProfileData;
import cn.peldarel.devlib.image.BBImageLoader;
import cn.peldarel.devlib.text.BBStringUtil;
import cn.peldarel.devlib.widget.BBImageView;
import cn.peldarel.werewolf.R;

public class KickoutDialog extends GameDialog {

    private BBImageView portraitView;
    private ImageView seqIdView;

    private View closeView;

    private View confirmView;
    private View cancelView;
    private ImageView sexView;
    private UserProfileData userProfile;
    public KickoutDialog(@NonNull Context context) {
        super(context, R.style.popup_dialog_style);
    }

    @Override
    public void initView() {

        // Touching outside closes the dialog without running the Runnables given to setActions.
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        window.setGravity(Gravity.CENTER);
        window.setContentView(R.layout.kickout_dialog_layout);
        portraitView = findViewById(R.id.portrait);

        seqIdView = findViewById(R.id.seqId);

        sexView = findViewById(R.id.sex);
        closeView = findViewById(R.id.close);
        confirmView = findViewById(R.id.confirm);
        cancelView = findViewById(R.id.cancel);
    }

    /**
     * A null profile is still stored, and the early return leaves whatever images an earlier call
     * set.
     */
    public void bindProfile(UserProfileData data){
        userProfile = data;
        if (userProfile == null) {
            return;
        }

        // A non-empty URL is loaded with the "!umid" suffix appended, while an empty URL falls
        // back to a bundled default head image.
        if (BBStringUtil.isNotEmpty(userProfile.userBase.portraitUrl)) {
            BBImageLoader.loadImage(portraitView, userProfile.userBase.portraitUrl + "!umid");
        } else {
            portraitView.setImageResource(R.drawable.img_house_head_kb);
        }

        // Sex codes "2" and "1" pick two different icons; any other value, including null, clears
        // the icon with resource id 0.
        if ("2".equals(userProfile.userBase.sex)) {
            sexView.setImageResource(R.drawable.icon_girl_round_16);
        } else if ("1".equals(userProfile.userBase.sex)) {
            sexView.setImageResource(R.drawable.icon_boy_round_16);
        }else{
            sexView.setImageResource(0);
        }

        // The badge image is the same for every profile.
        seqIdView.setImageResource(R.drawable.por_light_brown_bg_128);
    }

    /**
     * Close and cancel both run cancelAction and confirm runs confirmAction, while a null Runnable
     * makes its control do nothing. None of these listeners dismisses the dialog, so the Runnables
     * must do that when needed.
     */
    public void setActions(final Runnable confirmAction, final Runnable cancelAction){
        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cancelAction != null) {
                    cancelAction.run();
                }
            }
        });
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cancelAction != null) {
                    cancelAction.run();
                }
            }
        });
        confirmView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (confirmAction != null) {
                    confirmAction.run();
                }
            }
        });
    }
}
