/*
 * Renders feed entries holding an AdvertInfo whose first ad has type 2, using the
 * new_ad_view_layout binding. The view holder keeps the bound NewAdData so that its action button
 * can open that ad's jump URL as a web page through BaseRouter.
 */
package cn.peldarel.baobao.home.latest.widget;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.peldarel.adk.data.AdvertInfo;
import cn.peldarel.adk.data.NewAdData;
import cn.peldarel.adk.data.WebViewData;
import cn.peldarel.baobao.R;
import cn.peldarel.baobao.databinding.NewAdViewLayoutBinding;
import cn.peldarel.baobao.router.BaseRouter;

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
        Object instance = items.get(position);
        if(!(instance instanceof AdvertInfo)) return false;
        // Only the first ad in adList decides the type. NormalAdView claims type 1, so the two
        // delegates split AdvertInfo entries between them.
        return ((AdvertInfo)instance).adList.get(0).type == 2;
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        NewAdViewLayoutBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.new_ad_view_layout ,parent, false);
        return new NewAdInfoHolder(binding);
    }

    @Override
    protected void onBindViewHolder(@NonNull ArrayList<Object> items, int position, @NonNull RecyclerView.ViewHolder holder, @NonNull List<Object> payloads) {
        NewAdInfoHolder newAdInfoHolder = (NewAdInfoHolder) holder;
        AdvertInfo adInfo = (AdvertInfo)items.get(position);
        newAdInfoHolder.bindAd(adInfo);
    }

    class NewAdInfoHolder extends RecyclerView.ViewHolder{
        private NewAdViewLayoutBinding binding;
        /**
         * This is set on each bind and read by the click handler, so a tap always follows the most
         * recent bind of this recycled holder.
         */
        private NewAdData adData;

        public NewAdInfoHolder(NewAdViewLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.binding.actionButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    openJumpUrl();
                }
            });
        }

        private void openJumpUrl(){
            // Only the URL is filled in; the other three WebViewData arguments are null.
            WebViewData data = new WebViewData(adData.jumpUrl, null, null, null);
            BaseRouter.INSTANCE.openWebPage(context, data);
        }

        public void bindAd(AdvertInfo advertInfo){
            // Only the first ad is shown, the same element that isForViewType checked.
            adData = advertInfo.adList.get(0);
            binding.setNewAdData(adData);
        }
    }
}
