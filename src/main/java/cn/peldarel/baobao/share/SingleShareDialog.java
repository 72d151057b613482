/*
 * Shows a centered pop-up with one share entry and passes a tap on it to a ShareProxy. The
 * constructor gets the proxy from the hosting context when that context implements the provider
 * interface, and creates one otherwise. It also inflates the content view once. show() builds the
 * dialog on first use, sizes its window and registers the current listener on the proxy. onClick
 * closes the dialog before starting the share.
 */
package cn.peldarel.baobao.share;

import android.app.AlertDialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import cn.peldarel.adk.share.IShareListener;
import cn.peldarel.adk.utils.BdUtilHelper;
import cn.peldarel.baobao.R;

public class SingleShareDialog  implements View.OnClickListener {

    private final Context mContext;
    private final LayoutInflater mInflater;
    private final View mRootView;
    private final TextView mWeixinTimelineIcon;
    private AlertDialog mDialog;
    private ShareProxy mMananger;
    private String mFrom=null;
    /**
     * The default callbacks turn auth and share results into short toasts, and a cancelled share
     * shows nothing.
     */
    private IShareListener mShareListener=new IShareListener() {

        @Override
        public void onAuthSuccess() {
            BdUtilHelper.showToast(mContext, "认证成功");

        }

        @Override
        public void onAuthFailure() {
            BdUtilHelper.showToast(mContext, "认证失败");
        }

        @Override
        public void onShareCancel() {
        }

        @Override
        public void onShareSuccess() {
            BdUtilHelper.showToast(mContext, "分享成功");

        }

        @Override
        public void onShareFailure() {
            BdUtilHelper.showToast(mContext, "分享失败");
        }
    };
    public SingleShareDialog(Context context, String from) {
        mContext = context;
        // A provider context's proxy is shared, so its origin tag is overwritten with this
        // dialog's value.
        if(mContext instanceof ShareProxy.IShareMangerProvider){
            mMananger = ((ShareProxy.IShareMangerProvider)mContext).getShareMananger();
            mMananger.setFrom(from);
        }else{
            mMananger = ShareProxy.createManager(mContext, from);
        }
        mInflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mRootView = mInflater.inflate(R.layout.single_share_dialog_content, null);
        mWeixinTimelineIcon = mRootView.findViewById(R.id.share_weixin_view_single);
        mWeixinTimelineIcon.setOnClickListener(this);
    }

    /**
     * A null listener is ignored. A new listener reaches the proxy only at the next show().
     */
    public void setShareListener(IShareListener l){
        if(l!=null){
            mShareListener = l;
        }
    }
    public void show() {
        // The dialog is created once and reused, so the window settings below are reapplied on
        // every show().
        if(mDialog==null){
            mDialog = new AlertDialog.Builder(mContext).create();
            mDialog.setCanceledOnTouchOutside(true);
        }
        mDialog.show();
        Window window=mDialog.getWindow();
        window.setWindowAnimations(R.style.share_dialog_center_style);
        window.setGravity(Gravity.CENTER);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        WindowManager.LayoutParams lp = window.getAttributes();
        // The width is 90 percent of the screen width, truncated, so a 1080-pixel screen gives
        // 972.
        lp.width=(int) (BdUtilHelper.getScreenWidth(mContext)*0.9);
        window.setAttributes(lp);
        mMananger.setShareListener(mShareListener);
        // The content is set after show() because the alert installs its own layout when it is
        // first shown.
        window.setContentView(mRootView);
    }

    public void dismiss(){
        if(mDialog!=null){
            mDialog.dismiss();
        }
    }


    @Override
    public void onClick(View v) {
        // The dialog is dismissed first, so it closes even if the share call throws, and any
        // failure is only printed.
        dismiss();
        try {
            if (v == mWeixinTimelineIcon) {
                    mMananger.shareToQZone(mContext, mFrom);
            }
        }catch (Exception e){
            e.printStackTrace();
        }


    }


}
