/*
 * Draws a gold reward range for a lottery game, and reads and writes lottery data as a JSON string
 * in the KvLite store under the key "lottery:data". The storage calls return RxJava Singles from
 * KvLite's async interface.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import kotlin.ranges.IntRange;

import com.dn.vi.app.repo.kv.KvEntity;
import com.dn.vi.app.repo.kv.KvLite;
import com.tz.gg.appproxy.ProbabilityFinder;

import io.reactivex.rxjava3.core.Single;

public final class Lottery {
   @NotNull
   public static final String LOTTERY_DATA = "lottery:data";
   @NotNull
   public static final Lottery.Companion Companion = new Lottery.Companion((DefaultConstructorMarker)null);

   @NotNull
   public final ProbabilityFinder.Option<IntRange> gameLotteryGoldRandom() {
      // Builds three inclusive ranges with weights 60, 15 and 25, which total 100. A new finder is
      // built on each call, and the option returned is whatever ProbabilityFinder.find picks.
      ProbabilityFinder finder = new ProbabilityFinder<>();
      IntRange range = new IntRange(20, 50);
      finder.add(new ProbabilityFinder.Option<>(range), 60);
      range = new IntRange(60, 70);
      finder.add(new ProbabilityFinder.Option<>(range), 15);
      range = new IntRange(150, 200);
      finder.add(new ProbabilityFinder.Option<>(range), 25);
      return finder.find();
   }

   @NotNull
   public final Single<String> getLocalLottery() {
      // Uses the literal key, which matches LOTTERY_DATA. Reads and writes must keep using the
      // same key.
      return KvLite.INSTANCE.getAsync().getKv("lottery:data");
   }

   @NotNull
   public final Single<KvEntity> saveLotteryData(@NotNull String json) {
      Intrinsics.checkNotNullParameter(json, "json");
      return KvLite.INSTANCE.getAsync().putKv("lottery:data", json);
   }

   public static final class Companion {
      public Companion() {
      }

      public Companion(DefaultConstructorMarker constructorMarker) {
         this();
      }
   }
}
