/*
 * Compound layout that inflates a row of share targets, gives each one the same click listener,
 * and creates a share manager bound to the hosting activity. Setters store what the listener
 * needs: copy text, the share payloads, an outer dialog listener, and an int source that also
 * toggles the copy target's visibility. The context given to either constructor must be an
 * Activity, because it is cast to one when the manager is created.
 */
package cn.peldarel.baobao.common.widget;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import cn.peldarel.baobao.R;
import cn.peldarel.baobao.share.GroupShareData;
import cn.peldarel.baobao.share.ShareData;
import cn.peldarel.baobao.share.ShareProxy;

public class CommonShareView extends LinearLayout {

    View copyView;
    View weiboView;
    View qzoneView;
    View weixinFriendView;
    View qqFriendView;
    View weixinView;

    public CommonShareView(Context context) {
        super(context);
        initViews();
    }

    public CommonShareView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    private void initViews() {
        LayoutInflater.from(getContext()).inflate(R.layout.share_group_content, this);

        qqFriendView = findViewById(R.id.share_qq_friend_view);
        weixinView = findViewById(R.id.share_weixin_view);
        weixinFriendView = findViewById(R.id.share_weixin_friend_view);
        qzoneView = findViewById(R.id.share_qzone_view);
        weiboView = findViewById(R.id.share_weibo_view);
        copyView = findViewById(R.id.share_copy_view);

        // Each of these six ids must exist in the inflated layout, or findViewById returns null
        // and the loop below throws.
        View[] arrarys = new View[]{qqFriendView,weixinView,
                weixinFriendView,qzoneView,weiboView,copyView};
        for (View view : arrarys) {
            // itemClickListener is already assigned here, because field initializers run before
            // the constructor body that calls initViews.
            view.setOnClickListener(this.itemClickListener);
        }

        // The fixed string is the initial source; setFrom(String) passes a new one to the manager.
        shareController = ShareProxy.createManager((Activity)getContext(),"share_from_group_create");

    }

    /**
     * This overload forwards to the manager, while setFrom(int) only changes this view.
     */
    public void setFrom(String from) {
        shareController.setFrom(from);
    }

    ShareProxy shareController;

    String copyContent = null;

    public void setCopyContent(String copyContent) {
        this.copyContent = copyContent;
    }

    private int from = 0;

    /**
     * Only 1 shows and only 2 hides the copy target; any other value is stored but leaves
     * visibility unchanged. INVISIBLE keeps the slot's space in the row.
     */
    public void setFrom(int from) {
        this.from = from;
        switch (from) {
            case 1:
                copyView.setVisibility(View.VISIBLE);
                break;
            case 2:
                copyView.setVisibility(View.INVISIBLE);
                break;
        }
    }

    ShareData[] shareItems = null;

    public void setShareData(GroupShareData shareData) {
        // Five payloads for six targets, in the order qq, weixin, moments, qzone, weibo, with no
        // entry for the copy target; shareData must not be null.
        shareItems = new ShareData[]{
                shareData.qq,
                shareData.weixin,
                shareData.moments,
                shareData.qzone,
                shareData.weibo,
        };
    }

    DialogInterface.OnClickListener outerClickListener = null;

    public void setOutterClickListener(DialogInterface.OnClickListener listener) {
        outerClickListener = listener;
    }

    /**
     * One listener instance is given this view so that it can reach the fields set above.
     */
    public OnClickListener itemClickListener = new ShareClickListener(this);


}
