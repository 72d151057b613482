/*
 * Keeps the app-wide music lists in a lazily created singleton and mirrors them as JSON in a
 * key-value string cache under "music_list". On creation it loads that JSON, or seeds one built-in
 * list when nothing is cached. A remote sync takes the server's lists but swaps in any locally
 * known track object with the same id, so local fields such as type and isPlaying survive. It also
 * puts the first local list named as in createDefaultList in front, unless the server's first list
 * already has that name. Track files are fetched by prepareMusic, which copies a cached file or
 * downloads one; either way a message is posted that marks the track as type 1.
 */
package cn.peldarel.baobao.music;

import android.util.SparseArray;

import cn.peldarel.adk.TbadkApplication;
import cn.peldarel.adk.core.dbcache.DBKVCacheManager;
import cn.peldarel.adk.data.MusicData;
import cn.peldarel.adk.data.MusicListData;
import cn.peldarel.adk.data.SyncMusicData;
import cn.peldarel.adk.networknew.HttpClientManager;
import cn.peldarel.adp.framework.MessageManager;
import cn.peldarel.adp.framework.message.CustomMessage;
import cn.peldarel.adp.framework.message.DownloadCallBack;
import cn.peldarel.adp.framework.task.HttpMessageTask;
import cn.peldarel.adp.lib.asyncTask.BdAsyncTask;
import cn.peldarel.adp.lib.cache.BdKVCache;
import cn.peldarel.adp.lib.network.http.BdHttpManager2;
import cn.peldarel.adp.lib.network.http.HttpContext2;
import cn.peldarel.adp.lib.util.BdFileHelper;
import cn.peldarel.baobao.request.CommonService;
import cn.peldarel.devlib.json.BBJsonUtil;
import cn.peldarel.devlib.newnetwork.RetrofitClient;

import com.google.gson.reflect.TypeToken;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.lang.reflect.Type;
import java.util.LinkedList;

public class MusicManager{

    /**
     * Callers may hold this same object; updateMusic changes it in place, while saveMusicLists
     * replaces the reference.
     */
    private LinkedList<MusicListData> musicLists;
    /**
     * Becomes true only in mergeMusicLists; loading the cache leaves it false.
     */
    private boolean loaded = false;
    private CommonService commonService = RetrofitClient.INSTANCE.getRetrofit().create(CommonService.class);

    private MusicManager() {
        musicLists = new LinkedList<>();
        loadLocalCache();
    }

    private void loadLocalCache(){
        DBKVCacheManager.getInstance().getStringCache().get("music_list", new BdKVCache.BdCacheGetCallback<String>() {
            @Override
            public void onItemGet(String key, String n) {
                // Both branches go through saveMusicLists, so the seeded default list is also
                // written back to the cache.
                if(n!=null){
                    Type type = new TypeToken<LinkedList<MusicListData>>() {}.getType();
                    saveMusicLists((LinkedList<MusicListData>) BBJsonUtil.fromJsonByType(n,type));
                }else{
                    LinkedList<MusicListData> l = new LinkedList<>();
                    l.add(createDefaultList());
                    saveMusicLists(l);
                }
            }
        });
    }

    private static MusicManager instance;
    public static MusicManager getInstance() {
        if (instance == null) {
            instance = new MusicManager();
        }
        return instance;
    }

    public LinkedList<MusicListData> getMusicLists() {
        return musicLists;
    }

    public MusicListData getMusicList(int pos) {
        // Only a null field is guarded; a position out of range still throws from the list.
        return musicLists!=null?musicLists.get(pos):null;
    }

    public boolean isLoaded(){
        return loaded;
    }

    /**
     * 合并本地和远程歌曲列表
     */
    public LinkedList<MusicListData> mergeMusicLists(LinkedList<MusicListData> musicLists){
        loaded = true;
        // Keyed by musicId. If an id appears in several local lists, the later list's object wins.
        SparseArray<MusicData> proDatas = new SparseArray<>();
        LinkedList<MusicListData> tempList = new LinkedList<>();
        // Snapshot of the lists held before this merge, used for id lookup and for finding the
        // default-named list.
        if(this.musicLists!=null){
            tempList.addAll(this.musicLists);
        }

        for(MusicListData m:tempList){
            for(MusicData mm: m.music){
                proDatas.put(mm.musicId,mm);
            }
        }

        // Example: locally id 4 is type 1 (downloaded), and the server sends id 4 as type 0. The
        // server's slot is replaced by the local object, so type 1 is kept. Tracks unknown locally
        // stay as the server sent them.
        if(musicLists!=null && musicLists.size()>0){
            for(int i=0;i<musicLists.size();i++){
                MusicListData ml = musicLists.get(i);
                for(int j=0;j<ml.music.size();j++){
                    int id = ml.music.get(j).musicId;
                    MusicData music = proDatas.get(id);
                    if(music!=null){
                        musicLists.get(i).music.set(j,proDatas.get(id));
                    }
                }
            }
        }

        for(MusicListData m:tempList){
            // getFirst requires a non-empty incoming list; both callers of this method check that
            // before calling.
            if(m.listName.equals("推荐")&&!musicLists.getFirst().listName.equals("推荐")){
                musicLists.addFirst(m);
                break;
            }
        }
        saveMusicLists(musicLists);
        return musicLists;
    }

    public void saveMusicLists(LinkedList<MusicListData> musicLists) {
        this.musicLists = musicLists;
        // A null list is stored as an empty string rather than as JSON.
        if(musicLists!=null){
            DBKVCacheManager.getInstance().getStringCache().set("music_list", BBJsonUtil.toJson(this.musicLists));
        }else{
            DBKVCacheManager.getInstance().getStringCache().set("music_list", "");
        }

    }

