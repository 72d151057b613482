/*
 * Shows an invitation to a sender's love group in a chat item and lets the user pay to join.
 * bindData parses the message content into a LiveBottleMsg. It then builds text in which the
 * nickname is a clickable link to that user's profile and the recharge phrase is highlighted.
 * Tapping the portrait enters the sender's live room. Tapping the text runs payAndJoin: a confirm
 * dialog with the price, a coin balance check that routes to the pay page when the balance is
 * short, then a join request whose reply is toasted.
 */
package cn.peldarel.baobao.chat.base.widget;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.peldarel.adk.base.mananger.StategyManager;
import cn.peldarel.adk.data.BaseMsgData;
import cn.peldarel.adk.data.LiveBottleMsg;
import cn.peldarel.adk.data.LoveGroupJoinData;
import cn.peldarel.adk.data.UserBase;
import cn.peldarel.adk.utils.BdUtilHelper;
import cn.peldarel.baobao.BBAccount;
import cn.peldarel.baobao.chat.R;
import cn.peldarel.baobao.dialog.DialogHelper;
import cn.peldarel.baobao.personal.profile.ProfileConfig;
import cn.peldarel.baobao.request.CommonService;
import cn.peldarel.baobao.router.LiveRouter;
import cn.peldarel.baobao.router.ProfileRouter;
import cn.peldarel.devlib.image.BBImageLoader;
import cn.peldarel.devlib.json.BBJsonUtil;
import cn.peldarel.devlib.newnetwork.RetrofitClient;
import cn.peldarel.devlib.widget.BBImageView;

import io.reactivex.functions.Consumer;

public class LovegroupMsgItemView<T extends BaseMsgData> extends BaseCommonInnerItemView<T> {

    private TextView contentView;
    private BBImageView portraitView;
    private ImageView iconView;
    private LiveBottleMsg bottleMsg;
    /**
     * Joining price in coins, shared by the dialog text and the balance check. It is refreshed
     * from the strategy config on each payAndJoin; when the config is missing it keeps its last
     * value, starting at 0.
     */
    private int openCoin = 0;
    private CommonService commonService = RetrofitClient.INSTANCE.getRetrofit().create(CommonService.class);

    public LovegroupMsgItemView(Context context, boolean isMine) {
        super(context,R.layout.chatmsg_lovegroup_item);
        contentView = rootView.findViewById(R.id.content);
        portraitView = rootView.findViewById(R.id.portrait);
        iconView = rootView.findViewById(R.id.icon);

        portraitView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bottleMsg != null) {
                    LiveRouter.INSTANCE.enterRoom(LovegroupMsgItemView.this.context, bottleMsg.getZId(), 0, 0);
                }
            }
        });

        contentView.setOnClickListener((v) -> {
            onContentClick(v);
        });


        startIconAnimation();
    }

    private void payAndJoin() {
        // Read before the dialog is shown, so the dialog text and the later balance check use the
        // same price.
        if (StategyManager.sharedInstance2().getSyncext() != null && StategyManager.sharedInstance2().getSyncext().getLoveGroupConf() != null){
            openCoin = StategyManager.sharedInstance2().getSyncext().getLoveGroupConf().getOpenCoin();
        }

        // Without a parsed message or nickname there is nothing to show or join, so no dialog
        // appears.
        if (bottleMsg == null || bottleMsg.getNickName() == null) {
            return;
        }
        String str = String.format(context.getString(R.string.lovegroup_pay_remind), openCoin,bottleMsg.getNickName());
        DialogHelper.showConfirmDialog(context, null, str, new Runnable() {
            @Override
            public void run() {
                BBAccount account = BBAccount.INSTANCE;
                // When no user is loaded the balance check is skipped and the join request goes
                // ahead.
                if (account.getUser() != null && account.getUser().userZhibo.getCoinNum() < openCoin) {
                    ProfileRouter.INSTANCE.openPayPage(context, 0);
                    return;
                }
                commonService.lovegroupJoin(bottleMsg.getYUId())
                        .subscribe(new Consumer<LoveGroupJoinData>() {
                    @Override
                    public void accept(LoveGroupJoinData data) throws Exception {
                        // When hasError is set, the server's user message is toasted; otherwise a
                        // fixed string from resources is toasted.
                        if (data.getHasError()){
                            BdUtilHelper.showToastMessage(context,data.error.getUsermsg());
                        }else{
                            BdUtilHelper.showToastMessage(context,context.getString(R.string.recharge_success));
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                });

            }
        }, null, context.getString(R.string.recharge), context.getString(R.string.cancel), true, true);
    }

    private void startIconAnimation() {
        // The icon background must be an AnimationDrawable for this cast. The animation starts
        // once, when the view is built.
        AnimationDrawable animation = (AnimationDrawable) iconView.getBackground();
        animation.start();

    }

    @Override
    public void bindData(T data) {
        // Skips rebinding the identical object, so the spans and the image are not rebuilt. The
        // comparison is by reference.
        if (itemData == data){
            return;
        }
        super.bindData(data);
        bottleMsg = BBJsonUtil.fromJson(itemData.content,LiveBottleMsg.class);
        if (bottleMsg == null){
            return;
        }

        BBImageLoader.loadImage(portraitView, bottleMsg.getPortraitUrl());
        // LinkMovementMethod is what lets the ClickableSpan on the nickname receive taps.
        contentView.setMovementMethod(LinkMovementMethod.getInstance());
        String nickName = bottleMsg.getNickName() == null ? "" : bottleMsg.getNickName();
        String str =String.format(context.getString(R.string.lovegroup_remind), nickName);
        String payStr = context.getString(R.string.lovegroup_remind_recharge);
        // The spans rely on both the nickname and the recharge phrase appearing in the formatted
        // string. With an empty nickname, indexOf returns 0 and the clickable span covers no
        // characters.
        int startIndex = str.indexOf(nickName);
        int payIndex = str.indexOf(payStr);
        SpannableString ss = new SpannableString(str);
        ss.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                UserBase userBase = new UserBase();
                // Only the user id is filled in. The profile page is opened from that id with the
                // nickname request code.
                userBase.setUId(bottleMsg.getYUId());
                ProfileRouter.INSTANCE.openProfileByUserBase(context, userBase, ProfileConfig.nicknameRequest);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
                ds.setColor(context.getResources().getColor(R.color.link_purple));

            }
        }, startIndex, startIndex + nickName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.link_purple)),payIndex, payIndex + payStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        contentView.setText(ss);

    }

    private void onContentClick(View v) {
        payAndJoin();
    }

}
