/*
 * Drives the werewolf home screen: a header with the user's profile and status, a list of users in
 * rooms that can be joined, a list of games that can be watched, and buttons for quick start,
 * creating a room, searching by room id, and opening config-supplied web pages. Three
 * MessageManager listeners, registered in onCreateView and removed in onDestroy, push sync config,
 * user info and polling status into the data binding, while an EventBus subscriber opened in
 * onCreate feeds profile updates. refreshData reloads both lists on resume, on page selection and
 * on refresh. Every path that enters, creates, opens or watches a game passes a camera, microphone
 * and storage permission request before routing through WolfRouter, and every server error becomes
 * a toast of its usermsg.
 */
package cn.peldarel.werewolf.home;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import cn.peldarel.adk.base.mananger.BBAccountMananger;
import cn.peldarel.adk.base.mananger.StategyManager;
import cn.peldarel.adk.core.BaseFragment;
import cn.peldarel.adk.core.connection.PollingManager;
import cn.peldarel.adk.core.data.PollingData;
import cn.peldarel.adk.data.SyncextData;
import cn.peldarel.common.data.UserListData;
import cn.peldarel.adk.data.UserProfileData;
import cn.peldarel.adk.data.WfUserStatus;
import cn.peldarel.adk.data.WolfJoinData;
import cn.peldarel.adk.eventbus.EventBusMessage;
import cn.peldarel.adk.eventbus.EventBusStation;
import cn.peldarel.adk.stategy.message.SysSyncextResponsedMessage;
import cn.peldarel.adk.webview.WebviewHandler;
import cn.peldarel.adp.framework.MessageManager;
import cn.peldarel.adp.framework.listener.HttpMessageListener;
import cn.peldarel.adp.framework.message.HttpResponsedMessage;
import cn.peldarel.adp.framework.message.ResponsedMessage;
import cn.peldarel.adk.utils.BdUtilHelper;
import cn.peldarel.baobao.chat.message.PollingResponsedMessage;
import cn.peldarel.baobao.dialog.DialogHelper;
import cn.peldarel.baobao.personal.message.SyncUserInfoMessage;
import cn.peldarel.baobao.request.WolfService;
import cn.peldarel.baobao.router.WolfRouter;
import cn.peldarel.devlib.widget.recyclerview2.CommonMultiTypeDelegate;
import cn.peldarel.common.data.GameStatus;
import cn.peldarel.devlib.callback.ICallback;
import cn.peldarel.devlib.data.BaseItemData;
import cn.peldarel.devlib.network.ZXHttpCallback;
import cn.peldarel.devlib.network.ZXHttpResponse;
import cn.peldarel.devlib.newnetwork.RetrofitClient;
import cn.peldarel.devlib.others.SharedPreferenceHelper;
import cn.peldarel.devlib.permission.BBPermissionHelper;
import cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerViewAdapter;
import cn.peldarel.redpacket.ResumeDialogManager;
import cn.peldarel.werewolf.DonateRecordActivity;
import cn.peldarel.werewolf.GameService;
import cn.peldarel.werewolf.R;
import cn.peldarel.werewolf.databinding.PageHomeBinding;
import cn.peldarel.werewolf.home.view.SearchDialog;
import cn.peldarel.werewolf.network.CommonHttpRequest;
import cn.peldarel.werewolf.network.RequestFactory;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.util.LinkedList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The Disposable returned by each subscribe(...) call below is not kept, so the lint check for
 * ignored results is silenced for the whole class.
 */
@SuppressLint("CheckResult")
public class WerewolfFragment extends BaseFragment {

