/*
 * Shows a centered dialog where the user picks a wager from a list and starts a game. The list
 * opens on the wager saved under WAGER_SELECTED, defaulting to 100. Starting checks the player's
 * gold in the base dialog's user profile. Too little gold brings up a confirm dialog leading to
 * the pay page; otherwise the chosen wager is reported through the listener's onWagerChanged.
 */
package cn.peldarel.baobao.live.hitpeas;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ListView;

import cn.peldarel.adk.core.helper.SharedPreferenceHelper;
import cn.peldarel.adk.core.helper.ViewHelper;
import cn.peldarel.adk.data.DiceItem;
import cn.peldarel.baobao.dialog.DialogHelper;
import cn.peldarel.baobao.live.R;
import cn.peldarel.baobao.live.adapter.DiceNumAdaper;
import cn.peldarel.baobao.personal.profile.ProfileConfig;
import cn.peldarel.baobao.router.ProfileRouter;

public class HitPeasCreateDialog extends HitPeaseBaseDialog{

    private Activity activity;
    private ListView numberList;
    private DiceNumAdaper adapter;
    private View startButton;
    private View closeButton;

    /**
     * One listener serves both buttons and tells them apart by view identity.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if(v == closeButton){
                dismiss();
            }else if(v == startButton){
                startDice();
            }
        }
    };

    public HitPeasCreateDialog(Activity context, HitPeasListener listener, int requestId) {
        super(context, listener, requestId);
        this.activity = context;
        View root = LayoutInflater.from(context).inflate(R.layout.hit_peas_create_dialog_layout, null);
        setContentView(root);
        initViews();
    }

    private void initViews() {
        Window window = getWindow();
        // Clears the window's default background so only the inflated layout is drawn, then
        // applies the dice dialog animation and centers the window.
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setWindowAnimations(R.style.dice_dialog_center_style);
        window.setGravity(Gravity.CENTER);
        closeButton = findViewById(R.id.close);
        closeButton.setOnClickListener(clickListener);

        numberList = findViewById(R.id.dice_numbers);

        // The adapter is built with the saved wager so the previous choice is preselected.
        adapter = new DiceNumAdaper(getContext(), SharedPreferenceHelper.getInt("WAGER_SELECTED", 100), false);
        numberList.setAdapter(adapter);
        startButton = findViewById(R.id.start_dice);
        startButton.setOnClickListener(clickListener);
        ViewHelper.fitListViewHeight(numberList);
    }


    /**
     * Returns false without action when no profile or live data is loaded. Returns false after
     * showing the gold prompt when goldNum is below the selected wager, e.g. 50 gold against a
     * wager of 100. Otherwise it notifies the listener and returns true. The dialog is not
     * dismissed here in any case.
     */
    private boolean startDice() {

        if(userProfile == null || userProfile.userZhibo == null){
            return false;
        }
        DiceItem gettedItem = adapter.getSelectedItem();
        if (userProfile != null && userProfile.userZhibo.goldNum < gettedItem.wager) {
            DialogHelper.showConfirmDialog(activity, null, getContext().getResources().getString(R.string.gold_not_enough), new Runnable() {
                @Override
                public void run() {
                    openGoldPage();
                }
            }, null, getContext().getResources().getString(R.string.gold_to_get), getContext().getResources().getString(R.string.cancel), false, true);
            return false;
        }
        if (listener != null) {
            listener.onWagerChanged(gettedItem.wager);
        }
        return true;
    }


    private void openGoldPage() {
        ProfileRouter.instance.openPayPage(activity, ProfileConfig.horoscopeResult);
    }

    @Override
    protected void onDataChanged() {

    }
}
