/*
 * Carries face landmarks for zero or more people and serializes each Human by hand. Every Point is
 * written as a presence flag followed by x and y when present, then eyeDistance, and readObject
 * consumes the fields in exactly that order. The three-point constructor builds a single-person
 * result and derives eyeDistance from the two eye points through MathUtils.distanceBetween.
 */
package cn.garrilix.lib.filters.detection;

import android.graphics.Point;

import cn.garrilix.lib.utils.MathUtils;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public class FaceDetectorResults implements Serializable {
	private static final long serialVersionUID = 7929083474709336922L;
	
	public static class Human implements Serializable{
		public Point leftEye;
		public Point rightEye;
		public Point mouth;
		public int eyeDistance;

		/**
		 * Adding, removing or reordering a field here needs the matching change in readObject, or
		 * the stream is read out of step.
		 */
		private void writeObject(ObjectOutputStream out) throws IOException {
			writePoint(out, leftEye);
			writePoint(out, rightEye);
			writePoint(out, mouth);
			out.writeInt(eyeDistance);
		}

		private void readObject(ObjectInputStream in) throws IOException {
			leftEye = readPoint(in);
			rightEye = readPoint(in);
			mouth = readPoint(in);
			eyeDistance = in.readInt();
		}

		private static void writePoint(ObjectOutputStream out, Point p) throws IOException {
			// A false flag stands for null, so readPoint returns null without reading any
			// coordinates.
			out.writeBoolean(p != null);
			if (p != null) {
				out.writeInt(p.x);
				out.writeInt(p.y);
			}
		}

		private static Point readPoint(ObjectInputStream in) throws IOException {
			return in.readBoolean() ? new Point(in.readInt(), in.readInt()) : null;
		}
	}
	
	public Human [] humans;
	
	/**
	 * Leaves humans null until it is assigned or copy is called.
	 */
	public FaceDetectorResults(){
		
	}
	
	public FaceDetectorResults(Point leftEye, Point rightEye, Point mouth){
		humans = new Human[1];
		humans[0] = new Human();
		humans[0].leftEye = leftEye;
		humans[0].rightEye = rightEye;
		humans[0].mouth = mouth;
		humans[0].eyeDistance = MathUtils.distanceBetween(leftEye, rightEye);
	}

	public void copy(FaceDetectorResults input) {
		// Shares the input's array rather than duplicating it, so later edits to either object's
		// Human elements show in both.
		humans = input.humans;
	}
}
