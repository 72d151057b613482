/*
 * Wraps a SubmitImageView and turns its buttons into an activity result. The hosting activity
 * calls setImageUri and setShowFakeHead; both dereference imageView, which onCreateView creates,
 * so they only work after the view exists. Back sets RESULT_CANCELED and finishes. Send saves the
 * edited bitmap, when there is one, as a JPEG file, then returns RESULT_OK with the file's URI and
 * the chosen destroy time. If there is no bitmap, the incoming URI is returned unchanged.
 */
package cn.peldarel.adk.imageviewer;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.peldarel.adk.R;
import cn.peldarel.adk.core.BaseFragment;
import cn.peldarel.adk.core.helper.SharedPreferenceHelper;
import cn.peldarel.adp.lib.util.BdFileHelper;

import java.io.File;

public class SubmitImageFragment extends BaseFragment {
    private SubmitImageView imageView = null;
    private View backView = null;

    private Uri imageUri = null;

    /**
     * This starts the image load and registers the send handler; the URI is kept as the fallback
     * result.
     */
    public void setImageUri(Uri imageUri){
        imageView.loadImage(imageUri);
        imageView.setSendClickListener(sendClickListener);
        this.imageUri = imageUri;
    }

    public void setShowFakeHead(boolean isShow){
        imageView.setFakeHeadSwitchVisible(isShow);
        // The fake head is shown only when isShow is true and the stored "show_fake_last" is 1 (1
        // also when unset). A stored 2 keeps it hidden even with isShow true.
        if(SharedPreferenceHelper.getInt("show_fake_last",1) == 1&&isShow){
            imageView.setFakeHeadVisible(isShow);
        }else{
            imageView.setFakeHeadVisible(false);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
        Bundle savedInstanceState) {

        imageView = new SubmitImageView(requireActivity());
        // SubmitImageView already set a listener on this same back view; this call replaces it, so
        // the fragment's handler is the one that runs.
        backView = imageView.getContentView().findViewById(R.id.back);

        backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requireActivity().setResult(Activity.RESULT_CANCELED);
                requireActivity().finish();
            }
        });
        return imageView.getContentView();
    }

    private View.OnClickListener sendClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The listener is registered only on the send view; this check keeps other views from
            // sending.
            if(v == imageView.getSendView()){

                Bitmap bitmap = imageView.getResultBitmap();

                if(bitmap != null){
                    //生成bitmap保存到磁盘
                    String path = BdFileHelper.saveBitmap("post_pic_"+ System.currentTimeMillis() + ".jpg",
                        bitmap,85);
                    // The file name includes the current time in milliseconds, so each send writes
                    // a new file; the saveBitmap call above uses JPEG quality 85.
                    File file = new File(path);
                    imageUri = Uri.fromFile(file);
                }

                //拿到每一张图片选择的销毁时间
                int imageDestroyTime = imageView.getDestroyTime();
                Intent intent = new Intent();
                intent.setData(imageUri);
                // Whoever reads the result must use this exact key spelling.
                intent.putExtra("key_destory_time",imageDestroyTime);
                requireActivity().setResult(Activity.RESULT_OK, intent);
                requireActivity().finish();
            }
        }
    };

    /**
     * This is only meaningful after layout; see SubmitImageView.getAspectRatio.
     */
    public float getAspectRatio(){
        return imageView.getAspectRatio();
    }
}
