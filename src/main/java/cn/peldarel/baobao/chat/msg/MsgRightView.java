/*
 * Renders the user's own outgoing message in the chat list on top of the shared MsgItemView
 * binding. setData first restores the bubble background and lets the parent fill the common
 * fields. It then shows a spinner while sending or a resend button on failure. For
 * picture-carrying types it picks a local bitmap, a path loaded through ImageLoader with a blur
 * option, or a solid color once readStatus is 100. Any exception during this step is logged and
 * swallowed, which can leave the row partly bound.
 */
package cn.peldarel.baobao.chat.msg;

import android.content.Context;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import cn.peldarel.adk.core.imageloader.ImageConfig;
import cn.peldarel.adp.lib.util.BdLog;
import cn.peldarel.baobao.R;
import cn.peldarel.baobao.chat.msg.data.MsgData;

import com.nostra13.universalimageloader.core.ImageLoader;

public class MsgRightView extends MsgItemView {


    private ProgressBar mProgress;
    private ImageButton mResend;

    public MsgRightView(Context context) {
        super(context, R.layout.chatmsg_rightitem);
        initView();
        mProgress = findViewById(R.id.progress);
        mResend = findViewById(R.id.chatmsg_item_resendimg);

    }

    /**
     * Puts back the outgoing bubble background on each bind, so a background changed during an
     * earlier bind does not carry over.
     */
    private void reset() {
        mContentView.setBackgroundResource(R.drawable.bg_message_my_n);
    }

    @Override
    public void setData(MsgData data) {
        reset();
        super.setData(data);
        // With no data the row shows an empty text bubble and hides the time, the send-state
        // widgets and the image.
        if (data == null) {
            mTime.setVisibility(View.GONE);
            mProgress.setVisibility(View.GONE);
            mResend.setVisibility(View.GONE);
            mContentText.setVisibility(View.VISIBLE);
            mContentText.setText(null);
            mContentImg.setVisibility(View.GONE);
        }else{
            try{
                // Both widgets are cleared first, so any sendStatus other than 1 or 2 leaves
                // neither of them visible.
                mProgress.setVisibility(View.GONE);
                mResend.setVisibility(View.GONE);

                switch (data.sendStatus) {
                    case 1:
                        mResend.setVisibility(View.GONE);
                        mProgress.setVisibility(View.VISIBLE);
                        break;
                    case 2:
                        mProgress.setVisibility(View.GONE);
                        mResend.setVisibility(View.VISIBLE);
                        break;
                }

            // Only message types 2, 7 and 17 touch the image view; other types keep what the
            // parent set.
            if (data.mType == 2 || data.mType == 7
                    || data.mType == 17) {
                // While the picture is still local, an in-memory bitmap is preferred over the file
                // path, and a blurred copy of it is shown.
                if (data.picUploading) {// not have upload, stay in local
                    if (data.mPicBM != null) {
                        // A readStatus of 100 replaces the picture with the msg_destory color and
                        // clears the bitmap.
                        if (data.readStatus == 100) {
                            mContentImg.setBackgroundColor(getConvertView().getResources().getColor(R.color.msg_destory));
                            mContentImg.setImageBitmap(null);
                        } else {
                            mContentImg.setImageBitmap(data
                                    .getBluredImage());
                        }
                    } else if (data.getPicPath() != null) {
                        if (data.readStatus == 100) {
                            mContentImg.setBackgroundColor(getConvertView().getResources().getColor(R.color.msg_destory));
                            mContentImg.setImageBitmap(null);
                        } else {
                            ImageLoader.getInstance().displayImage(data.getPicPath(), mContentImg, ImageConfig.mBlurOpnion);
                        }
                    }
                } else if (data.getPicPath() != null && data.getPicPath().length()>0){
                    if (data.readStatus == 100) {
                        mContentImg.setBackgroundColor(getConvertView().getResources().getColor(R.color.msg_destory));
                        mContentImg.setImageBitmap(null);
                    } else
                        ImageLoader.getInstance().displayImage(data.getPicPath(), mContentImg, ImageConfig.mBlurOpnion);
                }
            }
            // The listener is attached only when the resend button is visible. A click reports
            // action code 2 with this row's position and id 0 to the item listener.
            if (mResend.getVisibility() == View.VISIBLE) {
                mResend.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        mItemViewClickListener.onItemViewClick(v, 2,
                                mDataPosition, 0);

                    }
                });
            }
            }catch (Exception ex){
                BdLog.e("MsgRightView", "setData", "error = " + ex.getMessage());
            }
        }
    }
}
