package org.libsdl.app;

/////don't change variable declares order !!!!
class FaceData {
    public int ID;
    public int yaw;
    public int pitch;
    public int roll;
    public int eye_dist;
    public float score;
    /**
     * Holds 106 points as x,y pairs, so 2 * 106 = 212 floats.
     */
    public float[] points_array = new float[106 * 2];
}
