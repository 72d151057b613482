/*
 * Base binding for the stopped-live layout. It exposes seven views as public final fields and
 * declares two bindable variables, a RoomQuit and a boxed Boolean display flag. The subclass
 * implements their setters. Because the flag is boxed, it can be null, and it is up to the
 * implementation to turn that into a plain boolean.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.RoomQuit;

public abstract class LiveStopLayoutBinding extends ViewDataBinding {

    @Bindable
    protected RoomQuit mRoomQuit;
    @Bindable
    protected Boolean mDisplayFlag;
    public final TextView noticeText;
    public final TextView browserNumText;
    public final TextView stopTipText;
    public final ImageButton copyButton;
    public final TextView followText;
    public final TextView liveTimeTipText;
    public final TextView setLiveTimeText;

    /**
     * The view parameters must arrive in this order, because the subclass constructor fills each
     * one by its slot index.
     */
    protected LiveStopLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView noticeText, TextView browserNumText, TextView stopTipText
            , ImageButton copyButton, TextView followText, TextView liveTimeTipText
            , TextView setLiveTimeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.noticeText = noticeText;
        this.browserNumText = browserNumText;
        this.stopTipText = stopTipText;
        this.copyButton = copyButton;
        this.followText = followText;
        this.liveTimeTipText = liveTimeTipText;
        this.setLiveTimeText = setLiveTimeText;
    }

    public abstract void setRoomQuit(RoomQuit RoomQuit);

    public abstract void setDisplayFlag(Boolean DisplayFlag);

  public RoomQuit getRoomQuit() {
    return mRoomQuit;
  }

  public Boolean getDisplayFlag() {
    return mDisplayFlag;
  }
}
