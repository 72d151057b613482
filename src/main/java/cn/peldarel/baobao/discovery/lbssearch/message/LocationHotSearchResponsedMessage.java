/*
 * Response type that inherits all decoding from CommonWhisperResponsedMessage and only passes its
 * int up to the parent.
 */
package cn.peldarel.baobao.discovery.lbssearch.message;

import cn.peldarel.baobao.discovery.lbssearch.CommonWhisperResponsedMessage;

public class LocationHotSearchResponsedMessage extends CommonWhisperResponsedMessage {
    public LocationHotSearchResponsedMessage(int data) {
        super(data);
    }
}
