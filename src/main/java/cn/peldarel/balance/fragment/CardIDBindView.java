/*
 * Collects a real name, a card number and two card photos in a data-binding layout, then uploads
 * both photos and sends them in one certification request. Tapping either image area asks for
 * storage read permission, opens the image picker and stores the first picked path as the front or
 * back path. The certificate button checks the four inputs in order, shows loading and starts both
 * uploads at once. Each successful upload records its returned key and sets its flag, and it calls
 * submitCertificate when the other side's flag is already set. The view relies on its context
 * being a BaseActivity, which it casts to for permissions, picking and the loading indicator.
 */
package cn.peldarel.balance.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import cn.peldarel.adk.base.BaseActivity;
import cn.peldarel.adk.eventbus.EventBusMessage;
import cn.peldarel.adk.eventbus.EventBusStation;
import cn.peldarel.adk.utils.BdUtilHelper;
import cn.peldarel.balance.R;
import cn.peldarel.balance.databinding.CardidBindLayoutBinding;
import cn.peldarel.devlib.callback.ICallback;
import cn.peldarel.devlib.callback.IFileSelectCallback;
import cn.peldarel.adp.lib.util.BdBitmapHelper;
import cn.peldarel.devlib.image.BBImageLoader;
import cn.peldarel.devlib.network.ZXHttpCallback;
import cn.peldarel.devlib.network.ZXHttpResponse;
import cn.peldarel.devlib.others.ImageSelectHelper;
import cn.peldarel.devlib.permission.BBPermissionHelper;
import cn.peldarel.devlib.text.BBStringUtil;
import cn.peldarel.werewolf.network.CommonHttpRequest;
import cn.peldarel.werewolf.network.RequestFactory;

import io.reactivex.functions.Consumer;

import java.util.List;

public class CardIDBindView extends LinearLayout {

    private Context context;

    /**
     * Read only in submitCertificate, where it is compared with
     * PhoneBindView.Companion.getWerewolfType(); a match adds the bolWerewolf parameter to the
     * request.
     */
    private int bindType;

    private CardidBindLayoutBinding binding;

    /**
     * The context must be a BaseActivity, because the click handlers cast getContext() to Activity
     * and BaseActivity; any other context throws ClassCastException on the first tap that reaches
     * those casts.
     */
    public CardIDBindView(Context context, int bindType) {
    super(context);
    this.bindType = bindType;
        init();
    }

