/*
 * A preview screen for a picked image, with a send button, a cancel button and a selectable
 * display duration. setImagePath shows the image, decoding it directly if the image loader fails,
 * and restores the last chosen duration from shared preferences. Tapping the duration label
 * toggles a list of choices; picking one updates the label, saves the value and hides the list.
 * Cancel casts the context to an Activity, sets RESULT_FIRST_USER and finishes it. The caller
 * supplies the send button's listener.
 */
package cn.peldarel.baobao.imageviewer;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import cn.peldarel.adk.TbadkApplication;
import cn.peldarel.adk.base.BaseView;
import cn.peldarel.adk.core.helper.SharedPreferenceHelper;
import cn.peldarel.adk.core.helper.ViewHelper;
import cn.peldarel.adk.core.imageloader.ImageConfig;
import cn.peldarel.adk.utils.BdUtilHelper;
import cn.peldarel.baobao.R;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

public class SubmitImageView extends BaseView {

    private ImageView mImageView = null;

    private TextView mTimeSelect = null;
    private Button mSend = null;
    private Button mCancel = null;
    private ListView mList = null;
    /**
     * Starts at 10, but setImagePath replaces it with the saved value, or with 3 if none is saved.
     */
    private int duration = 10;

    private View.OnClickListener mSelfOnClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            if (v == mTimeSelect) {
                // Clears any running animation first, so the visibility check and the new
                // animation start from a settled state.
                mList.clearAnimation();
                // GONE means the list is hidden, so it slides up into view; any other state slides
                // it down out of view.
                if (mList.getVisibility() == View.GONE) {
                    ViewHelper.showViewAnim(mList, R.anim.common_up_2);
                }
                else {
                    ViewHelper.hideViewAnim(mList, R.anim.common_down_2);
                }
            }
            else if (v == mCancel) {
                ((Activity) mContext).setResult(Activity.RESULT_FIRST_USER);
                ((Activity) mContext).finish();
            }
        }
    };

    private AdapterView.OnItemClickListener mOnItemClickListener = new AdapterView.OnItemClickListener() {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // The position picked in the string list indexes this int array. The position is
            // clamped to the array's bounds, so with 4 values a position of 5 picks the last one.
            int[] mData = TbadkApplication.getInst().getResources().getIntArray(R.array.pic_time_int);
            if (position < 0) {
                position = 0;
            }
            if (position > mData.length - 1) {
                position = mData.length - 1;
            }
            setDestoryTime(mData[position]);
            ViewHelper.hideViewAnim(mList, R.anim.common_down_2);
        }
    };

    public SubmitImageView(Context context) {
        super(context, R.layout.image_viewer_fragment_layout);
        mImageView = mRootView.findViewById(R.id.image_view);
        mSend = mRootView.findViewById(R.id.send);
        mTimeSelect = mRootView.findViewById(R.id.time_sel);
        mList = mRootView.findViewById(R.id.sel_layout);
        mCancel = mRootView.findViewById(R.id.cancel);

        mList.setAdapter(new TimeAdapter());
        mTimeSelect.setOnClickListener(mSelfOnClickListener);
        mList.setVisibility(View.GONE);
        mList.setOnItemClickListener(mOnItemClickListener);
        mCancel.setOnClickListener(mSelfOnClickListener);
    }

    /**
     * Overrides the base setter so that the caller's listener goes to the send button only.
     */
    @Override
    public void setOnClickListener(View.OnClickListener listener) {
        mSend.setOnClickListener(listener);
    }

    public View getSendView() {
        return mSend;
    }

    public void setImagePath(final Uri path) {
        // Loads through the image loader with the default options; a failed load falls back to the
        // code below.
        ImageLoader.getInstance().displayImage(path.toString(), mImageView, ImageConfig.mDefaultOpnion, new ImageLoadingListener() {

            @Override
            public void onLoadingStarted(String imageUri, View view) {
            }

            @Override
            public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                Bitmap bm = null;
                // The fallback decodes the bitmap straight from the URI. If that throws, the stack
                // trace is printed and the view keeps what it already showed.
                try {
                    bm = BdUtilHelper.getBitmapFromURI(mRootView.getContext(), path.toString());
                    mImageView.setImageBitmap(bm);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
            }

            @Override
            public void onLoadingCancelled(String imageUri, View view) {
            }
        });
        // Restores the last saved duration, or 3 if none is saved; setDestoryTime then writes the
        // same value back.
        duration = SharedPreferenceHelper.getInt("config_key_destory_time", 3);
        
        setDestoryTime(duration);
    }

    /**
     * Updates the field, the label and the saved preference together, so the label and
     * getDestoryTime match what the next setImagePath restores. The label is the string resource
     * formatted with the given time.
     */
    private void setDestoryTime(int time) {
        duration = time;
        String temp = TbadkApplication.getInst().getString(R.string.chat_msg_send_img);
        temp = String.format(temp, time);
        mTimeSelect.setText(temp);
        SharedPreferenceHelper.saveInt("config_key_destory_time", duration);
    }
    

    /**
     * Returns the last value set through setDestoryTime, or 10 before any value has been set.
     */
    public int getDestoryTime() {
        return duration;
    }

    /**
     * Lists the duration choices from the pic_time_sel string array, using each item's position as
     * its id.
     */
    private class TimeAdapter extends BaseAdapter {

        private String[] mData = null;

        public TimeAdapter() {
            mData = TbadkApplication.getInst().getResources().getStringArray(R.array.pic_time_sel);
        }

        @Override
        public int getCount() {
            return mData.length;
        }

        @Override
        public Object getItem(int position) {
            return mData[position];
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = convertView;
            // Reuses convertView when one is given and otherwise inflates the item layout. The
            // layout's root must be a TextView because of the cast below.
            if (view == null) {
                view = LayoutInflater.from(TbadkApplication.getInst()).inflate(R.layout.image_sel_text, null);
            }

            String text = (String) getItem(position);
            TextView textView = (TextView) view;
            textView.setText(text);

            return textView;
        }

    }
}
