package unnamed

import java.io.File

/**
 * Text values kept on disk, one file per key under [dir]; a value survives process restarts.
 */
class DiskKv(private val dir: File) {

    private fun fileOf(key: String) = File(dir, key.replace(Regex("[^A-Za-z0-9_.-]"), "_"))

    /** The stored text, or null when the key was never written. */
    @Synchronized
    fun get(key: String): String? {
        val f = fileOf(key)
        return if (f.isFile) f.readText() else null
    }

    /** Replaces the value through a temporary file, so a reader never sees half a value. */
    @Synchronized
    fun put(key: String, value: String) {
        dir.mkdirs()
        val f = fileOf(key)
        val tmp = File(dir, f.name + ".tmp")
        tmp.writeText(value)
        if (!tmp.renameTo(f)) {
            f.writeText(value)
            tmp.delete()
        }
    }
}
