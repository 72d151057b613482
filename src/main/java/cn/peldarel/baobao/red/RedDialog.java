/*
 * Shows a centered dialog for one RedData with the sender's portrait and nickname. Depending on
 * the status it shows either the RedData's content with an open button, or a status message with a
 * see-luck view. Views are looked up in onCreate, and clicks forward the most recently shown
 * RedData to the IRedListener passed to the constructor. The close view dismisses the dialog.
 */
package cn.peldarel.baobao.red;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import cn.peldarel.adk.data.RedData;
import cn.peldarel.baobao.chat.R;
import cn.peldarel.devlib.image.BBImageLoader;
import cn.peldarel.devlib.widget.BBImageView;

public class RedDialog extends AlertDialog {

    private RedData redData;
    private BBImageView portraitView;
    private TextView nickNameView;
    private TextView contentView;
    private View openButton;
    private IRedListener listener;
    private View closeButton;
    private TextView seeLuckView;
    private Context context;

    public RedDialog(Context context, IRedListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
    }

    /**
     * A null RedData is ignored and the dialog stays hidden. getUser().userBase must be non-null.
     * Status 2 shows red_multi_grab and status 3 shows red_over, each with only the see-luck view;
     * any other status, such as 0 or 1, shows the content and only the open button.
     */
    public void showRedData(RedData redData) {
        if (redData == null) {
            return;
        }
        // show() comes first because on the first show it runs onCreate, which assigns the view
        // fields used below; reversing the order would leave them null.
        show();
        // Stored so that the click handlers pass this RedData to the listener.
        this.redData = redData;
        BBImageLoader.loadStyledImageDefault(portraitView, redData.getUser().userBase.portraitMid());
        nickNameView.setText(redData.getUser().userBase.getNickName());
        switch (redData.getStatus()) {
            case 2:
                contentView.setText(context.getResources().getString(R.string.red_multi_grab));
                openButton.setVisibility(View.GONE);
                seeLuckView.setVisibility(View.VISIBLE);
                break;
            case 3:
                contentView.setText(context.getResources().getString(R.string.red_over));
                openButton.setVisibility(View.GONE);
                seeLuckView.setVisibility(View.VISIBLE);
                break;
            default:
                contentView.setText(redData.getContent());
                openButton.setVisibility(View.VISIBLE);
                seeLuckView.setVisibility(View.GONE);
                break;
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.red_dialog_layout);
        getWindow().setGravity(Gravity.CENTER);
        getWindow().setWindowAnimations(R.style.red_dialog_center_style);
        closeButton = findViewById(R.id.close);
        openButton = findViewById(R.id.open_btn);
        nickNameView = findViewById(R.id.nickName);
        contentView = findViewById(R.id.content);
        portraitView = findViewById(R.id.portrait);
        seeLuckView = findViewById(R.id.see_luck);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        openButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes whichever RedData showRedData stored last, which is null if it was never
                // called.
                listener.onOpen(redData);
            }
        });
        seeLuckView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onSeeLuck(redData);
            }
        });
    }
}
