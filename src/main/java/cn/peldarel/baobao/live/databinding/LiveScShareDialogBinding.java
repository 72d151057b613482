/*
 * Base binding for the share dialog layout. It exposes the dialog's views that have ids as public
 * final fields and declares three bindable variables: a background URL, share data and room data.
 * The subclass implements the setters, which must store the value, mark it dirty and schedule a
 * rebind. The getters only return whatever value was last stored, which is null before any setter
 * runs.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.LiveShareData;
import cn.peldarel.adk.data.RoomData;
import cn.peldarel.devlib.widget.BBImageView;

public abstract class LiveScShareDialogBinding extends ViewDataBinding {

    public final LinearLayout imgLayout;
    public final LinearLayout infoLayout;
    public final TextView nickNameText;
    public final TextView bbIdText;
    public final TextView l3Text;
    public final BBImageView qrCodeImage;
    public final LinearLayout shareDialogLine1;
    public final LinearLayout shareDialogLine2;
    public final LinearLayout shareLayout;
    public final TextView shareQqFriendView;
    public final TextView shareQzoneView;
    public final TextView shareWeixinFriendView;
    public final TextView shareWeixinView;
    /**
     * These fields are protected so that the implementing subclass can assign them directly in its
     * setters.
     */
    @Bindable
    protected String mBackgroundUrl;
    @Bindable
    protected LiveShareData mShareData;
    @Bindable
    protected RoomData mRoomData;

    /**
     * _localFieldCount is passed straight to ViewDataBinding and gives the number of observed
     * fields the subclass tracks. The view parameters must arrive in this order, because the
     * subclass fills them by slot index.
     */
    protected LiveScShareDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout imgLayout, LinearLayout infoLayout, TextView nickNameText, TextView bbIdText
            , TextView l3Text, BBImageView qrCodeImage, LinearLayout shareDialogLine1
            , LinearLayout shareDialogLine2, LinearLayout shareLayout, TextView shareQqFriendView
            , TextView shareQzoneView, TextView shareWeixinFriendView, TextView shareWeixinView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgLayout = imgLayout;
        this.infoLayout = infoLayout;
        this.nickNameText = nickNameText;
        this.bbIdText = bbIdText;
        this.l3Text = l3Text;
        this.qrCodeImage = qrCodeImage;
        this.shareDialogLine1 = shareDialogLine1;
        this.shareDialogLine2 = shareDialogLine2;
        this.shareLayout = shareLayout;
        this.shareQqFriendView = shareQqFriendView;
        this.shareQzoneView = shareQzoneView;
        this.shareWeixinFriendView = shareWeixinFriendView;
        this.shareWeixinView = shareWeixinView;
    }

    /**
     * The setters are abstract because only the implementation knows which dirty bit each variable
     * owns.
     */
    public abstract void setBackgroundUrl(String BackgroundUrl);

    public abstract void setShareData(LiveShareData ShareData);

    public abstract void setRoomData(RoomData RoomData);

    public String getBackgroundUrl() {
        return mBackgroundUrl;
    }

    public LiveShareData getShareData() {
        return mShareData;
    }

    public RoomData getRoomData() {
        return mRoomData;
    }
}
