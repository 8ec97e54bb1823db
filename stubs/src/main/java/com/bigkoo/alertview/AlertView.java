// Stand-in for AlertView's AlertView: a dialog listing the items and a cancel button (an action sheet sits at the bottom).
package com.bigkoo.alertview;

import android.app.AlertDialog;
import android.content.Context;
import android.view.Gravity;

public class AlertView {
    public enum Style { ActionSheet, Alert }

    private final Builder b;

    private AlertView(Builder builder) {
        b = builder;
    }

    public void show() {
        if (b.context == null) return;
        // A plain platform AlertDialog stands in for the library's own drawn view, so its look and
        // animations differ.
        AlertDialog dialog = new AlertDialog.Builder(b.context)
                .setTitle(b.title)
                .setItems(b.others, (d, which) -> click(which))
                .setNegativeButton(b.cancelText, (d, which) -> click(-1))
                .show();
        if (b.style == Style.ActionSheet && dialog.getWindow() != null) dialog.getWindow().setGravity(Gravity.BOTTOM);
    }

    private void click(int position) {
        if (b.listener != null) b.listener.onItemClick(this, position);
    }

    public static class Builder {
        private Context context;
        private String title;
        private String cancelText;
        private String[] others = new String[0];
        private Style style = Style.Alert;
        private OnItemClickListener listener;

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setStyle(Style style) {
            this.style = style;
            return this;
        }

        public Builder setOthers(String[] others) {
            this.others = others;
            return this;
        }

        public Builder setOnItemClickListener(OnItemClickListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder setCancelText(String cancelText) {
            this.cancelText = cancelText;
            return this;
        }

        public AlertView build() {
            return new AlertView(this);
        }
    }
}
