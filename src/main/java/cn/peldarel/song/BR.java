package cn.peldarel.song;

public class BR {
    public static final int _all = 0;
    public static final int data = 5;
    public static final int title = 26;
    public static final int whisper = 30;
    public static final int chord = 31;
    public static final int chordPosition = 32;
    public static final int collapsed = 33;
    public static final int count = 34;
    public static final int coverIndex = 35;
    public static final int duration = 36;
    public static final int highlighted = 37;
    public static final int index = 38;
    public static final int lyric = 39;
    public static final int otherUserProfile = 40;
    public static final int path = 41;
    public static final int playState = 42;
    public static final int position = 43;
    public static final int recordState = 44;
    public static final int recording = 45;
    public static final int searchEnabled = 46;
    public static final int selected = 47;
    public static final int songInfo = 48;
    public static final int stateViewModel = 49;
    public static final int titleText = 50;
    public static final int upVoiceData = 51;
    public static final int userProfile = 52;
    public static final int viewModel = 53;
    public static final int wDesc = 54;
    public static final int whisperData = 55;
}
