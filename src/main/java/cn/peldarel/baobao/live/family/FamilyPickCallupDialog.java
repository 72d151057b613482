/*
 * Shows a data-bound dialog for a pickup entry, with content text naming the sender's family or
 * nickname. Tapping confirm shows a toast with the amount received and closes the dialog.
 * setCallData must be called before confirm does anything, since the confirm handler returns early
 * while no data is set. Touching outside cancels the dialog.
 */
package cn.peldarel.baobao.live.family;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;

import cn.peldarel.adk.data.CallPickupData;
import cn.peldarel.adk.utils.BdUtilHelper;
import cn.peldarel.baobao.live.R;
import cn.peldarel.baobao.live.databinding.FamilyPickCallupLayoutBinding;

public class FamilyPickCallupDialog extends Dialog {
    private Context context;
    private FamilyPickCallupLayoutBinding binding;
    private CallPickupData callData;

    public FamilyPickCallupDialog(@NonNull Context context) {
        super(context, R.style.common_dialog_style);
        this.context = context;
        binding = DataBindingUtil.inflate(LayoutInflater.from(this.context),
                R.layout.family_pick_callup_layout, null, false);
        getWindow().setContentView(binding.getRoot());
        setCanceledOnTouchOutside(true);
        binding.confirmView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(callData == null){
                    return;
                }
                String text = null;
                // The amount is in hundredths: whole values print as an integer, e.g. 300 gives 3,
                // while others print with two decimals, e.g. 250 gives 2.50.
                if(callData.getAmount() % 100 == 0){
                    text = String.format("领取成功，零钱+%d元，体力-1", callData.getAmount() / 100);
                }else{
                    text = String.format("领取成功，零钱+%.2f元，体力-1", callData.getAmount() / 100.f);
                }
                BdUtilHelper.showToast(FamilyPickCallupDialog.this.context, text);
                dismiss();
            }
        });
    }


    /**
     * Passes the data to the binding, then fills the content line, preferring the family name when
     * the user has a family and falling back to the base nickname. With null data or no user, the
     * line keeps its previous text.
     */
    public void setCallData(CallPickupData callData) {
        this.callData = callData;
        binding.setPickupData(callData);
        if(callData != null && callData.getUser() != null && callData.getUser().userFamily != null){
            binding.contentView.setText(String.format(getContext().getString(R.string.family_calluppick_content),callData.getUser().userFamily.fName));
        }else if(callData != null && callData.getUser() != null){
            binding.contentView.setText(String.format(getContext().getString(R.string.family_calluppick_content),callData.getUser().userBase.nickName));
        }
    }
}
