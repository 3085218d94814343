/*
 * Turns a subclass-supplied exclusion list into entries in the inherited status map, one per code
 * from getCodes; list entries that are not among those codes add nothing.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import java.util.List;

public abstract class ManufacturerFilter extends ManufacturerSwitches {
    @NotNull
    public abstract List<String> getExcludeManufacturerList();

    @Override
    public void init() {
        List<String> list = this.getExcludeManufacturerList();
        // excluded manufacturers are stored as "0", all others as "1"
        for (String code : getCodes()) {
            String state = list.contains(code) ? "0" : "1";
            this.getStatusMap().put(code, state);
        }
    }
}
