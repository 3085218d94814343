/*
 * Gives Dagger a factory whose get builds a new LockScreeFeedAnalyse each time, while create
 * always returns the one shared factory held in Holder.
 */
package unnamed;

import com.tz.gg.zz.nfs.LockScreeFeedAnalyse;

import dagger.internal.Factory;

public final class InstanceFactory implements Factory<LockScreeFeedAnalyse> {
    public static InstanceFactory create() {
        return Holder.getInstance();
    }

    public static LockScreeFeedAnalyse newInstance() {
        return new LockScreeFeedAnalyse();
    }

    @Override
    public LockScreeFeedAnalyse get() {
        // Not cached: every call returns a new object.
        return newInstance();
    }

    public static final class Holder {
        public static final InstanceFactory instance = new InstanceFactory();

        public static InstanceFactory getInstance() {
            return instance;
        }
    }
}
