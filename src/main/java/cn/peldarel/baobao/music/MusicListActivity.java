/*
 * Shows music lists as tabs, each page a MusicListFragment, and starts or pauses playback through
 * MusicService as the user picks tracks. If MusicManager has already merged with the server, the
 * lists come from it; otherwise a remote request is sent, and its merged result builds the tabs.
 * selectedPage and selectedIndex form a shared cursor. playMusic compares against it to choose
 * toggle or switch, setupTabs restores it from shared preferences, and the title bar's right
 * button saves it and returns the chosen track. A broadcast receiver carries the service's
 * play-state updates back into MusicManager and refreshes the pages.
 */
package cn.peldarel.baobao.music;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.peldarel.adk.base.BaseActivity;
import cn.peldarel.adk.core.helper.SharedPreferenceHelper;
import cn.peldarel.adk.core.widget.TitleBar;
import cn.peldarel.adk.data.Config;
import cn.peldarel.adk.data.MusicData;
import cn.peldarel.adk.data.MusicListData;
import cn.peldarel.adk.data.SyncMusicData;
import cn.peldarel.devlib.callback.BBResult;

import com.google.android.material.tabs.TabLayout;

import java.util.LinkedList;

public class MusicListActivity extends BaseActivity implements MusicListFragment.OnArticleSelectedListener {
    private TabLayout tabLayout;
    private TitleBar titleBar;
    private ViewPager viewPager;
    private int selectedPage = 0;
    private int selectedIndex = 0;
    private LinkedList<MusicListData> musicLists;
    private MusicData currentMusic;
    private MusicPageAdapter pageAdapter;
    private MusicBroadcastReceiver receiver;

    /**
     * Saves the current selection so setupTabs can restore it next time, then returns the selected
     * track, with its local path filled in, as the result with code -1.
     */
    private View.OnClickListener rightClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if(musicLists==null||musicLists.size()==0){
                return;
            }
            MusicData music = musicLists.get(selectedPage).music.get(selectedIndex);
            SharedPreferenceHelper.saveInt("last_select_music_page",selectedPage);
            SharedPreferenceHelper.saveInt("last_select_music_index",selectedIndex);

