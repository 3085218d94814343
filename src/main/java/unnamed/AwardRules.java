/*
 * Supplies an award policy: a bracket index chosen from a progress percentage, and a fixed list of
 * integer ranges.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.ranges.IntRange;

public final class AwardRules implements AwardPolicy {
    // Maps a progress percentage to the index of its award bracket.
    @Override
    public int defaultAwardMoneyIndex(float progress) {
        // Brackets are tested in order, so a shared bound goes to the lower bracket: 75.0 returns
        // 0, 85.0 returns 1 and 90.0 returns 2.
        if (progress >= 0.0f && progress <= 75.0f) {
            return 0;
        }
        if (progress >= 75.0f && progress <= 85.0f) {
            return 1;
        }
        if (progress >= 85.0f && progress <= 90.0f) {
            return 2;
        }
        if (progress >= 90.0f && progress <= 95.0f) {
            return 3;
        }
        // Values above 97, below 0, or NaN fail every test and return 0, the same as the lowest
        // bracket.
        return progress >= 95.0f && progress <= 97.0f ? 4 : 0;
    }

    @Override
    @NotNull
    public List<IntRange> interests() {
        // The list has five entries, indices 0 to 4, the same range defaultAwardMoneyIndex
        // returns.
        return CollectionsKt.listOf(new IntRange[]{new IntRange(600, 800), new IntRange(200, 400), new IntRange(100, 200), new IntRange(10, 50), new IntRange(10, 10)});
    }
}
