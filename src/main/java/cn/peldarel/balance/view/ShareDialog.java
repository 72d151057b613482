/*
 * Shows a bottom-anchored dialog that inflates a data-binding layout, puts its root straight into
 * the window and hands the binding to callers through getBinding so they can fill or wire the
 * content.
 */
package cn.peldarel.balance.view;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;

import cn.peldarel.balance.R;
import cn.peldarel.balance.databinding.DialogShareBalanceBinding;
import cn.peldarel.devlib.widget.ViewHelper;

public class ShareDialog extends Dialog {

    public Context context;
    DialogShareBalanceBinding binding;

    public ShareDialog(@NonNull Context context) {
        super(context, R.style.popup_dialog_style);
        this.context = context;
        setCanceledOnTouchOutside(true);
        Window localWindow = getWindow();
        // The window first fills its parent; its width is then set again below to the screen width
        // from ViewHelper.
        localWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        localWindow.setGravity(Gravity.BOTTOM);
        // With a null parent the root is inflated without any container's layout params.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_share_balance, null, false);
        localWindow.setContentView(binding.getRoot());
        localWindow.getAttributes().width = ViewHelper.getScreenWidth(context);
    }

    public DialogShareBalanceBinding getBinding() {
        return binding;
    }
}
