/*
 * Integer ids that the binding classes here use for variables and properties: setVariable matches
 * BR.data and BR.whisper, setData notifies BR.data, and onFieldChange reads BR._all.
 */
package cn.peldarel.song;

public class BR {
    /**
     * _all is 0. onFieldChange takes it to mean that every property of an observed object changed.
     * Each id differs from the others, so a variableId always picks exactly one name.
     */
    public static final int _all = 0;
    public static final int chord = 24;
    public static final int chordPosition = 25;
    public static final int collapsed = 26;
    public static final int count = 32;
    public static final int coverIndex = 33;
    public static final int data = 36;
    public static final int duration = 44;
    public static final int highlighted = 90;
    public static final int index = 95;
    public static final int lyric = 128;
    public static final int otherUserProfile = 148;
    public static final int path = 152;
    public static final int playState = 157;
    public static final int position = 161;
    public static final int recordState = 168;
    public static final int recording = 169;
    public static final int searchEnabled = 185;
    public static final int selected = 189;
    public static final int songInfo = 216;
    public static final int stateViewModel = 220;
    public static final int title = 237;
    public static final int titleText = 239;
    public static final int upVoiceData = 241;
    public static final int userProfile = 247;
    public static final int viewModel = 254;
    public static final int wDesc = 259;
    public static final int whisper = 267;
    public static final int whisperData = 268;
}
