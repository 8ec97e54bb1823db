// Stand-in for the Spannable library (com.drake.spannable, not served), which the served spannablex calls: sets spans over a text.
package com.drake.spannable;

import android.text.SpannableStringBuilder;
import android.text.Spanned;

import java.util.Arrays;
import java.util.List;

public final class SpanUtilsKt {
    private SpanUtilsKt() {
    }

    /** The text with the span (or each span of an array or list) over all of it. */
    public static CharSequence setSpan(CharSequence text, Object what, int flags) {
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        List<?> spans = what instanceof Object[] ? Arrays.asList((Object[]) what) : what instanceof List ? (List<?>) what : Arrays.asList(what);
        for (Object span : spans) {
            if (span != null) builder.setSpan(span, 0, builder.length(), flags);
        }
        return builder;
    }

    public static CharSequence setSpan$default(CharSequence text, Object what, int flags, int mask, Object handler) {
        return setSpan(text, what, (mask & 2) != 0 ? Spanned.SPAN_EXCLUSIVE_EXCLUSIVE : flags);
    }
}
