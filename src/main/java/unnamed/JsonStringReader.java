/*
 * Reads values from a Gson JsonObject as non-null strings, turning missing or JSON-null keys into
 * an empty string.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

public final class JsonStringReader implements Emptyable {
   public final JsonObject json;

   public JsonStringReader(@NonNull JsonObject obj) {
      Intrinsics.checkNotNullParameter(obj, "obj");
      this.json = obj;
   }

   /**
    * Primitives give their string form, and objects and arrays give their JSON text; for
    * {"a":1,"b":[2]} this returns "1" for a, "[2]" for b and "" for c.
    */
   @NonNull
   public final String get(@NonNull String key) {
      Intrinsics.checkNotNullParameter(key, "key");
      String result;
      String value;
      found: {
         JsonElement element = this.json.get(key);
         if (element != null) {
            if (element instanceof JsonPrimitive) {
               value = ((JsonPrimitive)element).getAsString();
            } else if (element instanceof JsonNull) {
               value = null;
            } else {
               value = element.toString();
            }

            if (value != null) {
               result = value;
               break found;
            }
         }

         result = "";
      }

      return result;
   }

   /**
    * Reports non-empty even when the wrapped object has no entries.
    */
   @Override
   public boolean isEmpty() {
      return false;
   }
}
