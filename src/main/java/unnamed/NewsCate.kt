/*
 * Gson-mapped news category; only a status of exactly "show" makes it available, and absent fields
 * default to empty strings.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class NewsCate(

    @SerializedName("name")
    val name: String = "",

    @SerializedName("c")
    val c: String = "",

    @SerializedName("status")
    val status: String = "",
) {
    val available: Boolean get() = status == "show"

    override fun toString(): String {
        return "NewsCate(name=$name, c=$c, status=$status)"
    }
}
