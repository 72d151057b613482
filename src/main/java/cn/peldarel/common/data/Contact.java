/*
 * Serializable contact with given, family and middle names and any number of phone numbers, in a
 * list that starts empty.
 */
package cn.peldarel.common.data;

import java.io.Serializable;
import java.util.LinkedList;

public class Contact implements Serializable {
    public String givenName;
    public String familyName;
    public String middleName;
    public LinkedList<String> phoneNumbers = new LinkedList<>();

}
