/*
 * Bottom dialog with a horizontal list of users, whose items trigger upUser or rejectUser, and a
 * toggle for the lm flag. Every action calls the Retrofit LiveService with the current room id.
 * The reply is applied to the ZFmInfo held by the binding, which is the shared state for the count
 * and the flag. setFmInfo must be called first, since toggleLm does nothing without it, and the
 * list is filled only from it or from server replies.
 */
package cn.peldarel.baobao.live.fm;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.peldarel.adk.data.User;
import cn.peldarel.adk.data.WUserList;
import cn.peldarel.adk.data.ZFmInfo;
import cn.peldarel.adk.data.ZfmUserData;
import cn.peldarel.adk.utils.BdUtilHelper;
import cn.peldarel.adp.lib.util.ScreenUtil;
import cn.peldarel.baobao.live.LiveMessageManager;
import cn.peldarel.baobao.live.LiveService;
import cn.peldarel.baobao.live.R;
import cn.peldarel.baobao.live.adapter.FmWaitListAdapter;
import cn.peldarel.baobao.live.databinding.FmWaitDialogLayoutBinding;
import cn.peldarel.devlib.data.CommonData;
import cn.peldarel.devlib.newnetwork.RetrofitClient;

public class FmWaitDialog extends Dialog {

    public Context context;
    private FmWaitListAdapter adapter;
    private FmWaitDialogLayoutBinding binding;
    private LiveService liveService;

    public FmWaitDialog(Context context) {
        super(context, R.style.down_dialog_style);
        this.context = context;
        setCanceledOnTouchOutside(true);
        liveService = RetrofitClient.INSTANCE.getRetrofit().create(LiveService.class);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.fm_wait_dialog_layout,
                null, false);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        binding.memberList.setLayoutManager(linearLayoutManager);

        // The two click listener fields are initialized before this constructor body runs, so the
        // adapter receives non-null listeners.
        adapter = new FmWaitListAdapter(context, upClickListener, rejectClickListener);
        binding.memberList.setHasFixedSize(true);
        binding.memberList.setAdapter(adapter);
        binding.toggleButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleLm();
            }
        });

        Window window = this.getWindow();
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        WindowManager.LayoutParams lp = window.getAttributes();
        window.setGravity(Gravity.BOTTOM);
        lp.width = ScreenUtil.INSTANCE.getScreenWidth();
        window.setAttributes(lp);

        window.setContentView(binding.getRoot());
    }

    private View.OnClickListener upClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // The clicked view's tag must hold a User; a null tag is ignored, and any other type
            // would throw ClassCastException.
            User u = (User) view.getTag();
            if (u != null) {
                upUser(u.userBase.getUId());
            }
        }
    };

    private View.OnClickListener rejectClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            User u = (User) v.getTag();
            if (u != null) {
                rejectUser(u.userBase.getUId());
            }

        }
    };

    private void toggleLm() {
        if (binding.getZFmInfo() == null) {
            return;
        }

        // Sends the flipped value: a flag of 0 requests 1, and any other value requests 0. The
        // local flag changes only when the reply arrives.
        liveService.zfmEnablelm(LiveMessageManager.getInstance().getRoomId(), binding.getZFmInfo().bolEnableLm == 0 ? 1 : 0).subscribe(this::onEnableLmResult, FmWaitDialog::onEnableLmError);
    }

    private void onEnableLmResult(CommonData data) throws Exception {
        // A server error shows its user message and leaves the flag untouched.
        if (data.getHasError()) {
            BdUtilHelper.showToastMessage(context, data.error.getUsermsg());
            return;
        }
        ZFmInfo s = binding.getZFmInfo();
        if (s != null) {
            // Flips with the same rule as the request, then sets the same object again so the
            // bound views refresh.
            if (binding.getZFmInfo().bolEnableLm == 0) {
                s.bolEnableLm = 1;
            } else {
                s.bolEnableLm = 0;
            }
            binding.setZFmInfo(s);
        }
    }

    /**
     * Failed toggle requests are dropped with no message, and the flag keeps its value.
     */
    private static void onEnableLmError(Throwable error) throws Exception {

    }

    private void upUser(String uid) {
        liveService.zfmUp(LiveMessageManager.getInstance().getRoomId(), uid).subscribe(this::onUpResult, this::onUpError);
    }

    private void onUpResult(ZfmUserData data) throws Exception {
        if (data.getHasError()) {
            BdUtilHelper.showToastMessage(context, data.error.getUsermsg());
            return;
        }
        // This toast shows only after the error check passes.
        BdUtilHelper.showToastMessage(context, "已上麦");

        WUserList list = data.getWUserList();
        // A reply without a list leaves the current list and count as they are.
        if (list == null) {
            return;
        }

        refreshUserList(list);
    }

    private void onUpError(Throwable error) throws Exception {
        BdUtilHelper.showToastMessage(context, "上麦失败");
    }

    private void rejectUser(String uid) {
        liveService.zfmReject(LiveMessageManager.getInstance().getRoomId(), uid).subscribe(this::onUserListLoaded, this::onRejectError);
    }

    /**
     * Handles reject replies the same way as upUser replies, but without the success toast.
     */
    private void onUserListLoaded(ZfmUserData data) throws Exception {
        if (data.getHasError()) {
            BdUtilHelper.showToastMessage(context, data.error.getUsermsg());
            return;
        }

        WUserList list = data.getWUserList();
        if (list == null) {
            return;
        }

        refreshUserList(list);
    }

    private void onRejectError(Throwable error) throws Exception {
        BdUtilHelper.showToastMessage(context, "拒绝失败");
    }

    private void refreshUserList(WUserList list) {
        // An empty reply clears the list and zeroes the count in place, without setting ZFmInfo on
        // the binding again as the other branch does.
        if (list == null || list.userList == null) {
            adapter.setData(null);
            if (binding.getZFmInfo() != null) {
                binding.getZFmInfo().wUserCount = 0;
            }
            return;
        }
        ZFmInfo s = binding.getZFmInfo();
        if (s != null) {
            // The count comes from the server's userNum, not from the size of userList.
            s.wUserCount = list.userNum;
            binding.setZFmInfo(s);
        }
        adapter.setData(list.userList);
    }

    public void setFmInfo(ZFmInfo info) {
        // info must be non-null; its own wUserList also overwrites its wUserCount through
        // refreshUserList.
        binding.setZFmInfo(info);
        refreshUserList(info.wUserList);
    }


}
