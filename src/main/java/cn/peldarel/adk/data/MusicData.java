/*
 * Serializable track description: id, name, local path, tag, download URL, type and play state.
 */
package cn.peldarel.adk.data;

import java.io.Serializable;

public class MusicData implements Serializable {
	public int musicId;
	public String musicName;//歌曲名
	public String localPath;//歌曲本地路径
	public String tag;//歌曲标签
	public String downloadUrl;
	public boolean isPlaying;
	public int type = 0;
	public MusicData(int id, String name, String localPath, String tag, int type) {
		this.musicId = id;
		this.musicName = name;
		this.localPath = localPath;
		this.tag = tag;
		this.type = type;
	}
	/**
	 * This form leaves localPath, tag and downloadUrl null.
	 */
	public MusicData(int id, String name, int type) {
		this.musicId = id;
		this.musicName = name;
		this.type = type;
	}

}
