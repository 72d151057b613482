/*
 * Holds one three-axis reading. RotationDetector copies its smoothed accelerometer values here.
 */
package cn.peldarel.adk.camera;

public class Vector3D {

	public float x = 0f;
	public float y = 0f;
	public float z = 0f;

	public void reset() {
		x = 0f;
		y = 0f;
		z = 0f;
	}

	public void set(float[] values) {
		x = values[0];
		y = values[1];
		z = values[2];
	}
}
