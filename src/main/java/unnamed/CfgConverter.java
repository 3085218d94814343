/*
 * Maps two config enums to stable int codes and back, for the config type (four values, 0 to 3)
 * and the config status (nine values, 0 to 8). The mappings differ on bad input: toCfgType throws
 * for an unknown code, while toStatus falls back to FAIL_CONNECT_ERROR. So toStatus(42) gives
 * FAIL_CONNECT_ERROR, and toStatusCode of that gives 4, not 42.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import com.vimedia.core.kinetic.api.Constant;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.JvmStatic;

public final class CfgConverter {

    /**
     * Singleton holder; every method is static, so it carries no state.
     */
    public static final @NonNull CfgConverter INSTANCE = new CfgConverter();

    @JvmStatic
    public static final int toCfgTypeCode(@NonNull Constant.CFGTYPE type) {
        Intrinsics.checkNotNullParameter(type, "type");
        switch (type) {
            case CTYPE_MM:
                return 0;
            case CTYPE_AD:
                return 1;
            case CTYPE_XYX:
                return 2;
            case CTYPE_GAME:
                return 3;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    @JvmStatic
    @NonNull
    public static final Constant.CFGTYPE toCfgType(int code) throws IllegalStateException {
        Constant.CFGTYPE cfgtype;
        switch (code) {
            case 0:
                cfgtype = Constant.CFGTYPE.CTYPE_MM;
                return cfgtype;
            case 1:
                cfgtype = Constant.CFGTYPE.CTYPE_AD;
                return cfgtype;
            case 2:
                cfgtype = Constant.CFGTYPE.CTYPE_XYX;
                return cfgtype;
            case 3:
                cfgtype = Constant.CFGTYPE.CTYPE_GAME;
                return cfgtype;

            default:
                throw new IllegalStateException("unknown cfg type code [" + code + "]");
        }
    }

    @JvmStatic
    public static final int toStatusCode(@NonNull Constant.CFGCODE status) {
        Intrinsics.checkNotNullParameter(status, "status");
        switch (status) {
            case SUCCESS:
                return 0;
            case FAIL_TASKING:
                return 1;
            case FAIL_EXPIRES:
                return 2;
            case FAIL_NET:
                return 3;
            case FAIL_CONNECT_ERROR:
                return 4;
            case FAIL_CONFIG_ERROR:
                return 5;
            case FAIL_APIGET:
                return 6;
            case FAIL_DEBUG:
                return 7;
            case FAIL_ADFLAG:
                return 8;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    @JvmStatic
    @NonNull
    public static final Constant.CFGCODE toStatus(int code) throws IllegalStateException {
        Constant.CFGCODE cfgcode;
        switch (code) {
            case 0:
                cfgcode = Constant.CFGCODE.SUCCESS;
                break;
            case 1:
                cfgcode = Constant.CFGCODE.FAIL_TASKING;
                break;
            case 2:
                cfgcode = Constant.CFGCODE.FAIL_EXPIRES;
                break;
            case 3:
                cfgcode = Constant.CFGCODE.FAIL_NET;
                break;
            case 4:
                cfgcode = Constant.CFGCODE.FAIL_CONNECT_ERROR;
                break;
            case 5:
                cfgcode = Constant.CFGCODE.FAIL_CONFIG_ERROR;
                break;
            case 6:
                cfgcode = Constant.CFGCODE.FAIL_APIGET;
                break;
            case 7:
                cfgcode = Constant.CFGCODE.FAIL_DEBUG;
                break;
            case 8:
                cfgcode = Constant.CFGCODE.FAIL_ADFLAG;
                break;
            // Codes outside 0..8 become FAIL_CONNECT_ERROR, so the original number cannot be
            // recovered.
            default:
                cfgcode = Constant.CFGCODE.FAIL_CONNECT_ERROR;
                break;
        }
        return cfgcode;
    }
}
