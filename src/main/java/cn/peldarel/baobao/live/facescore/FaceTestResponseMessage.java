/*
 * Holds the decoded reply of a face-test request. Each text field is read from the JSON payload in
 * the background with optString, so a missing key yields an empty string instead of null.
 * faceText, ageText and zhiboText are the three labels FaceScoreImageView draws beside the face
 * rectangle.
 */
package cn.peldarel.baobao.live.facescore;

import cn.peldarel.adk.base.message.JsonHttpResponsedMessage;

import org.json.JSONObject;

public class FaceTestResponseMessage extends JsonHttpResponsedMessage {

    public String headerTmp;

    public String footerText;

    /**
     * Drawn in the box above and to the right of the face rectangle; ageText goes beside it and
     * zhiboText below it.
     */
    public String faceText;

    public String ageText;

    public String zhiboText;

    public String qcodeUrl;

    public String shareText;

    public String headerMoney;

    public FaceTestResponseMessage(int cmd) {
        super(cmd);
    }

    @Override
    public void decodeLogicInBackGround(int cmd, JSONObject data) throws Exception {
        // optString also converts non-string values to their text form.
        headerTmp = data.optString("headerTmp");
        footerText = data.optString("footerText");
        faceText = data.optString("faceText");
        ageText = data.optString("ageText");
        zhiboText = data.optString("zhiboText");
        qcodeUrl = data.optString("qcodeUrl");
        shareText = data.optString("shareText");
        headerMoney = data.optString("headerMoney");
    }

    @Override
    public String toString() {
        // Prints every decoded field; it is diagnostic text only.
        return "FaceTestResponseMessage{" +
                "headerTmp='" + headerTmp + '\'' +
                ", footerText='" + footerText + '\'' +
                ", faceText='" + faceText + '\'' +
                ", ageText='" + ageText + '\'' +
                ", zhiboText='" + zhiboText + '\'' +
                ", qcodeUrl='" + qcodeUrl + '\'' +
                ", shareText='" + shareText + '\'' +
                ", headerMoney='" + headerMoney + '\'' +
                '}';
    }
}