            // For a type 0 track that is also the current one, prepareMusic copies the cached file
            // into place or starts a download.
            if(music.type==0&&music.musicId==currentMusic.musicId){
                MusicManager.getInstance().prepareMusic(music);
            }
            music.localPath = MusicHelper.getLocalPath(music);
            sendResult(new BBResult<MusicData>(-1,music));
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_music_list);
        registerMusicReceiver();
        initViews();
        // isLoaded turns true only after a server merge, so lists restored from the cache alone
        // still trigger a remote request.
        if(MusicManager.getInstance().isLoaded()){
            musicLists = MusicManager.getInstance().getMusicLists();
            pageAdapter.notifyDataSetChanged();
            setupTabs();
        }else{
            loadMusicLists();
        }
    }

    private void initViews(){
        titleBar = this.findViewById(R.id.main_title_bar);
        viewPager = this.findViewById(R.id.view_pager);
        tabLayout = findViewById(R.id.tab_layout);
        titleBar.setRightClickListener(rightClickListener);
        pageAdapter = new MusicPageAdapter(this.getSupportFragmentManager());
        viewPager.setAdapter(pageAdapter);
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
    }

    private void onSyncMusic(SyncMusicData data) throws Exception {
        // An errored or empty response leaves the current lists and tabs as they are.
        if(data.getHasError()||data.getMusicList()==null||data.getMusicList().size()==0){
            return;
        }
        MusicManager mm = MusicManager.getInstance();
        LinkedList<MusicListData> list = mm.mergeMusicLists(data.getMusicList());
        musicLists = list;
        pageAdapter.notifyDataSetChanged();
        setupTabs();
    }

    private void playMusic(int pageIndex, int index){
        if(musicLists==null||musicLists.size()==0){
            return;
        }
        MusicData music = musicLists.get(pageIndex).music.get(index);
        // lastMusic is read from the old cursor before the cursor moves, so the comparison is
        // against the previously chosen track.
        MusicData lastMusic = musicLists.get(selectedPage).music.get(selectedIndex);
        // Toggles only when the tapped track is the last selected one and also the one marked
        // current. Example: cursor (0,2) holds id 5 and curMusicId is 5; tapping (0,2) pauses or
        // resumes, while tapping (1,0) with id 8 clears the old flag and starts id 8.
        boolean sameTrack = lastMusic.musicId==music.musicId&&lastMusic.musicId==Config.MusicConfig.curMusicId;
        Config.MusicConfig.curMusicId = music.musicId;
        if(sameTrack){
            music.isPlaying=!music.isPlaying;
            pausePlayback(music);
        }else{
            lastMusic.isPlaying = false;
            music.isPlaying = true;
            startPlayback(music);
        }

        // Redraws the pages so rows show the new isPlaying flags, and writes those flags to the
        // cache.
        pageAdapter.notifyDataSetChanged();
        MusicManager.getInstance().saveMusicLists(this.musicLists);
        selectedPage = pageIndex;
        selectedIndex = index;
        currentMusic = music;
    }

    /**
     * Command 1 makes the service load the track and play it from the start.
     */
    private void startPlayback(MusicData music) {
        if(music==null){
            return;
        }
        Intent intent = new Intent(this, MusicService.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("data",music);
        bundle.putInt("MSG", 1);
        intent.putExtras(bundle);
        startService(intent);
    }

    private void registerMusicReceiver(){
        receiver = new MusicBroadcastReceiver();
        IntentFilter filter = new IntentFilter();
        // Matches the action string MusicService uses for its play-state broadcasts.
        filter.addAction("android.intent.action.ACTION_UPDATE_INFO");
        this.registerReceiver(receiver, filter);

    }

    private void loadMusicLists(){
        MusicManager.getInstance().requestMusicList().subscribe(syncMusicData -> {
            onSyncMusic((SyncMusicData) syncMusicData);
        }, throwable -> {

        });
    }

    private void unregisterMusicReceiver(){
        // Both finish and onDestroy call this, and the null check turns the second call into a
        // no-op.
        if(receiver==null){
            return;
        }
        this.unregisterReceiver(receiver);
        receiver = null;
    }

    @Override
    protected void onDestroy() {
        unregisterMusicReceiver();
        super.onDestroy();
    }

    private void setupTabs(){
        for(MusicListData m:musicLists){
            TabLayout.Tab tab = tabLayout.newTab();
            tab.setText(m.listName);
            tabLayout.addTab(tab);
        }

        tabLayout.setupWithViewPager(viewPager);
        // Restores the saved cursor. If it still points at an existing track, that track is marked
        // playing and started. Otherwise everything resets to (0,0).
        selectedPage = SharedPreferenceHelper.getInt("last_select_music_page",0);
        selectedIndex = SharedPreferenceHelper.getInt("last_select_music_index",0);
        viewPager.setCurrentItem(selectedPage);
        if(musicLists==null){
            return;
        }
        if(selectedPage<musicLists.size()&&musicLists.get(selectedPage)!=null&&musicLists.get(selectedPage).music!=null&&selectedIndex<musicLists.get(selectedPage).music.size()){
            currentMusic = musicLists.get(selectedPage).music.get(selectedIndex);
            currentMusic.isPlaying = true;
            Config.MusicConfig.curMusicId = currentMusic.musicId;
            startPlayback(currentMusic);
        }else{
            // Example: a saved page of 2 with only two lists falls here. The first track of the
            // first list becomes current, nothing is played, and curMusicId is set to -1.
            selectedIndex = selectedPage = 0;
            Config.MusicConfig.curMusicId = -1;
            // Requires the first list to hold at least one track.
            currentMusic = musicLists.get(0).music.get(selectedIndex);
            SharedPreferenceHelper.saveInt("last_select_music_page",0);
            SharedPreferenceHelper.saveInt("last_select_music_index",0);
        }

        pageAdapter.notifyDataSetChanged();
        MusicManager.getInstance().saveMusicLists(this.musicLists);
    }

    @Override
    public void finish() {
        super.finish();
        // Also stops the service, so playback ends when the activity closes.
        unregisterMusicReceiver();
        stopMusicService();
    }

    /**
     * Command 2 makes the service pause or resume its player; the track sent becomes the one whose
     * state the service broadcasts.
     */
    public void pausePlayback(MusicData music) {
        if(music==null){
            return;
        }
        Intent intent = new Intent(this, MusicService.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("data",music);
        bundle.putInt("MSG", 2);
        intent.putExtras(bundle);
        this.startService(intent);
    }

    public void stopMusicService() {
        Intent intent = new Intent(this, MusicService.class);
        this.stopService(intent);
    }

    @Override
    public void onItemSelected(int pageIndex, int index) {
        playMusic(pageIndex,index);
    }

    /**
     * Reads the activity's live musicLists field, so replacing that field and notifying is enough
     * to change the pages.
     */
    public class MusicPageAdapter extends FragmentPagerAdapter {

        public MusicPageAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return musicLists==null?0:musicLists.size();
        }

        //ViewPager与TabLayout绑定后，这里获取到PageTitle就是Tab的Text
        @Override
        public CharSequence getPageTitle(int position) {
            return musicLists==null||musicLists.size()==0?"":musicLists.get(position).listName;
        }

        @Override
        public MusicListFragment getItem(int position) {
            return musicLists==null||musicLists.size()==0?null:MusicListFragment.newInstance(position,musicLists.get(position));
        }

        @Override
        public int getItemPosition(Object object) {
            // Answering POSITION_NONE for every page makes each notifyDataSetChanged remove and
            // re-add all pages.
            return POSITION_NONE;
        }
    }

    public class MusicBroadcastReceiver extends BroadcastReceiver{
        @Override
        public void onReceive(Context context, Intent intent) {
            // The service sends the track with its new isPlaying flag. updateMusic writes it into
            // the shared lists and clears the flag on other tracks, then the pages redraw.
            if (intent.getAction().equals("android.intent.action.ACTION_UPDATE_INFO")){
                MusicData data = (MusicData) intent.getSerializableExtra("music");
                MusicManager.getInstance().updateMusic(data);
                pageAdapter.notifyDataSetChanged();
            }
        }
    }
}
