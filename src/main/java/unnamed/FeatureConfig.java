/*
 * Holds a set of feature switches plus an optional WallpaperGuide, built from the nested Builder.
 * The Builder starts from fixed defaults, and each setter changes one field and returns the same
 * Builder for chaining. build copies every field into a new FeatureConfig through the Builder's
 * static getters. Booleans are copied by value, so later Builder changes do not reach configs
 * already built. The WallpaperGuide object is shared by reference.
 */
package unnamed;

public class FeatureConfig {
    public boolean accountEnable;
    public boolean bringupConditionEnable;
    public boolean daemonActivityEnable;
    public boolean finishTasksWhenBgOnOppo;
    public boolean homeMonitorEnable;
    public boolean keyguardMonitorEnable;
    public boolean keyguardMonitorOnlyOppo;
    public boolean logEnable;
    public boolean mediaEnable;
    public boolean opTaskEnable;
    public boolean screenMonitorEnable;
    public WallpaperGuide wallpaperGuide;

    /**
     * Copies all twelve Builder values one to one; a new switch needs a Builder field, a static
     * getter and a line here, or it stays at the Java default.
     */
    public FeatureConfig(Builder builder) {
        this.logEnable = Builder.getLogEnable(builder);
        this.screenMonitorEnable = Builder.getScreenMonitorEnable(builder);
        this.keyguardMonitorEnable = Builder.getKeyguardMonitorEnable(builder);
        this.keyguardMonitorOnlyOppo = Builder.getKeyguardMonitorOnlyOppo(builder);
        this.mediaEnable = Builder.getMediaEnable(builder);
        this.accountEnable = Builder.getAccountEnable(builder);
        this.wallpaperGuide = Builder.getWallpaperGuide2(builder);
        this.finishTasksWhenBgOnOppo = Builder.getFinishTasksWhenBgOnOppo(builder);
        this.opTaskEnable = Builder.getOpTaskEnable(builder);
        this.daemonActivityEnable = Builder.getDaemonActivityEnable(builder);
        this.bringupConditionEnable = Builder.getBringupConditionEnable(builder);
        this.homeMonitorEnable = Builder.getHomeMonitorEnable(builder);
    }

    /**
     * Same as new Builder(): the Builder defaults apply until setters override them.
     */
    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Null when the Builder never received a guide.
     */
    public WallpaperGuide getWallpaperGuide() {
        return this.wallpaperGuide;
    }

    public boolean isAccountEnable() {
        return this.accountEnable;
    }

    public boolean isBringupConditionEnable() {
        return this.bringupConditionEnable;
    }

    public boolean isDaemonActivityEnable() {
        return this.daemonActivityEnable;
    }

    public boolean isFinishTasksWhenBgOnOppo() {
        return this.finishTasksWhenBgOnOppo;
    }

    public boolean isHomeMonitorEnable() {
        return this.homeMonitorEnable;
    }

    public boolean isKeyguardMonitorEnable() {
        return this.keyguardMonitorEnable;
    }

    public boolean isKeyguardMonitorOnlyOppo() {
        return this.keyguardMonitorOnlyOppo;
    }

    public boolean isLogEnable() {
        return this.logEnable;
    }

    public boolean isMediaEnable() {
        return this.mediaEnable;
    }

    public boolean isOpTaskEnable() {
        return this.opTaskEnable;
    }

    public boolean isScreenMonitorEnable() {
        return this.screenMonitorEnable;
    }

    /**
     * Account, daemon activity, finish-tasks-on-Oppo, home monitor, keyguard monitor,
     * keyguard-only-Oppo and media default to true. Bringup condition and op task are explicitly
     * false. Log and screen monitor have no initializer, so they are false, and wallpaperGuide
     * starts null.
     */
    public static final class Builder {
        public boolean accountEnable = true;
        public boolean bringupConditionEnable = false;
        public boolean daemonActivityEnable = true;
        public boolean finishTasksWhenBgOnOppo = true;
        public boolean homeMonitorEnable = true;
        public boolean keyguardMonitorEnable = true;
        public boolean keyguardMonitorOnlyOppo = true;
        public boolean logEnable;
        public boolean mediaEnable = true;
        public boolean opTaskEnable = false;
        public boolean screenMonitorEnable;
        public WallpaperGuide wallpaperGuide = null;

