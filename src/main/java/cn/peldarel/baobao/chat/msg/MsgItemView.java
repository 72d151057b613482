/*
 * Renders one chat message row in a list. setData first hides every optional view, then picks
 * text, picture, GIF expression or call-status content by the message type code, and finally
 * decides on the timestamp, the top-of-list note and the sex tag. Callers must set position, last
 * time, current time and ChatData before setData, because the time and note logic read those
 * fields. Gestures are reported through one shared BdItemViewClickListener with small action
 * codes, and GIF expressions that are not bundled resources are loaded off the UI thread by
 * LoadExpressTask.
 */
package cn.peldarel.baobao.chat.msg;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import cn.peldarel.adk.core.helper.ViewHelper;
import cn.peldarel.adk.core.imageloader.ImageConfig;
import cn.peldarel.adk.core.imageloader.LoadImageHelper;
import cn.peldarel.adk.core.imageloader.SuffixData;
import cn.peldarel.adk.core.widget.BBImageView;
import cn.peldarel.adp.base.BdBaseListItemView;
import cn.peldarel.adp.lib.asyncTask.BdAsyncTask;
import cn.peldarel.adp.lib.interfaces.BdItemViewClickListener;
import cn.peldarel.adp.lib.util.BdNetUtil;
import cn.peldarel.adp.lib.util.BdStringHelper;
import cn.peldarel.baobao.R;
import cn.peldarel.baobao.chat.ChatPicSize;
import cn.peldarel.baobao.chat.chat.data.ChatData;
import cn.peldarel.baobao.chat.msg.data.MsgData;
import cn.peldarel.baobao.data.BaseMsgData;
import cn.peldarel.baobao.expression.ExpressionDownLoadManager;
import cn.peldarel.baobao.post.data.ExpressHelper;
import cn.peldarel.baobao.strategy.StategyManager;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.File;
import java.io.IOException;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

/**
 * Base row view; subclasses supply the layout and must call initView after construction, since
 * every view field is null until then.
 */
class MsgItemView extends BdBaseListItemView<MsgData> {

    protected BBImageView mContentImg = null;

    protected TextView mContentText = null;

    protected TextView mTime = null;

    private MsgData mData = null;

    /**
     * Bubble background taken from the layout once, restored on every bind because the expression
     * branch clears it.
     */
    private Drawable mBackground = null;

    private TextView mUserSex = null;

    private GifImageView mGifView = null;

    /**
     * At most one expression load per row; a new bind cancels the previous one so a late result
     * cannot land on a reused row.
     */
    private LoadExpressTask mTask = null;

    /**
     * Timestamp of the previous message; needShowTime compares against it to decide whether this
     * row shows a time header.
     */
    private long mDataLastTime = 0;

    private long mDataCurTime = 0;

    /**
     * Zero marks the first row, which is the only one that shows the note banner.
     */
    protected int mDataPosition = 0;

    protected ChatData mChatData = null;

    protected View mContentView;

    protected TextView mNote;

    protected Button mAddFriendButt;

    protected TextView mReportRemind;

    protected TextView mLongClickRemind;

    protected TextView mDeleteRemind;

    protected BdItemViewClickListener mItemViewClickListener = null;

    public MsgItemView(Context context, int layoutId) {
        super(context, layoutId);
    }

    public void setChatData(ChatData data) {
        this.mChatData = data;
    }

