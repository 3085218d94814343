package unnamed;

import androidx.annotation.NonNull;
import io.reactivex.rxjava3.core.Observable;

/**
 * 在线配置
 */
public interface OnlineConfigApi {
    /**
     * The argument is sent under the name "value".
     */
    @u71("appCfg/v14")
    @NonNull
    Observable<Response<RemoteConfig>> getOnlineConfig(@NonNull @i81("value") String value);
}
