package unnamed;

import org.jetbrains.annotations.NotNull;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.ranges.IntRange;

/** The award rule of the games other than the cornucopia: the same brackets, smaller awards. */
public final class LotteryAwardRules implements AwardPolicy {
    @Override
    public int defaultAwardMoneyIndex(float progress) {
        // The brackets share their end points and are checked in order, so 75.0 gives 0 and 85.0
        // gives 1.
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
        // Progress above 97, below 0, or NaN falls back to index 0.
        return progress >= 95.0f && progress <= 97.0f ? 4 : 0;
    }

    @Override
    @NotNull
    public List<IntRange> interests() {
        // Five ranges, one for each index defaultAwardMoneyIndex can return (0 to 4).
        return CollectionsKt.listOf(new IntRange[]{new IntRange(300, 500), new IntRange(100, 300), new IntRange(50, 100), new IntRange(10, 30), new IntRange(10, 10)});
    }
}
