/*
 * Shows the seat area of a live room: four seat views, each of which can show one user, plus a
 * title input and a fallback root layout. setData stores the room message and binds it.
 * refreshView then either shows the seat grid through updateUserList or shows the root layout, and
 * calls updateRoles. Taps on a seat are routed by the current user's userRole to gifting, the
 * per-user menu, leaving the seat, or applying for a seat. Each action calls a LiveService or
 * CommonService endpoint through RxJava consumers. These consumers toast the server's error
 * message; network failures are silently dropped, except for the seat application.
 */
package cn.peldarel.baobao.live.view;

import android.content.Context;
import android.content.DialogInterface;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import cn.peldarel.adk.base.mananger.StategyManager;
import cn.peldarel.adk.data.SysextConfigData;
import cn.peldarel.adk.data.User;
import cn.peldarel.adk.data.WUser;
import cn.peldarel.adk.data.WUserList;
import cn.peldarel.adk.utils.BdUtilHelper;
import cn.peldarel.baobao.BBAccount;
import cn.peldarel.baobao.dialog.DialogHelper;
import cn.peldarel.baobao.live.LiveService;
import cn.peldarel.baobao.live.LivingPageListener;
import cn.peldarel.baobao.live.R;
import cn.peldarel.baobao.live.data.LiveGetMsgData;
import cn.peldarel.baobao.live.databinding.FmBgLayoutBinding;
import cn.peldarel.baobao.live.fm.FmView;
import cn.peldarel.baobao.live.utils.LiveBindingUserUtil;
import cn.peldarel.baobao.request.CommonService;
import cn.peldarel.common.PhoneBindUtil;
import cn.peldarel.devlib.data.CommonData;
import cn.peldarel.devlib.newnetwork.RetrofitClient;

import io.reactivex.functions.Consumer;

import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;

/**
 * RelativeLayout that owns the four FmView seats, and whose handlers read the latest
 * LiveGetMsgData stored by setData.
 */
public class FmLivingView extends RelativeLayout {
    private FmBgLayoutBinding binding;
    /**
     * Held weakly so this view does not keep the page listener alive; setLivingPageListener must
     * run before clicks or editor events arrive, because the handlers dereference listenerRef.
     */
    private WeakReference<LivingPageListener> listenerRef;
    private LiveGetMsgData liveData;
    private Context context;
    private CommonService commonService;
    private LiveService liveService;
    /**
     * Filled once in initView with four seats; a seat's positionIndex is its index here, so
     * indexes must stay within 0 to 3.
     */
    private ArrayList<FmView> fmViews = new ArrayList<>();

