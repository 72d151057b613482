/*
 * Shows a game's stake, player count and pot, the user's gold, and one operation button whose
 * label, color and click handling follow the game status and the user's role. The base dialog
 * supplies gameList, userProfile and listener. updateViews redraws from them when the dialog
 * starts and whenever onDataChanged runs, and it closes the dialog once the status is 3 or 4. A
 * rule button swaps the content for a guide panel, and tapping the guide swaps back. The gold
 * label and the purchase button open the pay page.
 */
package cn.peldarel.baobao.live.hitpeas;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import cn.peldarel.adk.base.mananger.BBAccountMananger;
import cn.peldarel.baobao.dialog.DialogHelper;
import cn.peldarel.baobao.live.R;
import cn.peldarel.baobao.personal.profile.ProfileConfig;
import cn.peldarel.baobao.router.ProfileRouter;

/**
 * 游戏参加界面
 */
public class HitPeasJoinDialog extends HitPeaseBaseDialog {

    private Activity activity;
    private TextView titleText;
    private TextView situationText;
    private TextView goldNumText;
    private TextView operationButton;
    private TextView purchaseButton;
    private View closeButton;
    private View ruleButton;
    private View guideLayout;
    private View contentView;
    /**
     * A single listener handles every clickable view, matched by identity. The operation branch
     * acts only while status is 1 and otherwise does nothing.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(final View v) {
            if (v == closeButton) {
                dismiss();
            } else if (v == operationButton) {
                if (listener == null || gameList == null || gameList.pea == null) {
                    return;
                }
                if (gameList.pea.status == 1) {
                    //已创建未开始
                    if (gameList.isOwner == 1) {
                        // The owner can start at once when more than one player has joined. With a
                        // single player, a confirm prompt asks first, and confirming begins the
                        // game and dismisses this dialog.
                        if (gameList.pea.joinNum > 1) {
                            listener.onGameBegin();
                        } else {
                            // The prompt is skipped when the activity is missing or finishing, or
                            // when its decor view is absent or not visible, so no dialog is
                            // attached to a window that cannot show it.
                            if (activity == null || activity.isFinishing() || activity.getWindow().peekDecorView() == null || activity.getWindow().peekDecorView().getVisibility() != View.VISIBLE) {
                                return;
                            }
                            DialogHelper.showConfirmDialog(activity, null, getContext().getResources().getString(R.string.hit_peas_only_one), new Runnable() {
                                @Override
                                public void run() {
                                    if (listener != null) {
                                        listener.onGameBegin();
                                    }
                                    dismiss();
                                }
                            }, null, getContext().getResources().getString(R.string.confirm), getContext().getResources().getString(R.string.cancel), false, true);
                        }
                    } else {
                        // A non-owner whose gold is below the stake, e.g. 30 against 50, is
                        // offered the pay page. With enough gold, or when the profile has no live
                        // data, the listener's onStart is called instead.
                        if (userProfile != null && userProfile.userZhibo != null && userProfile.userZhibo.goldNum < gameList.pea.goldNum) {
                            if (activity == null || activity.isFinishing() || activity.getWindow().peekDecorView() == null || activity.getWindow().peekDecorView().getVisibility() != View.VISIBLE) {
                                return;
                            }
                            DialogHelper.showConfirmDialog(activity, null, getContext().getResources().getString(R.string.gold_not_enough), new Runnable() {
                                @Override
                                public void run() {
                                    openGoldPage();
                                }
                            }, null, getContext().getResources().getString(R.string.gold_to_get), getContext().getResources().getString(R.string.cancel), false, true);
                        } else if (listener != null) {
                            listener.onStart();
                        }
                    }
                }
            } else if (v == ruleButton) {
                //规则
                contentView.setVisibility(View.GONE);
                guideLayout.setVisibility(View.VISIBLE);
                // Outside touches stop cancelling while the guide is shown, so a stray tap cannot
                // close the dialog from the guide; closing the guide sets this back to true.
                setCanceledOnTouchOutside(false);
            } else if (v == purchaseButton) {
                //充值
                openGoldPage();
            } else if (v == goldNumText) {
                //充值
                openGoldPage();
            } else if (v == guideLayout) {
                //关闭玩法介绍弹框
                contentView.setVisibility(View.VISIBLE);
                guideLayout.setVisibility(View.GONE);
                setCanceledOnTouchOutside(true);
            }
        }
    };

    public HitPeasJoinDialog(Activity activity, HitPeasListener listener, int requesetId) {
        super(activity, listener, requesetId);
        this.activity = activity;
        BBAccountMananger.getInstance().getUserProfile();
        View root = LayoutInflater.from(activity).inflate(R.layout.hit_peas_join_dialog_layout, null);
        setContentView(root);
        initViews();
    }

    /**
     * These lookups depend on the setContentView call just before initViews in the constructor;
     * without it findViewById returns null and the listener calls fail.
     */
    private void initViews() {
        titleText = findViewById(R.id.title);
        closeButton = findViewById(R.id.close);
        closeButton.setOnClickListener(clickListener);
        situationText = findViewById(R.id.game_situation);
        operationButton = findViewById(R.id.game_opreation);
        operationButton.setOnClickListener(clickListener);
        goldNumText = findViewById(R.id.goldnum);
        goldNumText.setOnClickListener(clickListener);
        purchaseButton = findViewById(R.id.purchase);
        purchaseButton.setOnClickListener(clickListener);
        ruleButton = findViewById(R.id.game_rule);
        ruleButton.setOnClickListener(clickListener);
        contentView = findViewById(R.id.content);
        guideLayout = findViewById(R.id.guide_layout);
        guideLayout.setOnClickListener(clickListener);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Redraws each time the dialog is shown, so data set before show appears.
        updateViews();
    }

