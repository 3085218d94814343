/*
 * Room queries that pick random rows from the phrase table: a phrase sharing a keyword in one of
 * four columns, distinct values unlike a keyword, any phrase, or one by id. The single-row queries
 * return null when no row matches.
 */
package unnamed;

import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import androidx.room.Dao;
import androidx.room.Query;

import java.util.List;

@Dao
public interface PhraseDao {
    /**
     * Excludes the given phrase, so the result is a different row with the keyword in column a,
     * and ORDER BY RANDOM() LIMIT 1 picks one at random; the B, C and D variants do the same on
     * their own columns.
     */
    @Query("SELECT * FROM phrase WHERE a == :keyword AND phrase != :phrase ORDER BY RANDOM() LIMIT 1")
    @Nullable
    PhraseEntity getMatchPhraseA(@NotNull String keyword, @NotNull String phrase);

    @Query("SELECT * FROM phrase WHERE b == :keyword AND phrase != :phrase ORDER BY RANDOM() LIMIT 1")
    @Nullable
    PhraseEntity getMatchPhraseB(@NotNull String keyword, @NotNull String phrase);

    @Query("SELECT * FROM phrase WHERE c == :keyword AND phrase != :phrase ORDER BY RANDOM() LIMIT 1")
    @Nullable
    PhraseEntity getMatchPhraseC(@NotNull String keyword, @NotNull String phrase);

    @Query("SELECT * FROM phrase WHERE d == :keyword AND phrase != :phrase ORDER BY RANDOM() LIMIT 1")
    @Nullable
    PhraseEntity getMatchPhraseD(@NotNull String keyword, @NotNull String phrase);

    /**
     * GROUP BY removes duplicates, so this returns at most count distinct values that differ from
     * keyword, and fewer if the column has fewer.
     */
    @Query("SELECT a FROM phrase WHERE a != :keyword GROUP BY a ORDER BY RANDOM() LIMIT :count")
    @Nullable
    List<String> getErrorAnswerListA(@NotNull String keyword, int count);

    @Query("SELECT b FROM phrase WHERE b != :keyword GROUP BY b ORDER BY RANDOM() LIMIT :count")
    @Nullable
    List<String> getErrorAnswerListB(@NotNull String keyword, int count);

    @Query("SELECT c FROM phrase WHERE c != :keyword GROUP BY c ORDER BY RANDOM() LIMIT :count")
    @Nullable
    List<String> getErrorAnswerListC(@NotNull String keyword, int count);

    @Query("SELECT d FROM phrase WHERE d != :keyword GROUP BY d ORDER BY RANDOM() LIMIT :count")
    @Nullable
    List<String> getErrorAnswerListD(@NotNull String keyword, int count);

    @Query("SELECT * FROM phrase ORDER BY RANDOM() LIMIT 1")
    @Nullable
    PhraseEntity getRandomPhrase();

    @Query("SELECT * FROM phrase WHERE _id = :id")
    @Nullable
    PhraseEntity getPhrase(long id);
}
