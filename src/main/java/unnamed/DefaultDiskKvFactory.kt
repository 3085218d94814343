package unnamed

import android.content.Context

/** Makes the app's [DiskKv] in the "disk_kv" folder of its files dir. */
class DefaultDiskKvFactory(private val context: Context) : KvStoreFactory() {
    override fun createDiskKv(): DiskKv = DiskKv(java.io.File(context.filesDir, "disk_kv"))
}
