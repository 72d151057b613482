/*
 * Flattens a search result into one list of rows for a ListView. rebuildItems walks each result
 * group and appends a header string, then that group's POI, user and family entries, into items.
 * getItemViewType picks a row kind from each item's class, and getView builds the matching row
 * view once, keeps it as the view's tag and rebinds it on reuse. setSearchResult fills the list,
 * and setKeyword should run before rows are bound because city rows highlight it.
 */
package cn.peldarel.baobao.search;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import cn.peldarel.adk.data.FamilyChatData;
import cn.peldarel.adk.data.PoiData;
import cn.peldarel.adk.data.SeResultItem;
import cn.peldarel.adk.data.SearchResultData;
import cn.peldarel.adk.data.User;
import cn.peldarel.baobao.family.list.SearchFamilyItemView;
import cn.peldarel.devlib.widget.NewBaseView;

import java.util.LinkedList;

public class SearchAdapter extends BaseAdapter {
    /**
     * Mixed row list of String headers, PoiData, User and FamilyChatData in display order, rebuilt
     * in full on every non-empty result.
     */
    private LinkedList<Object> items = null;
    private SearchResultData searchResult;
    private Context context;

    private String keyword = null;

    public SearchAdapter(Context context) {
        this.context = context;
        items = new LinkedList<>();
    }

    /**
     * Needs searchResult set first. A group of type 1 with two POIs and no user or family adds
     * three rows: the header, then both POIs. A type outside 1 to 4 gets no header, so its entries
     * run on after the previous group's.
     */
    public void rebuildItems(){
        items.clear();
        for (SeResultItem data:searchResult.getRes()) {
            // a section header precedes the results of each type
            switch (data.getResType()){
                case 1:
                    items.add("城市");
                    break;
                case 2:
                    items.add("抱抱号");
                    break;
                case 3:
                    items.add("群号");
                    break;
                case 4:
                    items.add("抱抱家族");
                    break;


            }
            if(data.getPoiList()!=null&&data.getPoiList().size()>0){
                items.addAll(data.getPoiList());
            }

            if(data.getUser()!=null){
                items.add(data.getUser());
            }

            if(data.getFamily()!=null){
                items.add(data.getFamily());
            }

        }
    }
    public void setSearchResult(SearchResultData searchResult) {
        // A null or empty result clears the rows but keeps the previous searchResult reference.
        if(searchResult==null||searchResult.getRes()==null||searchResult.getResTypeNum()==0){
            this.items.clear();
        }else {
            this.searchResult = searchResult;
            rebuildItems();
        }
        notifyDataSetChanged();
    }


    @Override
    public int getViewTypeCount() {
        // Android requires every getItemViewType value to lie from 0 to this count minus one, so
        // the ids 0, 1, 2 and 4 used below fit; 3 is not used.
        return 5;
    }

    @Override
    public int getItemViewType(int position) {
        Object data = getItem(position);
        if(data instanceof PoiData)
            return 2;

        if(data instanceof User)
            return 1;

        if(data instanceof FamilyChatData)
            return 4;

        // Header strings, and any other object, fall to type 0 and are drawn by SearchHeadView.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        int viewType = getItemViewType(position);
        Object data = getItem(position);
        // Row views are built only when no recycled view is passed in; the tag holds the row view
        // object, so a recycled view of the same type is rebound without inflating again.
        if(convertView==null){
            switch (viewType){
                case 1:{
                    SearchUserView view = new SearchUserView(context);
                    convertView=view.getRootView();
                    convertView.setTag(view);

                }break;
                case 2:{
                    SearchCityView view = new SearchCityView(context);
                    convertView=view.getRootView();
                    convertView.setTag(view);
                }break;
                case 4:{
                    SearchFamilyItemView view = new SearchFamilyItemView(context);
                    convertView = view.getRootView();
                    convertView.setTag(view);
                }break;
                default:{
                    SearchHeadView view = new SearchHeadView(context);
                    convertView=view.getRootView();
                    convertView.setTag(view);
                }
            }

        }

        NewBaseView view = (NewBaseView) convertView.getTag();
        view.setData(getItem(position));
        // City rows need the keyword for highlighting, so they go through bindPoi instead of
        // setData.
        if(viewType==2){
            ((SearchCityView) view).bindPoi((PoiData) data,keyword);
        }else{
            view.setData(data);
        }

        return convertView;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    @Override
    public int getCount() {
        return items==null?0:items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