    public void init() {
        context = getContext();
        // Inflating with attachToParent true makes the layout this LinearLayout's child, and
        // binding keeps its views for the rest of the class.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.cardid_bind_layout, this, true);

        binding.llCardImage1.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                selectImage(1);
            }
        });
        binding.llCardImage2.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                selectImage(2);
            }
        });

        binding.certificate.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checks run in the order name, card number, front path, back path, and only
                // the first missing one is reported; name and number are trimmed only for this
                // check, while submitCertificate sends the untrimmed text.
                if (!BBStringUtil.isNotEmpty(binding.name.getText().toString().trim())) {
                    BdUtilHelper.showToast(context, context.getString(R.string.name_remind));
                } else if (!BBStringUtil.isNotEmpty(binding.cardid.getText().toString().trim())) {
                    BdUtilHelper.showToast(context, context.getString(R.string.card_id_remind));
                } else if (!BBStringUtil.isNotEmpty( frontImagePath )) {
                    BdUtilHelper.showToast(context, context.getString(R.string.card_remind1));
                } else if (!BBStringUtil.isNotEmpty( backImagePath)) {
                    BdUtilHelper.showToast(context, context.getString(R.string.card_remind2));
                } else {
                    // Both uploads start back to back without waiting on each other; the loading
                    // indicator stays up until a failed response or the final submit response
                    // hides it.
                    BaseActivity activity = (BaseActivity) context;
                    activity.showLoading();
                    uploadFrontImage();
                    uploadBackImage();
                }
            }
        });
    }

    /**
     * type 1 fills the front image and path, type 2 the back, and any other value is ignored; the
     * picker opens only inside the permission callback, so nothing happens until that callback
     * fires.
     */
    private void selectImage(final int type) {
            BBPermissionHelper.requestPermissions((Activity) context, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, new ICallback() {
                @Override
                public void callback(Object obj) {
                    ImageSelectHelper.selectImage((Activity) context, new IFileSelectCallback() {
                        @Override
                        public void onFileSelected(List<String> pics) {
                            // A null or empty selection keeps the previous image and path; when
                            // several pictures come back only the first is used.
                            if (pics == null || pics.size() == 0) {
                                return;
                            }
                            if (type == 1) {
                                BBImageLoader.loadImage(binding.cardImage1, pics.get(0));
                                frontImagePath = pics.get(0);
                            } else if (type == 2) {
                                BBImageLoader.loadImage(binding.cardImage2, pics.get(0));
                                backImagePath = pics.get(0);
                            }
                        }
                    });
                }
            });
    }

    /**
     * Listeners go to the title bar's right view instead of this layout, so setting a listener on
     * the view never makes the whole area clickable.
     */
    @Override
    public void setOnClickListener(OnClickListener l) {
        binding.titleBar.getRightView().setOnClickListener(l);
    }

    /**
     * Returns the same right view that setOnClickListener targets, so a shared listener can
     * recognise it; getBack returns the title bar's separate back view.
     */
    public View getBackView() {
        return binding.titleBar.getRightView();
    }

    public View getBack() {
        return binding.titleBar.getBackView();
    }

    /**
     * Empty until an image is picked, and the certificate button treats an empty path as missing.
     */
    private String frontImagePath = "";
    private String backImagePath = "";
    private byte[] frontPicData;
    private byte[] backPicData;
    /**
     * Each flag is set only by its own successful upload response and read by the other side's
     * handler, so the second success to arrive triggers submission.
     */
    private boolean frontUploaded = false;
    private boolean backUploaded = false;
    /**
     * Hold the picKey result returned for each side; submitCertificate needs both to be non-empty.
     */
    private String frontPicUrl;
    private String backPicUrl;
    /**
     * Loads the picked file as a bitmap, turns it into bytes and posts them together with the
     * bitmap's pixel width and height; a null bitmap ends here and no request is sent.
     */
    private void uploadFrontImage(){
        BBImageLoader.loadBitmap(context, frontImagePath, 0,0).subscribe(new Consumer<Bitmap>() {
            @Override
            public void accept(Bitmap bitmap) throws Exception {
                if(bitmap == null){
                    return;
                }
                else {
                    frontPicData = BdBitmapHelper.bitmapToBytes(bitmap, 85);
                    CommonHttpRequest<String> request = RequestFactory.createRequest(context, String.class);
                    request.setAbsoluteUrl("https://media.upload.example/s/uppic");
                    request.addParam("picFile", frontPicData);
                    request.addParam("type", 3);
                    // The response value is read from the picKey field and becomes frontPicUrl on
                    // success.
                    request.setResultKey("picKey");
                    request.addParam("width", bitmap.getWidth());
                    request.addParam("height", bitmap.getHeight());
                    request.send(new ZXHttpCallback<String>() {
                        @Override
                        public void onResponse(ZXHttpResponse<String> response) {
                            // On failure the server's user message is shown and loading is hidden;
                            // frontUploaded stays false, so a successful back upload alone does
                            // not submit.
                            if(!response.isSuccess()){
                                BdUtilHelper.showToast(context, response.error.usermsg);
                                ((BaseActivity) context).hideLoading();
                                return;
                            }
                            frontUploaded = true;
                            frontPicUrl = response.data;
                            // submit only once both sides have been uploaded
                            if(backUploaded){
                                submitCertificate();
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * Does the same as uploadFrontImage for the back photo, setting backUploaded and backPicUrl
     * and submitting when the front has already succeeded.
     */
    private void uploadBackImage(){
        BBImageLoader.loadBitmap(context, backImagePath,0, 0).subscribe(new Consumer<Bitmap>() {
            @Override
            public void accept(Bitmap bitmap) throws Exception {
                if(bitmap == null){
                    return;
                }
                else {
                    backPicData = BdBitmapHelper.bitmapToBytes(bitmap, 85);
                    CommonHttpRequest<String> request = RequestFactory.createRequest(context, String.class);
                    request.setAbsoluteUrl("https://media.upload.example/s/uppic");
                    request.addParam("picFile", backPicData);
                    request.addParam("type", 3);
                    request.setResultKey("picKey");
                    request.addParam("width", bitmap.getWidth());
                    request.addParam("height", bitmap.getHeight());
                    request.send(new ZXHttpCallback<String>() {
                        @Override
                        public void onResponse(ZXHttpResponse<String> response) {
                            if(!response.isSuccess()){
                                BdUtilHelper.showToast(context, response.error.usermsg);
                                ((BaseActivity) context).hideLoading();
                                return;
                            }
                            backUploaded = true;
                            backPicUrl = response.data;
                            if(frontUploaded){
                                submitCertificate();
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * Sends the name, card number and both picture keys to the certificate path with type 0; if
     * either key is empty, only a toast is shown and no request is made.
     */
    private void submitCertificate(){
        if(BBStringUtil.isNotEmpty(frontPicUrl) && BBStringUtil.isNotEmpty(backPicUrl)){
            CommonHttpRequest<Void> request = RequestFactory.createRequest(context, Void.class);
            request.setPath("u/certificate");
            request.addParam("type", 0);
            request.addParam("realName", binding.name.getText().toString());
            request.addParam("certNum", binding.cardid.getText().toString());
            request.addParam("certPicFront", frontPicUrl);
            request.addParam("certPicBack", backPicUrl);
            // Example: when bindType equals the werewolf type from PhoneBindView, bolWerewolf=1 is
            // added; any other bindType leaves the parameter out.
            if(bindType == PhoneBindView.Companion.getWerewolfType()) {
                request.addParam("bolWerewolf", 1);
            }
            request.send(new ZXHttpCallback<Void>() {
                @Override
                public void onResponse(ZXHttpResponse<Void> response) {
                    if(!response.isSuccess()){
                        BdUtilHelper.showToast(context, response.error.usermsg);
                        ((BaseActivity) context).hideLoading();
                    }
                    else {
                        // Loading is hidden on both outcomes. The 45002 event tells listeners on
                        // the network bus that certification finished.
                        BaseActivity baseActivity = (BaseActivity) context;
                        baseActivity.hideLoading();
                        EventBusMessage message = new EventBusMessage(45002);
                        EventBusStation.networkBus.post(message);
                    }
                }
            });
        }
        else {
            BdUtilHelper.showToast(context, "上传图片失败，请重新上传");
        }
    }

}
