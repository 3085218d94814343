package unnamed

import com.mc.cpyr.lib_common.http.response.DrawConfigBean
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

/** The cash server's API (base URL from the manifest's CASH_BASE_URL meta-data). */
interface ApiService {

    /** Asks for a withdraw to WeChat; the body is the base64url JSON of a WithDrawEntity. */
    @POST("withdraw")
    suspend fun withdraw(@Body body: RequestBody): WithDrawBean

    /** Asks for the red-packet withdraw config; the body is the base64url JSON of a RedpackDrawEntity. */
    @POST("redpackDraw")
    suspend fun redpackDraw(@Body body: RequestBody): DrawConfigBean
}
