/*
 * Shows an image in a region-selecting editor and uploads the selected part as a portrait. The
 * image comes from the launch intent's Uri or "path" extra, or from saved state after recreation,
 * and ImageLoader fetches it at a 600 by 1000 target size. uploadPortrait sends the selection
 * under command 1004003, the same command uploadListener was built with. updatePortrait sends a
 * portraitKey in a user update request, whose listener is registered under 1003013.
 */
package cn.peldarel.baobao.personal.portrait;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import cn.peldarel.adk.base.BaseActivity;
import cn.peldarel.adk.base.message.BBBaseHttpMessage;
import cn.peldarel.adk.core.widget.TitleBar;
import cn.peldarel.adp.framework.listener.HttpMessageListener;
import cn.peldarel.adp.lib.util.BdBitmapHelper;
import cn.peldarel.baobao.R;
import cn.peldarel.baobao.personal.portrait.widget.RectSelectImageView;
import cn.peldarel.baobao.personal.profile.message.UserUpdateRequestMessage;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageSize;

public class EditPortraitActivity extends BaseActivity {
    RectSelectImageView photoEditor = null;
    private TitleBar titleBar = null;

    private String imagePath = null;

    Uri imageUri = null;

    boolean loading = false;

    /**
     * Launch mode: read from the "mode" extra (default 0) or from saved state, and saved again on
     * recreation.
     */
    int mode = 0;

    private HttpMessageListener uploadListener = new UploadPicListener(this, 1004003);

    /**
     * Built with command 0, but onCreate registers it explicitly under 1003013.
     */
    private HttpMessageListener updateListener = new UserUpdateListener(this, 0);

    /**
     * Starts the editor for a result. The uri becomes the intent data, which loadImage2 prefers
     * over any "path" extra, and mode travels as the "mode" extra.
     */
    public static void start(Activity activity, Uri uri, int requestCode, int mode) {
        Intent intent = new Intent(activity, EditPortraitActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
        intent.setData(uri);
        intent.putExtra("mode", mode);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Fragment variant of the launcher, so the result is delivered through the fragment's
     * startActivityForResult rather than an activity's.
     */
    public static void start(Fragment f, Uri uri, int requestCode, int mode) {
        Intent intent = new Intent(f.c(), EditPortraitActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
        intent.setData(uri);
        intent.putExtra("mode", mode);
        f.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.edit_portrait_activity);
        photoEditor = findViewById(R.id.photo_editor);
        titleBar = findViewById(R.id.title_bar);
        titleBar.setRightClickListener(new TitleRightClickListener(this));
        photoEditor.setIsSelecting(true);
        registerListener(1003013, updateListener);
        registerListener(uploadListener);
        loadImage2(savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Path, mode and imageUri survive recreation, so a restored activity loads the same image.
        outState.putString("path", imagePath);
        outState.putParcelable("uri", imageUri);
        outState.putInt("mode", mode);
    }

    private void loadImage2(Bundle savedInstanceState) {
        imagePath = null;
        // Saved state wins over the intent, so a recreated activity reloads exactly the image it
        // showed before.
        if (savedInstanceState != null) {
            imagePath = savedInstanceState.getString("path");
            mode = savedInstanceState.getInt("mode");
            imageUri = savedInstanceState.getParcelable("uri");
        } else {
            Intent intent = getIntent();
            // Neither start helper puts a "path" extra, so launches through them depend on the
            // intent Uri.
            imagePath = intent.getStringExtra("path");
            mode = intent.getIntExtra("mode", 0);
            imageUri = intent.getData();
        }
        // A Uri takes precedence; the path is used only when no Uri is present, for example after
        // a launch with a "path" extra and no data.
        if (imageUri != null) {
            ImageLoader.getInstance().loadImage(imageUri.toString(),
                    new ImageSize(600, 1000),
                    new UriImageLoadingListener(this));
        } else {
            ImageLoader.getInstance().loadImage(imagePath,
                    new ImageSize(600, 1000),
                    new PathImageLoadingListener(this));
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    byte[] imageBytes;

    /**
     * Takes the editor's selected region, compresses it at quality 85, and posts it as picFile
     * with type 3. The loading dialog is shown after sendMessage returns.
     */
    final void uploadPortrait() {
        Bitmap bmp = photoEditor.getSelectedImage();
        imageBytes = BdBitmapHelper.bitmapToBytes(bmp, 85);
        BBBaseHttpMessage httpMessage = new BBBaseHttpMessage(1004003);
        httpMessage.addParam("picFile", imageBytes);
        httpMessage.addParam("type", 3);
        sendMessage(httpMessage);
        showLoadingDialog();
    }

    final void updatePortrait(String portraitKey) {

        UserUpdateRequestMessage msg = new UserUpdateRequestMessage();
        msg.addParam("portraitKey", portraitKey);

        sendMessage(msg);
    }

    /**
     * setResult runs on every finish, so the caller receives RESULT_CANCELED, replacing any result
     * set earlier.
     */
    @Override
    public void finish() {
        setResult(Activity.RESULT_CANCELED);
        super.finish();
    }
}
