/*
 * Activity that shows a picture verification code inside a dialog. The user enters four digits by
 * tapping nine picture keys and can delete them one at a time. On create it asks for a code, and
 * the response gives a code token and an image URL. The loaded image is split by a helper into ten
 * bitmaps: nine keys and one display image. OK sends the token and the entered digits. The
 * code-check response decides the outcome: an error resets the input, and success clears the
 * account's need-code flag, closes everything and runs a pending Runnable taken from
 * verificateCodeManager.
 */
package cn.peldarel.baobao.verification;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import cn.peldarel.adk.base.BaseActivity;
import cn.peldarel.adk.base.mananger.BBAccountMananger;
import cn.peldarel.adk.core.connection.BBMessageCenterManager;
import cn.peldarel.adk.core.helper.BBBitmapHelper;
import cn.peldarel.adk.core.imageloader.ImageConfig;
import cn.peldarel.adp.framework.listener.HttpMessageListener;
import cn.peldarel.adp.framework.message.HttpResponsedMessage;
import cn.peldarel.adp.lib.util.BdLog;
import cn.peldarel.adk.utils.BdUtilHelper;
import cn.peldarel.baobao.R;
import cn.peldarel.baobao.verification.message.veriCheckRequestMessage;
import cn.peldarel.baobao.verification.message.veriCheckResponsedMessage;
import cn.peldarel.baobao.verification.message.verificateCodeRequestMessage;
import cn.peldarel.baobao.verification.message.verificateCodeResponsedMessage;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

public class VerificateCodeActivity extends BaseActivity{
    /**
     * One loader instance is shared by every instance of this activity.
     */
    private static ImageLoader mImageLoader = ImageLoader.getInstance();
    private AlertDialog mDialog = null;
    private ViewGroup mRootView = null;
    private ImageView mVeriCodeShowImg = null;
    private ImageView mTotaImageView = null;
    private ImageView mInputImageView1 = null;
    private ImageView mInputImageView2 = null;
    private ImageView mInputImageView3 = null;
    private ImageView mInputImageView4 = null;
    private ImageButton mVeriCodeImg1 = null;
    private ImageButton mVeriCodeImg2 = null;
    private ImageButton mVeriCodeImg3 = null;
    private ImageButton mVeriCodeImg4 = null;
    private ImageButton mVeriCodeImg5 = null;
    private ImageButton mVeriCodeImg6 = null;
    private ImageButton mVeriCodeImg7 = null;
    private ImageButton mVeriCodeImg8 = null;
    private ImageButton mVeriCodeImg9 = null;
    private Button mCloseButt = null;
    private Button mOKButt = null;
    private Button mCancelButt = null;
    private TextView mVeriTip = null;
    /**
     * Holds the ten bitmaps from the last loaded image, or null until one loads. The key handler
     * ignores taps while this is null.
     */
    private Bitmap mVeriCodeBitmap[];
    /**
     * Token from the get-code response; it is sent back with the entered digits on check.
     */
    private String mVCode = null;
    private String mVCodePicUrl = null;
    private VerificateCodeActivity mVerificateCodeActivity;
    /**
     * Entered digits packed as a decimal number, starting from 1. After taps 3, 5 and 7 it holds
     * 3570. After a delete it holds only the digits kept, for example 357.
     */
    private int mUCodeInt = 1;
    /**
     * Number of digits entered, from 0 to 4. It selects which of the four input slots a tap or
     * delete touches.
     */
    private int mVeriClickCount = 0;
    
