package unnamed;

import androidx.room.Dao;
import androidx.room.Query;

import java.util.List;

@Dao
public interface PhraseDao {
    /**
     * The four match queries differ only in the column compared. Excluding the given phrase keeps
     * that phrase from being returned. Null when no row matches.
     */
    @Query("SELECT * FROM phrase WHERE a == :keyword AND phrase != :phrase ORDER BY RANDOM() LIMIT 1")
    @Nullable2
    PhraseEntity getMatchPhraseA(@NonNull2 String keyword, @NonNull2 String phrase);

    @Query("SELECT * FROM phrase WHERE b == :keyword AND phrase != :phrase ORDER BY RANDOM() LIMIT 1")
    @Nullable2
    PhraseEntity getMatchPhraseB(@NonNull2 String keyword, @NonNull2 String phrase);

    @Query("SELECT * FROM phrase WHERE c == :keyword AND phrase != :phrase ORDER BY RANDOM() LIMIT 1")
    @Nullable2
    PhraseEntity getMatchPhraseC(@NonNull2 String keyword, @NonNull2 String phrase);

    @Query("SELECT * FROM phrase WHERE d == :keyword AND phrase != :phrase ORDER BY RANDOM() LIMIT 1")
    @Nullable2
    PhraseEntity getMatchPhraseD(@NonNull2 String keyword, @NonNull2 String phrase);

    /**
     * GROUP BY yields distinct values, so the list can be shorter than count when too few values
     * differ from keyword.
     */
    @Query("SELECT a FROM phrase WHERE a != :keyword GROUP BY a ORDER BY RANDOM() LIMIT :count")
    @Nullable2
    List<String> getErrorAnswerListA(@NonNull2 String keyword, int count);

    @Query("SELECT b FROM phrase WHERE b != :keyword GROUP BY b ORDER BY RANDOM() LIMIT :count")
    @Nullable2
    List<String> getErrorAnswerListB(@NonNull2 String keyword, int count);

    @Query("SELECT c FROM phrase WHERE c != :keyword GROUP BY c ORDER BY RANDOM() LIMIT :count")
    @Nullable2
    List<String> getErrorAnswerListC(@NonNull2 String keyword, int count);

    @Query("SELECT d FROM phrase WHERE d != :keyword GROUP BY d ORDER BY RANDOM() LIMIT :count")
    @Nullable2
    List<String> getErrorAnswerListD(@NonNull2 String keyword, int count);

    /**
     * Null when the table is empty.
     */
    @Query("SELECT * FROM phrase ORDER BY RANDOM() LIMIT 1")
    @Nullable2
    PhraseEntity getRandomPhrase();

    /**
     * Null when no row has this _id.
     */
    @Query("SELECT * FROM phrase WHERE _id = :id")
    @Nullable2
    PhraseEntity getPhrase(long id);
}
