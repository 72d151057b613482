/*
 * Shows a game's end screen with score, rank and best score, and builds a share image on demand.
 * The constructor binds the views from the layout and makes the close button detach the whole
 * view, and setData fills the texts. share() loads the share item's image and inflates a share
 * layout into rootView, then fills it. After a short post it snapshots part of that layout into a
 * bitmap and a JPEG file, removes the layout again and opens the share dialog with that snapshot.
 * The restart and share buttons are only exposed, with no click handling set here.
 */
package cn.peldarel.baobao.live.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.peldarel.adk.base.BaseView;
import cn.peldarel.adk.core.helper.BBBitmapHelper;
import cn.peldarel.adk.core.helper.ViewHelper;
import cn.peldarel.adk.data.GamePlaneData;
import cn.peldarel.adk.data.ShareData;
import cn.peldarel.adp.lib.util.BdFileHelper;
import cn.peldarel.baobao.live.R;
import cn.peldarel.baobao.share.CommonShareDialog;
import cn.peldarel.oauth.bean.ShareItem;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

public class PlaneEndView extends BaseView<GamePlaneData>{
    private TextView scoreView=null;
    private TextView rankView=null;
    private TextView recordView=null;
    private View closeButton;

    private View restartButton;
    private View shareButton;

    private ShareItem shareItem;

    public PlaneEndView(Context context) {
        super(context, R.layout.game_plane_end_layout);
        scoreView=rootView.findViewById(R.id.score);
        rankView=rootView.findViewById(R.id.rank);
        recordView=rootView.findViewById(R.id.record);
        closeButton=rootView.findViewById(R.id.close);
        restartButton=rootView.findViewById(R.id.restart);
        shareButton=rootView.findViewById(R.id.share);
        // Closing removes rootView from its parent rather than hiding it.
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ViewHelper.removeFromParent(rootView);
            }
        });
    }

    @Override
    public void setData(GamePlaneData data) {
        super.setData(data);
        scoreView.setText(String.valueOf(data.score));
        rankView.setText(data.rank);
        // scoreRecord is inserted as an integer into a fixed label.
        recordView.setText(String.format("历史最高:%d分", data.scoreRecord));
    }

    public void setShareItem(ShareItem item){
        shareItem=item;
    }

    /**
     * Exposed so the owner can attach click handling; this class sets none on these buttons.
     */
    public View getShareButton(){return shareButton;}
    public View getRestartButton(){return restartButton;}
    public void share(){
        // Without a share item share() does nothing, and a failed or cancelled load likewise ends
        // without feedback.
        if(null == shareItem){
            return;
        }

        ImageLoader.getInstance().loadImage(shareItem.getImageUrl(), new ImageLoadingListener() {
            @Override
            public void onLoadingStarted(String imageUri, View view) {}

            @Override
            public void onLoadingFailed(String imageUri, View view, FailReason failReason) {}

            @Override
            public void onLoadingComplete(String imageUri, View view, final Bitmap bitmap) {
                // Passing rootView as the parent attaches the inflated share layout to it, which
                // is why it is found through rootView and removed later.
                LayoutInflater.from(context).inflate(R.layout.game_plane_share_layout, (ViewGroup) rootView);
                final ViewGroup sharedLayout=rootView.findViewById(R.id.shared_layout);

                TextView title = sharedLayout.findViewById(R.id.title);
                TextView content = sharedLayout.findViewById(R.id.content);
                ImageView image = sharedLayout.findViewById(R.id.image);
                TextView shareScore = sharedLayout.findViewById(R.id.share_score);
                title.setText(shareItem.getDescription());
                // data here is the view's GamePlaneData field, not the ShareData built later in
                // the posted runnable.
                shareScore.setText(String.valueOf(data.score));

                content.setText(shareItem.getDescription());
                image.setImageBitmap(bitmap);
                final View imageContent = sharedLayout.findViewById(R.id.image_content);
                // INVISIBLE keeps the content measured and laid out, so it has a size to capture,
                // while hiding it on screen.
                imageContent.setVisibility(View.INVISIBLE);


                // wait for the share layout to be laid out before capturing it
                rootView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        imageContent.buildDrawingCache();
                        Bitmap cache = imageContent.getDrawingCache();
                        // The drawing cache belongs to the view, so an independent copy is taken
                        // before the layout is removed; this local bitmap, not the downloaded one,
                        // is what gets saved and shared, and it is null when no cache was built.
                        Bitmap bitmap = cache == null ? null : cache.copy(cache.getConfig(), false);

                        // The file is named after the current time in milliseconds.
                        String path = BdFileHelper.getFile(System.currentTimeMillis() + ".jpg").getAbsolutePath();

                        BBBitmapHelper.saveBitmap(path, bitmap);
                        // The share layout is removed right after capture, leaving the end screen
                        // as it was.
                        ViewHelper.removeFromParent(sharedLayout);

                        // Every channel gets the same snapshot and file path; some also receive
                        // the share item's web URL.
                        ShareData data = new ShareData();
                        data.getWeixin().setBitmap(bitmap);
                        data.getWeixin().setImageUrl(path);
                        data.getQq().setBitmap(bitmap);
                        data.getQq().setImageUrl(path);
                        data.getQq().setWebUrl(shareItem.getWebUrl());
                        data.getMoments().setBitmap(bitmap);
                        data.getMoments().setImageUrl(path);
                        data.getQzone().setBitmap(bitmap);
                        data.getQzone().setWebUrl("http://www.sharehost.example/");
                        data.getQzone().setImageUrl(path);
                        data.getWeibo().setBitmap(bitmap);
                        data.getWeibo().setWebUrl(shareItem.getWebUrl());
                        data.getWeibo().setImageUrl(path);

                        CommonShareDialog.show(context, data,0);
                    }
                }, 1);
            }

            @Override
            public void onLoadingCancelled(String imageUri, View view) {}
        });
    }
}
