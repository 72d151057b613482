package cn.peldarel.adp.lib;

import java.util.Random;

/**
 * Random numbers from one shared generator.
 */
public class BBRandomHelper {

    private static final Random RANDOM = new Random();

    /**
     * A random number from 0 up to Integer.MAX_VALUE.
     */
    public static int nextInt() {
        return RANDOM.nextInt(Integer.MAX_VALUE);
    }

    /**
     * A random number from 0 to bound - 1.
     */
    public static int nextInt(int bound) {
        return RANDOM.nextInt(bound);
    }
}
