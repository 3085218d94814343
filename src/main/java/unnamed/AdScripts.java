/*
 * Holds the JavaScript function sources for a page that calls back into native code through
 * window.java_obj. One script reuses or inserts a div of a caller-given pixel height just before
 * the page's first article element, then passes that div's page position to displayNativeAd. The
 * other removes an element by id. Each string is an unnamed function expression taking one
 * argument, so the caller has to invoke it with that argument.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
/**
 * The insert script hardcodes the same id as DEFAULT_AD_ID, so removing with DEFAULT_AD_ID undoes
 * it. The position is sent as JSON of top and left, summed over offsetTop and offsetLeft up the
 * offsetParent chain; for example, 40 inside a parent at 100 gives top 140. With no article
 * element, nothing is inserted or reported.
 */
public final class AdScripts {
    /**
     * Default id for injected ad container
     */
    @NotNull
    public static final String DEFAULT_AD_ID = "adph-ads";

    /**
     * JavaScript used to insert container for ad display
     */
    @NotNull
    public static final String insertAdContainer360 =
            " function(containerHeight) {\n" +
                    "    function getPoint(obj) { var t = obj.offsetTop; var l = obj.offsetLeft; while (obj = obj.offsetParent) { t += obj.offsetTop; l += obj.offsetLeft; } return { top: t, left: l }; };\n" +
                    "\n" +
                    "    var eleId = \"adph-ads\";\n" +
                    "    var container = document.getElementById(eleId);\n" +
                    "    if (container) { window.java_obj.displayNativeAd(JSON.stringify(getPoint(container))); return; };\n" +
                    "\n" +
                    "    var articleElem = document.getElementsByTagName('article')[0];\n" +
                    "    if (articleElem == null) {return;};\n" +
                    "    var containerEle = document.createElement('div');\n" +
                    "    containerEle.id = eleId;\n" +
                    "    containerEle.style = \"display: block; width: 100%; height:\" + containerHeight +\"px; position: relative;\";\n" +
                    "    var p = document.createElement('br');\n" +
                    "    containerEle.appendChild(p);\n" +
                    "\n" +
                    "    articleElem.parentElement.insertBefore(containerEle, articleElem);\n" +
                    "    window.java_obj.displayNativeAd(JSON.stringify(getPoint(containerEle)));\n" +
                    "}\n" +
                    "    ";

    /**
     * JavaScript used to remove the ad container with the given id
     */
    @NotNull
    public static final String removeAdContainer = "function(eleId) {\n" +
            "    var container = document.getElementById(eleId);\n" +
            "    if (container) {\n" +
            "        container.parentElement.removeChild(container);\n" +
            "    }\n" +
            "}";

    /**
     * Shared instance; the class holds only constants.
     */
    @NotNull
    public static final AdScripts INSTANCE = new AdScripts();
}
