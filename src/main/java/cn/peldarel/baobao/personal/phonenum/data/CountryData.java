/*
 * Country entry holding a name, pinyin and code, ordered by pinyin.
 */
package cn.peldarel.baobao.personal.phonenum.data;

import java.io.Serializable;

public class CountryData implements Serializable, Comparable {
    public String mCountryName;
    public String mPinyin;
    public String mCode;

    @Override
    public int compareTo(Object o) {
        // Objects of any other type compare as equal (0). The receiver's mPinyin must be non-null
        // for the comparison to run.
        if (o instanceof CountryData) {
            return mPinyin.compareTo(((CountryData) o).mPinyin);
        }
        return 0;
    }
}
