/*
 * A dialog in the shared dialog style whose window shows the PK connected layout, inflated once in
 * the constructor; touching outside the dialog closes it.
 */
package cn.peldarel.baobao.live.pk;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;

import cn.peldarel.baobao.live.R;

public class PkConnectedDialog extends Dialog {

    public PkConnectedDialog(@NonNull Context context) {
        super(context, R.style.common_dialog_style);

        initView();
    }

    private void initView() {
        getWindow().setContentView(LayoutInflater.from(getContext()).inflate(R.layout.pk_connected_layout, null));
        setCanceledOnTouchOutside(true);
    }
}
