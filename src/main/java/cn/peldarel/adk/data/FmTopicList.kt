/*
 * Keeps a reassignable LinkedList of FmTopic as CommonData. Its only constructor takes the list
 * and calls super().
 */
package cn.peldarel.adk.data

import cn.peldarel.devlib.data.CommonData

import java.util.LinkedList

class FmTopicList : CommonData {
    var topicList: LinkedList<FmTopic>

    constructor(topicList: LinkedList<FmTopic>) : super() {
        this.topicList = topicList
    }
}
