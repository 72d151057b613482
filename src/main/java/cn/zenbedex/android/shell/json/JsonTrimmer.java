package cn.zenbedex.android.shell.json;

import android.text.TextUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class JsonTrimmer {

    private static String decodeString(String str, int key) {
        try {
            int size = str.length() / 2;
            char[] hexChars = str.toCharArray();

            byte[] bytes = new byte[size];
            for (int i = 0; i < size; i++) {
                int pos = i * 2;
                bytes[i] = (byte) (("".indexOf(hexChars[pos]) << 4) | ("".indexOf(hexChars[pos + 1])));
            }

            byte keyByte = (byte) (key ^ 0x38);
            bytes[0] ^= 0x07;
            byte prevByte = bytes[0];

            for (int i = 1; i < size; i++) {
                bytes[i] = (byte) (prevByte ^ bytes[i] ^ keyByte);
                prevByte = bytes[i];
            }

            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public static String trimJson(JSONObject jsonObject, int limitSize) {
        int byteLen = (jsonObject.toString().length() << 2) / 3;
        if (byteLen < limitSize) {
            return jsonObject.toString();
        }
        String detail = jsonObject.optString(decodeString("", 26));
        if (TextUtils.isEmpty(detail)) {
            return jsonObject.toString();
        }

        JSONArray result = null;
        try {
            result = new JSONArray(detail);
        } catch (JSONException e) {
            return jsonObject.toString();
        }

        for (int i = 0; i < result.length(); i++) {
            JSONObject obj = result.optJSONObject(i);
            if (obj != null) {
                obj.remove(decodeString("", 0));
            }
        }

        try {
            jsonObject.put(decodeString("", 29), result);
        } catch (JSONException e) {
        }

        if (byteLen > limitSize) {
            jsonObject.remove(decodeString("", 66));
        }

        return jsonObject.toString();
    }
}
