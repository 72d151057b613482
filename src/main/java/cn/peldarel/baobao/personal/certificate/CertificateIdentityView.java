/*
 * Collects the real name, ID number and two or three ID-card photos, and submits them as a 1003022
 * message of type 0. Tapping a photo slot records its index in currentIndex and starts the host
 * activity's image picker with request code 12. The host decodes the picked image and calls
 * setImage, which shows the bitmap and uploads it as a 1007004 message tagged with pagePosition
 * and the slot index. The host's listener returns each uploaded URL through putImageUrl, and
 * submit reads those URLs after validateInput passes. Whether the hand-held photo is shown and
 * required depends on the config flag bolCertificatePicInHand, read in init.
 */
package cn.peldarel.baobao.personal.certificate;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import cn.peldarel.adk.base.mananger.StategyManager;
import cn.peldarel.adk.base.message.BBBaseHttpMessage;
import cn.peldarel.adk.core.helper.ViewHelper;
import cn.peldarel.adk.core.widget.ClearEditText;
import cn.peldarel.adk.data.Config;
import cn.peldarel.adk.data.SysextConfigData;
import cn.peldarel.adp.framework.MessageManager;
import cn.peldarel.adp.lib.util.BdBitmapHelper;
import cn.peldarel.adk.utils.BdUtilHelper;
import cn.peldarel.adp.lib.util.StringHelper;
import cn.peldarel.baobao.profile.R;
import cn.peldarel.devlib.image.BBImageLoader;
import cn.peldarel.devlib.widget.BBImageView;

public class CertificateIdentityView extends LinearLayout implements PageSelected {

    private Context context;

    private View layoutView;
    private EditText nameEdit;
    private ClearEditText cardNumEdit;
    private IdentityItemView foreCardView;
    private IdentityItemView backCardView;
    private IdentityItemView handInCardView;
    private View handInCardText;
    private LinearLayout photoWrap;
    private BBImageView guideImage = null;
    private Button nextButton;

    private int currentIndex;   //0 正面 1背面 2手持


    /**
     * Keyed by slot index 0 to 2 and filled only by upload responses, so a picked photo counts for
     * validation only after its upload returns.
     */
    private SparseArray<String> imageUrls = new SparseArray();  //图片url
    private SparseArray<Bitmap> images = new SparseArray();
    private SparseArray<IdentityItemView> itemViews = new SparseArray<>();

    /**
     * pageIndex is this page's pager position, stored by onPageSelected. pagePosition holds the id
     * the creator passes, which the activity gives as its unique id and uses to match upload
     * responses.
     */
    private int pageIndex;
    private int pagePosition;
    private SysextConfigData config;

    public CertificateIdentityView(Context context, int pagePosition) {
        super(context);
        this.context = context;
        this.pagePosition = pagePosition;
        init();
    }

    public void init() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        layoutView = inflater.inflate(R.layout.certificate_identity_card_layout, this);
        nameEdit = layoutView.findViewById(R.id.name);
        cardNumEdit = layoutView.findViewById(R.id.identity_card_num);
        foreCardView = layoutView.findViewById(R.id.fore_card);
        backCardView = layoutView.findViewById(R.id.back_card);
        handInCardView = layoutView.findViewById(R.id.handin_card);
        handInCardText = layoutView.findViewById(R.id.handin_card_text);
        photoWrap = layoutView.findViewById(R.id.photo_wrap);
        guideImage = layoutView.findViewById(R.id.image_guide);

        itemViews.put(0, foreCardView);
        itemViews.put(1, backCardView);
        itemViews.put(2, handInCardView);

        // Read once here and reused by validateInput, so the hand-held photo is shown and required
        // by the same setting.
        config = StategyManager.getInstance().getSysextConfigData();
        if (config != null&&config.bolCertificatePicInHand==1) {
            handInCardView.setVisibility(VISIBLE);
            handInCardText.setVisibility(VISIBLE);
        } else {
            handInCardView.setVisibility(GONE);
            handInCardText.setVisibility(GONE);
        }

        foreCardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pickImage(0);
            }
        });

        backCardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pickImage(1);
            }
        });

        handInCardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pickImage(2);
            }
        });

        nextButton = layoutView.findViewById(R.id.next);
        nextButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });

        // All three photo areas share one square size, width by width.
        int width = ViewHelper.getItemSize(photoWrap);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, width);
        foreCardView.setImageLayoutParams(params);
        backCardView.setImageLayoutParams(params);
        handInCardView.setImageLayoutParams(params);

        BBImageLoader.loadImage(guideImage, "http://static.example/static/wap/img/cert_tip.jpg");
    }

    private void updateNextButton() {
        // For example, with status, identity and phone pages, pageNum is 3 and this page sits at
        // 1, so it shows the next label; at 2 it would show the done label.
        if (pageIndex == Config.CertConfig.pageNum - 1) {
            nextButton.setText(context.getResources().getString(R.string.submit_done));
        } else {
            nextButton.setText(context.getResources().getString(R.string.submit_next));
        }
    }

    /**
     * Checks in order the name, the card number, the front URL, the back URL, and the hand-held
     * URL only when the config requires it; the first empty one shows its toast and returns false.
     */
    public boolean validateInput() {
        if (!StringHelper.isNotEmpty(nameEdit.getText().toString())) {
            BdUtilHelper.showToast(context, R.string.identity_no_name);
            return false;
        }
        if (!StringHelper.isNotEmpty(cardNumEdit.getText().toString())) {
            BdUtilHelper.showToast(context, R.string.identity_no_cardnum);
            return false;
        }
        if (!StringHelper.isNotEmpty(imageUrls.get(0))) {
            BdUtilHelper.showToast(context, R.string.identity_no_fore_photo);
            return false;
        }
        if (!StringHelper.isNotEmpty(imageUrls.get(1))) {
            BdUtilHelper.showToast(context, R.string.identity_no_back_photo);
            return false;
        }
        if (config != null && config.bolCertificatePicInHand == 1) {
            if (!StringHelper.isNotEmpty(imageUrls.get(2))) {
                BdUtilHelper.showToast(context, R.string.identity_no_id_handin);
                return false;
            }
        }
        return true;
    }

    public void submit() {
        if (!validateInput()) return;
        BdUtilHelper.hideSoftKeyPad(context, cardNumEdit);
        BdUtilHelper.hideSoftKeyPad(context, nameEdit);

        BBBaseHttpMessage cardInfo = new BBBaseHttpMessage(1003022);
        cardInfo.addParam("realName", nameEdit.getText().toString());
        cardInfo.addParam("certNum", cardNumEdit.getText().toString());
        cardInfo.addParam("certPicFront", imageUrls.get(0));
        cardInfo.addParam("certPicBack", imageUrls.get(1));
        // The hand-held URL is sent only when all three slots hold a URL; with the photo disabled
        // only slots 0 and 1 fill, size is 2 and the parameter is left out.
        if (imageUrls.size() == 3)
            cardInfo.addParam("certPicInHand", imageUrls.get(2));
        cardInfo.addParam("type", 0);
        MessageManager.getInstance().sendMessage(cardInfo);
    }

    public void setImageUrl(String url) {
        imageUrls.put(currentIndex, url);
    }

    public void putImageUrl(int key, String url) {
        imageUrls.put(key, url);
    }

    /**
     * The bitmap is shown at once, and its URL arrives later through putImageUrl; the extra
     * carries the slot, so the response maps back to it even if currentIndex has moved on.
     */
    public void setImage(Bitmap bitmap) {
        images.put(currentIndex, bitmap);
        itemViews.get(currentIndex).setImage(bitmap);
        BBBaseHttpMessage message = new BBBaseHttpMessage(1007004);
        message.addParam("picFile", BdBitmapHelper.bitmapToBytes(bitmap, 85));
        message.addParam("type", 3);
        message.setTag(pagePosition);
        message.setExtra(currentIndex);
        MessageManager.getInstance().sendMessage(message);
    }


    private void pickImage(int index) {
        currentIndex = index;
        // The context must be an Activity; the result comes back through that activity's
        // onActivityResult with code 12.
        BdUtilHelper.startImagePicker((Activity) context, 12);
    }


    @Override
    public void onPageSelected(int position) {
        pageIndex = position;
        updateNextButton();

        setPageActive(true);
    }

    @Override
    public void setPageActive(boolean b) {
        // Becoming active shows the keyboard for the name field, and becoming inactive hides it
        // for both fields.
        if (b) {
            BdUtilHelper.showSoftKeyPad(context, nameEdit);
        } else {
            BdUtilHelper.hideSoftKeyPad(context, nameEdit);
            BdUtilHelper.hideSoftKeyPad(context, cardNumEdit);
        }
    }
}
