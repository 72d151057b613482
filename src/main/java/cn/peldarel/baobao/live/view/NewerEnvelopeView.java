/*
 * Fills a dialog layout with a LuckyItem's name, portrait and description. The open button runs
 * the caller's callback and dismisses the dialog; the close button dismisses it. Every dismissal
 * of a shown dialog fires giftListener.onGift, so setGiftListener must be called before the dialog
 * can be closed.
 */
package cn.peldarel.baobao.live.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import cn.peldarel.adk.base.BaseView;
import cn.peldarel.adk.data.LiveMsgData;
import cn.peldarel.adk.data.LuckyItem;
import cn.peldarel.adp.lib.util.StringHelper;
import cn.peldarel.baobao.dialog.DialogHelper;
import cn.peldarel.baobao.live.GiftListener;
import cn.peldarel.baobao.live.R;
import cn.peldarel.devlib.callback.ICallback;
import cn.peldarel.devlib.image.BBImageLoader;
import cn.peldarel.devlib.widget.BBImageView;

public class NewerEnvelopeView extends BaseView<LiveMsgData> {
    private LuckyItem luckyItem;
    private View closeButton;
    private View openButton;
    private BBImageView portraitView;
    private TextView nickNameView;
    private TextView descView;
    private Dialog dialog;

    public NewerEnvelopeView(Context context, ICallback callback, LuckyItem luckyItem) {
        // BaseView inflates the layout into rootView, so the views can be looked up right after
        // super.
        super(context,R.layout.luckyitem_dialog_layout);
        this.luckyItem = luckyItem;
        closeButton = rootView.findViewById(R.id.close);
        openButton = rootView.findViewById(R.id.open_btn);
        portraitView = rootView.findViewById(R.id.portrait);
        nickNameView = rootView.findViewById(R.id.nickName);
        // The description id comes from the library's R class, not from this module's.
        descView = rootView.findViewById(cn.peldarel.adk.R.id.desc);

        openButton.setOnClickListener(v->onOpenClicked(callback,v));

        nickNameView.setText(this.luckyItem.name);
        if(StringHelper.isNotEmpty(this.luckyItem.picUrl)){
            BBImageLoader.loadStyledImageDefault(portraitView,this.luckyItem.picUrl);
        }

        descView.setText(this.luckyItem.descOut);
        closeButton.setOnClickListener(v->onCloseClicked(v));
    }

    private void onOpenClicked(ICallback callback, View v) {
        // Runs the callback with null before dismissing, so the dismiss listener fires onGift
        // after the callback.
        callback.callback(null);
        if(dialog!=null){
            dialog.dismiss();
        }
    }

    private void onCloseClicked(View v) {
        if(dialog!=null){
            dialog.dismiss();
        } else {
            // When the dialog exists, onGift fires once through dismissal. If the
            // dialog was never shown, it fires only here.
            giftListener.onGift();
        }
    }

    public void showDialog() {
        // Keeps the dialog so the buttons can dismiss it; the listener is attached after it is
        // shown.
        dialog = DialogHelper.showCustomViewDialog(context,rootView);
        dialog.setOnDismissListener(di->onDismissed(di));
    }

    private void onDismissed(DialogInterface di) {
        giftListener.onGift();
    }

    private GiftListener giftListener;
    public void setGiftListener(GiftListener giftListener) {
        this.giftListener = giftListener;
    }
}
