/*
 * Resolves @mentions in group message text to group user ids. Members are cached by nickname in
 * userCache, filled from group user list responses (message id 1014009) by the listener registered
 * in the constructor, or one at a time by addUser and addAtUser. extractGroupIds scans text for
 * @nickname tokens and joins the ids of cached nicknames with commas. tryStartLoad is a one-shot
 * flag.
 */
package cn.peldarel.baobao.group.data;

import cn.peldarel.adk.base.BaseModel;
import cn.peldarel.adk.data.UserProfileData;
import cn.peldarel.adp.framework.listener.HttpMessageListener;
import cn.peldarel.adp.framework.message.HttpResponsedMessage;
import cn.peldarel.baobao.group.message.GroupUserListResponsedMessage;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class GroupAtModel extends BaseModel {
    /**
     * Group 2 is the nickname: letters, marks, digits, underscores and hyphens, ended by
     * whitespace or the end of the text.
     */
    private static Pattern mentionPattern = Pattern.compile("(@)([-\\w\\p{L}\\p{M}\\p{N}]+)(\\s+|$)");

    public GroupAtModel() {
        registerListener(messageListener);
    }

    private boolean loadStarted = false;

    public HttpMessageListener messageListener = new HttpMessageListener(1014009) {

        @Override
        public void onMessage(HttpResponsedMessage responsedMessage) {
            // A failed response leaves the cache as it was.
            if (responsedMessage.hasError()) {
                return;
            }
            GroupUserListResponsedMessage msg = (GroupUserListResponsedMessage) responsedMessage;
            LinkedList<UserProfileData> data = msg.getData();
            addUsers(data);
        }
    };

    public void addUser(UserProfileData userProfileData) {
        // A later entry with the same nickname replaces the earlier one, so members sharing a
        // nickname resolve to whichever was added last.
        userCache.put(userProfileData.userBase.getNickName(), userProfileData);
    }

    public HashMap<String, UserProfileData> userCache = new HashMap<>();

    public void addUsers(List<UserProfileData> datas) {
        if (datas == null) {
            return;
        }
        for (UserProfileData data : datas) {
            userCache.put(data.userBase.getNickName(), data);
        }
    }

    public String extractGroupIds(String content) {
        if (content == null) {
            return null;
        }
        StringBuffer uids = new StringBuffer(10);
        try {
            // A space before each @ lets mentions written back to back match: in "@ann@bob" the
            // name ann is followed by @, not whitespace, so only bob would be found, while " @ann
            // @bob" yields both.
            content = content.replace("@", " @");
            Matcher matcher = mentionPattern.matcher(content);
            // Example: with ann cached as id 7 and bob as 9, "hi @ann @bob @zed " gives "7,9";
            // uncached names are skipped and a name mentioned twice appears twice.
            while (matcher.find()) {
                String nickname = matcher.group(2);
                UserProfileData data = userCache.get(nickname);
                if (data != null) {
                    if (uids.length() > 0) {
                        uids.append(",");
                    }
                    uids.append(String.valueOf(data.userGroup.getGUId()));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Empty string, not null, when nothing matches.
        return uids.toString();
    }

    public boolean tryStartLoad() {
        // Returns the previous value, so only the first call sees false and every later call sees
        // true.
        boolean started = loadStarted;
        loadStarted = true;
        return started;
    }

    /**
     * Adds a message's author picked in the member menu, keyed by nickname like addUser, so an @
     * of that nickname resolves to the author's group user id.
     */
    public void addAtUser(cn.peldarel.adk.data.User user) {
        // Only the nickname and the group membership are copied; other profile fields keep
        // UserProfileData's defaults.
        UserProfileData data = new UserProfileData();
        data.userBase.setNickName(user.userBase.getNickName());
        data.userGroup = user.userGroup;
        addUser(data);
    }
}
