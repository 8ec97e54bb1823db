// Stand-in for Durban's Controller: which crop buttons to show (there is no crop screen here).
package com.yanzhenjie.durban;

public class Controller {
    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {
        public Builder enable(boolean enable) {
            return this;
        }

        public Builder rotation(boolean rotation) {
            return this;
        }

        public Builder rotationTitle(boolean rotationTitle) {
            return this;
        }

        public Builder scale(boolean scale) {
            return this;
        }

        public Builder scaleTitle(boolean scaleTitle) {
            return this;
        }

        public Controller build() {
            return new Controller();
        }
    }
}
