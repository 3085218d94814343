package unnamed;

import org.json.JSONObject;

/**
 * A value given to page script, as its JavaScript literal.
 */
public final class JsValue {
    private final String literal;

    private JsValue(String literal) {
        this.literal = literal;
    }

    /** A string value: quoted and escaped, e.g. 128 gives "128". */
    public static JsValue valueOf(String value) {
        // JSONObject.quote adds the surrounding double quotes and escapes quotes, backslashes and
        // control characters, so the literal can be placed into script as it is.
        return new JsValue(JSONObject.quote(value));
    }

    @Override
    public String toString() {
        return literal;
    }
}
