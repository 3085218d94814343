/*
 * Contract for phrase look-ups by id, by text and answer under an int selector and float factor,
 * or at random, plus wrong-answer lists and an answer check that takes an ng0 parameter and
 * returns Object. Selector values 0 to 3 live in a singleton companion and are mirrored here as
 * interface constants.
 */
package unnamed;

import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import java.util.List;

public interface PhraseRepository2 {
    /**
     * These are constant expressions, so callers get the values 0 to 3 inlined.
     */
    int FIELD_A = PhraseRepositoryCompanion.FIELD_A;
    int FIELD_B = PhraseRepositoryCompanion.FIELD_B;
    int FIELD_C = PhraseRepositoryCompanion.FIELD_C;
    int FIELD_D = PhraseRepositoryCompanion.FIELD_D;
    @NotNull
    PhraseRepositoryCompanion Companion = PhraseRepositoryCompanion.INSTANCE;

    @Nullable
    PhraseEntity getPhraseById(long id);

    @Nullable
    PhraseEntity getMatchPhrase(int field, @NotNull String text, @NotNull String answer, float factor);

    @Nullable
    List<String> getErrorAnswerList(int field, @NotNull String answer, int count, float factor);

    @Nullable
    PhraseEntity getRandomPhrase();

    @Nullable
    Object checkAnswer(@Nullable String phrase, @Nullable String answer, @NotNull ng0<? super Boolean> continuation);

    public static final class PhraseRepositoryCompanion {

        public static final int FIELD_A = 0;
        public static final int FIELD_B = 1;
        public static final int FIELD_C = 2;
        public static final int FIELD_D = 3;
        public static final PhraseRepositoryCompanion INSTANCE = new PhraseRepositoryCompanion();
    }
}
