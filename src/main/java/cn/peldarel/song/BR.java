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
    public static final int lyric = 123;
    public static final int otherUserProfile = 143;
    public static final int path = 147;
    public static final int playState = 152;
    public static final int position = 156;
    public static final int recordState = 163;
    public static final int recording = 164;
    public static final int searchEnabled = 180;
    public static final int selected = 184;
    public static final int songInfo = 211;
    public static final int stateViewModel = 215;
    public static final int title = 232;
    public static final int titleText = 234;
    public static final int upVoiceData = 236;
    public static final int userProfile = 242;
    public static final int viewModel = 249;
    public static final int wDesc = 254;
    public static final int whisper = 262;
    public static final int whisperData = 263;
}
