package cn.peldarel.song;

public class BR {
    public static final int _all = 0;
    public static final int chord = 22;
    public static final int chordPosition = 23;
    public static final int collapsed = 24;
    public static final int count = 30;
    public static final int coverIndex = 31;
    public static final int data = 34;
    public static final int duration = 42;
    public static final int highlighted = 86;
    public static final int index = 90;
    public static final int lyric = 122;
    public static final int otherUserProfile = 142;
    public static final int path = 146;
    public static final int playState = 151;
    public static final int position = 155;
    public static final int recordState = 162;
    public static final int recording = 163;
    public static final int searchEnabled = 179;
    public static final int selected = 183;
    public static final int songInfo = 210;
    public static final int stateViewModel = 213;
    public static final int title = 230;
    public static final int titleText = 232;
    public static final int upVoiceData = 234;
    public static final int userProfile = 240;
    public static final int viewModel = 247;
    public static final int wDesc = 252;
    public static final int whisper = 260;
    public static final int whisperData = 261;
}
