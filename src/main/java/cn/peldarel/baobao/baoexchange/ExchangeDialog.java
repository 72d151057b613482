/*
 * Shows a reminder dialog with the chat price and the remaining balance, both read once here from
 * StategyManager and ImGetMsgManager, so a later balance change shows only in a newly built
 * dialog. The constructor inflates the custom layout and wires the ok and cancel views to report
 * BUTTON_POSITIVE or BUTTON_NEGATIVE to the caller's listener and then dismiss. show() enables ok
 * only when the balance covers one chat, creates the AlertDialog on first use, and installs the
 * custom view after the dialog is shown.
 */
package cn.peldarel.baobao.baoexchange;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import cn.peldarel.adk.TbadkApplication;
import cn.peldarel.adk.base.mananger.StategyManager;
import cn.peldarel.adp.lib.util.ScreenUtil;
import cn.peldarel.baobao.chat.R;

public class ExchangeDialog {
    private AlertDialog dialog = null;

    private TextView titleView = null;

    private TextView contentView = null;

    private TextView cancelButton = null;

    private TextView okButton = null;

    private Context context = null;

    private View rootView = null;

    public ExchangeDialog(final Context context, final DialogInterface.OnClickListener listener) {
        this.context = context;
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        rootView = inflater.inflate(R.layout.exchange_dialog_layout,
                null);

        titleView = rootView.findViewById(R.id.exchange_title);
        contentView = rootView.findViewById(R.id.exchange_content);
        cancelButton = rootView.findViewById(R.id.cancel);
        titleView.setText(context.getResources().getString(R.string.baobao_chat_title_remind));
        contentView.setText(Html.fromHtml(String.format(context.getResources().getString(R.string.baobao_chat_content_remind), StategyManager.sharedInstance2().getChatPrice(), ImGetMsgManager.getInstance().getRemaining())));


        okButton = rootView.findViewById(R.id.ok);
        cancelButton = rootView.findViewById(R.id.cancel);

        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The listener is called only once show() has created the dialog, because it
                // receives that dialog as its first argument.
                if (listener != null && dialog != null) {
                    listener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
                }
                // Runs whether or not the listener was called, so either button always closes the
                // dialog.
                ExchangeDialog.this.dismiss();
            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null && dialog != null) {
                    listener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
                }
                ExchangeDialog.this.dismiss();
            }
        });
    }

    /**
     * 消失
     */
    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * 显示弹窗
     */
    public void show() {
        // With a chat price of 10, a balance of 15 enables ok in white, while a balance of 5
        // disables it and greys it out; this is rechecked on every show.
        if(ImGetMsgManager.getInstance().isQuotaReached()){
            okButton.setEnabled(true);
            okButton.setTextColor(TbadkApplication.getAppContext().getResources().getColor(R.color.white));
        }else{
            okButton.setEnabled(false);
            okButton.setTextColor(Color.LTGRAY);
        }
        // The dialog is built once and reused on later calls to show().
        if (dialog == null) {
            dialog = new AlertDialog.Builder(context).create();
            dialog.setCanceledOnTouchOutside(false);// 设置点击外部时，对话框不消失
            dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {// 监听返回按钮的事件
                        @Override
                        public void onCancel(DialogInterface dialog) {
                            // Back-key cancellation goes through the cancel view's click handler,
                            // so the listener gets BUTTON_NEGATIVE just as it would from a tap.
                            cancelButton.performClick();
                        }
                    }

            );
        }
        if (dialog == null) {
            return;
        }

        Window window = dialog.getWindow();
        if (window == null) {
            return;
        }
        // AlertDialog sets up its own content when it is first shown, so the animation, gravity,
        // size and custom view are applied after show() to replace it.
        dialog.show();

        window.setWindowAnimations(R.style.share_dialog_center_style);
        window.setGravity(Gravity.CENTER);
        window.setLayout(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
        WindowManager.LayoutParams p = window.getAttributes();
        // Overrides the full width set above with 90% of the screen width, for example 972 pixels
        // on a 1080-pixel-wide screen.
        p.width = (int) (ScreenUtil.INSTANCE.getScreenWidth() * 0.9);
        window.setAttributes(p);
        window.setContentView(rootView);

    }
}
