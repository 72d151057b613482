/*
 * Holds constants for the personal section. These are tab types, relative URL paths that Static
 * appends to the server address, and priority values.
 */
package cn.peldarel.baobao.personal;

public class PersonalConfig {

    /**
     * PersonalFragment also uses these types as tab indexes and pager positions, so they must stay
     * equal to the tab order 0, 1, 2.
     */
    public static final int TYPE_REMIND = 0;

    public static final int TYPE_MY_POST = 1;

    public static final int TYPE_MY_PROFILE = 2;

    public static final String ADDRESS_REMIND = "u/remind";

    public static final String ADDRESS_MY_POST = "u/whisper";

    public static final String ADDRESS_MY_BAO = "u/baobao";

    public static final String ADDRESS_U_SYNC = "u/sync";

    public static final int BASE_TYPE = 0;

    public static final int PRIORITY_BASE = 0;

    public static final int PRIORITY_REMIND = PRIORITY_BASE + 0;

    public static final int PRIORITY_MY_POST = PRIORITY_BASE + 1;

    public static final int PRIORITY_MY_BAO = PRIORITY_BASE + 2;

}
