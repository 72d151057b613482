package cn.peldarel.song;

public class BR {
    public static final int _all = 0;
    public static final int chord = 23;
    public static final int chordPosition = 24;
    public static final int collapsed = 25;
    public static final int count = 31;
    public static final int coverIndex = 32;
    public static final int data = 35;
    public static final int duration = 43;
    public static final int highlighted = 87;
    public static final int index = 91;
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
    public static final int stateViewModel = 214;
    public static final int title = 231;
    public static final int titleText = 233;
    public static final int upVoiceData = 235;
    public static final int userProfile = 241;
    public static final int viewModel = 248;
    public static final int wDesc = 253;
    public static final int whisper = 261;
    public static final int whisperData = 262;
}
