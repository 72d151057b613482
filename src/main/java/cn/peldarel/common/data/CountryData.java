/*
 * A country record that sorts by its mPinyin string. Comparing against an object that is not
 * CountryData returns 0, so the two count as equal.
 */
package cn.peldarel.common.data;

import java.io.Serializable;

public class CountryData implements Serializable, Comparable {
    public String mCode;
    public String mCountryName;
    public String mPinyin;

    @Override
    public int compareTo(Object another) {
        if(another instanceof CountryData){
            return mPinyin.compareTo(((CountryData) another).mPinyin);
        }
        return 0;
    }
}
