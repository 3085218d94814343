package unnamed;

import dagger.internal.Factory;

public final class InstanceFactory implements Factory<Instance> {
    public static InstanceFactory create() {
        return Holder.getInstance();
    }

    public static Instance newInstance() {
        return new Instance();
    }

    @Override
    public Instance get() {
        return newInstance();
    }

    public static final class Holder {
        public static final InstanceFactory instance = new InstanceFactory();

        public static InstanceFactory getInstance() {
            return instance;
        }
    }
}
