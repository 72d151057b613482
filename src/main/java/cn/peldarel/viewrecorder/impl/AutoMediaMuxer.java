package cn.peldarel.viewrecorder.impl;

import android.media.MediaCodec;
import android.media.MediaMuxer;
import android.media.MediaFormat;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;

import cn.peldarel.viewrecorder.inter.Event;
import cn.peldarel.viewrecorder.inter.IHandler;
import cn.peldarel.viewrecorder.inter.IMediaMuxer;

/**
 * An MP4 file of one video and one audio track, written by two sources on their own threads: it
 * starts once both tracks are added (a sample that comes earlier waits), reports the video time
 * written as progress, and finishes the file and reports DONE when both tracks are stopped. A track
 * stopped before both are added ends the file at once and reports FAIL.
 */
public class AutoMediaMuxer implements IMediaMuxer {
    private static final int TRACK_COUNT = 2;

    private final MediaMuxer muxer;
    private IHandler handler;
    private int addedTracks;
    private int stoppedTracks;
    private int videoTrack = -1;
    private boolean started;
    private boolean finished;

    public AutoMediaMuxer(File file) {
        try {
            muxer = new MediaMuxer(file.getPath(), MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
        } catch (IOException e) {
            throw new IllegalStateException("can't write " + file, e);
        }
    }

    public IHandler getHandler() {
        return handler;
    }

    public void setHandler(IHandler handler) {
        this.handler = handler;
    }

    @Override
    public synchronized int addTrack(MediaFormat format) {
        int index = muxer.addTrack(format);
        String mime = format.getString(MediaFormat.KEY_MIME);
        if (mime != null && mime.startsWith("video/")) {
            videoTrack = index;
        }
        addedTracks++;
        if (addedTracks == TRACK_COUNT) {
            muxer.start();
            started = true;
            report(Event.START, 0, null);
            notifyAll();
        }
        return index;
    }

    @Override
    public synchronized void writeSampleData(int trackIndex, ByteBuffer byteBuf, MediaCodec.BufferInfo bufferInfo) {
        while (!started && !finished) {
            try {
                wait();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
        if (finished) {
            return;
        }
        muxer.writeSampleData(trackIndex, byteBuf, bufferInfo);
        if (trackIndex == videoTrack) {
            report(Event.PROGRESS, bufferInfo.presentationTimeUs, null);
        }
    }

    @Override
    public synchronized void stopTrack(int trackIndex) {
        stoppedTracks++;
        if (stoppedTracks < TRACK_COUNT && started || finished) {
            return;
        }
        finished = true;
        notifyAll();
        try {
            try {
                if (started) {
                    muxer.stop();
                }
            } finally {
                muxer.release();
            }
            report(started ? Event.DONE : Event.FAIL, 0, null);
        } catch (IllegalStateException e) {
            report(Event.FAIL, 0, e.getMessage());
        }
    }

    private void report(Event event, long process, String message) {
        IHandler h = handler;
        if (h != null) {
            h.report(event, process, message);
        }
    }
}
