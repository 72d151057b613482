/*
 * Shows an introduction screen for a game and reports the player's choice to the caller as an
 * activity result. start() launches it for result with the game type. onCreate picks a layout by
 * type, and both layouts must contain close and start views. A click on start sets RESULT_OK and a
 * click on close sets RESULT_CANCELED, and each click finishes the activity.
 */
package cn.peldarel.baobao.live.game;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import cn.peldarel.adk.base.BaseActivity;
import cn.peldarel.baobao.live.R;

public class GameIntroductionActivity extends BaseActivity {
    private View closeButton;
    private View startButton;
    private int gameType;

    public static void start(Activity activity, int gameType, int requestCode) {
        Intent intent = new Intent(activity, GameIntroductionActivity.class);
        intent.putExtra("gameType", gameType);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing extra defaults to 1, so a launch without a type shows the plane layout; any
        // other value uses the generic introduction layout.
        gameType = getIntent().getIntExtra("gameType", 1);
        switch (gameType) {
            case 1:
                setContentView(R.layout.game_plane_start_layout);
                break;
            default:
                setContentView(R.layout.activity_game_introduction);
        }

        closeButton = findViewById(R.id.close);
        // Passing this works because BaseActivity is a click listener, as the @Override on onClick
        // shows.
        closeButton.setOnClickListener(this);
        startButton = findViewById(R.id.start);
        startButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Compares view identity with the two stored buttons; clicks on any other view do nothing.
        if (v== startButton) {
            setResult(Activity.RESULT_OK);
            finish();
        } else if (v== closeButton) {
            setResult(Activity.RESULT_CANCELED);
            finish();
        }
    }
}
