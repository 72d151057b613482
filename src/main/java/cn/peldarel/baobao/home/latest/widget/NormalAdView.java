/*
 * Renders AdvertInfo entries whose first ad has type 1, showing the ad's description and image.
 * While a stored flag is set, the whole row also pulses. Binding loads the ad image asynchronously
 * and resizes the ImageView to the bitmap's aspect ratio, ignoring results that arrive after the
 * holder was rebound. Tapping the row clears the flag, stops the pulse and opens the ad's jump URL
 * in a web view through BaseRouter.
 */
package cn.peldarel.baobao.home.latest.widget;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

import cn.peldarel.adk.core.helper.SharedPreferenceHelper;
import cn.peldarel.adk.data.AdvertInfo;
import cn.peldarel.adk.data.WebViewData;
import cn.peldarel.adp.lib.util.StringHelper;
import cn.peldarel.baobao.R;
import cn.peldarel.baobao.databinding.AdvertinfoViewLayoutBinding;
import cn.peldarel.baobao.downloadManager.FontDownloadManager;
import cn.peldarel.baobao.router.BaseRouter;
import cn.peldarel.devlib.image.BBImageLoader;

import com.hannesdorfmann.adapterdelegates3.AdapterDelegate;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class NormalAdView extends AdapterDelegate<ArrayList<Object>> {

    private Context context;
    /**
     * This is the preference flag for the pulse. A holder animates only when the flag is true, and
     * any tap on an ad row sets it to false, so holders created afterwards stay still.
     */
    private final String animationShownKey = "ever_show_republic_animation";

    public NormalAdView(Context context) {
        this.context = context;
    }

    @Override
    protected boolean isForViewType(@NonNull ArrayList<Object> items, int position) {
        Object adInfo = items.get(position);
        if (!(adInfo instanceof AdvertInfo)) return false;
        return ((AdvertInfo) adInfo).adList.get(0).type == 1;
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        AdvertinfoViewLayoutBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.advertinfo_view_layout, parent, false);
        return new NormalAdView.AdInfoHolder(binding);
    }

    @Override
    protected void onBindViewHolder(@NonNull ArrayList<Object> items, int position, @NonNull RecyclerView.ViewHolder holder, @NonNull List<Object> payloads) {
        NormalAdView.AdInfoHolder adInfoHolder = (NormalAdView.AdInfoHolder) holder;
        AdvertInfo advertInfo = (AdvertInfo) items.get(position);
        adInfoHolder.bindAd(advertInfo);
    }

    class AdInfoHolder extends RecyclerView.ViewHolder {

        private AdvertinfoViewLayoutBinding binding;
        private AdvertInfo advertInfo;
        private Animation pulseAnimation;

        public AdInfoHolder(AdvertinfoViewLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            // The animation scales from 90% to 110% around the view's centre over 1.5 s, then
            // reverses. The infinite repeat count keeps it pulsing until it is cancelled.
            pulseAnimation = new ScaleAnimation(0.9f,1.1f,0.9f,1.1f,Animation.RELATIVE_TO_SELF,0.5f,Animation.RELATIVE_TO_SELF,0.5f);
            pulseAnimation.setDuration(1500);
            pulseAnimation.setRepeatMode(Animation.REVERSE);
            pulseAnimation.setRepeatCount(Animation.INFINITE);
            // The flag is checked once per holder at creation, not on each bind, so a recycled row
            // keeps the animation state it started with.
            if(SharedPreferenceHelper.getBoolean(animationShownKey, false)){
                itemView.startAnimation(pulseAnimation);
            }

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    SharedPreferenceHelper.saveBoolean(animationShownKey, false);
                    pulseAnimation.cancel();
                    openJumpUrl();
                }
            });
        }

        public void bindAd(AdvertInfo advertInfo) {
            // A null ad, a null list or an adNum of 0 leaves the holder showing whatever it held
            // before.
            if(advertInfo == null || advertInfo.adList == null || advertInfo.adNum==0) return;
            this.advertInfo = advertInfo;
            binding.descText.setText(advertInfo.adList.get(0).desc);
            // Clearing the image first stops a recycled row from showing the previous ad's picture
            // while the new one loads.
            binding.image.setImageDrawable(null);
            if (StringHelper.isNotEmpty(advertInfo.adList.get(0).imgUrl)) {
                BBImageLoader.INSTANCE.loadBitmap(context, advertInfo.adList.get(0).imgUrl, 0, 0)
                        .subscribe(new Consumer() {
                            @Override
                            public void accept(Object bitmap) throws Exception {
                                Bitmap mBitmap = (Bitmap) bitmap;
                                // The holder may have been rebound to another ad before the load
                                // finished; comparing references discards a bitmap meant for the
                                // old ad.
                                if (AdInfoHolder.this.advertInfo == advertInfo) {
                                    showBitmap(mBitmap);
                                }
                            }

                            public void showBitmap(Bitmap mBitmap) throws Exception {
                                if (mBitmap == null) return;
                                int width = mBitmap.getWidth();
                                int height = mBitmap.getHeight();
                                // The height keeps the bitmap's aspect ratio at the view's current
                                // width. For example, a 300x200 bitmap in a 600 px wide view gives
                                // 600*200/300 = 400 px, with integer division truncating any
                                // fraction.
                                int height1 = binding.image.getWidth()*height/width;
                                ViewGroup.LayoutParams lp = binding.image.getLayoutParams();
                                lp.height = height1;
                                lp.width = binding.image.getWidth();
                                binding.image.setImageBitmap(mBitmap);
                            }
                        });
            }
            // The downloaded font is used when available and the default otherwise, so a recycled
            // row never keeps an earlier typeface.
            Typeface typeface = FontDownloadManager.getInstance().getTypeface();
            if (typeface != null) {
                binding.descText.setTypeface(typeface);
            } else {
                binding.descText.setTypeface(Typeface.DEFAULT);
            }
        }

        private void openJumpUrl() {
            WebViewData data = new WebViewData();
            // This reads the first ad of the most recently bound AdvertInfo.
            data.url = advertInfo.adList.get(0).jumpUrl;
            BaseRouter.INSTANCE.openWebView(context, data);
        }
    }
}
