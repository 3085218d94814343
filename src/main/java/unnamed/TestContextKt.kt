package unnamed

import java.util.concurrent.CancellationException
import kotlin.DeprecationLevel

/**
 * Marks the execution of this test as completed.
 *
 * If there were any errors reported to this TestContext, then a failed assertion error is thrown
 * containing those errors.
 */
@Deprecated(
    "This API has been deprecated to integrate with Structured Concurrency.",
    ReplaceWith("testContext.runBlockingTest(testBody)", "kotlin.coroutines.test"),
    DeprecationLevel.WARNING
)
public fun withTestContext(testContext: TestContext = TestContext(), testBody: TestContext.() -> Unit) {
    testBody(testContext)
    // Runs after the body. CancellationException entries are ignored, and any other collected
    // exception fails with all of them listed.
    if (testContext.exceptions.any { it !is CancellationException }) {
        throw AssertionError("Coroutine encountered unhandled exceptions:\n${testContext.exceptions}")
    }
}
