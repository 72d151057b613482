package cn.peldarel.song;

public class BR {
    public static final int _all = 0;
    public static final int chord = 24;
    public static final int chordPosition = 25;
    public static final int collapsed = 26;
    public static final int count = 32;
    public static final int coverIndex = 33;
    public static final int data = 36;
    public static final int duration = 44;
    public static final int highlighted = 89;
    public static final int index = 94;
    public static final int lyric = 126;
    public static final int otherUserProfile = 146;
    public static final int path = 150;
    public static final int playState = 155;
    public static final int position = 159;
    public static final int recordState = 166;
    public static final int recording = 167;
    public static final int searchEnabled = 183;
    public static final int selected = 187;
    public static final int songInfo = 214;
    public static final int stateViewModel = 218;
    public static final int title = 235;
    public static final int titleText = 237;
    public static final int upVoiceData = 239;
    public static final int userProfile = 245;
    public static final int viewModel = 252;
    public static final int wDesc = 257;
    public static final int whisper = 265;
    public static final int whisperData = 266;
}
