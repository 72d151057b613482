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
    public static final int playState = 150;
    public static final int position = 154;
    public static final int recordState = 161;
    public static final int recording = 162;
    public static final int searchEnabled = 178;
    public static final int selected = 182;
    public static final int songInfo = 209;
    public static final int stateViewModel = 212;
    public static final int title = 229;
    public static final int titleText = 231;
    public static final int upVoiceData = 233;
    public static final int userProfile = 239;
    public static final int viewModel = 246;
    public static final int wDesc = 251;
    public static final int whisper = 259;
    public static final int whisperData = 260;
}
