/*
 * Integer event codes and JSON key names shared between the Java handlers and native code. Common
 * codes are 0 and 11, animation codes sit in the 400s and gift box codes in the 500s. The string
 * constants name the keys in an event's JSON payload.
 */
package org.libsdl.app;

public class GameEventConfig {
    /****************** common event list *******************/
    public static final int EVENT_COMMON=0;

    /**
     * GameSensorHandler sends this code with the accelerometer array stored under
     * EVENT_COMMON_ACC_VALUE.
     */
    public static final int EVENT_COMMON_ACC=11;
    public static final String EVENT_COMMON_ACC_VALUE="ACC_VALUE";

    /****************** GIFTBOX  event list *******************/
    public static final int EVENT_GIFT_BOX = 500;
    public static final int EVENT_GIFT_BOX_START = 501;
    public static final int EVENT_GIFT_BOX_CLEAR = 504;
    /**
     * When GameEventHandler.handleEvent receives this code, it turns off the accelerometer
     * listener.
     */
    public static final int EVENT_GIFT_BOX_END = 551;
    public static final String EVENT_GIFT_BOX_GIFT_NUM = "GIFT_NUM";
    public static final String EVENT_GIFT_BOX_GIFT_SHAPE = "SHAPE";
    public static final int EVENT_GIFT_BOX_GIFT_SHAPE_CIRCLE = 0;
    public static final int EVENT_GIFT_BOX_GIFT_SHAPE_BOX = 1;
    /**
     * Same key text as EVENT_ANIMATION_IMAGE_PATH, so both families read the image path from
     * "IMAGEPATH".
     */
    public static final String EVENT_GIFT_BOX_GIFT_PATH = "IMAGEPATH";
    public static final String EVENT_GIFT_BOX_GIFT_MAX_ON_SCREEN= "MAX_ON_SCREEN";

    /****************** ANIMATION  event list *******************/
    public static final int EVENT_ANIMATION = 400;
    public static final int EVENT_ANIMATION_START = 401;
    public static final int EVENT_ANIMATION_CLEAR = 402;
    public static final int EVENT_ANIMATION_END = 451;
    public static final String EVENT_ANIMATION_IMAGE_PATH = "IMAGEPATH";
    public static final String EVENT_ANIMATION_NAME_PATH = "NAMEPATH";
    public static final String VENT_ANIMATION_PATH = "PATH";
}
