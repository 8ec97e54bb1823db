// Stand-in for Banner 1.4's BannerConfig: the style and indicator-gravity values the app passes.
package com.youth.banner;

public class BannerConfig {
    public static final int CIRCLE_INDICATOR = 1;
    public static final int CIRCLE_INDICATOR_TITLE = 5;
    public static final int RIGHT = 7;
}
