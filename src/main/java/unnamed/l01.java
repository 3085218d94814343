/*
 * Chooses the main dispatcher once, during class initialization, from the available
 * MainDispatcherFactory instances. The property flag selects either b01's loader or the standard
 * ServiceLoader. The factory with the highest priority is passed, together with the full list, to
 * m01.tryCreateDispatcher. When no factory is found or creation returns null, m01.c supplies the
 * result, and any throwable is caught and passed to m01.c as well.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.ServiceLoader;

import kotlin.sequences.SequencesKt__SequencesKt;
import kotlin.sequences.SequencesKt___SequencesKt;

import kotlinx.coroutines.internal.MainDispatcherFactory;

public final class l01 {
    public static final l01 INSTANCE = new l01();
    /**
     * This field must stay declared before dispatcher: static fields initialize in textual order,
     * and a() reads this flag, which would otherwise still be false.
     */
    public static final boolean a = y01.systemProp("kotlinx.coroutines.fast.service.loader", true);
    @NotNull
    @zi0
    public static final cw0 dispatcher = l01.INSTANCE.a();

    // Uses the factory with the highest load priority, or a missing dispatcher on failure.
    private final cw0 a() {
        cw0 result;
        try {
            List factories;
            if (a) {
                factories = b01.INSTANCE.loadMainDispatcherFactory$kotlinx_coroutines_core();
            } else {
                factories = SequencesKt___SequencesKt.toList(SequencesKt__SequencesKt.asSequence(ServiceLoader.load(MainDispatcherFactory.class,
                        MainDispatcherFactory.class.getClassLoader()).iterator()));
            }
            Iterator iterator = factories.iterator();
            Object best;
            if (!iterator.hasNext()) {
                best = null;
            } else {
                best = iterator.next();
                if (iterator.hasNext()) {
                    int bestPriority = ((MainDispatcherFactory) best).getLoadPriority();
                    do {
                        Object candidate = iterator.next();
                        int priority = ((MainDispatcherFactory) candidate).getLoadPriority();
                        // The strict comparison keeps the earlier factory on ties: with priorities
                        // 1, 5, 5, the first factory with priority 5 is chosen.
                        if (bestPriority < priority) {
                            best = candidate;
                            bestPriority = priority;
                        }
                    } while (iterator.hasNext());
                }
            }
            MainDispatcherFactory factory = (MainDispatcherFactory) best;
            if (factory != null) {
                result = m01.tryCreateDispatcher(factory, factories);
                if (result != null) {
                    return result;
                }
            }
            result = m01.c(null, null, 3, null);
        } catch (Throwable e) {
            result = m01.c(e, null, 2, null);
        }
        return result;
    }
}
