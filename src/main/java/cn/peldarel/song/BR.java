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
    public static final int highlighted = 90;
    public static final int index = 95;
    public static final int lyric = 127;
    public static final int otherUserProfile = 147;
    public static final int path = 151;
    public static final int playState = 156;
    public static final int position = 160;
    public static final int recordState = 167;
    public static final int recording = 168;
    public static final int searchEnabled = 184;
    public static final int selected = 188;
    public static final int songInfo = 215;
    public static final int stateViewModel = 219;
    public static final int title = 236;
    public static final int titleText = 238;
    public static final int upVoiceData = 240;
    public static final int userProfile = 246;
    public static final int viewModel = 253;
    public static final int wDesc = 258;
    public static final int whisper = 266;
    public static final int whisperData = 267;
}
