/*
 * Retrofit endpoint that fetches the online app configuration with a GET, passing the single
 * argument as the "value" query parameter.
 */
package unnamed;

import androidx.annotation.NonNull;
import io.reactivex.rxjava3.core.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * 在线配置
 */
public interface OnlineConfigApi {
    @GET("appCfg/v14")
    @NonNull
    Observable<Response<RemoteConfig>> getOnlineConfig(@NonNull @Query("value") String value);
}
