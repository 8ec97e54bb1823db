// Stand-in for Album's Widget: the picker's colours and title (there is no picker screen here to apply them to).
package com.yanzhenjie.album.api.widget;

import android.content.Context;

/**
 * Every builder setter ignores its argument and build() gives an empty Widget, whereas Album
 * applies these colours and titles to its picker screens.
 */
public class Widget {
    public static Builder newDarkBuilder(Context context) {
        return new Builder();
    }

    public static Builder newLightBuilder(Context context) {
        return new Builder();
    }

    public static class Builder {
        public Builder statusBarColor(int color) {
            return this;
        }

        public Builder toolBarColor(int color) {
            return this;
        }

        public Builder title(int title) {
            return this;
        }

        public Builder buttonStyle(ButtonStyle style) {
            return this;
        }

        public Builder bucketItemCheckSelector(int normalColor, int highLightColor) {
            return this;
        }

        public Builder mediaItemCheckSelector(int normalColor, int highLightColor) {
            return this;
        }

        public Widget build() {
            return new Widget();
        }
    }

    public static class ButtonStyle {
        public static Builder newDarkBuilder(Context context) {
            return new Builder();
        }

        public static class Builder {
            public Builder setButtonSelector(int normalColor, int highLightColor) {
                return this;
            }

            public ButtonStyle build() {
                return new ButtonStyle();
            }
        }
    }
}
