/*
 * Uploads a picture by putting its bytes and type tag into an UploadPicReqMessage with command
 * 1007004 and sending it through the model. The path and Uri overloads first turn their source
 * into a bitmap. They compress it at quality 85 and pass the bytes, with the bitmap's own width
 * and height, to the byte-array overload.
 */
package cn.peldarel.baobao.common;

import android.graphics.Bitmap;
import android.net.Uri;

import cn.peldarel.adk.base.BaseModel;
import cn.peldarel.adp.lib.util.BdBitmapHelper;
import cn.peldarel.baobao.BBUtilHelper;
import cn.peldarel.baobao.chat.msg.message.UploadPicReqMessage;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageSize;

public class CommonPicMoudel extends BaseModel {

    public boolean uploadPic(byte[] imgdata, int width, int height, int tag) {
        UploadPicReqMessage msg = new UploadPicReqMessage(1007004);
        msg.addParam("picFile", imgdata);
        msg.addParam("type", tag);
        msg.width = width;
        msg.height = height;
        sendMessage(msg);
        // True only means sendMessage was called; no upload outcome is checked here.
        return true;
    }

    public boolean uploadPic(String pichPath,int tag){
        Bitmap bm;
        byte[] imgdata;
        try {
            // The 600x600 target size means the width and height sent are those of the loaded
            // bitmap, which can differ from the file's size.
            bm = ImageLoader.getInstance().loadImageSync(pichPath, new ImageSize(600,600));
            imgdata = BdBitmapHelper.bitmapToBytes(bm, 85);
        }catch (Exception e){
            e.printStackTrace();
            return false;
        }
        return uploadPic(imgdata, bm.getWidth(), bm.getHeight(), tag);
    }


    public boolean uploadPic(Uri imgUri, int tag) {
        boolean ret = false;

        try {
            Bitmap bm = BBUtilHelper.getFixedBitmap(imgUri);
            byte[] imgdata = BdBitmapHelper.bitmapToBytes(bm, 85);

            // The inner result is ignored; ret becomes true once this call returns without
            // throwing.
            uploadPic(imgdata, bm.getWidth(), bm.getHeight(), tag);
            ret = true;
        } catch (Exception e) {
            e.printStackTrace();
        }


        return ret;
    }
}
