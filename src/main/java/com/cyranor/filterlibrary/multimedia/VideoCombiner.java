/*
 * Joins the files in two passes. The first reads track formats to set up one MPEG-4 muxer, and the
 * second copies each file's samples through copyFile. Separate video and audio timestamp offsets
 * carry from file to file, so each file starts right after the previous one. Once created, the
 * muxer is stopped if it was started and is released whatever happens.
 */
package com.cyranor.filterlibrary.multimedia;

import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.util.Log;

import java.io.File;
import java.nio.ByteBuffer;
import java.util.List;

/**
 * Joins MP4 files one after another into one MP4, copying their video and audio samples without
 * re-encoding (the files must share their formats, as the recorder's segments do). combineVideo() runs the
 * join on the calling thread and tells the listener: onCombineStarted(), onCombineProcessing(done,
 * total) after each file, onCombineFinished(success) at the end.
 */
public class VideoCombiner {
    private static final String TAG = "VideoCombiner";
    private static final int MAX_SAMPLE_SIZE = 1024 * 1024;

    public interface CombineListener {
        void onCombineStarted();

        void onCombineProcessing(int progress, int max);

        void onCombineFinished(boolean success);
    }

    private final List<String> videoPaths;
    private final String outputPath;
    private final CombineListener listener;

    public VideoCombiner(List<String> videoPaths, String outputPath, CombineListener listener) {
        this.videoPaths = videoPaths;
        this.outputPath = outputPath;
        this.listener = listener;
    }

    public boolean combineVideo() {
        if (listener != null) {
            listener.onCombineStarted();
        }
        // combine() catches its own exceptions and returns false, so onCombineFinished follows
        // onCombineStarted on failure too.
        boolean success = combine();
        if (listener != null) {
            listener.onCombineFinished(success);
        }
        return success;
    }

