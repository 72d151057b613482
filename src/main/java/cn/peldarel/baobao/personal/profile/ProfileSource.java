package cn.peldarel.baobao.personal.profile;

/**
 * Where a profile or a purchase was opened from, as sent with the jump or buy event. The values
 * continue after the sources written as numbers elsewhere (127, 132, 133).
 */
public class ProfileSource {
    /**
     * From the list of users who interacted with a reminder.
     */
    public static final int REMIND = 134;
    /**
     * From the recharge button of a video call.
     */
    public static final int RECHARGE = 135;
    /**
     * From buying a membership during a video call.
     */
    public static final int PURCHASE = 136;
}
