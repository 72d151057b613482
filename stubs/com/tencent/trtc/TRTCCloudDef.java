// Stand-in for Tencent TRTC com.tencent.trtc.TRTCCloudDef: the parameter classes and constants the callers use.
package com.tencent.trtc;

import java.nio.ByteBuffer;
import java.util.ArrayList;

/**
 * Plain parameter and frame classes with public mutable fields, plus the role, scene, format and
 * render constants; a new TRTCParams starts with the anchor role and empty user strings, and a new
 * TRTCRenderParams starts with fill mode and auto mirror.
 */
public class TRTCCloudDef {
    public static final int TRTCRoleAnchor = 20;
    public static final int TRTCRoleAudience = 21;
    public static final int TRTC_APP_SCENE_LIVE = 1;
    public static final int TRTC_VIDEO_PIXEL_FORMAT_Texture_2D = 2;
    public static final int TRTC_VIDEO_BUFFER_TYPE_TEXTURE = 3;
    public static final int TRTC_VIDEO_MIRROR_TYPE_AUTO = 0;
    public static final int TRTC_VIDEO_RENDER_MODE_FILL = 0;

    public static class TRTCParams {
        public int sdkAppId;
        public String userId = "";
        public String userSig = "";
        public int roomId;
        public int role = TRTCRoleAnchor;
    }

    public static class TRTCRenderParams {
        public int rotation;
        public int fillMode = TRTC_VIDEO_RENDER_MODE_FILL;
        public int mirrorType = TRTC_VIDEO_MIRROR_TYPE_AUTO;
    }

    public static class TRTCMixUser {
        public String userId = "";
        public String roomId;
        public int x;
        public int y;
        public int width;
        public int height;
        public int zOrder;
    }

    public static class TRTCTranscodingConfig {
        public int appId;
        public int bizId;
        public int videoWidth;
        public int videoHeight;
        public int videoBitrate;
        public int videoFramerate;
        public int videoGOP;
        public int audioSampleRate;
        public int audioBitrate;
        public int audioChannels;
        public String streamId;
        public ArrayList<TRTCMixUser> mixUsers;
    }

    public static class TRTCPublishCDNParam {
        public int appId;
        public int bizId;
        public String url;
    }

    public static class TRTCTexture {
        public int textureId;
    }

    public static class TRTCVideoFrame {
        public int pixelFormat;
        public int bufferType;
        public TRTCTexture texture;
        public byte[] data;
        public ByteBuffer buffer;
        public int width;
        public int height;
        public long timestamp;
        public int rotation;
    }
}