    /**
     * Each subscription triggers its own syncMusic call on an io thread.
     */
    public Observable<SyncMusicData> requestMusicList(){
        // Emits only on success; remote errors are passed on as onError, and a success never completes.
        return Observable.<SyncMusicData>create(MusicManager.this::fetchRemoteMusic).subscribeOn(Schedulers.io());
    }

    private void fetchRemoteMusic(ObservableEmitter emitter) throws Exception {
        Observable<SyncMusicData> observable = commonService.syncMusic();
        observable.subscribe(syncMusicData -> {
            // The merge happens before emitting, so subscribers that read getMusicLists already
            // see the merged lists.
            handleSyncData((SyncMusicData) syncMusicData);
            emitter.onNext(syncMusicData);
        }, throwable -> {
            emitter.onError(throwable);
        });
    }

    private void handleSyncData(SyncMusicData data) throws Exception {
        if(data.getHasError()||data.getMusicList()==null||data.getMusicList().size()==0){
            return;
        }
        mergeMusicLists(data.getMusicList());
    }

    /**
     * Every entry with the same id, in any list, is replaced by the given object; all other tracks
     * lose their isPlaying flag. The cache is written directly, so the list reference stays the
     * same.
     */
    public void updateMusic(MusicData selectMusic){
        for(int i=0,len=musicLists.size();i<len;i++){
            MusicListData mlist =  musicLists.get(i);
            for (int j=0,len2=mlist.music.size();j<len2;j++) {
                MusicData m = mlist.music.get(j);
                if(m.musicId==selectMusic.musicId){
                    mlist.music.set(j,selectMusic);
                }else if(m.isPlaying){
                    m.isPlaying = false;
                    mlist.music.set(j,m);
                }
            }
            musicLists.set(i,mlist);
        }
        DBKVCacheManager.getInstance().getStringCache().set("music_list", BBJsonUtil.toJson(this.musicLists));
    }


    /**
     * Downloads into the cache directory as rec<id>.mp3, the file that prepareMusic and
     * MusicService look for.
     */
    public void downloadMusic(MusicData music, DownloadCallBack callBack){
        File dir = TbadkApplication.getInstance().getCacheDir();
        HttpClientManager.getInstance().downloadFile(music.downloadUrl,MusicHelper.getMusicFileName(music),dir.getAbsolutePath(),callBack);
    }

    public void prepareMusic(MusicData music){
        File dir = TbadkApplication.getInstance().getCacheDir();
        File musicFile = new File(dir,MusicHelper.getMusicFileName(music));
        // A cached download is copied to the resolved local path. If the copy lands, the message
        // is posted at once and no network request is made.
        if(musicFile.exists()) {
            BdFileHelper.copyFile(musicFile.getAbsolutePath(),MusicHelper.getLocalPath(music),true);
            if (new File(MusicHelper.getLocalPath(music)).exists()) {
                postDownloadedMessage(music);
                return;
            }
        }
        // If there is no cached file or the copy failed, the track is downloaded to the unresolved
        // getMusicPath name instead.
        new DownloadMusicTask(music,MusicHelper.getMusicPath(music)).execute();
    }

    private void postDownloadedMessage(MusicData music){
        // Changes the shared object in place, so from now on getLocalPath and MusicService treat
        // the track as a local file.
        music.type = 1;
        CustomMessage msg = new CustomMessage(2020001);
        msg.setData(music);
        MessageManager.getInstance().sendMessage(msg);
    }


    /**
     * Downloads the track with an uncompressed GET into a file created beforehand. On success it
     * posts the downloaded message; on failure it deletes the partial file.
     */
    public class DownloadMusicTask extends BdAsyncTask<String, String, Boolean>{

        private MusicData music;
        private String localPath;
        private HttpContext2 httpContext = new HttpContext2();

        public DownloadMusicTask(MusicData music,String path) {
            this.music = music;
            this.localPath = path;
        }

        @Override
        protected Boolean doInBackground(String... strings) {
            httpContext.getRequest().setUrl(music.downloadUrl);
            httpContext.getRequest().setGzip(false);
            httpContext.getRequest().setMethod(HttpMessageTask.HTTP_METHOD.GET);
            BdFileHelper.createFile(null, localPath);
            return new BdHttpManager2(httpContext).downloadFile(this.localPath,null , 1,2 ,60000,10000);
        }

        @Override
        protected void onPostExecute(Boolean b) {
            super.onPostExecute(b);
            if(b){
                postDownloadedMessage(music);
            }else{
                BdFileHelper.deleteFile(localPath);
            }

        }
    }

    /**
     * Built-in list: first an entry with id -1 and type 3, which gets no path and stops the
     * service. Then ten type 2 tracks with ids 0 to 9, played from assets as music/rec<id>.mp3.
     */
    public MusicListData createDefaultList(){
        MusicListData musicList = new MusicListData();
        musicList.listName = "推荐";

        musicList.music.add(new MusicData(-1,"无音乐",3));
        musicList.music.add(new MusicData(0,"Adidas neo","","愉悦",2));
        musicList.music.add(new MusicData(1,"Afternoon","","愉悦",2));
        musicList.music.add(new MusicData(2,"Quadro nuevo","","浪漫",2));
        musicList.music.add(new MusicData(3,"Ba ba ba","","愉悦",2));
        musicList.music.add(new MusicData(4,"Aloha","","愉悦",2));
        musicList.music.add(new MusicData(5,"Boy meets girl","","可爱",2));
        musicList.music.add(new MusicData(6,"Country","","搞怪",2));
        musicList.music.add(new MusicData(7,"Drop","","浪漫",2));
        musicList.music.add(new MusicData(8,"Sweety","","节日",2));
        musicList.music.add(new MusicData(9,"High Brow Low Down","","浪漫",2));
        return musicList;
    }

}