    /**
     * One listener shared by all four seats; the tapped view's bound WUser decides the action, and
     * a null WUser means the seat is empty.
     */
    private OnClickListener itemClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            final WUser wUser = ((FmView) v).getData();
            // Without the current user's userZFm there is no role to switch on, so taps do
            // nothing.
            if (liveData == null || liveData.getUser().userZFm == null) {
                return;
            }
            if (wUser != null) {
                // Roles 3 and 2 send a gift to someone else's seat, role 1 opens the management
                // menu, and role 2 tapping its own seat asks to leave it; any other role does
                // nothing.
                switch (liveData.getUser().userZFm.userRole) {
                    case 3:
                        if (listenerRef.get() != null) {
                            // The seat number passed is one above positionIndex, so a tap on the
                            // first seat (positionIndex 0) sends 1.
                            listenerRef.get().sendGift(wUser.user, wUser.positionIndex + 1);
                        }
                        break;
                    case 1:
                        showUserMenu(wUser);
                        break;
                    case 2:
                        if (wUser.user.isSelf == 1) {
                            DialogHelper.showOkDialog(context, getResources()
                                    .getString(R.string.close_lianmai_prompt), new Runnable() {
                                @Override
                                public void run() {
                                    downMic(wUser.user.userBase.getUId());
                                }
                            });
                        } else if (listenerRef.get() != null) {
                            listenerRef.get().sendGift(wUser.user, wUser.positionIndex + 1);
                        }
                        break;
                }
            } else {
                // Only role 3 can act on an empty seat, by confirming a request to join.
                if (liveData.getUser().userZFm.userRole == 3) {
                    DialogHelper.showOkDialog(context, "申请连麦聊天？", new Runnable() {

                        @Override
                        public void run() {
                            // Re-checked because the confirm dialog runs later, and the room data
                            // might be gone by then.
                            if (liveData == null) {
                                return;
                            }
                            applyForMic();
                        }
                    });
                }
            }
        }
    };
    /**
     * Consumers are kept as fields so that every request reuses the same instances instead of
     * allocating new lambdas.
     */
    private Consumer<CommonData> closeConsumer = new Consumer<CommonData>() {

        @Override
        public void accept(CommonData data) throws Exception {
            onCloseResult(data);
        }
    };
    private Consumer<Throwable> closeErrorConsumer = new Consumer<Throwable>() {
        @Override
        public void accept(Throwable throwable) throws Exception {
            onCloseError(throwable);
        }
    };

    /**
     * 关闭电台麦上用户
     */
    private void closeMic(String uid) {
        liveService.zfmClose(liveData.getRoom().getZId(), uid)
                .subscribe(closeConsumer, closeErrorConsumer);
    }

    private void onCloseResult(CommonData data) throws Exception {
        // Only server-reported errors are surfaced; a successful close shows nothing, and the seat
        // state changes only when later room data arrives through setData.
        if (data.getHasError()) {
            BdUtilHelper.showToastMessage(context, data.error.getUsermsg());
        }
    }

    private void onCloseError(Throwable throwable) {
    }

    private Consumer<CommonData> downConsumer = new Consumer<CommonData>() {

        @Override
        public void accept(CommonData data) throws Exception {
            onDownResult(data);
        }
    };
    private Consumer<Throwable> downErrorConsumer = new Consumer<Throwable>() {
        @Override
        public void accept(Throwable throwable) throws Exception {
            onDownError(throwable);
        }
    };

    /**
     * 用户下麦
     */
    private void downMic(String uid) {
        liveService.zfmDown(liveData.getRoom().getZId(), uid)
                .subscribe(downConsumer, downErrorConsumer);
    }

    private void onDownResult(CommonData data) throws Exception {
        if (data.getHasError()) {
            BdUtilHelper.showToastMessage(context, data.error.getUsermsg());
        }
    }

    private void onDownError(Throwable throwable) {
    }

    /**
     * Pressing Done commits the edited title: focus is dropped, the page is told input ended, and
     * the trimmed text is sent through updateTitle.
     */
    private TextView.OnEditorActionListener editorActionListener = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                binding.inputText.clearFocus();
                if (listenerRef.get() != null) {
                    listenerRef.get().onInputFinished();
                }
                updateTitle(binding.inputText.getText().toString().trim());
            }
            // Consumes every editor action, not just Done, so the default IME handling never runs
            // for this field.
            return true;
        }
    };
    /**
     * Back-key release commits the title the same way as Done.
     */
    private View.OnKeyListener keyListener = new View.OnKeyListener() {
        @Override
        public boolean onKey(View v, int keyCode, KeyEvent event) {
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                binding.inputText.clearFocus();
                if (listenerRef.get() != null) {
                    listenerRef.get().onInputFinished();
                }
                updateTitle(binding.inputText.getText().toString().trim());
            }
            // Returns false so the back key still reaches the rest of the view hierarchy after the
            // title is committed.
            return false;
        }
    };

    /**
     * 根布局点击事件，自己的房间不处理
     */
    private void onRootClick(View t) {
        // When isSelf is 1 the room is the user's own, and root taps are not forwarded to the
        // page.
        if (liveData != null && liveData.getRoom().isSelf() == 1) {
            return;
        }
        listenerRef.get().onRootLayoutClick();
    }

    /**
     * Delegates to the two-argument constructor, which creates the services and inflates the
     * layout.
     */
    public FmLivingView(Context context) {
        this(context, null);
    }

    /**
     * Inflates the bound layout into this view and wires the seat, editor, key and root listeners;
     * the services must exist first, and the constructor ensures that.
     */
    private void initView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.fm_bg_layout, this, true);
        // Creates exactly four seats, which fixes the capacity that updateUserList assumes.
        for (int i = 0; i < 4; i++) {
            FmView view = new FmView(context);
            view.setOnClickListener(itemClickListener);
            fmViews.add(view);
            binding.chatLayout.addView(view.getRootView());
        }
        binding.inputText.setOnEditorActionListener(editorActionListener);
        binding.inputText.setOnKeyListener(keyListener);
        binding.rootLayout.setOnClickListener(t -> {
            onRootClick(t);
        });
    }

    public FmLivingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // Both services come from the shared Retrofit client; they must be created before any
        // click can trigger a request.
        commonService = RetrofitClient.INSTANCE.getRetrofit().create(CommonService.class);
        liveService = RetrofitClient.INSTANCE.getRetrofit().create(LiveService.class);
        initView();
    }

    /**
     * Picks one of three states: seated users show the seat grid; an enabled room with no users
     * shows empty seats; otherwise the root layout with the grade icon is shown and the seats are
     * hidden.
     */
    public void refreshView() {
        if (liveData.getZfmInfo() != null
                && liveData.getZfmInfo().rUserList != null
                && liveData.getZfmInfo().rUserList.userList != null
                && liveData.getZfmInfo().rUserList.userList.size() > 0) {
            // 有用户连麦
            binding.chatLayout.setVisibility(VISIBLE);
            // Only in this branch is updateUserList called; updateRoles is not, so the seats keep
            // the role given to bindUser.
            binding.rootLayout.setVisibility(GONE);
            updateUserList(liveData.getZfmInfo().rUserList);
        } else {
            // bolEnableLm == 1 keeps the grid visible even when no one is seated.
            if (liveData != null
                    && liveData.getZfmInfo() != null
                    && liveData.getZfmInfo().bolEnableLm == 1) {
                //直播间是连麦状态
                binding.chatLayout.setVisibility(VISIBLE);
                binding.rootLayout.setVisibility(GONE);
            } else {
                // 未开启连麦（lm != 1）
                binding.chatLayout.setVisibility(GONE);
                binding.rootLayout.setVisibility(VISIBLE);
                if (liveData != null) {
                    LiveBindingUserUtil.setLiveGradeIcon(binding.topImage, liveData.getUser());
                }
            }

            // Seats stay INVISIBLE rather than GONE, so they keep their space in the chat layout.
            if (liveData != null && liveData.getZfmInfo() != null) {
                for (FmView v : fmViews) {
                    if (liveData.getZfmInfo().bolEnableLm == 1) {
                        v.setVisibility(VISIBLE);
                    } else {
                        v.setVisibility(INVISIBLE);
                    }
                }
            }
            // Resets every seat to the current role, because no user list was bound on this path.
            updateRoles();
        }
    }

    /**
     * Entry point for new room data; the binding variable, the title text and the seat layout are
     * all refreshed from msg.
     */
    public void setData(LiveGetMsgData msg) {
        // Rooms whose zType is not 3 are ignored entirely, and the previous liveData is kept.
        if (msg.getRoom().getZType() != 3) {
            return;
        }
        liveData = msg;
        binding.setMsgData(msg);
        if (liveData!=null && liveData.getZfmInfo() != null) {
            // Leaves the text alone while the user is editing, so an incoming update does not
            // overwrite their unfinished title.
            if(!binding.inputText.isFocused()) {
                binding.inputText.setText(msg.getZfmInfo().title);
            }
        }
        refreshView();
    }

    /**
     * 设置麦位上的关闭打开健
     */
    public void updateRoles() {
        // With no userZFm every seat falls back to role 1, the same default used by
        // updateUserList.
        for (FmView v : fmViews) {
            if (v == null || liveData == null || liveData.getUser().userZFm == null) {
                v.resetState(1);
            } else {
                v.resetState(liveData.getUser().userZFm.userRole);
            }
        }
    }

    private Consumer<CommonData> onTitleResult = new Consumer<CommonData>() {
        @Override
        public void accept(CommonData data) throws Exception {
            FmLivingView.this.onTitleResult(data);
        }
    };
    private Consumer<Throwable> onTitleErrorConsumer = new Consumer<Throwable>() {
        @Override
        public void accept(Throwable throwable) throws Exception {
            FmLivingView.this.onTitleError(throwable);
        }
    };

    private void onTitleResult(CommonData data) throws Exception {
        if (data.getHasError()) {
            BdUtilHelper.showToastMessage(context, data.error.getUsermsg());
            return;
        }
        BdUtilHelper.showToastMessage(context, "标题已更新");
    }

    private static void onTitleError(Throwable throwable) throws Exception {
    }

    /**
     * 更新房间标题
     */
    private void updateTitle(String title) {
        try {
            // Length is measured in GBK bytes, where a Chinese character takes two bytes and ASCII
            // takes one. Twelve Chinese characters (24 bytes) pass and thirteen (26) are rejected,
            // while up to 24 ASCII characters pass.
            if (title.getBytes("GBK").length > 24) {
                BdUtilHelper.showToastMessage(context, "电台名称限定12个字");
                return;
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // If GBK is unavailable the check is skipped, and the title is sent anyway.
        liveService.zfmUpdtitle(liveData.getRoom().getZId(), title).
                subscribe(onTitleResult, onTitleErrorConsumer);
    }

    /**
     * 检测手机号是否已绑定，弹出绑定手机框
     */
    private boolean checkPhoneBound() {
        // A missing config is treated as requiring a bound phone.
        SysextConfigData conf = StategyManager.sharedInstance2().getConf();
        boolean bo = true;
        // The phone check applies only when the config is absent or bolCertificateZFmLm is 1;
        // otherwise bo stays true and the user passes.
        if (conf == null || conf.bolCertificateZFmLm == 1) {
            if (StringUtils.isNotBlank(BBAccount.instance.getUser().userBase.getCertPhoneNum())) {
                bo = true;
            } else {
                bo = false;
            }
        }
        if (!bo) {
            PhoneBindUtil.INSTANCE.showPostCertDialog(getContext());
        }
        return bo;
    }

    /**
     * An error toast is shown first, and onApplySuccess is then called whether or not the server
     * reported an error.
     */
    private Consumer<CommonData> applyForMicConsumer = new Consumer<CommonData>() {
        @Override
        public void accept(CommonData data) throws Exception {
            if (data.getHasError()) {
                BdUtilHelper.showToastMessage(context, data.error.getUsermsg());
            }
            onApplySuccess(data);
        }
    };
    private Consumer<Throwable> applyForMicErrorConsumer = new Consumer<Throwable>() {
        @Override
        public void accept(Throwable throwable) throws Exception {
            BdUtilHelper.showToastMessage(context, "网络异常，请稍后重试");
            onApplyError(throwable);
        }
    };

    /**
     * 申请上麦
     */
    private void applyForMic() {

        // The request is not sent until the account has a certified phone; checkPhoneBound has
        // already shown the bind prompt.
        if (!checkPhoneBound()) {
            return;
        }

        liveService.zfmApply(liveData.getRoom().getZId())
                .subscribe(applyForMicConsumer, applyForMicErrorConsumer);
    }

    private static void onApplySuccess(CommonData data) throws Exception {
    }

    private static void onApplyError(Throwable throwable) throws Exception {
    }

    private Consumer<CommonData> openConsumer = new Consumer<CommonData>() {

        @Override
        public void accept(CommonData data) throws Exception {
            FmLivingView.this.onOpenResult(data);
        }
    };
    private Consumer<Throwable> openErrorConsumer = new Consumer<Throwable>() {
        @Override
        public void accept(Throwable throwable) throws Exception {
            onOpenError(throwable);
        }
    };

    /**
     * 开启电台麦上用户
     */
    private void openMic(String uid) {
        liveService.zfmOpen(liveData.getRoom().getZId(), uid)
                .subscribe(openConsumer, openErrorConsumer);
    }

    private void onOpenResult(CommonData data) throws Exception {
        if (data.getHasError()) {
            BdUtilHelper.showToastMessage(context, data.error.getUsermsg());
        }
    }

    private static void onOpenError(Throwable throwable) {
    }


    /**
     * Builds a six-item menu whose order must match the switch below: gift, leave seat, close or
     * open the mic, block, user info, cancel.
     */
    private void showUserMenu(final WUser wUser) {
        List<CharSequence> lst = new ArrayList<>();
        lst.add(getResources().getString(R.string.zfm_sendgift));
        lst.add(getResources().getString(R.string.zfm_down));
        if (wUser.user.userZFm.bolMicOpen == 1) {
            lst.add(getResources().getString(R.string.zfm_close));
        } else {
            lst.add(getResources().getString(R.string.zfm_open));
        }
        lst.add(getResources().getString(R.string.zfm_ban));
        lst.add(getResources().getString(R.string.zfm_userinfo));
        lst.add(getResources().getString(R.string.zfm_cancel));

        // The list is copied to an array because showItemsDialog takes a CharSequence[].
        CharSequence[] items = lst
                .toArray(new CharSequence[lst.size()]);
        DialogHelper.showItemsDialog(context, "", items, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // Index 5 (cancel) has no case; dismissing the dialog is all it does.
                switch (which) {
                    case 0:
                        if (listenerRef.get() != null) {
                            listenerRef.get().sendGift(wUser.user, wUser.positionIndex + 1);
                        }
                        break;
                    case 1:
                        downMic(wUser.user.userBase.getUId());
                        break;
                    // Reads bolMicOpen again at click time to choose close or open, so the result
                    // matches the label shown (for example, 1 shows close and calls closeMic).
                    case 2:
                        User user = wUser.user;
                        if (user.userZFm.bolMicOpen == 1) {
                            closeMic(user.userBase.getUId());
                        } else {
                            openMic(user.userBase.getUId());
                        }
                        break;
                    case 3:
                        addToBlacklist(wUser.user.userBase.getUId());
                        break;
                    case 4:
                        if (listenerRef.get() != null) {
                            listenerRef.get().showUserInfo(wUser.user, false);
                        }
                        break;
                }
            }
        });
    }

    private void addToBlacklist(final String uid) {
        DialogHelper.showOkDialog(context, context.getResources().getString(R.string.live_black_confirm)
                , new Runnable() {

                    @Override
                    public void run() {
                        // The second argument is the room owner's uid, or null when the room is
                        // the user's own.
                        commonService.sAddblack(uid,
                                liveData.getRoom().isSelf() != 1 ? liveData.getRoom().getUser().userBase.getUId() : null)
                                .subscribe(new Consumer<CommonData>() {
                                    @Override
                                    public void accept(CommonData data) throws Exception {
                                        if (data.getHasError()) {
                                            BdUtilHelper.showToastMessage(context, data.error.getUsermsg());
                                        }
                                    }
                                }, new Consumer<Throwable>() {
                                    @Override
                                    public void accept(Throwable throwable) throws Exception {

                                    }
                                });
                    }
                });
    }

    /**
     * Binds users to seats by positionIndex, then clears every seat left unclaimed. For example,
     * users at 0 and 2 leave {1, 3}, and those two seats are bound to null.
     */
    public void updateUserList(WUserList userList) {
        Set<Integer> icons = new HashSet<>();
        // Role defaults to 1 when the current user has no userZFm.
        int role = liveData.getUser().userZFm == null ? 1 : liveData.getUser().userZFm.userRole;
        // Starts with every seat index marked as empty, and removes each index as a user claims
        // it.
        for (int i = 0; i < 4; i++) {
            icons.add(i);
        }
        for (int i = 0; i < userList.userList.size(); i++) {
            WUser w = userList.userList.get(i);
            if (w == null) {
                continue;
            }
            // An occupied seat is always made visible, whether or not bolEnableLm is set.
            fmViews.get(w.positionIndex).setVisibility(VISIBLE);
            fmViews.get(w.positionIndex)
                    .bindUser(w, role);
            icons.remove(w.positionIndex);
        }

        for (Integer v : icons) {
            if (liveData.getZfmInfo().bolEnableLm == 1) {
                fmViews.get(v).setVisibility(VISIBLE);
            } else {
                fmViews.get(v).setVisibility(INVISIBLE);
            }
            // Binding null clears any user the seat showed earlier.
            fmViews.get(v).bindUser(null, role);
        }
    }

    public void clearInputFocus() {
        binding.inputText.clearFocus();
    }

    public void setLivingPageListener(LivingPageListener livingPageListener) {
        // Replaces any earlier listener; the view never clears it.
        listenerRef = new WeakReference<>(livingPageListener);
    }
}
