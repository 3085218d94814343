/*
 * Persists device identifiers and two counters in MMKV under fixed keys chosen by the TYPE_
 * constants. The IMEI, UUID, IMSI and device types hold byte arrays, written as strings through
 * Utils.gbmcBytes2HexString and read back through Utils.gbmcHexString2Bytes, so a load must use
 * the same type as the save. The LSN and C_LSN types are plain ints handled by getLsn and setLsn.
 */
package unnamed;

import android.content.Context;

import com.vimedia.core.common.utils.MMKVUtils;
import com.vimedia.core.kinetic.common.param.Utils;

public final class DeviceInfoStore {
    public static final int TYPE_LSN = 12;
    public static final int TYPE_ID_15 = 15;
    public static final int TYPE_ID_16 = 16;
    public static final int TYPE_IMEI = 19;
    public static final int TYPE_UUID = 20;
    public static final int TYPE_IMSI = 21;
    public static final int TYPE_DEVICE = 22;
    public static final int TYPE_C_LSN = 23;

    public static byte[] loadBytes(int type) {
        String key;
        switch(type) {
            case TYPE_IMEI: //19
                key = "BM_D_IMEI";
                break;
            case TYPE_UUID: //20
                key = "BM_D_UUID";
                break;
            case TYPE_IMSI: //21
                key = "BM_D_IMSI";
                break;
            case TYPE_DEVICE: //22
                key = "BM_D_DEVICE";
                break;
            // Any other type, including the two counter types, gets an empty array without reading
            // storage.
            default:
                return "".getBytes();
        }

        // A type never saved reads as the empty default string before conversion.
        String str = MMKVUtils.getString(key, "");
        return Utils.gbmcHexString2Bytes(str);
    }

    public static void saveBytes(int type, byte[] bytes) {
        String key;
        switch(type) {
            case TYPE_IMEI: //19
                key = "BM_D_IMEI";
                break;
            case TYPE_UUID: //20
                key = "BM_D_UUID";
                break;
            case TYPE_IMSI: //21
                key = "BM_D_IMSI";
                break;
            case TYPE_DEVICE: //22
                key = "BM_D_DEVICE";
                break;
            default:
                // Unsupported types are dropped without notice, so a later loadBytes for them
                // still gives an empty array.
                return;
        }

        MMKVUtils.putString(key, Utils.gbmcBytes2HexString(bytes));
    }

    public static int getLsn(int type) {
        // An exception from storage is printed and reported as 0, which is indistinguishable from
        // an unknown type or a counter never set.
        try {
            String key;

            switch(type) {
                case TYPE_LSN:
                    key = "BM_V_LSN";
                    break;
                case TYPE_C_LSN:
                    key = "BM_V_C_LSN";
                    break;
                default:
                    return 0;
            }
            return MMKVUtils.getInt(key, 0);
        } catch (Exception ex) {
            ex.printStackTrace();
            return 0;
        }
    }

    public static void setLsn(int type, int lsn) {
        // Types other than the two counters fall through and write nothing.
        switch(type) {
            case TYPE_LSN:
                MMKVUtils.putInt("BM_V_LSN", lsn);
                break;
            case TYPE_C_LSN:
                MMKVUtils.putInt("BM_V_C_LSN", lsn);
        }
    }

    public static void init(Context context) {
    }
}
