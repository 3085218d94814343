package unnamed

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * JSON parsing with Gson; text that is empty or does not parse gives null.
 */
object JsonUtils {

    private val gson = Gson()

    fun <T> toObject(json: String?, clazz: Class<T>): T? {
        if (json.isNullOrEmpty()) {
            return null
        }
        return try {
            // Malformed text and a shape that doesn't match both give null, so a caller can't tell
            // bad JSON from absent JSON.
            gson.fromJson(json, clazz)
        } catch (e: Exception) {
            null
        }
    }

    fun <T> toList(json: String?, clazz: Class<T>): List<T>? {
        if (json.isNullOrEmpty()) {
            return null
        }
        return try {
            // The parameterized TypeToken gives Gson the element class at runtime. Without it,
            // Gson would build maps instead of T.
            gson.fromJson<List<T>>(json, TypeToken.getParameterized(List::class.java, clazz).type)
        } catch (e: Exception) {
            null
        }
    }
}
