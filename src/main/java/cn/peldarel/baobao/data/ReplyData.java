package cn.peldarel.baobao.data;

import java.io.Serializable;

/**
 * A reply under a whisper as the legacy whisper page passes it on: the reply id, the whisper it
 * belongs to (mainWId) and its writer's name, sex, tags, place and picture.
 */
public class ReplyData implements Serializable {

    private static final long serialVersionUID = 1L;

    public long rId;
    public long mainWId;
    public String nickName;
    public int sex;
    public String stag;
    public String ptag;
    public String position;
    public String picUrl;
}
