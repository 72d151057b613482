/*
 * Shows the whisper found by a catch, with the user's name, tag, location, sex-based artwork and a
 * large picture. The data is held in a static field, not in the Intent, so startActivity must set
 * it before launch, and finish clears it. onCreate binds the views and then calls setData. The OK
 * button opens MsgActivity for the whisper's user and closes; Cancel only closes.
 */
package cn.peldarel.baobao.discovery.catchone;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.peldarel.adk.base.BaseActivity;
import cn.peldarel.adk.core.helper.ViewHelper;
import cn.peldarel.adk.core.imageloader.ImageConfig;
import cn.peldarel.adk.core.widget.BBImageView;
import cn.peldarel.baobao.R;
import cn.peldarel.baobao.personal.profile.UserHelper;
import cn.peldarel.baobao.chat.msg.MsgActivity;
import cn.peldarel.adk.data.WhisperData;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

public class CatchOneSuccActivity extends BaseActivity {
    private TextView mUserName1;
    private TextView mStag1;
    private TextView mLocation1;

    private ImageView mPhoneCallIcon1;

    private BBImageView mImage;

    /**
     * Shared by all instances: a second startActivity overwrites it, and when it is null setData
     * leaves the layout's defaults in place.
     */
    private static WhisperData mData=null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.catch_succ_activity);
        mUserName1 = findViewById(R.id.phone_call_name_1);
        mStag1 = findViewById(R.id.phone_call_stag_1);
        mPhoneCallIcon1 = findViewById(R.id.phone_call_head_icon_1);
        mLocation1=findViewById(R.id.location);
        mImage=findViewById(R.id.whisper_image);
        findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               finish();
            }
        });
        findViewById(R.id.ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The data can be null if the activity was started without startActivity.
                if (mData != null) {
                    MsgActivity.start(CatchOneSuccActivity.this, mData.user, 0);
                }
                finish();
            }
        });
        // Must run after the views are bound, because setData writes into them.
        setData();
    }

    public static void startActivity(Context context,WhisperData data){
        Intent intent=new Intent(context,CatchOneSuccActivity.class);
        // Set before the launch, so the new activity's onCreate can read it.
        mData=data;
        context.startActivity(intent);
    }

    private void setData(){
        if(mData!=null){
            mUserName1.setText(mData.user.userBase.nickName);
            mStag1.setText(mData.user.userBase.stag);
            // isMale picks the boy or girl versions of the icon, its background and the tag
            // background.
            if (UserHelper.INSTANCE.isMale(mData.user.userBase.sex)) {
                mPhoneCallIcon1.setImageResource(R.drawable.icon_call_boy_210);
                mPhoneCallIcon1.setBackgroundResource(R.drawable.bg_call_boy_210);
                ViewHelper.setBackground(mStag1, R.drawable.but_tag_boy_18);
            } else {
                mPhoneCallIcon1.setImageResource(R.drawable.icon_call_girl_210);
                mPhoneCallIcon1.setBackgroundResource(R.drawable.bg_call_girl_210);
                ViewHelper.setBackground(mStag1, R.drawable.but_tag_girl_18);
            }
            mLocation1.setText(mData.user.userBase.position);
            mImage.setSuffix(ImageConfig.mWisperSuffixData);
            mImage.setImageID(mData.picUrl);
            showProgressBar();
            // Loads the large picture with the SUFFIX_WIFI suffix added to picUrl. The progress
            // bar is hidden on failure, completion or cancel, but not when loading starts.
            ImageLoader.getInstance().displayImage(mData.picUrl + ImageConfig.mBigSuffixData.SUFFIX_WIFI, mImage, new ImageLoadingListener() {

                @Override
                public void onLoadingStarted(String imageUri, View view) {
                }

                @Override
                public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                    hideProgressBar();
                }

                @Override
                public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                    hideProgressBar();
                }

                @Override
                public void onLoadingCancelled(String imageUri, View view) {
                    hideProgressBar();
                }
            });
        }
    }

    @Override
    public void finish(){
        // Clearing here covers each close through finish, including both buttons, so stale data is
        // not shown on a later launch.
        mData=null;
        super.finish();
    }
}
