/*
 * Returns MainActivity's class from call(); App passes the shared INSTANCE into DDParams as the
 * main activity provider.
 */
package com.mc.cpyr.cssl.app;

import com.mc.cpyr.cssl.main.view.activity.MainActivity;

import java.util.concurrent.Callable;

public final class MainActivityClassProvider<V> implements Callable<Class<?>> {

    public static final MainActivityClassProvider INSTANCE = new MainActivityClassProvider();

    @Override
    public final Class<?> call() {
        return MainActivity.class;
    }
}
