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
    public static final int lyric = 124;
    public static final int otherUserProfile = 144;
    public static final int path = 148;
    public static final int playState = 153;
    public static final int position = 157;
    public static final int recordState = 164;
    public static final int recording = 165;
    public static final int searchEnabled = 181;
    public static final int selected = 185;
    public static final int songInfo = 212;
    public static final int stateViewModel = 216;
    public static final int title = 233;
    public static final int titleText = 235;
    public static final int upVoiceData = 237;
    public static final int userProfile = 243;
    public static final int viewModel = 250;
    public static final int wDesc = 255;
    public static final int whisper = 263;
    public static final int whisperData = 264;
}
