/*
 * Shows a bottom dialog with a four-column grid of room users taken from a LiveGetMsgData, plus
 * one action button, and sends the lianmai requests built by SZRoomMessage. The owner calls
 * updateLianMaiState with fresh data and a state. That call shows the dialog, fills
 * LianMaiUserAdapter and decides whether the button applies or cancels. Button and item taps
 * register an HttpMessageListener for the matching command id, then send the request tagged with
 * this dialog's uniqueId. A successful reply dismisses the dialog and an error shows a toast,
 * while dismiss releases what is held under that id.
 */
package cn.peldarel.baobao.live.szroom;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import cn.peldarel.adk.base.mananger.BBAccountMananger;
import cn.peldarel.adk.core.connection.BBMessageCenterManager;
import cn.peldarel.adk.data.LiveGetMsgData;
import cn.peldarel.adk.data.SZRoomUserData;
import cn.peldarel.adk.data.UserProfileData;
import cn.peldarel.adp.framework.MessageManager;
import cn.peldarel.adp.framework.UniqueIdGenerator;
import cn.peldarel.adp.framework.listener.HttpMessageListener;
import cn.peldarel.adp.framework.message.HttpResponsedMessage;
import cn.peldarel.adp.framework.message.Message;
import cn.peldarel.adp.framework.message.ResponsedMessage;
import cn.peldarel.adk.utils.BdUtilHelper;
import cn.peldarel.baobao.live.LivingActivity;
import cn.peldarel.baobao.live.R;

public class LianMaiDialog extends AlertDialog implements View.OnClickListener {

    /**
     * Last data passed to updateLianMaiState, stored even when null; the item and button handlers
     * later read the room zId and the RList count from it.
     */
    private LiveGetMsgData liveMsgData;

    private TextView titleView;
    private RecyclerView userRecycler;
    private LianMaiUserAdapter userAdapter;
    private ImageView emptyView;
    private Button operationButton;
    /**
     * The button's label from the layout, captured once in initView so the empty-list case can
     * restore it after it was switched to the cancel text.
     */
    private CharSequence applyText;

    private LivingActivity livingActivity;
    /**
     * Generated once per dialog; sendMessage tags every request with it and dismiss uses it to
     * release them together.
     */
    private int uniqueId = UniqueIdGenerator.getInstance().generateId();
    private int lianMaiStatus = LIANMAI_INIT; //0 没有连麦 1 已经连麦
    private static final int LIANMAI_INIT = 0;
    private static final int LIANMAI_COMPLETE = 1;
    /**
     * Read only by inviteLianMaiListener, which sends an accept for this user when it is set.
     */
    private SZRoomUserData selectedUser = null;

    /**
     * The cast makes a LivingActivity context a precondition; any other Context throws
     * ClassCastException here.
     */
    public LianMaiDialog(Context context) {
        super(context);
        livingActivity = (LivingActivity) context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs on the first show(), so the view fields stay null until the dialog has been shown
        // once.
        initView();
    }

    private void initView() {
        // Full-width, content-height panel anchored at the bottom, closed by a touch outside it.
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setFormat(PixelFormat.TRANSPARENT);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setWindowAnimations(R.style.popup_dialog);
        setCanceledOnTouchOutside(true);
        setContentView(R.layout.dialog_lianmai);

        titleView = findViewById(R.id.title);
        userRecycler = findViewById(R.id.user_infos);
        userRecycler.setLayoutManager(new GridLayoutManager(getContext(), 4));

        userAdapter = new LianMaiUserAdapter(getContext());
        // Set before any holder is created, because each holder copies the listener in its
        // constructor.
        userAdapter.setItemClickListener(itemClickListener);
        userRecycler.setAdapter(userAdapter);

        emptyView = findViewById(R.id.empty);
        operationButton = findViewById(R.id.operation);
        applyText = operationButton.getText();
        operationButton.setOnClickListener(this);
    }

