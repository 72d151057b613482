/*
 * Adapter delegate for AdvertInfo items whose first ad has type 1. It shows that ad's description
 * and image, scales the image to the view's width, and opens the ad's jumpUrl in a web page on
 * tap. New holders play a pulsing scale animation while the "ever_show_republic_animation"
 * preference is true, and the first tap clears that preference.
 */
package cn.peldarel.whisper.latest.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import cn.peldarel.adk.core.helper.SharedPreferenceHelper;
import cn.peldarel.adk.data.AdvertInfo;
import cn.peldarel.adk.data.WebViewData;
import cn.peldarel.adp.lib.util.StringHelper;
import cn.peldarel.baobao.router.BaseRouter;
import cn.peldarel.devlib.image.BBImageLoader;
import cn.peldarel.whisper.R;
import cn.peldarel.whisper.databinding.AdvertinfoViewLayoutBinding;

import com.hannesdorfmann.adapterdelegates3.AdapterDelegate;

import java.util.ArrayList;
import java.util.List;

public class NormalAdView extends AdapterDelegate<ArrayList<Object>> {
    private Context context;

    public NormalAdView(Context context) {
        this.context = context;
    }

    @Override
    protected boolean isForViewType(@NonNull ArrayList<Object> items, int position) {
        Object item = items.get(position);
        if (!(item instanceof AdvertInfo)){
            return false;
        }
        return ((AdvertInfo)item).adList.get(0).type == 1;
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        AdvertinfoViewLayoutBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.advertinfo_view_layout,parent,false);
        return new AdInfoHolder(binding);
    }

    @Override
    protected void onBindViewHolder(@NonNull ArrayList<Object> items, int position,
            @NonNull RecyclerView.ViewHolder holder, @NonNull List<Object> payloads) {
        AdInfoHolder holder1 = (AdInfoHolder)holder;
        AdvertInfo info = (AdvertInfo)items.get(position);
        holder1.bind(info);
    }


    class AdInfoHolder extends RecyclerView.ViewHolder{
        private AdvertinfoViewLayoutBinding binding;
        private AdvertInfo advert;
        private Animation animation;

        public AdInfoHolder(AdvertinfoViewLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Scales between 90% and 110% around the view's centre. With REVERSE and a 1500 ms
            // duration, one grow-and-shrink cycle takes 3000 ms and repeats until cancelled.
            animation = new ScaleAnimation(0.9f,1.1f,0.9f,1.1f, Animation.RELATIVE_TO_SELF
                    ,0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            animation.setDuration(1500);
            animation.setRepeatMode(Animation.REVERSE);
            animation.setRepeatCount(Animation.INFINITE);

            // The flag is read only when a holder is created, so clearing it affects only holders
            // made later; holders already animating, other than the tapped one, keep going.
            if (SharedPreferenceHelper
                    .getBoolean("ever_show_republic_animation", false)) {
                itemView.startAnimation(animation);
            }

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    SharedPreferenceHelper.saveBoolean("ever_show_republic_animation",false);
                    animation.cancel();
                    openAdUrl();
                }
            });
        }

        /**
         * Uses the advert saved by the latest bind, so a recycled holder opens its current ad.
         */
        private void openAdUrl(){
            WebViewData data = new WebViewData(advert.adList.get(0).jumpUrl, null,null,null);
            BaseRouter.INSTANCE.openWebPage(context,data);
        }

        private void showBitmap(Bitmap bitmap) throws Exception {
            if (bitmap != null) {
                int width = bitmap.getWidth();
                int height = bitmap.getHeight();
                // Keeps the bitmap's aspect ratio at the view's current width: a 400x200 bitmap in
                // a 600-pixel-wide view gets height 600*200/400 = 300. Multiplying before dividing
                // keeps integer precision.
                int newHeight = binding.image.getWidth() * height / width;
                final ViewGroup.LayoutParams params = binding.image.getLayoutParams();
                params.height = newHeight;
                params.width = binding.image.getWidth();
                binding.image.setImageBitmap(bitmap);
            }
        }


        public void bind(AdvertInfo advert){
            // A null advert, a null list or an adNum of 0 leaves the holder's previous contents
            // untouched.
            if (advert == null || advert.adList == null || advert.adNum == 0)
                return;
            this.advert = advert;
            binding.desc.setText(advert.adList.get(0).desc);
            // Clears the image first, so a recycled holder doesn't show the previous ad's bitmap
            // while the new one loads.
            binding.image.setImageDrawable(null);
            if (StringHelper.isNotEmpty(advert.adList.get(0).imgUrl)) {
                BBImageLoader.INSTANCE.loadBitmap(context,advert.adList.get(0).imgUrl,0, 0)
                        .subscribe(bitmap -> {
                            // The load is asynchronous, so this identity check drops a result that
                            // arrives after the holder was bound to another advert. Load errors
                            // are ignored, which leaves the image empty.
                            if (this.advert == advert) {
                                showBitmap(bitmap);
                            }
                        },e->{});
            }
        }
    }

}
