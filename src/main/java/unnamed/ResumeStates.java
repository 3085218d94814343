/*
 * Shared constants: a RESUME_TOKEN marker and three integer states, idle 0, active 1 and done 2.
 */
package unnamed;

//可继续状态
public final class ResumeStates {
    @NotNull
    @JvmField
    public static final Marker RESUME_TOKEN = new Marker("RESUME_TOKEN");
    public static final int STATE_ACTIVE = 1;
    public static final int STATE_DONE = 2;
    public static final int STATE_IDLE = 0;

    public static void RESUME_TOKEN$annotations() {
    }

}