    /**
     * Leaves the game views untouched when gameList or its pea is missing. At status 1 the owner
     * gets an active begin button, a non-owner who has not joined gets an active join button, and
     * one who has joined gets a gray button with no handler. Status 2 gives a gray in-progress
     * button without a handler. Gold is shown whenever the profile has live data.
     */
    private void updateViews() {
        if (gameList != null && gameList.pea != null) {
            titleText.setText(getContext().getString(R.string.hit_peas_game_title, gameList.pea.goldNum));
            situationText.setText(getContext().getString(R.string.hit_peas_game_content, gameList.pea.joinNum, gameList.pea.totalGoldNum));
            if (gameList.pea.status == 1) {
                //已创建未开始
                if (gameList.isOwner == 1) {
                    //房主
                    operationButton.setOnClickListener(clickListener);
                    operationButton.setText(R.string.game_begin);
                    operationButton.setBackgroundResource(R.drawable.yellow_btn);
                } else {
                    if (gameList.pea.isJoined == 0) {
                        //未参与
                        operationButton.setOnClickListener(clickListener);
                        operationButton.setText(R.string.hit_peas_join_game);
                        operationButton.setBackgroundResource(R.drawable.yellow_btn);
                    } else if (gameList.pea.isJoined == 1) {
                        // Removing the handler keeps a player who has joined from triggering
                        // onStart again.
                        operationButton.setOnClickListener(null);
                        operationButton.setText(R.string.hit_peas_joined_game);
                        operationButton.setBackgroundResource(R.drawable.gray_btn);
                    }
                }
            } else if (gameList.pea.status == 2) {
                //已开始
                operationButton.setOnClickListener(null);
                operationButton.setText(R.string.game_playing);
                operationButton.setBackgroundResource(R.drawable.gray_btn);
            } else if (gameList.pea.status == 3) {
                dismiss();
            } else if (gameList.pea.status == 4) {
                dismiss();
            }
        }
        if (userProfile != null && userProfile.userZhibo != null) {
            goldNumText.setText(getContext().getString(R.string.gold_of_mine, userProfile.userZhibo.goldNum));
        }
    }

    private void openGoldPage() {
        ProfileRouter.instance.openPayPage(activity, ProfileConfig.horoscopeResult);
    }

    @Override
    protected void onDataChanged() {
        // Redraws from the current gameList and userProfile.
        updateViews();
    }
}
