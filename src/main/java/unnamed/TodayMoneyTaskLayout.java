package unnamed;

import com.mc.cpye.vest.base.ICornucopiaView;

/**
 * The cornucopia task list's contract with its home page.
 */
public final class TodayMoneyTaskLayout {

    private TodayMoneyTaskLayout() {
    }

    /** The task list view: the list itself plus the game tasks the online config opens. */
    public interface Callback extends ICornucopiaView.TInner {

        /**
         * Each add method puts one game task into the list, called for those the online config
         * opens.
         */
        void addCalendarTask();

        void addLotteryTask();

        void addPhraseTask();

        void addScratchTask();
    }
}
