// Stand-in for the WeBank face-verify SDK: com.webank.facelight.tools.CameraSwitchState (counts camera switches in a session).
package com.webank.facelight.tools;

public final class CameraSwitchState {
    private static int switchCount;

    private CameraSwitchState() {
    }

    public static synchronized void onSwitch() {
        switchCount++;
    }

    public static synchronized int getSwitchCount() {
        return switchCount;
    }
}
