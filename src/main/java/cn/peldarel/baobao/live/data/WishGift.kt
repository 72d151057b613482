package cn.peldarel.baobao.live.data

/**
 * 抽愿池后获得礼物信息
 */
data class WishGift(
    var name: String, //礼物名称
    var giftNum: Int,//获得礼物个数
    var lightUp: Int, //是否能点亮礼物
    var lightNum: Int, //距离点亮礼物的数量
    val giftPicUrl: String, //礼物url
    val price: Int //礼物价格

)
