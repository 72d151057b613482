package cn.peldarel.adk.data.post

//帖子视频属性
class PostVideo(
    var localPath: String? = null,  //本地路径
    var videoKey: String? = null,

    var videoMsDuration: Int = 0,
    //封面
    var localCover: String? = null,
    var coverKey: String? = null,
)
