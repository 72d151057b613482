/*
 * Hosts a four-key picture verification code inside a dialog on a half-transparent activity. On
 * creation it registers two HTTP listeners, builds the views and sends command 1017000. That
 * response supplies a code token and an image URL. The image is loaded into an off-screen view and
 * split into ten slices: slice 9 becomes the large picture and slices 0 to 8 become the nine keys.
 * Key taps build userCode, and OK sends it with the token as command 1017001. A passed check
 * clears the account's verify state, closes the screen and runs the callback held by
 * VerificaCodeManager.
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

import cn.peldarel.adk.R;
import cn.peldarel.adk.base.BaseActivity;
import cn.peldarel.adk.base.mananger.BBAccountMananger;
import cn.peldarel.adk.base.message.BBBaseHttpMessage;
import cn.peldarel.adk.core.helper.BBBitmapHelper;
import cn.peldarel.adk.core.imageloader.ImageConfig;
import cn.peldarel.adp.framework.listener.HttpMessageListener;
import cn.peldarel.adp.framework.message.HttpResponsedMessage;
import cn.peldarel.adp.framework.message.ResponsedMessage;
import cn.peldarel.adp.lib.util.BdLog;
import cn.peldarel.adk.utils.BdUtilHelper;
import cn.peldarel.adp.lib.util.StringHelper;
import cn.peldarel.baobao.verification.message.verificateCodeResponsedMessage;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

public class VerificaCodeActivity extends BaseActivity {

    private static ImageLoader imageLoader = ImageLoader.getInstance();

    private AlertDialog dialog = null;

    private ViewGroup rootView = null;

    private ImageView codeImage = null;

    // off-screen target that only receives the downloaded code image
    private ImageView loadTarget = null;

    private ImageView inputImage1 = null;

    private ImageView inputImage2 = null;

    private ImageView inputImage3 = null;

    private ImageView inputImage4 = null;

    private ImageButton keyButton1 = null;

    private ImageButton keyButton2 = null;

    private ImageButton keyButton3 = null;

    private ImageButton keyButton4 = null;

    private ImageButton keyButton5 = null;

    private ImageButton keyButton6 = null;

    private ImageButton keyButton7 = null;

    private ImageButton keyButton8 = null;

    private ImageButton keyButton9 = null;

    private Button closeButton = null;

    private Button okButton = null;

    private Button deleteButton = null;

    private TextView tipText = null;

    /**
     * Token from the latest 1017000 response, sent back as vcode on submit and replaced each time
     * a new code is fetched.
     */
    private String vCode = null;

    private String vCodePicUrl = null;

    /**
     * The entered digits as one decimal number, where each key adds its index plus one, so digits
     * run 1 to 9 and the value 1 marks an empty entry; the k-th digit sits at place 10^(4-k), so
     * tapping key indexes 2, 0, 4, 8 gives 3000, 3100, 3150, 3159.
     */
    private int userCode = 1;

    /**
     * Digits entered so far, kept between 0 and 4; it selects which slot appendDigit fills and
     * which slot deleteLastDigit clears.
     */
    private int inputCount = 0;

    /**
     * Slices cut from the downloaded code image; null until the first image load completes.
     */
    private Bitmap[] digitBitmaps;


    /**
     * Starts this activity; a context that is not an Activity, such as an application context,
     * needs FLAG_ACTIVITY_NEW_TASK for startActivity to work.
     */
    public static void launch(Context context, int type) {
        Intent intent = new Intent(context, VerificaCodeActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent because it later becomes the content of the dialog's window in
        // showVerificationDialog.
        rootView = (ViewGroup) ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.verificate_code_dialog, null);

        // Listeners and views are set up before requestCode sends the first message, since the
        // response handlers write into these views.
        registerListener(codeListener);
        registerListener(checkListener);
        initViews();
        requestCode();

        //设置透明度
        WindowManager.LayoutParams wl = getWindow().getAttributes();
        wl.alpha = 0.5f;
        getWindow().setAttributes(wl);

        // The dialog gets its own window, so the 0.5 alpha set above applies to the activity
        // behind it, not to the dialog.
        showVerificationDialog();
    }

    @Override
    protected void onDestroy() {
        // The dismiss listener is removed first so that dismissing here does not call finish on an
        // activity that is already being destroyed; dismissing keeps the dialog window from
        // staying attached after the activity is gone.
        if (dialog != null) {
            dialog.setOnDismissListener(null);
            dialog.dismiss();
        }
        super.onDestroy();
    }

    private void initViews() {

        closeButton = rootView.findViewById(R.id.veri_close);
        okButton = rootView.findViewById(R.id.veri_ok);
        deleteButton = rootView.findViewById(R.id.veri_delete);
        codeImage = rootView.findViewById(R.id.veri_img);

        keyButton1 = rootView.findViewById(R.id.veri_bk_img_1);
        keyButton2 = rootView.findViewById(R.id.veri_bk_img_2);
        keyButton3 = rootView.findViewById(R.id.veri_bk_img_3);
        keyButton4 = rootView.findViewById(R.id.veri_bk_img_4);
        keyButton5 = rootView.findViewById(R.id.veri_bk_img_5);
        keyButton6 = rootView.findViewById(R.id.veri_bk_img_6);
        keyButton7 = rootView.findViewById(R.id.veri_bk_img_7);
        keyButton8 = rootView.findViewById(R.id.veri_bk_img_8);
        keyButton9 = rootView.findViewById(R.id.veri_bk_img_9);

        inputImage1 = rootView.findViewById(R.id.veri_img_1);
        inputImage2 = rootView.findViewById(R.id.veri_img_2);
        inputImage3 = rootView.findViewById(R.id.veri_img_3);
        inputImage4 = rootView.findViewById(R.id.veri_img_4);

        tipText = rootView.findViewById(R.id.veri_tip);
        // The entry slots start hidden and are shown one by one as digits are typed.
        inputImage1.setVisibility(View.INVISIBLE);
        inputImage2.setVisibility(View.INVISIBLE);
        inputImage3.setVisibility(View.INVISIBLE);
        inputImage4.setVisibility(View.INVISIBLE);

        closeButton.setOnClickListener(clickListener);
        okButton.setOnClickListener(clickListener);
        deleteButton.setOnClickListener(clickListener);
        codeImage.setOnClickListener(clickListener);

        keyButton1.setOnClickListener(clickListener);
        keyButton2.setOnClickListener(clickListener);
        keyButton3.setOnClickListener(clickListener);
        keyButton4.setOnClickListener(clickListener);
        keyButton5.setOnClickListener(clickListener);
        keyButton6.setOnClickListener(clickListener);
        keyButton7.setOnClickListener(clickListener);
        keyButton8.setOnClickListener(clickListener);
        keyButton9.setOnClickListener(clickListener);
        // Never added to a layout; it only gives the image loader a target, and the bitmap itself
        // is taken in onLoadingComplete.
        loadTarget = new ImageView(this);
    }

    /**
     * One listener serves every control and matches the clicked view by identity; key N appends
     * index N-1, which is also the index of the slice shown on that key.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v == okButton) {
                submitCode();
            } else if (v == closeButton) {
                // Dismissing also fires the dismiss listener, which finishes the activity as well.
                dialog.dismiss();
                finish();
            } else if (v == deleteButton) {
                deleteLastDigit();
            } else if (v == codeImage) {
                // Tapping the picture fetches a fresh code and image, while digits already entered
                // are kept.
                requestCode();
            } else if (v == keyButton1) {
                appendDigit(0);
            } else if (v == keyButton2) {
                appendDigit(1);
            } else if (v == keyButton3) {
                appendDigit(2);
            } else if (v == keyButton4) {
                appendDigit(3);
            } else if (v == keyButton5) {
                appendDigit(4);
            } else if (v == keyButton6) {
                appendDigit(5);
            } else if (v == keyButton7) {
                appendDigit(6);
            } else if (v == keyButton8) {
                appendDigit(7);
            } else if (v == keyButton9) {
                appendDigit(8);
            }
        }
    };

    private HttpMessageListener codeListener = new HttpMessageListener(1017000) {

        @Override
        public void onMessage(ResponsedMessage responsedMessage) {
            handleCodeResponse((HttpResponsedMessage) responsedMessage);
        }

        public void handleCodeResponse(HttpResponsedMessage httpResponsedMessage) {

            // Responses of any other class, or with an error, are dropped and leave the previous
            // code and image in place.
            if (!(httpResponsedMessage instanceof verificateCodeResponsedMessage)) {
                return;
            }

            if (httpResponsedMessage.hasError()) {
                return;
            }

            verificateCodeResponsedMessage messeage = (verificateCodeResponsedMessage) httpResponsedMessage;
            vCode = messeage.getVCode();
            vCodePicUrl = messeage.getVCodePicUrl();

            BdLog.debug("verificateCodeResponsedMessage4 mVCode= " + vCode + "mVCodePicUrl= " + vCodePicUrl);

            // The image is loaded only when both values came back; the earlier digitBitmaps stay
            // usable until the new image finishes loading.
            if (vCodePicUrl != null && vCode != null) {
                imageLoader.displayImage(vCodePicUrl, loadTarget, ImageConfig.DEFAULT_OPTIONS, imageLoadingListener);
            }
        }
    };

    private HttpMessageListener checkListener = new HttpMessageListener(1017001) {

        @Override
        public void onMessage(ResponsedMessage responsedMessage) {
            handleCheckResponse((HttpResponsedMessage) responsedMessage);
        }

        public void handleCheckResponse(HttpResponsedMessage httpResponsedMessage) {

            // A rejected code shows the error tip in red and clears every slot, so the user starts
            // again from an empty entry on the same picture.
            if (httpResponsedMessage.hasError()) {
                tipText.setText(R.string.verificate_error_tip);
                tipText.setTextColor(Color.RED);

                inputImage1.setVisibility(View.INVISIBLE);
                inputImage2.setVisibility(View.INVISIBLE);
                inputImage3.setVisibility(View.INVISIBLE);
                inputImage4.setVisibility(View.INVISIBLE);

                userCode = 1;
                inputCount = 0;
            } else {
                // Verify state 0 makes VerificaCodeManager run later callbacks straight away
                // instead of opening this screen again.
                BBAccountMananger.getInstance().setVerifyState(0);
                dialog.dismiss();
                finish();
                // The callback stored by verifyThen runs after finish is requested; it is not
                // cleared here, so it stays in the manager until it is replaced or cleared.
                Runnable callback = VerificaCodeManager.getInstance().getCallback();
                if (callback!=null){
                    callback.run();
                }
            }
        }
    };

    private void requestCode() {
        BBBaseHttpMessage mesaage = new BBBaseHttpMessage(1017000);
        sendMessage(mesaage);
    }

    /**
     * Removes the newest digit. With one digit, userCode goes back to 1; otherwise, dividing by 10
     * drops the lowest place, so 3159 or 3150 becomes 315. The shortened value is rescaled on the
     * next appendDigit.
     */
    private void deleteLastDigit() {

        switch (inputCount) {

            case 1:
                userCode = 1;
                inputImage1.setVisibility(View.INVISIBLE);
                break;

            case 2:
                userCode = userCode / 10;
                inputImage2.setVisibility(View.INVISIBLE);
                break;
            case 3:
                userCode = userCode / 10;
                inputImage3.setVisibility(View.INVISIBLE);
                break;

            case 4:
                userCode = userCode / 10;
                inputImage4.setVisibility(View.INVISIBLE);
                break;

            default:
                break;
        }

        BdLog.debug("delete veriCode = " + userCode);
        // Decremented after the switch so that the case matched the slot being cleared; the clamp
        // keeps a delete on an empty entry at 0.
        inputCount = inputCount - 1;

        if (inputCount < 0) {
            inputCount = 0;
        }
    }

    /**
     * Adds key index num (0 to 8) as digit num+1 at the next free place; this does nothing once
     * four digits are in or before a full set of slices exists.
     */
    private void appendDigit(int num) {

        if (inputCount >= 4) {
            return;
        }

        // Keys do nothing until a full set of slices has been loaded.
        if (digitBitmaps == null || digitBitmaps.length < 10) {
            return;
        }

        // Incremented first, so case 1 handles the first digit.
        inputCount++;
        switch (inputCount) {

            case 1:
                // The first digit overwrites whatever userCode held, including the empty marker 1;
                // for example, key index 2 gives 3000.
                userCode = (num + 1) * 1000;
                inputImage1.setImageBitmap(digitBitmaps[num]);
                inputImage1.setVisibility(View.VISIBLE);
                break;

            case 2:
                // A value below 1000 means a delete shrank it, for example to 3 or 310 after
                // removing the second digit; its leading digit is rescaled to thousands before the
                // hundreds digit is added.
                if (userCode < 1000) {
                    userCode = Integer.parseInt(String.valueOf(userCode).substring(0, 1)) * 1000;
                }
                userCode = userCode + (num + 1) * 100;
                inputImage2.setImageBitmap(digitBitmaps[num]);
                inputImage2.setVisibility(View.VISIBLE);
                break;

            case 3:
                // After a delete the value may be 31 or 315; its first two characters are rescaled
                // to hundreds, so 31 becomes 3100, before the tens digit is added.
                if (userCode < 1000) {
                    userCode = Integer.parseInt(String.valueOf(userCode).substring(0, 2)) * 100;
                }
                userCode = userCode + (num + 1) * 10;
                inputImage3.setImageBitmap(digitBitmaps[num]);
                inputImage3.setVisibility(View.VISIBLE);
                break;

            case 4:
                if (userCode < 1000) {
                    // After a delete from four digits the value is 315, which times 10 gives 3150
                    // before the units digit is added.
                    userCode = userCode * 10;
                }
                userCode = userCode + (num + 1);
                inputImage4.setImageBitmap(digitBitmaps[num]);
                inputImage4.setVisibility(View.VISIBLE);
                break;

            default:
                break;
        }

        BdLog.debug("click veriCode = " + userCode);
    }

    /**
     * Sends userCode exactly as it stands, so an empty entry sends 1 and a full one sends a
     * four-digit value such as 3159.
     */
    private void submitCode() {

        BBBaseHttpMessage mesaage = new BBBaseHttpMessage(1017001);
        String str = String.valueOf(userCode);
        // vcode is left out when no code token has arrived yet.
        if (StringHelper.isNotEmpty(vCode)) {
            mesaage.addParam("vcode", vCode);
        }

        // String.valueOf on an int is never empty, so ucode is always added.
        if (StringHelper.isNotEmpty(str)) {
            mesaage.addParam("ucode", str);
        }

        sendMessage(mesaage);

    }

    private ImageLoadingListener imageLoadingListener = new ImageLoadingListener() {

        @Override
        public void onLoadingStarted(String url, View view) {
            BdLog.debug("verificate image download start");
            BdLog.debug("verificate image download url = " + url);
        }

        @Override
        public void onLoadingFailed(String url, View view, FailReason failReason) {
            BdLog.debug("verificate image download failed");
        }

        @Override
        public void onLoadingComplete(String url, View view, Bitmap loadedImage) {
            BdLog.debug("verificate image download finish");

            // The new slices replace the previous set; the keys and the picture are redrawn only
            // when exactly ten come back, while appendDigit accepts any set of at least ten.
            if (digitBitmaps != null) {
                digitBitmaps = null;
            }
            digitBitmaps = BBBitmapHelper.splitBitmap(loadedImage);

            if (digitBitmaps != null && digitBitmaps.length == 10) {
                showDigitImages(digitBitmaps);
            }
        }

        @Override
        public void onLoadingCancelled(String url, View view) {

        }
    };

    /**
     * Creates the dialog once and reuses it; touches outside it do not cancel it, and any
     * dismissal finishes the activity.
     */
    public void showVerificationDialog() {
        if (dialog == null) {
            dialog = new AlertDialog.Builder(this).create();
            dialog.setCanceledOnTouchOutside(false);
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                    finish();
                }
            });
        }

        Window currentWindow = dialog.getWindow();
        if (currentWindow == null) {
            // Without a window the dialog is not shown at all.
            return;
        }
        dialog.show();

        // The window is configured after show(), and its content is then replaced with rootView.
        currentWindow.setWindowAnimations(R.style.share_dialog_center_style);
        currentWindow.setGravity(Gravity.CENTER);
        currentWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        WindowManager.LayoutParams wlp = currentWindow.getAttributes();
        // The width is 90 percent of the screen, for example 972 pixels on a 1080-pixel screen,
        // and overrides the MATCH_PARENT set just above.
        wlp.width = (int) ((double) BdUtilHelper.getScreenWidth(this) * 0.9D);
        currentWindow.setAttributes(wlp);
        currentWindow.setContentView(rootView);
    }

    private void showDigitImages(Bitmap[] param) {
        //底图为9
        codeImage.setImageBitmap(param[9]);
        // The slice order matches appendDigit, so key N shows slice N-1.
        keyButton1.setImageBitmap(param[0]);
        keyButton2.setImageBitmap(param[1]);
        keyButton3.setImageBitmap(param[2]);
        keyButton4.setImageBitmap(param[3]);
        keyButton5.setImageBitmap(param[4]);
        keyButton6.setImageBitmap(param[5]);
        keyButton7.setImageBitmap(param[6]);
        keyButton8.setImageBitmap(param[7]);
        keyButton9.setImageBitmap(param[8]);
    }
}
