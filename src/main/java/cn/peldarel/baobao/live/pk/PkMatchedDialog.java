/*
 * Dialog that shows a PK match, built in the constructor from a data-binding layout. Callers push
 * a PkInfo through setPkInfo or use the public binding directly, and touching outside cancels it.
 */
package cn.peldarel.baobao.live.pk;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import cn.peldarel.adk.data.PkInfo;
import cn.peldarel.baobao.live.R;
import cn.peldarel.baobao.live.databinding.PkMatchedLayoutBinding;

public class PkMatchedDialog extends Dialog {

    public PkMatchedLayoutBinding binding;

    public PkMatchedDialog(Context context) {
        super(context, R.style.common_dialog_style);
        initView();
    }

    private void initView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.pk_matched_layout, null, false);
        getWindow().setContentView(binding.getRoot());
        setCanceledOnTouchOutside(true);
    }

    public void setPkInfo(PkInfo pkInfo) {
        binding.setPkInfo(pkInfo);
    }
}
