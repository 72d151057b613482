/*
 * Lays out the punch posting form: a title bar whose right view serves as the post button, the
 * friend portrait, the template's icon and title, a text field and a picture slot. Click handling
 * goes to the hosting Context, which the activity resolves by comparing the clicked view against
 * getPostView, getUploadImage and getPortrait. mImagePath alone records the chosen picture:
 * setImage sets it, a failed load or deletePic clears it, and the activity chooses between
 * uploading and posting directly from it. A PunchPostMask shows the full-size preview with a
 * delete action, and checkBack lets the back key close that preview first.
 */
package cn.peldarel.baobao.punchcard.post;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import cn.peldarel.adk.base.BaseView;
import cn.peldarel.adk.base.mananger.BBAccountMananger;
import cn.peldarel.adk.core.imageloader.ImageConfig;
import cn.peldarel.adk.core.imageloader.LoadImageHelper;
import cn.peldarel.adk.core.util.StringHelper;
import cn.peldarel.adk.core.widget.BBImageView;
import cn.peldarel.adk.core.widget.TitleBar;
import cn.peldarel.adk.utils.BdUtilHelper;
import cn.peldarel.baobao.R;
import cn.peldarel.baobao.punchcard.data.PunchTemplate;
import cn.peldarel.baobao.punchcard.widget.PunchPostMask;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

public class PunchPostView extends BaseView<PunchTemplate> {

    private TitleBar mTitle = null;
    private BBImageView mCardImage = null;
    private BBImageView mActionImage = null;
    private TextView mActionText = null;
    private EditText mEditText = null;
    private BBImageView mImageSelect = null;

    /**
     * Null means no picture is attached. It is set before loading starts, so it is already
     * non-null while the image is still being displayed.
     */
    private Uri mImagePath = null;
    private PunchPostMask mMask;

    public PunchPostView(Context context) {
        super(context, R.layout.punch_post_activity);
        mTitle = mRootView.findViewById(R.id.title_bar);
        mCardImage = mRootView.findViewById(R.id.card_image);
        mActionImage = mRootView.findViewById(R.id.action_pic);
        mActionText = mRootView.findViewById(R.id.action_text);
        mEditText = mRootView.findViewById(R.id.edit_text);
        mImageSelect = mRootView.findViewById(R.id.image_select);

        mCardImage.setSuffix(ImageConfig.mRemindSuffixData);
        // The context is cast, so building this view from a Context that does not implement
        // View.OnClickListener throws ClassCastException.
        mTitle.setRightClickListener((View.OnClickListener) mContext);
        mImageSelect.setOnClickListener((View.OnClickListener) mContext);
        mCardImage.setOnClickListener((View.OnClickListener) mContext);

        mMask = new PunchPostMask();

        // Requests the soft keyboard as soon as the view is built.
        BdUtilHelper.showSoftKeyPad(mContext, mEditText);

        mTitle.getRightTextView().setTextColor(mContext.getResources().getColor(R.color.submit_button));
        mTitle.getRightTextView().setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimensionPixelSize(R.dimen.default_size_34));
    }

    /**
     * Uses the account's stored friend portrait when StringHelper.checkString accepts it,
     * otherwise the bundled default drawable. Called from setData and on every resume.
     */
    public void refreshPortrait(){
        String friendPortrait = BBAccountMananger.sharedInstance().getFriendPortrait();
        if(StringHelper.checkString(friendPortrait)){
            mCardImage.setImageID(friendPortrait);
            LoadImageHelper.loadImage(mCardImage);
        }else{
            mCardImage.setImageResource(R.drawable.img_find_dkq_tx);
        }
    }

    /**
     * data must not be null. The template icon is loaded by ID, and the portrait is refreshed at
     * the same time.
     */
    @Override
    public void setData(PunchTemplate data) {
        super.setData(data);
        mActionText.setText(data.title);
        mActionImage.setImageID(data.iconUrl);
        LoadImageHelper.loadImage(mActionImage);
        refreshPortrait();
    }

    /**
     * Records the URI and then loads it into the picture slot with Universal Image Loader. On
     * failure the placeholder background returns and the path is cleared, so a picture that failed
     * to display is not uploaded. On success the placeholder background is removed so only the
     * bitmap shows.
     */
    public void setImage(Uri picPath) {
        this.mImagePath = picPath;
        ImageLoader.getInstance().displayImage(picPath.toString(),
                mImageSelect, new ImageLoadingListener() {
                    @Override
                    public void onLoadingStarted(String s, View view) {

                    }

                    @Override
                    public void onLoadingFailed(String s, View view,
                                                FailReason failReason) {
                        mImageSelect
                                .setBackgroundResource(R.drawable.icon_find_dkq_zp);
                        mImagePath = null;
                    }

                    @Override
                    public void onLoadingComplete(String s, View view,
                                                  Bitmap bitmap) {
                        mImageSelect.setBackgroundResource(0);
                    }

                    @Override
                    public void onLoadingCancelled(String s, View view) {

                    }
                });
    }

    public View getUploadImage() {
        return mImageSelect;
    }

    public View getPortrait(){
        return mCardImage;
    }

    public View getPostView() {
        return mTitle.getRightView();
    }

    public String getContent() {
        return this.mEditText.getText().toString();
    }

    public Uri getPicPath() {
        return mImagePath;
    }

    /**
     * Opens the mask over the root view with the current picture. Its delete action clears the
     * picture and closes the mask; the listener is attached again on each call.
     */
    public void showBigPic() {
        mMask.showBigImage(mContext, mImageSelect, mRootView, mImagePath);
        mMask.setDeleteListener(new Runnable() {
            @Override
            public void run() {
                deletePic();
                mMask.dissmiss();
            }
        });
    }

    /**
     * Restores the empty slot: no bitmap, placeholder background and a null path. The next post
     * tap then posts without a picture, and the next slot tap opens the picker.
     */
    public void deletePic() {
        mImageSelect.setImageBitmap(null);
        mImageSelect.setBackgroundResource(R.drawable.icon_find_dkq_zp);
        mImagePath = null;
    }

    /**
     * Returns true only when the preview mask was open and has just been closed; the activity then
     * consumes the back key.
     */
    public boolean checkBack() {
        boolean handled = false;
        if (mMask.isShowing()) {
            mMask.dissmiss();
            handled = true;
        }
        return handled;
    }

    public void hideSoftKey(){
        BdUtilHelper.hideSoftKeyPad(mContext, mEditText);
    }

}