    /**
     * The note's layout text is used as a format string filled with the IM limit text, and the
     * 4-character phrase "永久封禁" is colored red when present, so the span covers exactly start to
     * start + 4.
     */
    protected void initView() {
        mContentView = this.findViewById(R.id.chatmsg_item_conlay);
        mBackground = mContentView.getBackground();
        mContentImg = this.findViewById(R.id.chatmsg_item_conimg);
        mContentImg.setSuffix(LoadImageHelper.getSuffixData(4));
        mContentText = (TextView) this
                .findViewById(R.id.chatmsg_item_contex);
        mTime = (TextView) this
                .findViewById(R.id.chatmsg_item_timetex);
        mNote = this.findViewById(R.id.chatmsg_item_note);
        mReportRemind = this.findViewById(R.id.report_remind);
        mLongClickRemind = this.findViewById(R.id.long_click_remind);
        mDeleteRemind = this.findViewById(R.id.delete_remind);

        mUserSex = this.findViewById(R.id.user_sex);
        mGifView = this.findViewById(R.id.gif_image_view);
        String temp = mNote.getText().toString();
        if (temp != null) {
            temp = String.format(temp, StategyManager.sharedInstance()
                            .getIMLimitString());

            int start = temp.indexOf("永久封禁");
            if (start >= 0) {
                SpannableString ss = new SpannableString(temp);
                ss.setSpan((Object) new ForegroundColorSpan(Color.RED), start,
                        start + 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                mNote.setText(ss);
            } else {
                mNote.setText(temp);
            }
        }
        mContentImg.setClickable(true);
        mContentImg.setOnLongClickListener(mLongClickListener);
        // Report clicks send action code 4; the listener must be set before the user can tap, or
        // the call dereferences null.
        mReportRemind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mItemViewClickListener.onItemViewClick(v, 4,
                        mDataPosition, 0);
            }
        });

    }

    private void reset() {
        mContentImg.setImageBitmap(null);
    }

    /**
     * Shared by the text and image views: a TextView reports action 7, anything else (the picture)
     * reports 1. Returning false leaves the long press unconsumed.
     */
    private View.OnLongClickListener mLongClickListener = new View.OnLongClickListener() {

        @Override
        public boolean onLongClick(View v) {
            if (v instanceof TextView) {
                mItemViewClickListener.onItemViewClick(v,
                        7, mDataPosition, 0);
            } else {
                mItemViewClickListener.onItemViewClick(v,
                        1, mDataPosition, 0);
            }

            return false;
        }
    };

    /**
     * Rows are recycled, so every optional view, compound drawable, listener and background is
     * reset before the type branch below turns on only what this message needs.
     */
    public void setData(MsgData data) {

        mData = data;

        mContentImg.setVisibility(View.GONE);
        mLongClickRemind.setVisibility(View.GONE);
        mDeleteRemind.setVisibility(View.GONE);
        mContentText.setVisibility(View.GONE);
        mGifView.setVisibility(View.GONE);
        mReportRemind.setVisibility(View.GONE);
        mContentText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        mContentText.setOnClickListener(null);
        mContentText.setOnLongClickListener(null);
        mContentView.setBackgroundDrawable(mBackground);
        // Types 1, 10, 11 and 19 are plain text with a long-press menu; the final else shows text
        // too, but without one.
        if (data.mType == 1
                || data.mType == 11
                || data.mType == 10) {
            mContentText.setVisibility(View.VISIBLE);
            mContentText.setText(data.content);
            mContentText.setOnLongClickListener(mLongClickListener);
        } else if(data.mType==19) {
            mContentText.setVisibility(View.VISIBLE);
            mContentText.setText(data.content);
            mContentText.setOnLongClickListener(mLongClickListener);
        } else if (data.mType == 2
                || data.mType == 7
                || data.mType == 17) {

            // Clears the previous picture so a recycled row does not flash the old image while the
            // new one loads.
            reset();
            ChatPicSize.ImageSize showSize = ChatPicSize.getInstance()
                    .getMsgSPicShowSize(data.height, data.width);

            ViewGroup.LayoutParams param = mContentImg.getLayoutParams();
            param.height = showSize.height;
            param.width = showSize.width;
            mContentImg.setLayoutParams(param);

            // The long-press hint is briefly made visible and measured so the picture can be
            // enlarged to at least its size.
            mLongClickRemind.setVisibility(View.VISIBLE);
            mLongClickRemind.measure(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            // Scales up keeping the aspect ratio; e.g. a 200x30 picture with a 40-pixel-high hint
            // becomes 266x40 (200*40/30). The non-zero size check keeps the division from dividing
            // by zero.
            if (param.height < mLongClickRemind.getMeasuredHeight()&& showSize.height!=0) {
                param.width = param.width * mLongClickRemind.getMeasuredHeight()
                        / param.height;
                param.height = mLongClickRemind.getMeasuredHeight();
            }

            if (param.width < mLongClickRemind.getMeasuredWidth()&& showSize.width!=0) {
                param.height = param.height
                        * mLongClickRemind.getMeasuredWidth() / param.width;
                param.width = mLongClickRemind.getMeasuredWidth();
            }

            mLongClickRemind.setVisibility(View.GONE);

            mContentImg.setVisibility(View.VISIBLE);

            SuffixData suffix = LoadImageHelper
                    .getSuffixData(4);
            // Remote picture URLs get a size suffix, the 3G one unless the device is on WiFi.
            String tail = suffix.SUFFIX_3G;
            if (BdNetUtil.getNetType() == BdNetUtil.NetTpyeEnmu.WIFI) {
                tail = suffix.SUFFIX_WIFI;
            }

            // Types 7 and 17 load with the blur options and keep the long-press hint; type 2 uses
            // the default options and never shows the hint.
            DisplayImageOptions options = ImageConfig.mBlurOpnion;
            if (data.mType == 2) {
                options = ImageConfig.mDefaultOpnion;
                mLongClickRemind.setVisibility(View.GONE);
            }
            // read status 100: the picture has been destroyed
            if (data.readStatus == 100) {
                // A destroyed picture shows the delete and report reminders over a plain colored
                // box instead of an image.
                mDeleteRemind.setVisibility(View.VISIBLE);
                mReportRemind.setVisibility(View.VISIBLE);
                mContentImg.setBackgroundColor(getConvertView().getResources().getColor(R.color.msg_destory));
                mContentImg.setImageBitmap(null);
            } else {
                if (data.mType != 2) {
                    mLongClickRemind.setVisibility(View.VISIBLE);
                }
                mContentImg.setBackgroundColor(Color.TRANSPARENT);
                mContentImg.setColorFilter(null);
                mContentImg.setGrag(false);
                // Only http content gets the network suffix appended; other content is passed to
                // the image loader unchanged.
                if (data.content != null && data.content.startsWith("http")) {
                    if (mData != null && data != null
                            && mData.localMId == data.localMId
                            && !data.content.equals(mData.content)) {
                        return;
                    }
                    ImageLoader.getInstance().displayImage(data.content + tail,
                            mContentImg, options);
                } else {
                    ImageLoader.getInstance().displayImage(data.content,
                            mContentImg, options);
                }

            }
            mData = data;
        } else if (data.mType == 9) {
            // A positive id means the expression is bundled as a resource; otherwise it is fetched
            // asynchronously. The bubble background is cleared so the GIF stands alone.
            int id = ExpressHelper.getResource(data.content);
            mContentView.setBackgroundResource(0);
            mGifView.setBackgroundResource(0);
            mGifView.setImageResource(0);
            if (id > 0) {
                mGifView.setImageResource(id);
            } else {
                if (mTask != null) {
                    mTask.cancel();
                }

                mTask = new LoadExpressTask(data);
                mTask.execute();
            }
            mGifView.setVisibility(View.VISIBLE);
            ViewGroup.LayoutParams param = mGifView.getLayoutParams();
            // Expressions are always laid out as a square whose side is the express width.
            param.height = ExpressHelper.getExpressWidth();
            param.width = ExpressHelper.getExpressWidth();
            mGifView.setLayoutParams(param);
        } else if (data.mType == 12) {
            mContentText.setVisibility(View.VISIBLE);
            mContentText
                    .setCompoundDrawablesWithIntrinsicBounds(
                            R.drawable.icon_chat_call_grey, 0, 0, 0);
            // Failed-call rows are tappable and send action code 6.
            mContentText.setText(R.string.phone_call_fail);
            mContentText.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    mItemViewClickListener.onItemViewClick(v,
                            6, mDataPosition, 0);
                }
            });
        } else if (data.mType == 13) {
            mContentText.setVisibility(View.VISIBLE);
            mContentText
                    .setCompoundDrawablesWithIntrinsicBounds(
                            R.drawable.icon_chat_call_grey, 0, 0, 0);
            mContentText.setText(data.content);
        } else {
            mContentText.setVisibility(View.VISIBLE);
            mContentText.setText(data.content);
        }
        if (needShowTime(data.time)) {
            mTime.setVisibility(View.VISIBLE);
            String timeShow = BdStringHelper.getMicroMsgTime(data.time,
                    mDataCurTime);
            mTime.setText(timeShow);
        } else {
            mTime.setVisibility(View.GONE);
        }
        // The note is rewritten from its current text, so once "：点击" has been replaced it no
        // longer matches and later binds do not append the location twice.
        if (mDataPosition == 0) {
            mNote.setVisibility(View.VISIBLE);
            if (mChatData != null && mChatData.yPosition != null
                    && !"火星".equals(mChatData.yPosition)) {
                String temp = mNote.getText().toString();
                mNote.setText(temp.replace("：点击", "：对方来自"
                        + mChatData.yPosition + "，点击"));
            }

            // For chat type 5 and a message from the other side, the note is replaced by the
            // bottle text, with the pronoun switched when the other user's sex is 1.
            if (mChatData != null && mChatData.cType == 5
                    && data.iSelf == 0) {
                String temp = this.getContext().getResources()
                        .getString(R.string.chat_msgnote_bottle);
                if (mChatData.ySex == 1)
                    temp = temp.replace("她", "他");
                mNote.setText(temp);
            }

        } else {
            mNote.setVisibility(View.GONE);
        }
        // Own messages (iSelf non-zero) use the i-prefixed tag and sex, others the y-prefixed
        // ones. Sex 1 gets boy styling; otherwise the tag is hidden for chat type 4 and gets girl
        // styling for any other type.
        if (mChatData != null) {
            int sex;
            if (data.iSelf != 0) {
                mUserSex.setText(mChatData.iStag);
                sex = mChatData.iSex;
            } else {
                mUserSex.setText(mChatData.yStag);
                sex = mChatData.ySex;
            }
            mUserSex.setVisibility(View.VISIBLE);
            if (sex == 1) {
                ViewHelper.setBackground(mUserSex,
                        R.drawable.icon_pb_boy_xh);
                mUserSex.setTextColor(mContext.getResources().getColor(
                        R.color.color_boy));
            } else if(mChatData.cType == 4){
                mUserSex.setVisibility(View.GONE);
            } else{
                ViewHelper.setBackground(mUserSex,
                        R.drawable.icon_pb_girl_xh);
                mUserSex.setTextColor(mContext.getResources().getColor(
                        R.color.color_girl));
            }
        }
    }

    public void setLastTime(long lastime) {
        mDataLastTime = lastime;
    }

    // 仅仅用来显示时间
    public void setCurTime(long curtime) {
        mDataCurTime = curtime;
    }

    public void setOnItemViewClickListener(BdItemViewClickListener l) {
        mItemViewClickListener = l;
    }

    /**
     * Looks for the expression GIF on disk in the background and shows it only if the row is still
     * bound to the same message when it finishes.
     */
    private class LoadExpressTask extends
            BdAsyncTask<String, String, GifDrawable> {

        private BaseMsgData mTaskData = null;

        private boolean hasFile = false;

        public LoadExpressTask(BaseMsgData data) {
            mTaskData = data;
        }

        @Override
        protected GifDrawable doInBackground(String... params) {
            GifDrawable mGif = null;
            try {
                // Tries the path built from the expression and content first, then falls back to
                // the file for the expression URL.
                File file = ExpressHelper.getFilePath(mTaskData.expression,
                        mTaskData.content);
                if (file == null || !file.exists()) {
                    file = ExpressHelper.getFile(mTaskData.exprUrl);
                }
                if (file != null && file.exists()) {
                    // Set once any file is found, even if decoding fails, so onPostExecute can
                    // tell a missing file from a broken one.
                    hasFile = true;
                    try {
                        mGif = new GifDrawable(file);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }


            } catch (Exception e) {
                e.printStackTrace();
            }
            return mGif;
        }

        public void cancel() {
            super.cancel(true);

            // Clears the row's task field so the next bind starts fresh.
            mTask = null;

        }

        @Override
        protected void onPostExecute(GifDrawable result) {
            if (isCancelled()) {
                return;
            }

            // Identity check against the row's current message; if the row was rebound meanwhile,
            // the result is dropped.
            if(mTaskData == mData){
                // Nothing on disk starts a download of the expression URL; a file that failed to
                // decode leaves the GIF view empty.
                if(result== null && !hasFile){
                    ExpressionDownLoadManager.sharedInstance().startDownLoadIcon(mTaskData.exprUrl);
                }else{
                    mGifView.setImageDrawable(result);
                }
            }

        }

    }

    /**
     * Shows a time only when the message time is non-zero and there is no previous time or the gap
     * is at least 300; e.g. with a previous time of 1000, a time of 1250 is hidden and 1300 is
     * shown.
     */
    private boolean needShowTime(long curtime) {
        boolean flag = false;
        // curtime为0时,不显示
        if (curtime != 0) {
            if (mDataLastTime == 0) {
                flag = true;
            } else {
                if (curtime - mDataLastTime >= 300) {
                    flag = true;
                }
            }
        }
        return flag;
    }

    public void setPosition(int position) {
        this.mDataPosition = position;
    }

}
