package cn.peldarel.baobao.data;

import java.io.Serializable;

/**
 * A user as the legacy search, sync and chat replies describe it (read from JSON with Gson).
 * sex is 1 for a boy; iSelf is nonzero for the current user.
 */
public class UserInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    public long bbId;
    public String nickName;
    public String picUrl;
    public String friendPortrait;
    public int sex;
    public String stag;
    public String position;
    public String icon;
    public String phone;
    public int iSelf;
}
