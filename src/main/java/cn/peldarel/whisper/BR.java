/*
 * Integer ids of bindable variables; setVariable and notifyPropertyChanged match against them, and
 * _all marks a change to a whole observed object.
 */
package cn.peldarel.whisper;

public class BR {
    public static final int _all = 0;
    public static final int data = 36;
    public static final int namePlate = 140;
    public static final int replyList = 171;
    public static final int self = 194;
    public static final int sysextConfig = 227;
    public static final int userProfile = 247;
    public static final int whisper = 267;
}
