/*
 * Base for gift animation views. A subclass supplies a layout to inflate, receives message data
 * through setLiveMsgData, and reports completion through the public giftListener. onShown and
 * onStop are empty hooks for subclasses to override.
 */
package cn.peldarel.baobao.live.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import cn.peldarel.adk.data.IGiftCallback;
import cn.peldarel.adk.data.LiveMsgData;
import cn.peldarel.baobao.live.GiftListener;

/**
 * 通用的礼物动画View
 */
public abstract class BigGiftView implements IGiftCallback {

    protected View view = null;
    protected LiveMsgData liveMsgData;
    protected Context context = null;
    public GiftListener giftListener;
    protected View.OnClickListener clickListener = null;
    protected View.OnLongClickListener longClickListener = null;

    public BigGiftView(Context context) {
        this.context = context;
    }

    public BigGiftView(Context context, int layoutId) {
        this.context = context;
        // The view is inflated with no parent, so whoever takes it from getView must attach it.
        // The one-argument constructor leaves view null.
        view = LayoutInflater.from(context).inflate(layoutId, null);
    }

    public View getView() {
        return view;
    }

    public void setLiveMsgData(LiveMsgData liveMsgData) {
        this.liveMsgData = liveMsgData;
    }

    public void setGiftListener(GiftListener mGiftListener) {
        this.giftListener = mGiftListener;
    }

    public void onShown() {

    }

    @Override
    public void onStop() {

    }
}
