/*
 * Retrofit interface for an OAuth-style service with three calls: exchange a code for an access
 * token, refresh that token, and fetch user info with a token and open id. Each returns an RxJava
 * Observable of the parsed bean, and arguments become query parameters.
 */
package unnamed;

import io.reactivex.rxjava3.core.Observable;

import org.jetbrains.annotations.NotNull;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;

public interface WeChatApi {
    @NotNull
    @GET("sns/userinfo")
    Observable<WXUserInfoBean> getUserInfo(@Query("access_token") @NotNull String accessToken, @Query("openid") @NotNull String openId);


    @NotNull
    @GET("sns/oauth2/refresh_token")
    Observable<WXRefreshTokenBean> refreshToken(@Query("appid") @NotNull String appId, @Query("grant_type") @NotNull String grantType, @Query("refresh_token") @NotNull String refreshToken);

    /**
     * Only this call carries the Domain-Name header; the other two use whatever base URL the
     * Retrofit instance has.
     */
    @NotNull
    @Headers({"Domain-Name: wx"})
    @GET("sns/oauth2/access_token")
    Observable<WXAccessTokenBean> wxLogin(@Query("appid") @NotNull String appId, @Query("secret") @NotNull String secret, @Query("code") @NotNull String code, @Query("grant_type") @NotNull String grantType);
}
