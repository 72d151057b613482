/*
 * Section header row that reuses the city item layout and writes the header string into its name
 * field.
 */
package cn.peldarel.baobao.search;

import android.content.Context;

import cn.peldarel.baobao.chat.R;
import cn.peldarel.baobao.chat.databinding.SearchItemCityBinding;
import cn.peldarel.devlib.widget.NewBaseView;

public class SearchHeadView extends NewBaseView<String, SearchItemCityBinding> {

    public SearchHeadView(Context context) {
        super(context, R.layout.search_item_city);
    }

    @Override
    public void setData(String data) {
        super.setData(data);
        binding.name.setText(this.data);
    }
}
