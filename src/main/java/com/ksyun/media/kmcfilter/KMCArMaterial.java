package com.ksyun.media.kmcfilter;

/**
 * One AR sticker material of the filter service's list.
 */
public class KMCArMaterial {
    public String id;
    public String name;
    public String materialURL;
    public String thumbnailURL;
    public String instructions;
    public int actionId;
    public String actionTip;
}
