/*
 * Shows a bottom menu with settings, help and cancel entries in an AlertDialog that is created on
 * first show and reused after that. The menu view is inflated once in the constructor and set as
 * the window content on each show. show arms backConsumed so that the next menu key-up only
 * disarms it; a later key-up closes the dialog. Any entry click dismisses before routing, so
 * cancel just closes.
 */
package cn.peldarel.baobao.setting;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import cn.peldarel.adk.utils.BdUtilHelper;
import cn.peldarel.baobao.R;
import cn.peldarel.baobao.router.MainRouter;
import cn.peldarel.baobao.router.ProfileRouter;

public class MenuDialog implements View.OnClickListener {
    private Context context;


    private TextView settingButton;
    private TextView helpButton;
    private TextView cancelButton;
    private View menuView;
    private AlertDialog dialog;
    //打开菜单后忽略第一次菜单键抬起
    boolean backConsumed = false;

    public MenuDialog(Context context) {
        this.context = context;

        LayoutInflater inflater = LayoutInflater.from(context);
        menuView = inflater.inflate(R.layout.menu_layout, null);

        cancelButton = menuView.findViewById(R.id.menu_cancel);
        settingButton = menuView.findViewById(R.id.menu_setting);
        helpButton = menuView.findViewById(R.id.menu_help);

        cancelButton.setOnClickListener(this);
        helpButton.setOnClickListener(this);
        settingButton.setOnClickListener(this);
    }

    public void show() {

        // Re-armed on every show, including when the dialog already exists.
        backConsumed = true;
        if (dialog == null) {
            dialog = new AlertDialog.Builder(context).create();
            dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {

                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    if (keyCode == KeyEvent.KEYCODE_MENU) {
                        if (event.getAction() == KeyEvent.ACTION_UP) {
                            if (backConsumed) {
                                backConsumed = false;
                            } else {
                                // The Handler binds to the looper of the thread delivering the key
                                // event, and dismiss runs on it 100 ms later.
                                Handler handler = new Handler();
                                handler.postDelayed(new Runnable() {

                                    @Override
                                    public void run() {
                                        dismiss();
                                    }
                                }, 100);
                            }
                        }
                        // Both down and up of the menu key are consumed here. Other keys,
                        // including back, fall through to default dialog handling.
                        return true;
                    }
                    return false;
                }
            });
            dialog.setCanceledOnTouchOutside(true);
        }
        Window window = dialog.getWindow();
        // Without a window nothing is shown, and backConsumed stays armed.
        if (window == null) {
            return;
        }
        dialog.show();
        // Window settings are applied after show(), and the content view is set last, replacing
        // the dialog's own layout.
        window.setWindowAnimations(R.style.share_dialog_style);
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        WindowManager.LayoutParams params = window.getAttributes();
        // Overrides the MATCH_PARENT width from setLayout with 94% of the screen width, truncated:
        // 1080 px gives 1015.
        params.width = (int) (BdUtilHelper.getScreenWidth(context) * 0.94);
        window.setAttributes(params);
        window.setContentView(menuView);
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public void toggle() {
        // A dialog that was never created, or that is created but hidden, leads to show().
        if (dialog != null && dialog.isShowing()) {
            dismiss();
        } else {
            show();
        }
    }

    @Override
    public void onClick(View v) {
        // The menu closes before any routing. The cancel entry matches neither branch, so it only
        // closes.
        dismiss();
        if (v == settingButton) {
            ProfileRouter.INSTANCE.openSetting(context);
        } else if (v == helpButton) {
            MainRouter.INSTANCE.openHelp(context, -1);
        }
    }
}
