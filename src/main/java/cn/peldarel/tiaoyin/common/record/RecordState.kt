package cn.peldarel.tiaoyin.common.record

/**
 * CANCELED carries no note; the other states track a recording from entry to upload.
 */
enum class RecordState {
    NONE,        //刚开始进来并未有任何状态的时候
    RECORDING,   //正在录制
    PAUSE,       //暂停
    RECORDED,    //录制完毕
    UPLOADING,   //正在上传
    CANCELED;
}
