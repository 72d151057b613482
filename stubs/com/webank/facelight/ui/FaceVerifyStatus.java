// Stand-in for the WeBank face-verify SDK: com.webank.facelight.ui.FaceVerifyStatus (the steps of one face verification and who is told of them).
// setCurrentStep moves to a step and tells the fragment's callbacks, as the SDK does: with a
// StatusListener (read-number mode) the matching on* call; with a StepCallback and StatusCallback
// (action mode) the start* call of the step and the after/before calls around it.
package com.webank.facelight.ui;

public class FaceVerifyStatus {
    public enum Mode { ACT, NUM, REFLECT }

    public enum Step { PREVIEW, FINDFACE, ACTPREPARE, ACTIVEDETECT, UPLOAD, FINISHED }

    public interface StatusListener {
        boolean onPreviewStart();

        boolean onFindFace();

        boolean onFaceLost();

        boolean onFaceDistance();

        boolean onFaceBlur();

        boolean onFaceOcclusion();

        boolean onReadNum();

        boolean onUpload();

        boolean onPreviewTimeout();

        boolean onRiskLimit();

        boolean onFinished();
    }

    public interface StepCallback {
        boolean startPreview();

        boolean startFindFace();

        boolean startActPrepare();

        boolean startActiveDetect();

        boolean startBlinkPrompt();

        boolean startOpenMouthPrompt();

        boolean startShakeHeadPrompt();

        boolean startUploadPrompt();
    }

    public interface StatusCallback {
        boolean onAfterFindFace();

        boolean onBeforeActPrepare();

        boolean onAfterActiveDetect();

        boolean onTimeout();

        boolean onRiskControlExceeded();

        boolean onFinished();
    }

    /** Action codes in the server's activity types: 1 blink, 2 open mouth, 3 shake head. */
    private static final String ACT_BLINK = "1";
    private static final String ACT_OPEN_MOUTH = "2";
    private static final String ACT_SHAKE_HEAD = "3";

    private final StatusListener statusListener;
    private final StepCallback stepCallback;
    private final StatusCallback statusCallback;
    private Step currentStep;
    private boolean inActiveDetect;
    private String activityTypes;

    public FaceVerifyStatus(StatusListener listener) {
        this.statusListener = listener;
        this.stepCallback = null;
        this.statusCallback = null;
    }

    public FaceVerifyStatus(StepCallback stepCallback, StatusCallback statusCallback) {
        this.statusListener = null;
        this.stepCallback = stepCallback;
        this.statusCallback = statusCallback;
    }

    public Step getCurrentStep() {
        return currentStep;
    }

    public synchronized void setCurrentStep(Step step) {
        Step last = currentStep;
        currentStep = step;
        if (statusListener != null) {
            switch (step) {
                case PREVIEW: statusListener.onPreviewStart(); break;
                case FINDFACE: statusListener.onFindFace(); break;
                case UPLOAD: statusListener.onUpload(); break;
                case FINISHED: statusListener.onFinished(); break;
                default: break;
            }
            return;
        }
        if (last == Step.FINDFACE && step != Step.FINDFACE && statusCallback != null) {
            statusCallback.onAfterFindFace();
        }
        if (last == Step.ACTIVEDETECT && step != Step.ACTIVEDETECT && statusCallback != null) {
            statusCallback.onAfterActiveDetect();
        }
        if (stepCallback == null) {
            return;
        }
        switch (step) {
            case PREVIEW: stepCallback.startPreview(); break;
            case FINDFACE: stepCallback.startFindFace(); break;
            case ACTPREPARE:
                if (statusCallback != null) {
                    statusCallback.onBeforeActPrepare();
                }
                stepCallback.startActPrepare();
                break;
            case ACTIVEDETECT: stepCallback.startActiveDetect(); break;
            case UPLOAD: stepCallback.startUploadPrompt(); break;
            case FINISHED:
                if (statusCallback != null) {
                    statusCallback.onFinished();
                }
                break;
            default: break;
        }
    }

    public boolean isInActiveDetect() {
        return inActiveDetect;
    }

    public void setInActiveDetect(boolean inActiveDetect) {
        this.inActiveDetect = inActiveDetect;
    }

    public void setActivityTypes(String activityTypes) {
        this.activityTypes = activityTypes;
    }

    /** Prompts the first action of the activity types. */
    public void startActionCheck() {
        if (stepCallback == null || activityTypes == null || activityTypes.isEmpty()) {
            return;
        }
        String first = activityTypes.split(",")[0].trim();
        if (ACT_BLINK.equals(first)) {
            stepCallback.startBlinkPrompt();
        } else if (ACT_OPEN_MOUTH.equals(first)) {
            stepCallback.startOpenMouthPrompt();
        } else if (ACT_SHAKE_HEAD.equals(first)) {
            stepCallback.startShakeHeadPrompt();
        }
    }
}
