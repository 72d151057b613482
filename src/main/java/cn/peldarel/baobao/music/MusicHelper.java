/*
 * Builds file paths for a music item from its type. Type 3 has no path, and type 2 gets the
 * asset-relative "music/rec<id>.mp3". Any other type gets a name under "/music/" made of the id
 * plus the download URL's extension. getLocalPath resolves that name through BdFileHelper, while
 * getMusicPath returns it unresolved.
 */
package cn.peldarel.baobao.music;

import cn.peldarel.adk.data.MusicData;
import cn.peldarel.adp.lib.util.BdFileHelper;

import java.io.File;

public class MusicHelper {
    private final static String MUSIC_DIR = "music"+File.separator;

    public static String getMusicFileName(MusicData music){
        return "rec"+music.musicId+".mp3";
    }

    public static String getLocalPath(MusicData music){
        if(music==null){
            return null;
        }
        if(music.type==3){
            return null;
        }else if(music.type==2){
            return  MUSIC_DIR+getMusicFileName(music);
        }else{
            // The extension keeps its dot: id 7 with a URL ending in "song.mp3" gives
            // "/music/7.mp3".
            int index = music.downloadUrl.lastIndexOf(".");
            return BdFileHelper.getFilePath("/music/"+music.musicId+music.downloadUrl.substring(index,music.downloadUrl.length()));
        }
    }

    public static String getMusicPath(MusicData music){

        if(music==null){
            return null;
        }
        if(music.type==3){
            return null;
        }else if(music.type==2){
            return  MUSIC_DIR+getMusicFileName(music);
        }else{
            int index = music.downloadUrl.lastIndexOf(".");
            return "/music/"+music.musicId+music.downloadUrl.substring(index,music.downloadUrl.length());
        }
    }

}
