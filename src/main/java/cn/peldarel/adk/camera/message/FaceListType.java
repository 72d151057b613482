package cn.peldarel.adk.camera.message;

import cn.peldarel.adk.camera.data.FaceData;

import com.google.gson.reflect.TypeToken;

import java.util.LinkedList;

/**
 * The list type of the "faceList" block, so the face list decodes as a LinkedList of FaceData.
 */
class FaceListType extends TypeToken<LinkedList<FaceData>> {

    FaceListType(FaceListResponsedMessage message) {
    }
}
