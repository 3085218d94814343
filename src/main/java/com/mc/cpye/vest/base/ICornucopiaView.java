package com.mc.cpye.vest.base;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import java.util.List;

import unnamed.TodayMoneyTaskModel;

/**
 * The views of the cornucopia home as its components drive them: the main card ({@link Inner}) and
 * the task list ({@link TInner}).
 */
public interface ICornucopiaView {

    /**
     * CornucopiaViewController adds this view to its container before it calls initService.
     */
    @NonNull
    ViewGroup getView();

    void setStageTips(@NonNull String tips);

    /** The main card: balance, make-money button, stage red packet and the floating award count. */
    interface Inner extends ICornucopiaView {

        void setMoney(@NonNull CharSequence money);

        /** Animates the stage progress bar to progress out of max. */
        void setRedPacketProgress(int progress, int max);

        void setStageAwardClickListener(@Nullable View.OnClickListener listener);

        void setMakeMoneyClickListener(@Nullable View.OnClickListener listener);

        void setMakeMoneyClickResultListener(@Nullable onMakeMoneyClickResultListener listener);

        void setWithdrawClickListener(@Nullable View.OnClickListener listener);

        /** Plays the make-money animation, then reports to the result listener. */
        void makeMoneyClickStep();

        /** Shows the floating award counter, starting at num. */
        void limitSuspenseMoneyView(int num);

        /**
         * In CornucopiaMainView this only sets the text. limitSuspenseMoneyView is what makes the
         * counter visible.
         */
        void refreshSuspenseMoneyAwardNum(int num);
    }

    /** The task list. */
    interface TInner extends ICornucopiaView {

        /** The listed tasks (the adapter's own list when it has any). */
        @NonNull
        List<TodayMoneyTaskModel.TodayMoneyTask> getTasks();

        /**
         * The list to display. getTasks returns the adapter's own list when that list has items.
         */
        void setTaskData(@NonNull List<TodayMoneyTaskModel.TodayMoneyTask> data);

        void refreshTask();

        /** Counts one step of the task at position; a finished (or isMove) task sinks to the bottom. */
        void refreshTaskProgress(int position, boolean isMove);

        void setAdapterClickListener(@Nullable OnItemChildClickListener listener);
    }

    /** Told when the make-money animation has ended. */
    interface onMakeMoneyClickResultListener {
        /**
         * CornucopiaMainView calls this when its make-money button animation ends.
         */
        void onResult();
    }
}
