package cn.peldarel.baobao.live.facescore;

/**
 * The detected face's box in the view's pixels (FaceScoreActivity maps it from the detector's
 * bitmap space); FaceScoreImageView draws its frame and texts around it.
 */
public class FaceInfo {
    public int left;
    public int top;
    public int right;
    public int bottom;
}
