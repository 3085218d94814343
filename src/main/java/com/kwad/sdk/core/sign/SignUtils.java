/*
 * Builds a signature source from a leading string, sorted key=value parameters and a JSON body,
 * all joined by "&". It then looks up a value for that source through AppInfoLoader and writes it
 * into the given map under "Ks-Sig1".
 */
package com.kwad.sdk.core.sign;

import android.content.Context;
import android.text.TextUtils;

import com.kwad.sdk.KsAdSDKImpl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import unnamed.AppInfoLoader;

public final class SignUtils {
    /**
     * Drops keys that are empty or start with "__" and turns null values into "". For example,
     * {b=2, a=null, __x=1} gives ["a=", "b=2"].
     */
    public static List<String> buildSortedParams(Map<String, String> map) {
        ArrayList arrayList = new ArrayList(map.size());
        for (Map.Entry<String, String> entry : map.entrySet()) {
            String key = entry.getKey();
            if (!isHiddenKey(key)) {
                arrayList.add(key + "=" + nullToEmpty(entry.getValue()));
            }
        }
        // If sorting fails, the exception is reported and the unsorted list is returned.
        try {
            Collections.sort(arrayList);
        } catch (Exception e) {
            com.kwad.sdk.core.log.ErrorReporter.report(e);
        }
        return arrayList;
    }

    public static String buildSignSource(String str, Map<String, String> map, JSONObject jSONObject) {
        // With str "s", params ["a=1","b=2"] and body {}, the result is "s&a=1&b=2&{}". With no
        // params, the middle part is empty, giving "s&&{}".
        return str + "&" + TextUtils.join("&", buildSortedParams(map)) + "&" + jSONObject.toString();
    }

    public static void signRequest(String str, Map<String, String> map, JSONObject jSONObject) {
        // The parameters come from a fresh empty map, so the source is always str + "&&" + body;
        // the given map only receives the result.
        map.put("Ks-Sig1", readStoredString(buildSignSource(str, new HashMap<>(), jSONObject)));
    }

    public static String readStoredString(String str) {
        Context context = KsAdSDKImpl.get().getContext();
        // Without an SDK context, no lookup is made and "" is returned.
        if (context == null) {
            return "";
        }
        String value = AppInfoLoader.loadValue(context, str);
        return value == null ? "" : value;
    }

    public static boolean isHiddenKey(String str) {
        return TextUtils.isEmpty(str) || str.startsWith("__");
    }

    public static String nullToEmpty(String str) {
        return str == null ? "" : str;
    }
}