    private boolean combine() {
        // An empty or null list, or a null output path, fails before any file or muxer is touched.
        if (videoPaths == null || videoPaths.isEmpty() || outputPath == null) {
            return false;
        }
        MediaMuxer muxer = null;
        boolean started = false;
        try {
            MediaFormat videoFormat = null;
            MediaFormat audioFormat = null;
            // Each output format comes from the earliest file that has that kind of track, and the
            // scan stops once both kinds are found; the formats of later files are not checked.
            for (String path : videoPaths) {
                MediaExtractor extractor = new MediaExtractor();
                try {
                    extractor.setDataSource(path);
                    for (int i = 0; i < extractor.getTrackCount(); i++) {
                        MediaFormat format = extractor.getTrackFormat(i);
                        String mime = format.getString(MediaFormat.KEY_MIME);
                        if (videoFormat == null && mime != null && mime.startsWith("video/")) {
                            videoFormat = format;
                        } else if (audioFormat == null && mime != null && mime.startsWith("audio/")) {
                            audioFormat = format;
                        }
                    }
                } finally {
                    extractor.release();
                }
                if (videoFormat != null && audioFormat != null) {
                    break;
                }
            }
            // With no video or audio track in any file, the muxer is never created.
            if (videoFormat == null && audioFormat == null) {
                return false;
            }
            File out = new File(outputPath);
            if (out.getParentFile() != null) {
                out.getParentFile().mkdirs();
            }
            muxer = new MediaMuxer(outputPath, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
            // A kind absent from every file gets track index -1, which copyFile treats as a track
            // to skip.
            int videoTrack = videoFormat != null ? muxer.addTrack(videoFormat) : -1;
            int audioTrack = audioFormat != null ? muxer.addTrack(audioFormat) : -1;
            muxer.start();
            // stop() is valid only on a started muxer, so this flag decides in finally whether to
            // stop before releasing.
            started = true;

            ByteBuffer buffer = ByteBuffer.allocate(MAX_SAMPLE_SIZE);
            MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
            long videoOffsetUs = 0;
            long audioOffsetUs = 0;
            int done = 0;
            for (String path : videoPaths) {
                // The offsets returned for this file become the starting timestamps of the next
                // file, for video and audio separately.
                long[] last = copyFile(path, muxer, videoTrack, audioTrack, videoOffsetUs, audioOffsetUs, buffer, info);
                videoOffsetUs = last[0];
                audioOffsetUs = last[1];
                done++;
                if (listener != null) {
                    // Progress counts files: with three paths the listener gets (1, 3), (2, 3),
                    // (3, 3).
                    listener.onCombineProcessing(done, videoPaths.size());
                }
            }
            return true;
        } catch (Exception e) {
            Log.e(TAG, "combine failed", e);
            return false;
        } finally {
            if (muxer != null) {
                try {
                    if (started) {
                        muxer.stop();
                    }
                    muxer.release();
                } catch (RuntimeException e) {
                    Log.e(TAG, "muxer release failed", e);
                }
            }
        }
    }

    /** Copies the samples of one file shifted by the offsets; returns the offsets after it. */
    private long[] copyFile(String path, MediaMuxer muxer, int videoTrack, int audioTrack, long videoOffsetUs,
                            long audioOffsetUs, ByteBuffer buffer, MediaCodec.BufferInfo info) throws Exception {
        // A kind this file lacks keeps its end equal to the incoming offset, so the next file
        // continues from the same point.
        long videoEnd = videoOffsetUs;
        long audioEnd = audioOffsetUs;
        MediaExtractor extractor = new MediaExtractor();
        try {
            extractor.setDataSource(path);
            for (int i = 0; i < extractor.getTrackCount(); i++) {
                String mime = extractor.getTrackFormat(i).getString(MediaFormat.KEY_MIME);
                boolean isVideo = mime != null && mime.startsWith("video/");
                boolean isAudio = mime != null && mime.startsWith("audio/");
                // Tracks that are neither video nor audio, or whose kind has no output track, are
                // skipped.
                int target = isVideo ? videoTrack : isAudio ? audioTrack : -1;
                if (target < 0) {
                    continue;
                }
                long offset = isVideo ? videoOffsetUs : audioOffsetUs;
                long end = offset;
                // prev and step find the smallest positive gap between consecutive sample times,
                // which serves as the length of the last sample.
                long prev = -1;
                long step = 0;
                // Only one track is selected at a time, so readSampleData returns this track's
                // samples alone until it runs out with a negative size.
                extractor.selectTrack(i);
                while (true) {
                    buffer.clear();
                    int size = extractor.readSampleData(buffer, 0);
                    if (size < 0) {
                        break;
                    }
                    info.offset = 0;
                    info.size = size;
                    // Each sample keeps its own time, shifted by the offset: a sample at 0 µs in a
                    // second file, after a first video ending at 99,999 µs, is written at 99,999
                    // µs.
                    info.presentationTimeUs = extractor.getSampleTime() + offset;
                    // Only the sync flag is carried over, as the muxer's key-frame flag.
                    info.flags = (extractor.getSampleFlags() & MediaExtractor.SAMPLE_FLAG_SYNC) != 0
                            ? MediaCodec.BUFFER_FLAG_KEY_FRAME : 0;
                    muxer.writeSampleData(target, buffer, info);
                    end = Math.max(end, info.presentationTimeUs);
                    long delta = info.presentationTimeUs - prev;
                    if (prev >= 0 && delta > 0 && (step == 0 || delta < step)) {
                        step = delta;
                    }
                    prev = info.presentationTimeUs;
                    extractor.advance();
                }
                extractor.unselectTrack(i);
                if (isVideo) {
                    // The next file starts one sample length after this track's last sample.
                    // Samples at 0, 33,333 and 66,666 µs from offset 0 give an end of 66,666, a
                    // step of 33,333 and a next offset of 99,999. A single sample has no gap, so
                    // the step falls back to 1 µs.
                    videoEnd = end + Math.max(step, 1);
                } else {
                    audioEnd = end + Math.max(step, 1);
                }
            }
        } finally {
            extractor.release();
        }
        return new long[]{videoEnd, audioEnd};
    }
}
