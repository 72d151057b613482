/*
 * Keeps a nickname-to-User map and uses it to turn @mentions in text into a comma-separated list
 * of family user ids. The map is filled by addUsers and addUser, and by the HTTP listener
 * registered in the constructor, which feeds it every successful user-list response. A one-shot
 * flag tells a caller whether loading was already marked.
 */
package cn.peldarel.baobao.family.data;

import cn.peldarel.adk.base.BaseModel;
import cn.peldarel.adk.data.User;
import cn.peldarel.adp.framework.listener.HttpMessageListener;
import cn.peldarel.adp.framework.message.HttpResponsedMessage;
import cn.peldarel.baobao.family.message.FamilyUserListResponsedMessage;

import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FamilyAtModel extends BaseModel {

    /**
     * Group 2 is the mention name (letters, marks, digits, underscore or hyphen); group 3 needs
     * whitespace or end of text right after it, so a name directly followed by another character
     * is not matched.
     */
    private static Pattern MENTION_PATTERN = Pattern.compile("(@)([-\\w\\p{L}\\p{M}\\p{N}]+)(\\s+|$)");
    private boolean loaded = false;
    // nickname to User map
    public HashMap<String, User> usersByNickName;

    public FamilyAtModel() {
        usersByNickName = new HashMap<>();
        registerListener(userListListener);
    }

    /**
     * A later user with the same nickname replaces the earlier one, so the last user listed wins.
     */
    public void addUsers(List<User> userList) {
        if (userList == null) {
            return;
        }

        for (User user : userList) {
            usersByNickName.put(user.userBase.getNickName(), user);
        }
    }

    public HttpMessageListener userListListener = new HttpMessageListener(1030001) {
        @Override
        public void onMessage(HttpResponsedMessage responsedMessage) {
            if (responsedMessage.hasError()) {
                return;
            }

            FamilyUserListResponsedMessage response = (FamilyUserListResponsedMessage) responsedMessage;
            addUsers(response.getData().getUser());
        }
    };

    /**
     * Returns null for null text and an empty string when nothing matches; only names present in
     * the map contribute ids, in the order they appear in the text.
     */
    public String extractFamilyIds(String text) {
        if (text == null) {
            return null;
        }

        StringBuffer sb = new StringBuffer(10);
        try {
            // Putting a space before each @ lets back-to-back mentions match: "hi@Ann@Bob" becomes
            // "hi @Ann @Bob", so "Ann" is followed by whitespace; if both users are known with
            // family user ids 7 and 9, the result is "7,9".
            text = text.replace("@", " @");

            Matcher matcher = FamilyAtModel.MENTION_PATTERN.matcher(text);

            while (matcher.find()) {
                String mentionString = matcher.group(2);

                User user = usersByNickName.get(mentionString);
                if (user != null) {
                    if (sb.length() > 0) {
                        sb.append(",");
                    }
                    sb.append(user.userFamily.getFUId());
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return sb.toString();

    }

    /**
     * Returns false on the first call and true on every later call, because it reads the flag
     * before setting it.
     */
    public boolean consumeFirstFlag() {
        boolean firstFlag = loaded;

        loaded = true;
        return firstFlag;
    }

    public void addUser(User user) {
        usersByNickName.put(user.userBase.getNickName(), user);
    }

}
