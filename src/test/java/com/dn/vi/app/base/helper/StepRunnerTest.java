package com.dn.vi.app.base.helper;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;

/** StepRunner runs its steps in order; a step returning false breaks the run. */
public class StepRunnerTest {

  private final List<String> trace = new ArrayList<>();

  private StepRunner.Step step(String name, boolean goOn) {
    return new StepRunner.Step() {
      @Override
      public Object runStep(Continuation<? super Boolean> continuation) {
        trace.add(name);
        return goOn;
      }
    };
  }

  private void run(StepRunner runner) throws InterruptedException {
    // runBlocking holds the test thread until start has finished with every step.
    BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> runner.start(cont));
  }

  private StepRunner newRunner() {
    StepRunner runner = StepRunner.Companion.newRunner();
    // Both actions write to trace, so their place among the steps can be asserted.
    runner.setBreakAction(() -> trace.add("break"));
    runner.setFinishedAction(() -> trace.add("finished"));
    return runner;
  }

  @Test
  public void stepsRunInOrderThenTheFinishedAction() throws InterruptedException {
    StepRunner runner = newRunner();
    runner.put(step("a", true));
    runner.put(step("b", true));
    runner.put(step("c", true));
    run(runner);
    assertEquals(Arrays.asList("a", "b", "c", "finished"), trace);
  }

  @Test
  public void aFalseStepStopsTheRestAndRunsTheBreakAction() throws InterruptedException {
    StepRunner runner = newRunner();
    runner.put(step("a", true));
    runner.put(step("b", false));
    runner.put(step("c", true));
    run(runner);
    // Once b returns false, c never runs and the finished action is not called.
    assertEquals(Arrays.asList("a", "b", "break"), trace);
  }
}
