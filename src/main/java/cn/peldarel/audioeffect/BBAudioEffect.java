/*
 * Static JNI bridge to native audio routines: applying effects, combining, trimming, remixing,
 * converting, denoising, reverb and sample analysis. Three native libraries load when the class
 * initializes; a failure is only printed, and then any native method called later throws
 * UnsatisfiedLinkError. aueffectProcess and aueffectComplete forward progress and status to a
 * single static listener. setListener therefore replaces the listener for every caller in the
 * process.
 */
package cn.peldarel.audioeffect;

public class BBAudioEffect {
    /**
     * Shared by all callers; while it is null, progress and completion reports are dropped.
     */
    private static AudioEffectListener mListener;
    public static final int AU_EFFECT_ID_NONE = 0;
    public static final int AU_EFFECT_ID_BATHROOM = 1;
    public static final int AU_EFFECT_ID_HALLWAY = 2;
    public static final int AU_EFFECT_ID_GARAGE = 3;
    public static final int AU_EFFECT_ID_SINGGOD = 4;
    public static final int AU_EFFECT_ID_KONGLING = 5;
    public static final int AU_EFFECT_ID_BIRDCALL = 6;
    public static final int AU_EFFECT_ID_CHURCH = 7;
    public static final int AU_EFFECT_ID_SEAWAVE = 8;
    public static final int AU_EFFECT_ID_MIAOMIAO = 9;
    public static final int AU_EFFECT_ID_LOVERS = 10;
    public static final int AU_EFFECT_ID_HIFISTUDIO = 11;

    /**
     * onProcess receives a current index and a total; onComplete receives the integer status
     * passed to aueffectComplete.
     */
    public interface AudioEffectListener {
        void onComplete(int status);

        void onProcess(int idx, int total);
    }


    static {
        try {
            // All three loads share one try block, so if one throws, the libraries after it in
            // this order are not loaded.
            System.loadLibrary("ffmpeg");
            System.loadLibrary("sox");
            System.loadLibrary("audioeffect");
        } catch (UnsatisfiedLinkError e) {
            // The error is swallowed, so class initialization still succeeds.
            System.out.println("Could not load rtspstreamer library!");
        }
    }

    public static void aueffectComplete(final int ret) {
        // The listener is read at call time, so a report goes to whichever listener is set at that
        // moment.
        if (mListener != null) {
            mListener.onComplete(ret);
        }
    }

    public static void aueffectProcess(final int idx, final int total) {
        if (mListener != null) {
            mListener.onProcess(idx, total);
        }
    }

    public static void setListener(AudioEffectListener l) {
        mListener = l;
    }

    /**
     * Add audio effect to audio file
     *
     * @param inputFileArr input files
     * @param outFile      output audio file
     * @param effectId     effect id from AU_EFFECT_ID_*
     */
    public static int audioEffect(String[] inputFileArr, String outFile, final int effectId,
                                  float[] contour, float zoomX, String bmpfile, float volume) {
        // mainIndex defaults to 0.
        return audioEffect(inputFileArr, outFile, effectId, contour, zoomX, bmpfile, volume, 0);
    }

    public static int audioEffect(String[] inputFileArr, String outFile, final int effectId,
                                  float[] contour, float zoomX) {
        // With no image file, volume or main index given, this passes an empty path, zero volume
        // and index 0.
        return audioEffect(inputFileArr, outFile, effectId, contour, zoomX, "", 0.0f, 0);
    }

    public static int audioEffect(String[] inputFileArr, String outFile, final int effectId,
                                  float[] contour, float zoomX, int mainIndex) {
        // Only the image file and volume are defaulted here, while mainIndex comes from the
        // caller.
        return audioEffect(inputFileArr, outFile, effectId, contour, zoomX, "", 0.0f, mainIndex);
    }

    /**
     * Every audioEffect overload ends in this native method, and its integer result is returned
     * unchanged.
     */
    public static native int audioEffect(String[] inputFileArr, String outFile, final int effectId,
                                         float[] contour, float zoomX, String bmpfile, float volume, int mainIndex);

    /**
     * The per-input float arrays are passed as given alongside the input file list.
     */
    public static native int combineAudio(String[] inputFileArr, String outFile, float[] contour, float[] delayTimeMs, float[] durs, float[] marginArray);

    public static native int trim(String infile, String outfile, float start, float end);

    public static native int remix(String infile, String outfile);

    public static native int convertAudio(String infile, String outfile, int freq, int bitrate);

    public static native int wavToaac(String infile, String outfile);

    public static native int audioDenoise(String infile, String outfile);

    public static native double processSampleData(byte[] samples, int blockLen);

    public static native int reverbFile(String intFile, String outFile, int effect_id,
                                        int offset, int trimIn, int trimOut,
                                        int loop, int debug, int decay,
                                        float mix,
                                        float[][] envel, float speed,
                                        float steepness, float[][] reverberation);

    public static native int test(String intFile, String outFile, int effect_id,
                                  int offset, int trimIn, int trimOut,
                                  int loop, int debug, int decay,
                                  float mix,
                                  float[][] envel, float speed,
                                  float steepness, float[][] reverberation, boolean isDebug);

}
