/*
 * Adapter delegate for AdvertInfo items whose first ad has type 2. It inflates new_ad_view_layout
 * for them and binds that first ad. Tapping the description opens the ad's jumpUrl in a web page
 * through BaseRouter. NormalAdView handles type 1 items of the same list.
 */
package cn.peldarel.whisper.latest.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import cn.peldarel.adk.data.AdvertInfo;
import cn.peldarel.adk.data.NewAdData;
import cn.peldarel.adk.data.WebViewData;
import cn.peldarel.baobao.router.BaseRouter;
import cn.peldarel.whisper.R;
import cn.peldarel.whisper.databinding.NewAdViewLayoutBinding;

import com.hannesdorfmann.adapterdelegates3.AdapterDelegate;

import java.util.ArrayList;
import java.util.List;

public class AdInfoView extends AdapterDelegate<ArrayList<Object>> {

    private Context context;

    public AdInfoView(Context context) {
        this.context = context;
    }

    @Override
    protected boolean isForViewType(@NonNull ArrayList<Object> items, int position) {
        Object item = items.get(position);
        if (!(item instanceof AdvertInfo)){
            return false;
        }
        // Only the first entry of adList decides the type; the other entries are ignored here and
        // in bind.
        return ((AdvertInfo)item).adList.get(0).type == 2;
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        NewAdViewLayoutBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context)
                , R.layout.new_ad_view_layout,parent,false);
        return new NewAdInfoHolder(binding);
    }

    @Override
    protected void onBindViewHolder(@NonNull ArrayList<Object> items, int position,
            @NonNull RecyclerView.ViewHolder holder, @NonNull List<Object> payloads) {
        NewAdInfoHolder holder1 = (NewAdInfoHolder)holder;
        // The cast holds because isForViewType accepted this position.
        AdvertInfo info = (AdvertInfo)items.get(position);
        holder1.bind(info);
    }


    /**
     * Holders are recycled, so adData always reflects the most recent bind.
     */
    class NewAdInfoHolder extends RecyclerView.ViewHolder{
        private NewAdViewLayoutBinding binding;
        private NewAdData adData;

        public NewAdInfoHolder(NewAdViewLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            // The listener reads adData at click time, not at construction, so a recycled holder
            // opens the ad it currently shows.
            binding.desc.setOnClickListener(view -> onAdClicked(view));

        }

        private void openAd(){
            WebViewData data = new WebViewData(adData.jumpUrl, null,null,null);
            BaseRouter.INSTANCE.openWebPage(context, data);
        }

        private void onAdClicked(View view){
            openAd();
        }

        /**
         * Replaces the bound ad on each call; both the binding and the click path read it.
         */
        public void bind(AdvertInfo advert){
            adData = advert.adList.get(0);
            binding.setData(adData);
        }
    }
}
