/*
 * Classifies an int config status code by converting it with CfgConverter.toStatus to a
 * Constant.CFGCODE, then testing that enum value.
 */
package unnamed;

import com.vimedia.core.kinetic.api.Constant;

public final class CfgErrorChecker implements ConfigStatusChecker {
    public CfgErrorChecker() {
    }
    
    @Override
    public boolean isCfgError(int cfgCode) {
        Constant.CFGCODE cfgCodeEnum = CfgConverter.toStatus(cfgCode);
        // Five failure kinds count as errors; FAIL_EXPIRES, FAIL_TASKING, SUCCESS and any other
        // value reach default and return false.
        switch (cfgCodeEnum) {
            case FAIL_NET:
            case FAIL_CONNECT_ERROR:
            case FAIL_CONFIG_ERROR:
            case FAIL_APIGET:
            case FAIL_ADFLAG:
                return true;
            default:
                return false;
        }
    }
    
    @Override
    public boolean isCfgNotExpires(int cfgCode) {
        return CfgConverter.toStatus(cfgCode) == Constant.CFGCODE.FAIL_EXPIRES;
    }
    
    @Override
    public boolean isCfgSuccess(int cfgCode) {
        return CfgConverter.toStatus(cfgCode) == Constant.CFGCODE.SUCCESS;
    }
    
    @Override
    public boolean isCfgTasking(int cfgCode) {
        return CfgConverter.toStatus(cfgCode) == Constant.CFGCODE.FAIL_TASKING;
    }
}