    /**
     * State 1 shows the wait list with the apply/cancel button; state 0 shows it with per-user
     * accept buttons and hides the operation button; any other state, or state 0 with no wait
     * list, only shows the dialog. Nothing happens at all when the data or the logged-in profile
     * is null.
     */
    public void updateLianMaiState(LiveGetMsgData liveMsgData, int state) {
        this.liveMsgData = liveMsgData;
        if (liveMsgData == null)
            return;
        UserProfileData user = BBAccountMananger.getInstance().getUserProfile();
        if (user == null) return;

        // Must come before the view updates: on the first call it triggers onCreate, which creates
        // the views used below.
        show();

        boolean isMyLianMai = false;

        if (state == 1) {
            // Only a non-empty wait list fills the adapter. Otherwise the list view is hidden.
            if (liveMsgData.getSzroomWList() != null && liveMsgData.getSzroomWList().szroomList != null && liveMsgData.getSzroomWList().szroomList.size() > 0) {
                emptyView.setVisibility(View.GONE);
                userRecycler.setVisibility(View.VISIBLE);

                userAdapter.updateData(liveMsgData.getSzroomWList().szroomList, state, true);
                // Matches the logged-in user's uId against each waiting user; on a hit the button
                // turns white with the cancel label and lianMaiStatus becomes COMPLETE, so the
                // next tap sends a cancel instead of an apply.
                for (SZRoomUserData szRoomUserData : liveMsgData.getSzroomWList().szroomList) {
                    if (user.userBase.uId.equals(szRoomUserData.user.userBase.uId)) {
                        titleView.setText(R.string.apply_for_interact_with_anchor);
                        operationButton.setBackgroundResource(R.drawable.but_white_round_45);
                        operationButton.setTextColor(getContext().getResources().getColor(R.color.home_tab_font_color));
                        lianMaiStatus = LIANMAI_COMPLETE;
                        operationButton.setText(R.string.cancel_lianmai);
                        isMyLianMai = true;
                        break;
                    }
                }

                if (!isMyLianMai) {
                    // The count in the title comes from the server's szroomNum, not from the list
                    // size.
                    titleView.setText(getContext().getString(R.string.lianmai_person_number, liveMsgData.getSzroomWList().szroomNum));
                }
            } else {
                // Empty or missing wait list: back to INIT so a tap applies again, with the purple
                // button and the original label.
                titleView.setText(R.string.interact_with_anchor);
                lianMaiStatus = LIANMAI_INIT;
                emptyView.setVisibility(View.VISIBLE);
                userRecycler.setVisibility(View.GONE);
                operationButton.setText(applyText);
                operationButton.setBackgroundResource(R.drawable.but_purple_round_45);
                operationButton.setTextColor(Color.WHITE);
            }
        } else if (state == 0 && liveMsgData.getSzroomWList() != null) {
            userRecycler.setVisibility(View.VISIBLE);
            boolean showOperate = true;
            // With 2 or more in RList, e.g. szroomNum 2, the cells get gray buttons and the title
            // says the limit is reached; with 0 or 1, or no RList, the buttons are purple.
            if (liveMsgData.getSzroomRList() != null && liveMsgData.getSzroomRList().szroomNum >= 2) {
                showOperate = false;
                titleView.setText(getContext().getString(R.string.szroom_has_moro_than_two));
            } else {
                showOperate = true;
                // Here getSzroomWList() is non-null, as the branch condition requires it.
                titleView.setText(getContext().getString(R.string.lianmai_person_number, liveMsgData.getSzroomWList().szroomNum));
            }
            userAdapter.updateData(liveMsgData.getSzroomWList().szroomList, state, showOperate);
            // In state 0 actions go only through the per-user buttons.
            operationButton.setVisibility(View.GONE);
        }

    }

    /**
     * Called from a cell's lianmai button. It repeats the RList limit check, so with szroomNum 2
     * or more nothing is sent; otherwise it listens for 1023028 and sends an accept for that
     * user's szId.
     */
    private LianMaiUserAdapter.OnItemClickLitener itemClickListener = new LianMaiUserAdapter.OnItemClickLitener() {
        @Override
        public void onItemClick(SZRoomUserData user) {
            if (liveMsgData == null || liveMsgData.getSzroomRList() == null || liveMsgData.getSzroomRList().szroomNum >= 2)
                return;

            MessageManager.getInstance().registerListener(applyLianMaiListener);
            sendMessage(SZRoomMessage.acceptLianMai(user.szId));
        }
    };


