/*
 * Holds top and left integer offsets parsed from a JSON object string.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public class ScreenPosition {

    public int top = 0;
    public int left = 0;


    /**
     * Missing or non-numeric keys become 0; invalid JSON throws before either field changes.
     */
    public void fromJson(String json) throws JSONException {
        JSONObject jsonObject = new JSONObject(json);
        top = jsonObject.optInt("top");
        left = jsonObject.optInt("left");
    }

}