        /**
         * Static accessors read by the FeatureConfig constructor; each returns the field as it
         * stands, with no side effects.
         */
        public static boolean getAccountEnable(Builder builder) {
            return builder.accountEnable;
        }

        public static boolean getBringupConditionEnable(Builder builder) {
            return builder.bringupConditionEnable;
        }

        public static boolean getDaemonActivityEnable(Builder builder) {
            return builder.daemonActivityEnable;
        }

        public static boolean getFinishTasksWhenBgOnOppo(Builder builder) {
            return builder.finishTasksWhenBgOnOppo;
        }

        public static boolean getHomeMonitorEnable(Builder builder) {
            return builder.homeMonitorEnable;
        }

        public static boolean getKeyguardMonitorEnable(Builder builder) {
            return builder.keyguardMonitorEnable;
        }

        public static boolean getKeyguardMonitorOnlyOppo(Builder builder) {
            return builder.keyguardMonitorOnlyOppo;
        }

        public static boolean getLogEnable(Builder builder) {
            return builder.logEnable;
        }

        public static boolean getMediaEnable(Builder builder) {
            return builder.mediaEnable;
        }

        public static boolean getOpTaskEnable(Builder builder) {
            return builder.opTaskEnable;
        }

        public static boolean getScreenMonitorEnable(Builder builder) {
            return builder.screenMonitorEnable;
        }

        /**
         * Returns the guide as set, possibly null; the built FeatureConfig holds the same object.
         */
        public static WallpaperGuide getWallpaperGuide2(Builder builder) {
            return builder.wallpaperGuide;
        }

        /**
         * Each setter assigns one field and returns this, so calls chain, e.g.
         * newBuilder().logEnable(true).opTaskEnable(true).build(); setting a field twice keeps the
         * last value.
         */
        public Builder accountEnable(boolean accountEnable) {
            this.accountEnable = accountEnable;
            return this;
        }

        public Builder bringupConditionEnable(boolean bringupConditionEnable) {
            this.bringupConditionEnable = bringupConditionEnable;
            return this;
        }

        /**
         * Each call makes a new FeatureConfig from the current values, so one Builder can produce
         * several configs that differ after further setter calls.
         */
        public FeatureConfig build() {
            return new FeatureConfig(this);
        }

        public Builder daemonActivityEnable(boolean daemonActivityEnable) {
            this.daemonActivityEnable = daemonActivityEnable;
            return this;
        }

        public Builder finishTasksWhenBgOnOppo(boolean finishTasksWhenBgOnOppo) {
            this.finishTasksWhenBgOnOppo = finishTasksWhenBgOnOppo;
            return this;
        }

        public Builder homeMonitorEnable(boolean homeMonitorEnable) {
            this.homeMonitorEnable = homeMonitorEnable;
            return this;
        }

        public Builder keyguardMonitorEnable(boolean keyguardMonitorEnable) {
            this.keyguardMonitorEnable = keyguardMonitorEnable;
            return this;
        }

        public Builder keyguardMonitorOnlyOppo(boolean keyguardMonitorOnlyOppo) {
            this.keyguardMonitorOnlyOppo = keyguardMonitorOnlyOppo;
            return this;
        }

        /**
         * Logging can only be switched on here, since the field starts false.
         */
        public Builder logEnable(boolean logEnable) {
            this.logEnable = logEnable;
            return this;
        }

        public Builder mediaEnable(boolean mediaEnable) {
            this.mediaEnable = mediaEnable;
            return this;
        }

        public Builder opTaskEnable(boolean opTaskEnable) {
            this.opTaskEnable = opTaskEnable;
            return this;
        }

        public Builder screenMonitorEnable(boolean screenMonitorEnable) {
            this.screenMonitorEnable = screenMonitorEnable;
            return this;
        }

        /**
         * Accepts null, which clears a guide set earlier.
         */
        public Builder wallpaperGuide(WallpaperGuide wallpaperGuide) {
            this.wallpaperGuide = wallpaperGuide;
            return this;
        }
    }
}
