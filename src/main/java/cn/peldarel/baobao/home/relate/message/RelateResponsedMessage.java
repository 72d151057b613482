/*
 * A response message that reuses the whisper response decoding unchanged, passing only its command
 * to the base class.
 */
package cn.peldarel.baobao.home.relate.message;

import cn.peldarel.baobao.discovery.lbssearch.CommonWhisperResponsedMessage;

public class RelateResponsedMessage extends CommonWhisperResponsedMessage {

    public RelateResponsedMessage(int cmd) {
        super(cmd);
    }

}
