package unnamed;

import android.os.Build;
import android.text.TextUtils;

import java.lang.reflect.Method;
import java.util.Locale;

/**
 * The device's ROM family (from Build.MANUFACTURER) and its version.
 */
public final class RomUtils {

    private static final String HUAWEI = "huawei";
    private static final String XIAOMI = "xiaomi";
    private static final String VIVO = "vivo";
    private static final String OPPO = "oppo";

    private static final String PROP_EMUI = "ro.build.version.emui";

    /**
     * Computed once and then cached; the synchronized getter guards the first fill.
     */
    private static RomInfo romInfo;

    private RomUtils() {
    }

    public static boolean isHuawei() {
        return HUAWEI.equals(getRomInfo().getName());
    }

    public static boolean isXiaomi() {
        return XIAOMI.equals(getRomInfo().getName());
    }

    /** MIUI is the ROM of Xiaomi devices. */
    public static boolean isMiui() {
        return isXiaomi();
    }

    public static boolean isVivo() {
        return VIVO.equals(getRomInfo().getName());
    }

    public static boolean isOppo() {
        return OPPO.equals(getRomInfo().getName());
    }

    /** Major EMUI version ("EmotionUI_11.0.0" gives 11); 0 off Huawei or when unreadable. */
    public static int getEmuiVer() {
        if (!isHuawei()) {
            return 0;
        }
        String emui = getSystemProperty(PROP_EMUI);
        // With no underscore, indexOf gives -1, so parsing starts at 0; "11.0" then gives 11.
        int start = emui.indexOf('_') + 1;
        int end = start;
        // Reads only the leading digits, stopping at the first non-digit, e.g. the dot in
        // "11.0.0".
        while (end < emui.length() && Character.isDigit(emui.charAt(end))) {
            end++;
        }
        // No digits, as with an empty or unreadable property, gives 0.
        return end > start ? Integer.parseInt(emui.substring(start, end)) : 0;
    }

    public static synchronized RomInfo getRomInfo() {
        if (romInfo == null) {
            // Locale.ROOT keeps lower-casing the same under every locale; under Turkish, for
            // instance, "I" would become a dotless i.
            String manufacturer = Build.MANUFACTURER == null ? "" : Build.MANUFACTURER.trim().toLowerCase(Locale.ROOT);
            String name;
            String versionProp;
            // Both manufacturer names fall into one family and read the same version property.
            if (HUAWEI.equals(manufacturer) || "honor".equals(manufacturer)) {
                name = HUAWEI;
                versionProp = PROP_EMUI;
            } else if (XIAOMI.equals(manufacturer)) {
                name = XIAOMI;
                versionProp = "ro.miui.ui.version.name";
            } else if (VIVO.equals(manufacturer)) {
                name = VIVO;
                versionProp = "ro.vivo.os.build.display.id";
            } else if (OPPO.equals(manufacturer)) {
                name = OPPO;
                versionProp = "ro.build.version.opporom";
            } else {
                // Other makers keep their lower-cased manufacturer name as the family and have no
                // version property.
                name = manufacturer;
                versionProp = null;
            }
            String version = versionProp == null ? "" : getSystemProperty(versionProp);
            // An empty or unreadable version property falls back to Build.DISPLAY.
            if (TextUtils.isEmpty(version)) {
                version = Build.DISPLAY == null ? "" : Build.DISPLAY;
            }
            romInfo = new RomInfo(name, version);
        }
        return romInfo;
    }

    private static String getSystemProperty(String key) {
        try {
            // SystemProperties is a hidden platform class, reached by reflection. Any failure
            // there reads as an empty string.
            Class<?> clazz = Class.forName("android.os.SystemProperties");
            Method get = clazz.getMethod("get", String.class, String.class);
            Object value = get.invoke(null, key, "");
            return value == null ? "" : value.toString();
        } catch (Exception e) {
            return "";
        }
    }

    /** ROM family name in lower case ("huawei", "xiaomi", "vivo", "oppo" or the manufacturer) and version. */
    public static final class RomInfo {
        private final String name;
        private final String version;

        RomInfo(String name, String version) {
            this.name = name;
            this.version = version;
        }

        public String getName() {
            return name;
        }

        public String getVersion() {
            return version;
        }
    }
}
