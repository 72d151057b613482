/*
 * Response type whose decoding is entirely inherited from CommonWhisperResponsedMessage; the
 * constructor only forwards its int to the parent.
 */
package cn.peldarel.baobao.discovery.lbssearch.message;

import cn.peldarel.baobao.discovery.lbssearch.CommonWhisperResponsedMessage;

public class LocationAbroadResponsedMessage extends CommonWhisperResponsedMessage {
    public LocationAbroadResponsedMessage(int data) {
        super(data);
    }
}
