/*
 * Row view for a place result that shows the place name with the search keyword coloured.
 */
package cn.peldarel.baobao.search;

import android.content.Context;
import android.text.Html;

import cn.peldarel.adk.data.PoiData;
import cn.peldarel.baobao.chat.R;
import cn.peldarel.baobao.chat.databinding.SearchItemCityBinding;
import cn.peldarel.devlib.widget.NewBaseView;

public class SearchCityView extends NewBaseView<PoiData, SearchItemCityBinding> {
    public SearchCityView(Context context) {
        super(context, R.layout.search_item_city);
    }

    public void bindPoi(PoiData data, String keyword) {
        String txt = data.name;

        // highlight the searched keyword inside the name
        if(txt!=null&&txt.contains(keyword)){
            // Every occurrence of keyword is wrapped in a font tag, so for the name "Park Road
            // Park" and keyword "Park" both copies become coloured spans once Html.fromHtml parses
            // the string.
            txt = txt.replace(keyword, "<font color=\"" + "#885BA6" + "\">" + keyword + "</font>");
            Html.fromHtml(txt);
        }

        binding.name.setText(Html.fromHtml(txt));
    }
}
