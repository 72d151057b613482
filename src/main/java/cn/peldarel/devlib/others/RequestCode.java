/*
 * Hands out increasing request codes starting from 4000, one per call.
 */
package cn.peldarel.devlib.others;

public class RequestCode {
    private static int code = 4000;

    public static int next(){
        return code ++;
    }
}
