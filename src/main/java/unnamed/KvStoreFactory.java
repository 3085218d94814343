/*
 * Abstract source of DiskKv instances; subclasses decide how each is created.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
public abstract class KvStoreFactory {

    @NotNull
    public abstract DiskKv createDiskKv();
}
