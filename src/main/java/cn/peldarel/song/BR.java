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
    public static final int highlighted = 85;
    public static final int index = 89;
    public static final int lyric = 120;
    public static final int otherUserProfile = 140;
    public static final int path = 144;
    public static final int playState = 148;
    public static final int position = 152;
    public static final int recordState = 158;
    public static final int recording = 159;
    public static final int searchEnabled = 175;
    public static final int selected = 179;
    public static final int songInfo = 206;
    public static final int stateViewModel = 209;
    public static final int title = 226;
    public static final int titleText = 228;
    public static final int upVoiceData = 230;
    public static final int userProfile = 236;
    public static final int viewModel = 243;
    public static final int wDesc = 248;
    public static final int whisper = 256;
    public static final int whisperData = 257;
}
