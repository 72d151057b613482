/*
 * Feeds a photo wall grid from a LinkedList of PhotoWallItemData using two kinds of cell:
 * NormalPhotoView for items with a photo URL and AddPhotoView for all others. getItemViewType
 * picks the kind for each position. getView reuses a cell only within its own kind and stores both
 * the view helper and the bound item as tags. The constructor computes a cell width into the
 * static photoWidth from the screen width.
 */
package cn.peldarel.baobao.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import cn.peldarel.adk.data.PhotoWallItemData;
import cn.peldarel.adk.utils.BdUtilHelper;
import cn.peldarel.adp.lib.util.StringHelper;
import cn.peldarel.baobao.personal.profile.widget.AddPhotoView;
import cn.peldarel.baobao.personal.profile.widget.NormalPhotoView;
import cn.peldarel.baobao.profile.R;

import java.util.LinkedList;

public class PhotoWallAdapter extends BaseAdapter {
    private LinkedList<PhotoWallItemData> photoList;
    private Context context;
    public static int photoWidth;

    @Override
    public Object getItem(int position) {
        // A position past the end returns null instead of throwing.
        if (photoList != null && position < photoList.size()) {
            return photoList.get(position);
        } else {
            return null;
        }
    }

    @Override
    public int getCount() {
        return photoList != null ? photoList.size() : 0;
    }

    public void setPhotoList(LinkedList<PhotoWallItemData> photoList) {
        // The old list is cleared before it is replaced, unless the caller passes the same list
        // again.
        if (this.photoList != null && this.photoList != photoList) {
            // Clearing empties the caller's earlier list object too, since the adapter holds that
            // same reference.
            this.photoList.clear();
        }
        this.photoList = photoList;
        notifyDataSetChanged();
    }


    public PhotoWallAdapter(Context context) {
        this.context = context;
        // photoWidth is static, so each new adapter overwrites it with the width computed from its
        // own context.
        photoWidth = computeItemWidth();
    }

    @Override
    public long getItemId(int position) {

        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        PhotoWallItemData data = (PhotoWallItemData) this.getItem(position);

        // The default branch is not reached, because getItemViewType returns only 0 or 1.
        switch (this.getItemViewType(position)) {
            case 0: {
                NormalPhotoView photoView;
                if (convertView == null) {
                    photoView = new NormalPhotoView(context);
                    convertView = photoView.getView();
                    convertView.setTag(photoView);
                } else {
                    photoView = (NormalPhotoView) convertView.getTag();
                }
                photoView.setData(data);
                break;
            }
            case 1: {
                AddPhotoView photoView;
                if (convertView == null) {
                    photoView = new AddPhotoView(context);
                    convertView = photoView.getView();
                    convertView.setTag(photoView);
                } else {
                    photoView = (AddPhotoView) convertView.getTag();
                }

                // An out-of-range position is typed 1 while getItem returns null, so this setData
                // call can receive null.
                photoView.setData(data);
                break;
            }
            default:
                break;
        }
        // The item is kept under its own key, beside the helper in the default tag, so both can be
        // read back from the cell.
        convertView.setTag(R.id.tag_data, data);
        return convertView;
    }

    // Three columns with four gaps across the screen width
    private int computeItemWidth() {
        // Example: a 1080-pixel screen with a 10-pixel gap gives (1080 - 40) / 3 = 346. Integer
        // division drops the remainder.
        int itGap = context.getResources().getDimensionPixelSize(R.dimen.default_gap_3);
        int itWidth = BdUtilHelper.getScreenWidth(context) - itGap * 4;
        return itWidth / 3;
    }

    @Override
    public int getViewTypeCount() {
        // Must match the number of distinct values getItemViewType can return.
        return 2;
    }

    // 0: photo with a URL, 1: add-photo item
    @Override
    public int getItemViewType(int position) {
        if (this.photoList != null && position < this.photoList.size()
                && StringHelper.isNotEmpty(this.photoList.get(position).getPhotoUrl())) {
            return 0;
        }
        return 1;
    }
}
