package z.hol.loadingstate;

public final class R {
    public static final class attr {
        public static final int lsDataView = 2130969155;
        public static final int lsEmptyIcon = 2130969156;
        public static final int lsEmptyText = 2130969158;
        public static final int lsEmptyView = 2130969159;
        public static final int lsErrorIcon = 2130969160;
        public static final int lsErrorText = 2130969162;
        public static final int lsErrorView = 2130969163;
        public static final int lsLoadingView = 2130969164;
        public static final int lsProgress = 2130969165;
        public static final int lsProgressDuration = 2130969166;
        public static final int lsStateBackground = 2130969167;
        public static final int lsStateTextColor = 2130969168;
        public static final int lsStateTextSize = 2130969169;
        public static final int loadingStateStyle = 2130969134;
    }

    public static final class drawable {
        public static final int ls__bg_state_view = 2131231135;
    }

    public static final class id {
        public static final int ls__data = 2131297007;
        public static final int ls__empty = 2131297008;
        public static final int ls__error = 2131297009;
        public static final int ls__loading = 2131297010;
    }

    public static final class layout {
        public static final int ls__inc_data_view = 2131493054;
        public static final int ls__inc_empty = 2131493055;
        public static final int ls__inc_error = 2131493056;
        public static final int ls__inc_listview = 2131493057;
        public static final int ls__inc_loading = 2131493058;
    }

    public static final class string {
        public static final int loading_empty = 2131820711;
        public static final int loading_error = 2131820712;
        public static final int loading_error2 = 2131820713;
        public static final int loading_loading = 2131820714;
    }

    public static final class style {
        public static final int Loading = 2131886364;
        public static final int LoadingStateTheme = 2131886366;
        public static final int Loading_Text = 2131886365;
    }

    public static final class styleable {
        public static final int[] LoadingState = {2130969155, 2130969156, 2130969158, 2130969159, 2130969160, 2130969162, 2130969163, 2130969164, 2130969165, 2130969166, 2130969167, 2130969168, 2130969169};
        public static final int LoadingStateTheme_loadingStateStyle = 0;
        public static final int LoadingState_lsDataView = 0;
        public static final int LoadingState_lsEmptyIcon = 1;
        public static final int LoadingState_lsEmptyText = 2;
        public static final int LoadingState_lsEmptyView = 3;
        public static final int LoadingState_lsErrorIcon = 4;
        public static final int LoadingState_lsErrorText = 5;
        public static final int LoadingState_lsErrorView = 6;
        public static final int LoadingState_lsLoadingView = 7;
        public static final int LoadingState_lsProgress = 8;
        public static final int LoadingState_lsProgressDuration = 9;
        public static final int LoadingState_lsStateBackground = 10;
        public static final int LoadingState_lsStateTextColor = 11;
        public static final int LoadingState_lsStateTextSize = 12;
        public static final int[] LoadingStateTheme = {2130969134};
    }
}
