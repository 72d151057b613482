package cn.peldarel.werewolf.live.model;

/**
 * Constants of the game's RTC channel.
 */
public class ConstantApp {

    /**
     * The engine's video profiles from low to high: 120p, 180p, 240p, 360p, 480p, 720p.
     */
    public static final int[] VIDEO_PROFILES = new int[]{0, 10, 20, 30, 40, 50};
}
