/*
 * Binds one music list to the rows of a list view, one MusicItemView per track. setMusicList swaps
 * the list and refreshes the view. Without a list or tracks, the count is zero and getItem returns
 * null. Row ids are just the positions.
 */
package cn.peldarel.baobao.music;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import cn.peldarel.adk.data.MusicData;
import cn.peldarel.adk.data.MusicListData;
import cn.peldarel.baobao.music.widget.MusicItemView;

public class MusicListAdapter extends BaseAdapter {
    private MusicListData musicList;
    private Context context;

    public MusicListAdapter(Context context) {
        this.context = context;
    }

    public void setMusicList(MusicListData musicList) {
        this.musicList = musicList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        if(musicList==null||musicList.music==null){
            return 0;
        }
        return musicList.music.size();
    }


    @Override
    public Object getItem(int position) {
        if(musicList==null||musicList.music==null){
            return null;
        }
        return musicList.music.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MusicData music = (MusicData) getItem(position);
        View v;
        MusicItemView mv;
        // New rows create a MusicItemView directly. Recycled rows fetch their MusicItemView from
        // the view's tag before rebinding.
        if(convertView==null){
            mv = new MusicItemView(this.context);
            v = mv;
        }else{
            v = convertView;
            mv = (MusicItemView) v.getTag();
        }
        mv.setData(music);
        return v;
    }
}