    /**
     * Rows come from gameService.getGameList(); a tap joins the tapped user's room through
     * enterRoom.
     */
    private CommonRecyclerViewAdapter<UserProfileData> onlineAdapter;
    /**
     * Rows come from gameService.getSpectateGameList(); a tap watches the game id found under the
     * user's userWerewolf.userGame.
     */
    private CommonRecyclerViewAdapter<UserProfileData> spectateAdapter;
    /**
     * Captured in onCreateView and reused for toasts, web pages and routing in callbacks; it is
     * null until onCreateView has run.
     */
    private Context context;
    private List<BaseItemData> itemList = new LinkedList<>();
    /**
     * Both services are built once per fragment from the shared Retrofit instance: wolfService
     * serves search, create, fast start and spectate calls, and gameService serves the two lists.
     */
    private WolfService wolfService = RetrofitClient.INSTANCE.getRetrofit().create(WolfService.class);
    private GameService gameService = RetrofitClient.INSTANCE.getRetrofit().create(GameService.class);
    /**
     * Assigned in onCreateView before any listener is registered; the handlers still null-check it
     * before touching views.
     */
    private PageHomeBinding binding;
    /**
     * Holds the most recently shown search dialog so that searchRoom and showSpectateDialog can
     * close it once a room is found.
     */
    private SearchDialog searchDialog;
    private FrameLayout.LayoutParams layoutParams;

    /**
     * Moves sync config responses into the binding and hands any pending dialogues to
     * ResumeDialogManager.
     */
    private HttpMessageListener syncextListener = new HttpMessageListener(1009001) {
        @Override
        public void onMessage(ResponsedMessage responsedMessage) {
            handleSyncext((HttpResponsedMessage) responsedMessage);
        }

        private void handleSyncext(HttpResponsedMessage responsedMessage) {
            // Responses of any other message class are dropped without touching the UI.
            if (!(responsedMessage instanceof SysSyncextResponsedMessage)) {
                return;
            }
            SyncextData data = ((SysSyncextResponsedMessage) responsedMessage).getData();

            // The binding receives the value even when it is null, which clears whatever the
            // layout had bound before.
            if (binding != null) {
                binding.setSyncext(data);
            }

            // Dialogues are queued only when the list exists and dialogueNum is above zero; a list
            // with dialogueNum 0 leaves ResumeDialogManager untouched.
            if (data != null && data.wfAppConfig != null) {
                if (data.wfAppConfig.dialogueList != null && data.wfAppConfig.dialogueList.dialogueNum > 0) {
                    ResumeDialogManager.getInstance().addDialogues(data.wfAppConfig.dialogueList);
                }
            }
        }
    };

    /**
     * Passes a successful user-info response to updateUserInfo, which in turn ignores null data.
     */
    private HttpMessageListener userInfoListener = new HttpMessageListener(1003010) {
        @Override
        public void onMessage(ResponsedMessage responsedMessage) {
            handleUserInfo((HttpResponsedMessage) responsedMessage);
        }

        private void handleUserInfo(HttpResponsedMessage responsedMessage) {
            // The error check comes before the type check, so a failed response never reaches the
            // header.
            if (responsedMessage.hasError()) {
                return;
            }
            if (!(responsedMessage instanceof SyncUserInfoMessage)) {
                return;
            }
            UserProfileData data = ((SyncUserInfoMessage) responsedMessage).getUserData();
            updateUserInfo(data);
        }
    };

    /**
     * Of the polling payload, only wfUserStatus is used; all other fields are ignored here.
     */
    private HttpMessageListener pollingListener = new HttpMessageListener(1007001) {
        @Override
        public void onMessage(ResponsedMessage responsedMessage) {
            handlePolling((HttpResponsedMessage) responsedMessage);
        }

        private void handlePolling(HttpResponsedMessage responsedMessage) {
            if (!(responsedMessage instanceof PollingResponsedMessage)) {
                return;
            }
            PollingResponsedMessage response = (PollingResponsedMessage) responsedMessage;
            if (response.hasError()) {
                return;
            }
            PollingData data = response.getData();
            // With no data or no status, the header keeps its previous status and the
            // standard-field lock is not recomputed.
            if (data != null && data.wfUserStatus != null) {
                if (binding != null) {
                    binding.pageHomeHeader.setWfUserStatus(data.wfUserStatus);
                }
                // The header status is set again inside updateUserStatus, which also redraws the
                // standard-field lock from the same value.
                updateUserStatus(data.wfUserStatus);
            }
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated unattached (false) because the framework attaches the returned root
        // itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.page_home, container, false);
        context = getContext();
        // Each registration here is paired with an unregistration in onDestroy; until then,
        // responses can reach the handlers at any time.
        MessageManager.getInstance().registerListener(syncextListener);
        MessageManager.getInstance().registerListener(userInfoListener);
        MessageManager.getInstance().registerListener(pollingListener);
        // initView has to run after inflation, because it wires adapters and click handlers into
        // views held by the binding.
        initView();
        // Polling is restarted only after all three listeners are registered.
        PollingManager.getInstance().restartPolling();
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each return to the foreground fires both list requests again.
        refreshData();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onSelectChanged(boolean isPrimary) {
        super.onSelectChanged(isPrimary);
        refreshData();
    }

    @Override
    public void onRefresh() {
        refreshData();
    }


    /**
     * Builds both lists, feeds the header the cached profile, attaches clickListener to every
     * header button, and binds the cached profile and sync config so the screen shows data before
     * any network reply arrives.
     */
    private void initView() {
        onlineAdapter = new CommonRecyclerViewAdapter<>();
        binding.onlineList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        binding.onlineList.setAdapter(onlineAdapter);
        CommonMultiTypeDelegate<UserProfileData> delegate = new CommonMultiTypeDelegate<>();
        // Each list registers a single item type, so every row uses the one layout given here.
        delegate.registerItemType(UserProfileData.class, R.layout.online_item_view_layout_main);
        onlineAdapter.setMultiTypeDelegate(delegate);
        onlineAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The clicked row's room id is read inside enterRoom as userWerewolf.userRoom.zId.
                UserProfileData data = (UserProfileData) adapter.getItem(position);
                enterRoom(data);
            }
        });

