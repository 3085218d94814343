/*
 * Subclass of Kotlin's SequencesKt___SequencesKt that adds no members.
 */
package unnamed;

import kotlin.sequences.SequencesKt___SequencesKt;

public final class SequenceUtilsKt extends SequencesKt___SequencesKt {
    public SequenceUtilsKt() {
    }
}