    /**
     * One listener serves every button. It maps the nine keys, in order, to index 0 through 8.
     * Tapping the display image requests a new code.
     */
    private View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v == mOKButt) {
                checkVCodeHandle();
            } else if (v == mCloseButt) {
                // The dismiss listener set in show() also calls finish when the dialog closes.
                mDialog.dismiss();
                finish();
            } else if (v == mCancelButt) {
                veriCodeDeleteHandle();
            } else if (v == mVeriCodeShowImg) {
                getVCode();
            } else if (v == mVeriCodeImg1) {
                veriCodeClickHandle(0);
            } else if (v == mVeriCodeImg2) {
                veriCodeClickHandle(1);
            } else if (v == mVeriCodeImg3) {
                veriCodeClickHandle(2);
            } else if (v == mVeriCodeImg4) {
                veriCodeClickHandle(3);
            } else if (v == mVeriCodeImg5) {
                veriCodeClickHandle(4);
            } else if (v == mVeriCodeImg6) {
                veriCodeClickHandle(5);
            } else if (v == mVeriCodeImg7) {
                veriCodeClickHandle(6);
            } else if (v == mVeriCodeImg8) {
                veriCodeClickHandle(7);
            } else if (v == mVeriCodeImg9) {
                veriCodeClickHandle(8);
            }
        }
    };
    
    /**
     * Handles responses to the get-code request. The image is loaded only when both the token and
     * the URL are present. An error response leaves the current state as it is.
     */
    private HttpMessageListener mGetVCodeListener = new HttpMessageListener(1026000) {
        
        @Override
        public void onMessage(HttpResponsedMessage responsedMessage) {
            if(responsedMessage instanceof verificateCodeResponsedMessage){
                if(!responsedMessage.hasError()){
                    verificateCodeResponsedMessage getVCodeMessage = (verificateCodeResponsedMessage)responsedMessage;
                    mVCode = getVCodeMessage.getVCode();
                    mVCodePicUrl = getVCodeMessage.getVCodePicUrl();
                    BdLog.e("verificateCodeResponsedMessage4 mVCode= " + mVCode 
                            + "mVCodePicUrl= " + mVCodePicUrl);
                    if( mVCodePicUrl != null && mVCode != null){
                        // The loader target is the ImageView built in initUI. The bitmaps the user
                        // sees are set in onLoadingComplete, not by this call.
                        mImageLoader.displayImage(mVCodePicUrl, mTotaImageView, ImageConfig.mDefaultOpnion, mImageLoadingListener);
                    }
                }
            }
        }
    };
    
    /**
     * Handles the code-check response. Any error resets the tip, all four slots, the packed value
     * and the count. This lets the user start over on the same image.
     */
    private HttpMessageListener mCheckVCodeListener = new HttpMessageListener(1026001) {
        @Override
        public void onMessage(HttpResponsedMessage responsedMessage) {
            if(responsedMessage instanceof veriCheckResponsedMessage){
                if(responsedMessage.hasError()){
                     mVeriTip.setText(R.string.verificate_error_tip);
                     mVeriTip.setTextColor(Color.RED);
                     mInputImageView1.setVisibility(View.INVISIBLE);
                     mInputImageView2.setVisibility(View.INVISIBLE);
                     mInputImageView3.setVisibility(View.INVISIBLE);
                     mInputImageView4.setVisibility(View.INVISIBLE);
                     mUCodeInt = 1;
                     mVeriClickCount = 0;

                }else{
                    // Success clears the need-code flag on the account before the dialog and
                    // activity close. The pending Runnable then runs, if the manager holds one.
                    BBAccountMananger.sharedInstance().setNeedVCode(0);
                    mDialog.dismiss();
                    mVerificateCodeActivity.finish();
   
                    Runnable ra = verificateCodeManager.sharedInstance().getRunnableHandle();
                    if( ra != null){
                        ra.run();
                    }
                    
                }
            }
        }
    };
    
     
    /**
     * Download events are logged. Only completion changes state.
     */
    private ImageLoadingListener mImageLoadingListener = new ImageLoadingListener() {
        @Override
        public void onLoadingStarted(String imageUri, View view) {
            BdLog.e("verificate image download start");
            BdLog.e("verificate image download url = " + imageUri);
        }

        @Override
        public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
            BdLog.e("verificate image download failed");
        }

        @Override
        public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
            BdLog.e("verificate image download finish");
            if(mVeriCodeBitmap != null){
               mVeriCodeBitmap = null;
            }
            // The result is used only when it holds exactly 10 bitmaps. Any other length, or null,
            // leaves the keys showing their previous images. The array is stored either way, so
            // key taps use it.
            mVeriCodeBitmap = BBBitmapHelper.decodeVcodeBitmap(loadedImage);
            if(mVeriCodeBitmap != null && mVeriCodeBitmap.length == 10){
                setVeriCodeImage(mVeriCodeBitmap);
            }
        }

        @Override
        public void onLoadingCancelled(String imageUri, View view) {
        }
    };
    
    
    public static void startActivity(Activity context, int requestCode) {
        Intent intent = new Intent(context, VerificateCodeActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // The activity is brought to the front if it is already running.
        intent.addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
        context.startActivity(intent);
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated without a parent, because show() later places it as the dialog
        // window's content.
        mRootView = (ViewGroup) ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.verificate_code_dialog, null);
        mVerificateCodeActivity = this;
        
        // Both listeners are registered before getVCode sends its request, so its response can be
        // received.
        registerListener(mGetVCodeListener);
        registerListener(mCheckVCodeListener);
        // initUI must run before getVCode and show(). The response handlers and the dialog use the
        // views it finds and the ImageView it creates.
        initUI();
        getVCode();
        // Sets the activity's own window to 50% opacity. The dialog's window is configured
        // separately in show().
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.5f;
        getWindow().setAttributes(lp);
        show();
    }

    private void initUI() {
        mCloseButt = mRootView.findViewById(R.id.veri_close);
        mOKButt = mRootView.findViewById(R.id.veri_ok);
        mCancelButt = mRootView.findViewById(R.id.veri_delete);
        mVeriCodeShowImg = mRootView.findViewById(R.id.veri_img);
        mVeriCodeImg1 = mRootView.findViewById(R.id.veri_bk_img_1);
        mVeriCodeImg2 = mRootView.findViewById(R.id.veri_bk_img_2);
        mVeriCodeImg3 = mRootView.findViewById(R.id.veri_bk_img_3);
        mVeriCodeImg4 = mRootView.findViewById(R.id.veri_bk_img_4);
        mVeriCodeImg5 = mRootView.findViewById(R.id.veri_bk_img_5);
        mVeriCodeImg6 = mRootView.findViewById(R.id.veri_bk_img_6);
        mVeriCodeImg7 = mRootView.findViewById(R.id.veri_bk_img_7);
        mVeriCodeImg8 = mRootView.findViewById(R.id.veri_bk_img_8);
        mVeriCodeImg9 = mRootView.findViewById(R.id.veri_bk_img_9);
        mInputImageView1 = mRootView.findViewById(R.id.veri_img_1);
        mInputImageView2 = mRootView.findViewById(R.id.veri_img_2);
        mInputImageView3 = mRootView.findViewById(R.id.veri_img_3);
        mInputImageView4 = mRootView.findViewById(R.id.veri_img_4);
        mVeriTip = mRootView.findViewById(R.id.veri_tip);

        // All four input slots start hidden. A key tap shows one, and a delete hides it again.
        mInputImageView1.setVisibility(View.INVISIBLE);
        mInputImageView2.setVisibility(View.INVISIBLE);
        mInputImageView3.setVisibility(View.INVISIBLE);
        mInputImageView4.setVisibility(View.INVISIBLE);
        
        mCloseButt.setOnClickListener(mOnClickListener);
        mOKButt.setOnClickListener(mOnClickListener);
        mCancelButt.setOnClickListener(mOnClickListener);
        mVeriCodeShowImg.setOnClickListener(mOnClickListener);
        mVeriCodeImg1.setOnClickListener(mOnClickListener);
        mVeriCodeImg2.setOnClickListener(mOnClickListener);
        mVeriCodeImg3.setOnClickListener(mOnClickListener);
        mVeriCodeImg4.setOnClickListener(mOnClickListener);
        mVeriCodeImg5.setOnClickListener(mOnClickListener);
        mVeriCodeImg6.setOnClickListener(mOnClickListener);
        mVeriCodeImg7.setOnClickListener(mOnClickListener);
        mVeriCodeImg8.setOnClickListener(mOnClickListener);
        mVeriCodeImg9.setOnClickListener(mOnClickListener);

        // Created here rather than found in the layout; it serves as the image loader's target.
        mTotaImageView = new ImageView(this);
    }
    
    private void getVCode(){
        verificateCodeRequestMessage getVCodeMsg = new verificateCodeRequestMessage();
        BBMessageCenterManager.sharedInstance().sendMessage(getVCodeMsg);
    }
    
    /**
     * Removes the last entered digit. The first slot resets to 1 and later slots drop trailing zeros
     * and then divide by 10. For example, 3571 becomes 357 after deleting the fourth digit. The
     * count never drops below 0.
     */
    private void veriCodeDeleteHandle(){
        switch(mVeriClickCount){
            case 1:{
                mUCodeInt = 1;
                mInputImageView1.setVisibility(View.INVISIBLE);
                break;
            }
            case 2:{
                // Trailing zeros are stripped first so the last real digit can be dropped. For
                // example, digits 3 and 5 are stored as 3500, which becomes 35 and then 3. The
                // next second-slot tap then scales 3 back up.
                while (mUCodeInt % 10 == 0) { mUCodeInt /= 10; }
                mUCodeInt /= 10;
                mInputImageView2.setVisibility(View.INVISIBLE);
                break;
            }
            case 3:{
                while (mUCodeInt % 10 == 0) { mUCodeInt /= 10; }
                mUCodeInt /= 10;
                mInputImageView3.setVisibility(View.INVISIBLE);
                break;
            }
            case 4:{
                while (mUCodeInt % 10 == 0) { mUCodeInt /= 10; }
                mUCodeInt /= 10;
                mInputImageView4.setVisibility(View.INVISIBLE);
                break;
            }
        }
        BdLog.e("delete veriCode = " + mUCodeInt);
        // The count is lowered after the switch for every call. A delete with nothing entered
        // leaves it at 0 and the value unchanged.
        mVeriClickCount--;
        if(mVeriClickCount < 0){
            mVeriClickCount = 0;
        }
    }
    
    /**
     * index is 0..8 and maps to digit index+1. Taps past four are ignored. Pressing a key before
     * the bitmaps load is ignored.
     */
    private void veriCodeClickHandle(int index){
        if(mVeriCodeBitmap == null){
            return;
        }
        if(mVeriClickCount < 4){
            // The count is raised first, so the switch picks the slot for this tap. A first tap on
            // index 2 gives 3 × 1000 = 3000.
            mVeriClickCount++;
            switch(mVeriClickCount){
                case 1:{
                    mUCodeInt = ( index+1 ) * 1000;
                    mInputImageView1.setImageBitmap(mVeriCodeBitmap[index]);
                    mInputImageView1.setVisibility(View.VISIBLE);
                    break;
                }
                case 2:{
                    // After a delete the value holds only the kept first digit, for example 3, so
                    // it is scaled to 3000 before adding. After plain taps it is already at least
                    // 1000. A tap on index 4 then adds 500.
                    if(mUCodeInt < 1000){
                        mUCodeInt *= 1000;
                    }
                    mUCodeInt += (index+1)*100;
                    mInputImageView2.setImageBitmap(mVeriCodeBitmap[index]);
                    mInputImageView2.setVisibility(View.VISIBLE);
                    break;
                }
                case 3:{
                    // After a delete the value holds two digits, for example 35, which becomes
                    // 3500 before the third digit is added as tens.
                    if(mUCodeInt < 100){
                        mUCodeInt *= 100;
                    }
                    mUCodeInt += (index+1)*10;
                    mInputImageView3.setImageBitmap(mVeriCodeBitmap[index]);
                    mInputImageView3.setVisibility(View.VISIBLE);
                    break;
                }
                case 4:{
                    // A delete leaves three digits as 357, which is scaled to 3570. After plain
                    // taps the value is already 3570. A tap on index 1 then gives 3572.
                    if(mUCodeInt < 1000){
                        mUCodeInt *= 10;
                    }
                    mUCodeInt += (index+1);
                    mInputImageView4.setImageBitmap(mVeriCodeBitmap[index]);
                    mInputImageView4.setVisibility(View.VISIBLE);
                    break;
                }
            }
            BdLog.e("click veriCode = " + mUCodeInt);
        }
    }
    
    private void checkVCodeHandle() {
       
        veriCheckRequestMessage checkVCodeMsg = new veriCheckRequestMessage();
        // Sends the packed value as a decimal string. Four taps 3, 5, 7, 2 send "3572"; two taps
        // send, for example, "3500"; with nothing entered the initial 1 is sent.
        String checkCode = String.valueOf(mUCodeInt);
        BdLog.e("send CheckCode = " + checkCode);
        checkVCodeMsg.setVCodeParam(mVCode, checkCode);
        BBMessageCenterManager.sharedInstance().sendMessage(checkVCodeMsg);
    }

    /**
     * Creates the dialog only once and reuses it after that. Dismissing it finishes the activity.
     * The window type is set before the first show(); the other window settings are applied after
     * show() so that getWindow() has its attributes.
     */
    public void show() {
        if (mDialog == null) {
            mDialog = new AlertDialog.Builder(this).create();
            // Keeps the application type: a system alert type is refused for this app on current
            // Android. The type must be set before the window is first added.
            mDialog.getWindow().setType(WindowManager.LayoutParams.TYPE_APPLICATION);
            mDialog.setCanceledOnTouchOutside(false);
            mDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    finish();
                }
            });

        }
        mDialog.show();
        Window window = mDialog.getWindow();
        window.setWindowAnimations(R.style.share_dialog_center_style);
        window.setGravity(Gravity.CENTER);
        window.setLayout(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        WindowManager.LayoutParams lp = window.getAttributes();
        // The width is 90% of the screen, truncated, so a 1080-pixel screen gives 972. This
        // overrides the FILL_PARENT width set just above.
        lp.width = (int) (BdUtilHelper.getScreenWidth(this) * 0.9);
        window.setAttributes(lp);
        window.setContentView(mRootView);
    }
    
    /**
     * Index 9 goes to the display image and indices 0 to 8 go to the nine keys in order. This is
     * the same order the click listener uses when it maps keys to indices.
     */
    private void setVeriCodeImage(Bitmap [] veriData){
        mVeriCodeShowImg.setImageBitmap(veriData[9]);
        mVeriCodeImg1.setImageBitmap(veriData[0]);
        mVeriCodeImg2.setImageBitmap(veriData[1]);
        mVeriCodeImg3.setImageBitmap(veriData[2]);
        mVeriCodeImg4.setImageBitmap(veriData[3]);
        mVeriCodeImg5.setImageBitmap(veriData[4]);
        mVeriCodeImg6.setImageBitmap(veriData[5]);
        mVeriCodeImg7.setImageBitmap(veriData[6]);
        mVeriCodeImg8.setImageBitmap(veriData[7]);
        mVeriCodeImg9.setImageBitmap(veriData[8]);
    }  

}