        spectateAdapter = new CommonRecyclerViewAdapter<>();
        binding.spectateList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        binding.spectateList.setAdapter(spectateAdapter);
        CommonMultiTypeDelegate<UserProfileData> delegate1 = new CommonMultiTypeDelegate<>();
        delegate1.registerItemType(UserProfileData.class, R.layout.spectate_item_view_layout);
        spectateAdapter.setMultiTypeDelegate(delegate1);
        spectateAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                UserProfileData data = (UserProfileData) adapter.getItem(position);
                // This reads userWerewolf.userGame.gId straight from the row data, with no null
                // checks on the way.
                spectateGame(data.userWerewolf.userGame.gId);
            }
        });
        // updateUserInfo skips a null cached profile, so the header stays empty until a profile
        // arrives through userInfoListener or the EventBus.
        UserProfileData userProfileData = BBAccountMananger.getInstance().getUserProfile();
        updateUserInfo(userProfileData);

        // Every header button shares clickListener, which tells them apart by comparing view
        // references.
        binding.pageHomeHeader.joinFast.setOnClickListener(clickListener);
        binding.pageHomeHeader.joinStandard.setOnClickListener(clickListener);
        binding.pageHomeHeader.rank.setOnClickListener(clickListener);
        binding.pageHomeHeader.helper.setOnClickListener(clickListener);
        binding.pageHomeHeader.create.setOnClickListener(clickListener);
        binding.pageHomeHeader.search.setOnClickListener(clickListener);
        binding.pageHomeHeader.donateButton.setOnClickListener(clickListener);
        binding.pageHomeHeader.gameLog.setOnClickListener(clickListener);
        binding.pageHomeHeader.levelButton.setOnClickListener(clickListener);
        binding.refreshSpectate.setOnClickListener(clickListener);

        binding.titleBar.getBackView().setOnClickListener(clickListener);

        layoutParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER_VERTICAL;

        // These are the root-level binding variables; syncextListener later replaces the sync
        // config value when fresh data arrives.
        binding.setUserProfile(BBAccountMananger.getInstance().getUserProfile());
        binding.setSyncext(StategyManager.getInstance().getSyncextData());
    }

    /**
     * Asks for microphone, camera and storage through BBPermissionHelper, reading the callback's
     * object as a Boolean grant flag. Once granted, it looks up the room's current game with
     * wolfService.searchGame(zId) and either toasts the server message or opens the game. When
     * permission is refused, it returns quietly.
     */
    public void enterRoom(final UserProfileData data) {
        BBPermissionHelper.requestPermissions(getActivity(), new String[]{
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE}, new ICallback() {
            @Override
            public void callback(Object object) {
                handlePermission((Boolean) object);
            }

            private void handlePermission(Boolean isSuccess) {
                if (!isSuccess) {
                    return;
                }
                wolfService.searchGame(data.userWerewolf.userRoom.zId).subscribe(new Consumer<GameStatus>() {
                    @Override
                    public void accept(GameStatus gameStatus) throws Exception {
                        handleGameStatus(gameStatus);
                    }

                    private void handleGameStatus(GameStatus gameStatus) throws Exception {
                        if (gameStatus.getHasError()) {
                            BdUtilHelper.showToast(context, gameStatus.error.getUsermsg());
                        } else {
                            WolfRouter.INSTANCE.openGame(context, gameStatus);
                        }
                    }
                });
            }
        });


    }

    /**
     * Shows the standard-field lock only when bolOpenStandard is 0, where it reveals the lock text
     * and swaps in the disabled image. Any other value, and a null status, give the normal image
     * with the lock text hidden. The click handler separately requires bolOpenStandard to equal
     * exactly 1 before it starts a standard game.
     */
    public void updateUserStatus(WfUserStatus userStatus) {
        if (binding != null && binding.pageHomeHeader != null) {
            binding.pageHomeHeader.setWfUserStatus(userStatus);
            if (userStatus != null) {
                if (userStatus.bolOpenStandard == 0) {
                    binding.pageHomeHeader.standardLockText.setVisibility(View.VISIBLE);
                    binding.pageHomeHeader.joinStandard.setImageResource(R.drawable.btn_home_dis);
                } else {
                    binding.pageHomeHeader.standardLockText.setVisibility(View.GONE);
                    binding.pageHomeHeader.joinStandard.setImageResource(R.drawable.btn_home_standardfield);
                }
            } else {
                binding.pageHomeHeader.standardLockText.setVisibility(View.GONE);
                binding.pageHomeHeader.joinStandard.setImageResource(R.drawable.btn_home_standardfield);
            }
        }
    }

    @Override
    public void refreshData() {
        loadOnlineUsers();
        loadSpectateUsers();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered in onCreate, before the view exists, and unregistered in onDestroy;
        // updateUserInfo copes with a null binding if an event lands before onCreateView.
        EventBusStation.mainBus.register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removing the listeners and the EventBus subscriber stops the shared managers from
        // delivering further callbacks into this fragment.
        MessageManager.getInstance().unRegisterListener(syncextListener);
        MessageManager.getInstance().unRegisterListener(userInfoListener);
        MessageManager.getInstance().unRegisterListener(pollingListener);
        EventBusStation.mainBus.unregister(this);
    }

    /**
     * Dispatches by view identity; a view attached to this listener that matches none of the
     * branches does nothing.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v == binding.pageHomeHeader.joinFast) {
                // First-time players who have not tried the robot game yet see the guide instead
                UserProfileData userPrepareData = BBAccountMananger.getInstance().getUserProfile();
                // The guide shows only when the whole profile chain is present, totalNum is at
                // most 0, and the "tryrobot" preference is false or unset. For example, totalNum 0
                // with no preference shows the guide, while totalNum 3 calls startGame(1). Any
                // missing link in the chain also leads to startGame(1).
                if (userPrepareData != null && userPrepareData.userWerewolf != null
                        && userPrepareData.userWerewolf.userOutcome != null
                        && userPrepareData.userWerewolf.userOutcome.totalNum <= 0
                        && !SharedPreferenceHelper.getBoolean2("tryrobot", false)) {
                    WolfRouter.INSTANCE.showGameGuide(context);
                } else {
                    startGame(1);
                }

            } else if (v == binding.pageHomeHeader.joinStandard) {
                // A tap on a locked standard field is ignored here; the lock text from
                // updateUserStatus is the only feedback the user gets.
                if (binding.pageHomeHeader.getWfUserStatus() != null
                        && binding.pageHomeHeader.getWfUserStatus().bolOpenStandard == 1) {
                    startGame(2);
                }
            } else if (v == binding.pageHomeHeader.create) {
                showCreateRoomDialog();
            } else if (v == binding.pageHomeHeader.search) {
                showSearchDialog();
            } else if (v == binding.pageHomeHeader.rank) {
                openRankTop();
            } else if (v == binding.pageHomeHeader.helper) {
                openHelp();
            } else if (v == binding.pageHomeHeader.gameLog) {
                openGameLog();
            } else if (v == binding.pageHomeHeader.donateButton) {
                openDonateRecord();
            } else if (v == binding.pageHomeHeader.levelButton) {
                openLevel();
            } else if (v == binding.refreshSpectate) {
                loadSpectateUsers();
            } else if (v == binding.titleBar.getBackView()) {
                // The back arrow closes the hosting activity, not just this fragment.
                getActivity().finish();
            }
        }
    };

    /**
     * The 6–8 player button is greyed out unless standard play is open, but it stays clickable so
     * that a tap can explain the lock.
     */
    private void showCreateRoomDialog() {
        View dialogView = LayoutInflater.from(getActivity()).inflate(R.layout.create_room_dialog_layout, null);
        final View room35Button = dialogView.findViewById(R.id.room_3_5);
        final Button room68Button = dialogView.findViewById(R.id.room_6_8);

        // A null binding or a missing status is treated the same as a locked standard field.
        if (binding == null || binding.pageHomeHeader.getWfUserStatus() == null
                || binding.pageHomeHeader.getWfUserStatus().bolOpenStandard != 1) {
            room68Button.setBackgroundResource(R.drawable.btn_unenable_bg);
            room68Button.setTextColor(getResources().getColor(R.color.unable_room));
        }

        final Dialog dialog = DialogHelper.showViewDialog(getActivity(), dialogView, Gravity.CENTER, false);

        room35Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null) {
                    dialog.dismiss();
                }
                // Arguments are (roomSize, gameType); both buttons pass roomSize 1 and differ only
                // in gameType, with 1 here and 2 for the 6–8 button.
                createRoom(1, 1);
            }
        });
        room68Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The lock is checked again at click time, since the status may have changed while
                // the dialog was open.
                if (binding != null && binding.pageHomeHeader.getWfUserStatus() != null
                        && binding.pageHomeHeader.getWfUserStatus().bolOpenStandard == 1) {
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    createRoom(1, 2);
                } else {
                    // With no status at all, there is no toast and the dialog stays open.
                    if (binding.pageHomeHeader.getWfUserStatus() != null) {
                        BdUtilHelper.showToast(context, binding.pageHomeHeader.getWfUserStatus().standardLockText);
                    }
                }
            }
        });

    }

    /**
     * RxPermissions emits true only when all three permissions are granted; in that case a game is
     * created, and either its status is opened or the error message is toasted.
     */
    public void createRoom(final int roomSize, final int gameType) {
        RxPermissions rxPermissions = new RxPermissions(this);

        rxPermissions.request(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
                handlePermission(aBoolean);
            }

            private void handlePermission(Boolean aBoolean) throws Exception {
                if (!aBoolean) {
                    return;
                }

                // The service takes the game type first and the room size second, the reverse of
                // this method's parameter order.
                wolfService.createGame(gameType, roomSize).subscribe(new Consumer<GameStatus>() {
                    @Override
                    public void accept(GameStatus gameStatus) throws Exception {
                        handleGameStatus(gameStatus);
                    }

                    private void handleGameStatus(GameStatus gameStatus) throws Exception {
                        if (gameStatus.getHasError()) {
                            BdUtilHelper.showToast(getContext(), gameStatus.error.getUsermsg());
                        } else {
                            WolfRouter.INSTANCE.openGame(getActivity(), gameStatus);
                        }
                    }
                });
            }

        });

    }

    /**
     * Puts the permission request in front of routing to an existing game; both startGame and
     * searchRoom reach the game through here.
     */
    public void openGame(final GameStatus gameStatus) {

        RxPermissions rxPermissions = new RxPermissions(this);

        rxPermissions.request(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
                handlePermission(aBoolean);
            }

            private void handlePermission(Boolean aBoolean) throws Exception {
                if (!aBoolean) {
                    return;
                }
                WolfRouter.INSTANCE.openGame(getActivity(), gameStatus);
            }

        });
    }

    /**
     * The fast-start request is sent before any permission check, and permissions are only
     * requested in openGame once the server has returned a game. The type is 1 for the quick field
     * and 2 for the standard field.
     */
    public void startGame(final int type) {
        wolfService.fastStart(type).subscribe(new Consumer<GameStatus>() {
            @Override
            public void accept(GameStatus gameStatus) throws Exception {
                handleGameStatus(gameStatus);
            }

            private void handleGameStatus(GameStatus gameStatus) throws Exception {
                if (gameStatus.getHasError()) {
                    BdUtilHelper.showToast(getContext(), gameStatus.error.getUsermsg());
                } else {
                    openGame(gameStatus);
                }
            }
        });
    }

    /**
     * Loads the joinable list and sets its section's visibility from getUserNum(), not from the
     * list's size.
     */
    private void loadOnlineUsers() {
        gameService.getGameList().subscribe(new Consumer<UserListData>() {
            @Override
            public void accept(UserListData userListData) throws Exception {
                handleUserList(userListData);
            }

            private void handleUserList(UserListData userListData) throws Exception {
                if (userListData.getHasError()) {
                    BdUtilHelper.showToast(context, userListData.error.getUsermsg());
                } else {
                    // For example, userNum 0 or a missing list hides the section, while userNum 4
                    // shows it; the adapter is given the list in either case.
                    if (userListData.getUserList() != null && userListData.getUserList().getUserNum()>0){
                        binding.llOnline.setVisibility(View.VISIBLE);
                    }else {
                        binding.llOnline.setVisibility(View.GONE);
                    }
                    // Without a user list, the adapter receives null in place of the previous
                    // rows.
                    onlineAdapter.setNewData(userListData.getUserList() != null ? userListData.getUserList().getUser() : null);
                }
            }
        });
    }

    /**
     * Mirrors loadOnlineUsers for the watchable games, and is also called on its own by the
     * refreshSpectate button.
     */
    private void loadSpectateUsers() {
        gameService.getSpectateGameList().subscribe(new Consumer<UserListData>() {
            @Override
            public void accept(UserListData userListData) throws Exception {
                handleUserList(userListData);
            }

            private void handleUserList(UserListData userListData) throws Exception {
                if (userListData.getHasError()) {
                    BdUtilHelper.showToast(context, userListData.error.getUsermsg());
                } else {
                    // Visibility here likewise depends on getUserNum() being above zero, not on
                    // the number of rows handed to the adapter.
                    if (userListData.getUserList() != null && userListData.getUserList().getUserNum()>0){
                        binding.llSpectate.setVisibility(View.VISIBLE);
                    }else {
                        binding.llSpectate.setVisibility(View.GONE);
                    }
                    spectateAdapter.setNewData(userListData.getUserList() != null ? userListData.getUserList().getUser() : null);
                }
            }
        });
    }

    /**
     * ThreadMode.MAIN delivers the event on the main thread, so updateUserInfo is free to touch
     * views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBusMessage message) {
        // Events of type 9001 carry a UserProfileData in data; all other events are ignored.
        if (message.messageType == 9001) {
            UserProfileData userProfileData = (UserProfileData) message.data;
            updateUserInfo(userProfileData);
        }
    }

    /**
     * A null profile is ignored, which leaves the header showing the last profile it received.
     */
    private void updateUserInfo(UserProfileData data) {
        if (data == null) {
            return;
        }
        if (binding != null) {
            // The profile goes onto the header's binding, not the root binding's userProfile
            // variable set in initView.
            binding.pageHomeHeader.setUserProfile(data);
        }
    }

    /**
     * A fresh dialog is built on each tap and replaces the stored reference; an entered number
     * goes to searchRoom, and closing only dismisses the dialog.
     */
    private void showSearchDialog() {
        searchDialog = new SearchDialog(getContext(), R.layout.join_game_dialog_layout);
        searchDialog.setInputCallback(new SearchDialog.InputCallback() {
            @Override
            public void onInput(int psd) {
                searchRoom(psd);
            }

            @Override
            public void onClose() {
                if (searchDialog != null) {
                    searchDialog.dismiss();
                }
            }
        });
        searchDialog.show();
    }

    /**
     * Looks the room up through the wfz/search endpoint with zId. A started (isStart 1) or full
     * (isRoomFull 1) room leads to the watch prompt, and any other room is opened as a player. For
     * example, isStart 0 with isRoomFull 1 still goes to the watch prompt.
     */
    public void searchRoom(final int zId) {
        CommonHttpRequest request = RequestFactory.createRequest(getContext(), GameStatus.class);
        request.setPath("wfz/search");
        request.addParam("zId", zId);
        request.send(new ZXHttpCallback<GameStatus>() {
            @Override
            public void onResponse(ZXHttpResponse<GameStatus> zxHttpResponse) {
                if (zxHttpResponse.isSuccess()) {
                    // A started or full room can only be watched
                    if (zxHttpResponse.data.isStart == 1 || zxHttpResponse.data.isRoomFull == 1) {
                        showSpectateDialog(zxHttpResponse.data.gId);
                    } else {
                        openGame(zxHttpResponse.data);
                    }
                    // The search dialog closes only on success; on failure it stays open beside
                    // the toast, so the user can enter another number.
                    if (searchDialog != null) {
                        searchDialog.dismiss();
                    }
                } else {
                    BdUtilHelper.showToast(context, zxHttpResponse.error.usermsg);
                }
            }
        });
    }

    /**
     * Replaces the search dialog with a confirm and cancel prompt; confirming closes it and
     * watches gameId, while cancelling only closes it.
     */
    private void showSpectateDialog(final int gameId) {
        if (searchDialog != null) {
            searchDialog.dismiss();
        }
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.game_sepectate_dialog_layout, null);

        final Dialog dialog = DialogHelper.showViewDialog(getActivity(), view, Gravity.CENTER, false);
        view.findViewById(R.id.confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null) {
                    dialog.dismiss();
                }
                spectateGame(gameId);
            }
        });
        view.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        });
    }

    /**
     * Once all three permissions are granted, asks the server to join as a spectator; on success
     * it routes by game id and passes through the returned getBolFreeSdan() value.
     */
    private void spectateGame(final int gameId) {
        RxPermissions rxPermissions = new RxPermissions(this);

        rxPermissions.request(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
                handlePermission(aBoolean);
            }

            private void handlePermission(Boolean aBoolean) throws Exception {
                if (!aBoolean) {
                    return;
                }
                wolfService.spectateGame(gameId).subscribe(new Consumer<WolfJoinData>() {
                    @Override
                    public void accept(WolfJoinData data) throws Exception {
                        handleJoin(data);
                    }

                    private void handleJoin(WolfJoinData data) throws Exception {
                        if (data.getHasError()) {
                            BdUtilHelper.showToast(getContext(), data.error.getUsermsg());
                        } else {
                            WolfRouter.INSTANCE.openGameById(getActivity(), gameId, data.getBolFreeSdan());

                        }
                    }
                });
            }

        });
    }

    /**
     * Web pages use the sync config currently held by StategyManager, not the copy on the binding,
     * and nothing opens when the config or its wfAppConfig is missing.
     */
    private void openHelp() {
        SyncextData syncextData = StategyManager.getInstance().getSyncextData();
        if (syncextData != null && syncextData.wfAppConfig != null) {
            WebviewHandler.openUrl(context, syncextData.wfAppConfig.helpUrl);
        }

    }

    /**
     * Follows the same config lookup as openHelp but opens rankTopUrl.
     */
    private void openRankTop() {
        SyncextData syncextData = StategyManager.getInstance().getSyncextData();
        if (syncextData != null && syncextData.wfAppConfig != null) {
            WebviewHandler.openUrl(context, syncextData.wfAppConfig.rankTopUrl);
        }

    }

    /**
     * Follows the same config lookup as openHelp but opens gameLogUrl.
     */
    public void openGameLog() {
        SyncextData syncextData = StategyManager.getInstance().getSyncextData();
        if (syncextData != null && syncextData.wfAppConfig != null) {
            WebviewHandler.openUrl(context, syncextData.wfAppConfig.gameLogUrl);
        }
    }

    /**
     * Needs a cached profile with userBase so it can pass the user's uId; without one, the tap
     * does nothing.
     */
    public void openDonateRecord() {
        UserProfileData userProfileData = BBAccountMananger.getInstance().getUserProfile();
        if (userProfileData != null && userProfileData.userBase != null) {
            DonateRecordActivity.launch(getActivity(), userProfileData.userBase.uId);
        }
    }

    /**
     * Follows the same config lookup as openHelp but opens levelUrl.
     */
    public void openLevel() {
        SyncextData syncextData = StategyManager.getInstance().getSyncextData();
        if (syncextData != null && syncextData.wfAppConfig != null) {
            WebviewHandler.openUrl(context, syncextData.wfAppConfig.levelUrl);
        }
    }
}
