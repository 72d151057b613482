/*
 * Dialog listing WUser entries, with close and apply buttons. The constructor builds the view and
 * the list adapter once. bindData later fills the list and labels the apply button from a flag.
 * The apply action and item taps are delegated to listeners that the caller supplies through the
 * two setters.
 */
package cn.peldarel.baobao.live.fm;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;

import androidx.databinding.DataBindingUtil;

import cn.peldarel.adk.data.WUser;
import cn.peldarel.adk.data.ZfmWuserlist;
import cn.peldarel.adp.lib.util.ScreenUtil;
import cn.peldarel.baobao.live.LivingPageListener;
import cn.peldarel.baobao.live.R;
import cn.peldarel.baobao.live.adapter.FmApplyListAdapter;
import cn.peldarel.baobao.live.databinding.FmApplyDialogLayoutBinding;

public class FmApplyDialog extends Dialog {

    public Context context;
    private FmApplyDialogLayoutBinding binding;
    private FmApplyListAdapter adapter;
    private LivingPageListener listener;

    public FmApplyDialog(Context context) {
        super(context, R.style.common_dialog_style);
        this.context = context;
        // Taps outside the dialog do not close it; the close button dismisses it.
        setCanceledOnTouchOutside(false);
        binding =
                DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.fm_apply_dialog_layout, null
                        , false);

        Window window = this.getWindow();
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        WindowManager.LayoutParams lp = window.getAttributes();
        // Overrides the width set just above with the screen width from ScreenUtil.
        lp.width = ScreenUtil.INSTANCE.getScreenWidth();
        window.setAttributes(lp);
        window.setContentView(binding.getRoot());

        adapter = new FmApplyListAdapter(context);
        binding.memberList.setAdapter(adapter);

        binding.closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        binding.memberList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                WUser wUser = adapter.getItem(position);
                // Taps are ignored until a page listener is set, or when the adapter has no item
                // at that position; the user is passed on with false.
                if(listener!=null&&wUser != null){
                    listener.onUserClick(wUser.user,false);
                }
            }
        });
    }

    public void bindData(ZfmWuserlist wuserlist){
        // wuserlist must be non-null; a flag value of 1 shows the cancel label, and any other
        // value shows the apply label.
        adapter.setData(wuserlist.getWUserList());
        if(wuserlist.getBolWUser() == 1){
            binding.applyButton.setText(R.string.zfm_cancel1);
        }else{
            binding.applyButton.setText(R.string.zfm_apply);
        }
    }

    public void setApplyClickListener(View.OnClickListener listener){
        // The listener is set on the button directly, so each call replaces the previous one.
        binding.applyButton.setOnClickListener(listener);
    }

    public void setPageListener(LivingPageListener listener){
        this.listener = listener;
    }
}
