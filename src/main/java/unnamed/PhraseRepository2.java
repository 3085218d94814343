package unnamed;

import java.util.List;

public interface PhraseRepository2 {
    /**
     * The field ids 0 to 3 mirror the companion constants, so either name gives the same value.
     */
    int FIELD_A = PhraseRepositoryCompanion.FIELD_A;
    int FIELD_B = PhraseRepositoryCompanion.FIELD_B;
    int FIELD_C = PhraseRepositoryCompanion.FIELD_C;
    int FIELD_D = PhraseRepositoryCompanion.FIELD_D;
    @g71
    PhraseRepositoryCompanion Companion = PhraseRepositoryCompanion.INSTANCE;

    @h71
    PhraseEntity getPhraseById(long id);

    @h71
    PhraseEntity getMatchPhrase(int field, @g71 String text, @g71 String answer, float factor);

    @h71
    List<String> getErrorAnswerList(int field, @g71 String answer, int count, float factor);

    @h71
    PhraseEntity getRandomPhrase();

    /**
     * The Boolean outcome is typed on the continuation parameter. The method itself returns a bare
     * Object.
     */
    @h71
    Object checkAnswer(@h71 String phrase, @h71 String answer, @g71 ng0<? super Boolean> continuation);

    public static final class PhraseRepositoryCompanion {

        public static final int FIELD_A = 0;
        public static final int FIELD_B = 1;
        public static final int FIELD_C = 2;
        public static final int FIELD_D = 3;
        /**
         * A single shared instance is created when the class loads.
         */
        public static final PhraseRepositoryCompanion INSTANCE = new PhraseRepositoryCompanion();
    }
}
