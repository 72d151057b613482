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
    public static final int lyric = 121;
    public static final int otherUserProfile = 141;
    public static final int path = 145;
    public static final int playState = 149;
    public static final int position = 153;
    public static final int recordState = 160;
    public static final int recording = 161;
    public static final int searchEnabled = 177;
    public static final int selected = 181;
    public static final int songInfo = 208;
    public static final int stateViewModel = 211;
    public static final int title = 228;
    public static final int titleText = 230;
    public static final int upVoiceData = 232;
    public static final int userProfile = 238;
    public static final int viewModel = 245;
    public static final int wDesc = 250;
    public static final int whisper = 258;
    public static final int whisperData = 259;
}
