/*
 * Cycles round-robin through a list of string/integer pairs and wraps to the start after the last
 * one. The index field holds the position last returned and starts at -1, so the first next()
 * yields element 0. peek() also advances the rotation and returns only the string of the pair.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import java.util.List;

import kotlin.Pair;

public final class AgentRotator implements Peekable<String> {
   public int index;
   @NotNull
   public final List<Pair<String, Integer>> agentPairs;

   private final int nextIndex() {
      return this.index + 1;
   }

   @NotNull
   public final List<Pair<String, Integer>> getAgentPairs() {
      return this.agentPairs;
   }

   public final int getCount() {
      return this.agentPairs.size();
   }

   @NotNull
   public final Pair<String, Integer> next() {
      int next = this.nextIndex();
      int position;
      // Wrap example: with 3 pairs and index 2, next is 3, which is at least 3, so both become 0.
      // With an empty list, get(0) throws.
      if(next >= this.getCount()) {
         next = 0;
         position = 0;
      } else {
         position = next;
      }

      Pair<String, Integer> pair = this.agentPairs.get(position);
      this.index = next;
      return pair;
   }

   @Override
   @NotNull
   public String peek() {
      return this.next().getFirst();
   }

   public AgentRotator(@NotNull List<Pair<String, Integer>> agentPairs) {
      Intrinsics.checkNotNullParameter(agentPairs, "agentPairs");
      this.agentPairs = agentPairs;
      this.index = -1;
   }
}
