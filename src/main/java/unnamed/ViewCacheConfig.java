/*
 * Runtime annotation selecting a CacheImplementation, HASH_MAP when none is given.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import kotlinx.android.extensions.CacheImplementation;

@Retention(RetentionPolicy.RUNTIME)
public @interface ViewCacheConfig {
    CacheImplementation cache() default CacheImplementation.HASH_MAP;
}
