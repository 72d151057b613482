/*
 * Maps a tab name string to a tab index through one shared instance; the constructor is private,
 * so callers use the instance field.
 */
package cn.peldarel.baobao.login;

public final class LoginDaultTabParser {
    public static final LoginDaultTabParser instance = new LoginDaultTabParser();

    private LoginDaultTabParser() {
    }

    /**
     * The hash check only picks a candidate, and equals confirms it: "zhibo" gives 0, "whisper" 1,
     * "im" 2 and "profile" 3. Null or any other string, such as "Profile", falls through to 0, the
     * same index as "zhibo".
     */
    public final int parseTabIndex(String str) {
        if (str != null) {
            int hashCode = str.hashCode();
            if (hashCode != -309425751) {
                if (hashCode != 3364) {
                    if (hashCode != 115871880) {
                        if (hashCode == 1316693890 && str.equals("whisper")) {
                            return 1;
                        }
                    } else if (str.equals("zhibo")) {
                        return 0;
                    }
                } else if (str.equals("im")) {
                    return 2;
                }
            } else if (str.equals("profile")) {
                return 3;
            }
        }
        return 0;
    }
}
