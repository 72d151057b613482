/*
 * Uploads a picture by packing its bytes, size and source type into an UploadPicReqMessage and
 * passing it to sendMessage. uploadBitmap first resizes and encodes the bitmap, then hands the
 * result to uploadBytes.
 */
package cn.peldarel.baobao.common.widget;

import android.graphics.Bitmap;

import cn.peldarel.adk.base.BaseModel;
import cn.peldarel.adk.post.message.UploadPicReqMessage;
import cn.peldarel.adp.lib.util.BdBitmapHelper;

public class CommonPicMoudel extends BaseModel{
    public boolean uploadBytes(byte[] bytes, int  width, int height, int source, Object data){
        UploadPicReqMessage message = new UploadPicReqMessage();
        message.addParam("picFile", bytes);
        message.addParam("type", source);
        message.width=width;
        message.height=height;
        message.setData(data);
        sendMessage(message);
        // Returns true once the message has been handed to sendMessage, so the result does not
        // tell whether the upload itself succeeded.
        return true;
    }

    public boolean uploadBitmap(Bitmap bitmap,int scale, int source, Object data){
        Bitmap newBitmap;
        byte[] bytes;
        try {
            newBitmap =  BdBitmapHelper.resizeBitmap(bitmap, scale);
            bytes = BdBitmapHelper.bitmapToBytes(newBitmap, 85) ;
        }catch (Exception e){
            e.printStackTrace();
            // A failed resize or encode is reported as false, and nothing is sent.
            return false;
        }

        // Width and height come from the resized bitmap, not from the bitmap that was passed in.
        return uploadBytes(bytes,newBitmap.getWidth(), newBitmap.getHeight(), source, data);
    }
}