    @Override
    public void onClick(View v) {
        // INIT sends an apply for the room's zId and listens for 1023026; COMPLETE sends a cancel
        // and listens for 1023027. Each listener is registered before the send so it is in place
        // when the reply comes.
        if (v.equals(operationButton)) {
            if (lianMaiStatus == LIANMAI_INIT) {
                MessageManager.getInstance().registerListener(quitRoomListener);
                sendMessage(SZRoomMessage.applyLianMai(liveMsgData.getRoom().zId));
            } else if (LIANMAI_COMPLETE == lianMaiStatus) {
                MessageManager.getInstance().registerListener(stopLianMaiListener);
                sendMessage(SZRoomMessage.cancelLianMai(liveMsgData.getRoom().zId));
            }
        }
    }

    /**
     * Handles replies to command 1023026, the apply request sent from onClick.
     */
    public HttpMessageListener quitRoomListener = new HttpMessageListener(1023026) {
        @Override
        public void onMessage(ResponsedMessage<?> responsedMessage) {
            handleResponse((HttpResponsedMessage) responsedMessage);
        }

        public void handleResponse(HttpResponsedMessage responsedMessage) {
            if (responsedMessage.hasError()) {
                BdUtilHelper.showToastMessage(getContext(), responsedMessage.getErrorString());
            } else {
                dismiss();
            }
        }
    };

    /**
     * Handles replies to 1023027, the cancel request sent from onClick.
     */
    public HttpMessageListener stopLianMaiListener = new HttpMessageListener(1023027) {
        @Override
        public void onMessage(ResponsedMessage<?> responsedMessage) {
            handleResponse((HttpResponsedMessage) responsedMessage);
        }

        public void handleResponse(HttpResponsedMessage responsedMessage) {
            if (responsedMessage.hasError()) {
                BdUtilHelper.showToastMessage(getContext(), responsedMessage.getErrorString());
            } else {
                dismiss();
            }
        }
    };

    /**
     * Handles replies to 1023028, the accept request sent for a chosen user.
     */
    public HttpMessageListener applyLianMaiListener = new HttpMessageListener(1023028) {
        @Override
        public void onMessage(ResponsedMessage<?> responsedMessage) {
            handleResponse((HttpResponsedMessage) responsedMessage);
        }

        public void handleResponse(HttpResponsedMessage responsedMessage) {
            if (responsedMessage.hasError()) {
                BdUtilHelper.showToastMessage(getContext(), responsedMessage.getErrorString());
            } else {
                dismiss();
            }
        }
    };

    /**
     * Handles replies to 1023029; on success it does not dismiss but chains an accept request for
     * selectedUser when one is set.
     */
    public HttpMessageListener inviteLianMaiListener = new HttpMessageListener(1023029) {
        @Override
        public void onMessage(ResponsedMessage<?> responsedMessage) {
            handleResponse((HttpResponsedMessage) responsedMessage);
        }

        public void handleResponse(HttpResponsedMessage responsedMessage) {
            if (responsedMessage.hasError()) {
                BdUtilHelper.showToastMessage(getContext(), responsedMessage.getErrorString());
            } else {
                if (selectedUser != null) {
                    MessageManager.getInstance().registerListener(applyLianMaiListener);
                    sendMessage(SZRoomMessage.acceptLianMai(selectedUser.szId));
                }
            }
        }
    };

    @Override
    public void dismiss() {
        super.dismiss();
        // Releases what MessageManager holds under uniqueId and drops queued messages carrying
        // that tag; an id of 0 is skipped.
        if (uniqueId != 0) {
            MessageManager.getInstance().unRegisterListener(uniqueId);
            MessageManager.getInstance().removeMessage(uniqueId);
        }
    }

    public void sendMessage(Message<?> msg) {
        // Null messages are ignored; the tag ties each request to this dialog for the cleanup in
        // dismiss.
        if (msg == null)
            return;
        msg.setTag(uniqueId);
        BBMessageCenterManager.getInstance().sendMessage(msg);
    }
}
