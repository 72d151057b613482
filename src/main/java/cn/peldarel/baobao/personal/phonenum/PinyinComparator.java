/*
 * Orders CountryData by pinyin, letter-initial entries first. The letter test upper-cases the
 * first character, but the full-string comparison uses String.compareTo, which is case-sensitive.
 * Every pinyin must be non-empty, since charAt(0) throws otherwise.
 */
package cn.peldarel.baobao.personal.phonenum;

import cn.peldarel.adk.data.CountryData;

import java.util.Comparator;

public class PinyinComparator implements Comparator<CountryData> {
    private int compareByPinyin(CountryData o1, CountryData o2) {  

        // 获取各个字符串的首字母的char类型值  
        char char1 = o1.getPinyin().toUpperCase().charAt(0);
        char char2 = o2.getPinyin().toUpperCase().charAt(0);  

        // 判断首字符是否为字母  
        boolean b1 = (char1 >= 'A' && char1 <= 'Z');  
        boolean b2 = (char2 >= 'A' && char2 <= 'Z');  

        if (b1) { // 首字符为字母  
            if (b2) { // 两个都是字母，正常比较  
                return o1.getPinyin().compareTo(o2.getPinyin());  
            } else {  
                return -1; // 仅o1是字母，o1小  
            }  
        } else { // o1首字符不是字母，排在后面  
            // Entries that both start with a non-letter are ordered by their full pinyin.
            return b2 ? 1 : o1.getPinyin().compareTo(o2.getPinyin());
        }  
    }  


    public int compare(CountryData o1, CountryData o2) {
        return compareByPinyin(o1, o2);
    }
}
