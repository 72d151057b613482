/*
 * Shows a live message row with a grade badge and the message content, where the sender's nickname
 * is coloured red at the place it appears in the text. Tapping the nickname view posts EventBus
 * message 3004 carrying the user of the current data.
 */
package cn.peldarel.baobao.live.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.peldarel.adk.base.BaseView;
import cn.peldarel.adk.data.LiveMsgData;
import cn.peldarel.adk.databinding.DataBindingUserUtil;
import cn.peldarel.adk.eventbus.EventBusMessage;
import cn.peldarel.baobao.live.R;

import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import org.greenrobot.eventbus.EventBus;

public class TiciLayout extends BaseView<LiveMsgData> {

    private TextView gradeView = null;
    private TextView nickNameView = null;
    private TextView contentView = null;

    @SuppressLint("CheckResult")
    public TiciLayout(@NonNull Context context) {
        super(context, R.layout.layout_tici);
        nickNameView = rootView.findViewById(R.id.nickName);
        contentView = rootView.findViewById(R.id.msg_content);
        gradeView = rootView.findViewById(R.id.grade0);
        // The consumer reads the data field at click time, so it always sends the user from the
        // latest setData.
        RxView.clicks(nickNameView).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                EventBus.getDefault().post(new EventBusMessage(3004,
                        data.getUser(), false));
            }
        });
    }

    @Override
    public void setData(@Nullable LiveMsgData item) {
        super.setData(item);
        // The separate nickname view is hidden, yet its text, colour and 10-character limit are
        // still set.
        nickNameView.setVisibility(View.GONE);
        nickNameView.setText(data.getUser().userBase.getNickName());
        nickNameView.setTextColor(context.getResources().getColor(R.color.living_bullet_nickname));
        nickNameView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});

        String userName = item.getUser().userBase.getNickName();
        String content = item.getContent();
        // indexOf finds only the first match and returns -1 when the name is absent. For content
        // "Tom sent a gift" and name "Tom", index is 0 and the span covers 0 to 3.
        int index = content.indexOf(userName);
        SpannableString style = new SpannableString(content);
        if (index >= 0) {
            // SPAN_EXCLUSIVE_EXCLUSIVE leaves text inserted at either edge of the name uncoloured.
            style.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.live_red)), index, index + userName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        contentView.setText(style);

        DataBindingUserUtil.bindLiveGrade(gradeView, item.getUser(), false);
    }
}
