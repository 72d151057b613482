/*
 * Shows one live chat message: the sender's nickname, small portrait, message text and live grade
 * icon, all taken from the LiveMsgData given to setData. Tapping the nickname posts an EventBus
 * message with code 3004 carrying the sender's user object and false. The click handler is wired
 * once in the constructor and reads the data stored by the latest setData.
 */
package cn.peldarel.baobao.live.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.TextView;

import cn.peldarel.adk.base.BaseView;
import cn.peldarel.adk.data.LiveMsgData;
import cn.peldarel.adk.eventbus.EventBusMessage;
import cn.peldarel.baobao.live.R;
import cn.peldarel.baobao.live.utils.LiveBindingUserUtil;
import cn.peldarel.devlib.image.BBImageLoader;
import cn.peldarel.devlib.widget.BBImageView;

import com.jakewharton.rxbinding2.view.RxView;

import org.greenrobot.eventbus.EventBus;

public class DuanwuBulletLayout extends BaseView<LiveMsgData> {

    private TextView nicknameView;
    private BBImageView portraitView;
    private TextView contentView;
    private BBImageView gradeView;

    @SuppressLint("CheckResult")
    public DuanwuBulletLayout(Context context) {
        super(context, R.layout.layout_duanwu_bullet);
        nicknameView = rootView.findViewById(R.id.nickname);
        portraitView = rootView.findViewById(R.id.portrait);
        contentView = rootView.findViewById(R.id.msg_content);
        gradeView = rootView.findViewById(R.id.grade);

        // The subscription reads data when the tap happens, not when it is created, so it follows
        // whatever message setData stored last.
        RxView.clicks(nicknameView).subscribe(aVoid -> {
            EventBus.getDefault().post(new EventBusMessage(3004, data.getUser(), false));
        });
    }

    @Override
    public void setData(LiveMsgData data) {
        // The base class stores the data first, so this.data and the parameter refer to the same
        // message in the lines below.
        super.setData(data);
        nicknameView.setText(this.data.getUser().userBase.getNickName());
        BBImageLoader.loadImage(portraitView, data.getUser().userBase.portraitSmall());
        contentView.setText(data.getContent());
        LiveBindingUserUtil.setLiveGradeIcon(gradeView, this.data.getUser());
    }
}
