/*
 * Shows a long string shortened to two lines or 140 characters, followed by a clickable suffix.
 * Tapping the suffix swaps in the full text with a second clickable suffix, and tapping that one
 * shortens it again. changeText stores the string, and handleText waits until the view has a
 * measured width. limitTextViewString then measures the wrapped lines with a StaticLayout and
 * builds both SpannableStrings. The two spans refer to each other's strings, so one build serves
 * every later toggle.
 */
package com.garderio.dshop.ui.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.garderio.dshop.R;
import com.garderio.dshop.utils.Logger;

public class CollapseSpannableTextView extends AppCompatTextView {
    /**
     * Latest string from changeText; read again when a deferred handleText runs.
     */
    private String textString;

    public CollapseSpannableTextView(Context context) {
        super(context, null);
    }

    public CollapseSpannableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void changeText(String textString) {
        Logger.e("changeText");
        this.textString = textString;
        handleText();
    }

    private void handleText() {
        if (getMeasuredWidth() == 0) {
            // Width is 0 until the first layout pass, so the call is posted again on each frame
            // until the view has been measured.
            post(this::handleText);
        } else {
            // The listener passed here has an empty body, so after each toggle the view gets a
            // click listener that does nothing.
            limitTextViewString(textString, 140, new OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
        }
    }

    /**
     * 获取限制的长度 -1：未超出限制 否则：超出限制
     */
    private int getLastCharIndexForLimitTextView(String textString, int textViewWidth, int limitMaxLine) {
        TextPaint textPaint = getPaint();
        // Wraps the whole string at the view's measured width with the view's paint and no extra
        // line spacing, to count lines as the text would break.
        @SuppressLint("DrawAllocation") StaticLayout layout = new StaticLayout(textString, textPaint, textViewWidth, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0f, false);
        if (layout.getLineCount() > limitMaxLine) {
            // getLineStart(limit) is the first character of the first line past the limit, so
            // minus one is the last character that fits. With lines starting at 0, 20 and 41 and a
            // limit of 2, the result is 40.
            int lastCharShown = layout.getLineStart(limitMaxLine);
            return lastCharShown - 1;
        } else {
            // -1 means the string fits within the line limit.
            return -1;
        }
    }

    /**
     * 显示被限制长度的字符串
     *
     * @param textString  需要显示的长字符串
     * @param maxTextSize 限制最大长度
     * @param mLinstener  点击事件
     */
    private void limitTextViewString(final String textString, int maxTextSize, final View.OnClickListener mLinstener) {
        long time = System.currentTimeMillis();

        int width = this.getMeasuredWidth();
        if (width == 0) {
            return;
        }
        // Cuts the text at two lines.
        int lastPosition = getLastCharIndexForLimitTextView(textString, width, 2);
        if (lastPosition < 0) {// 未被限制
            // The text fits in two lines: a string of at most maxTextSize characters is shown as
            // it is with no suffix, and a longer one is cut at maxTextSize.
            if (textString.length() <= maxTextSize) {
                setText(textString);
                return;
            } else {// 长度简单限制
                lastPosition = maxTextSize;
            }
        } else {// 被严格限制
            // Uses whichever cut comes first, so the text ends at most at maxTextSize even when
            // more lines would fit.
            if (lastPosition > maxTextSize) {
                lastPosition = maxTextSize;
            }
        }
        // Without a link movement method the ClickableSpans below would not receive taps.
        this.setMovementMethod(LinkMovementMethod.getInstance());

        String temp = "";
        // A cut that falls on a newline is kept as it is. Otherwise five more characters are
        // dropped to make room for the suffix: a cut at 140 keeps characters 0 to 134. At a cut of
        // 5 or less, temp stays empty and only the suffix shows.
        if (textString.charAt(lastPosition) == '\n') {
            temp = textString.substring(0, lastPosition);
        } else {
            if (lastPosition > 5) {
                temp = textString.substring(0, lastPosition - 5);
            }
        }
        // Start offset of the clickable suffix in the shortened string.
        final int subLength = temp.length();

        final String subString = temp + "...更多";
        final SpannableString mSpan = new SpannableString(subString);

        // Expanded form: the whole text plus the other suffix, which is the only part that is
        // clickable.
        final String mSpanAll = textString + "...收起";
        final SpannableString mSpanALL = new SpannableString(mSpanAll);

        mSpanALL.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.main_color));
                ds.setAntiAlias(true);
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(@NonNull android.view.View widget) {
                // Clears the view's click listener during the swap and restores mLinstener 20 ms
                // later on a new Handler, so the tap that hit the span does not also reach that
                // listener.
                setText(mSpan);
                setOnClickListener(null);
                invalidate();
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        if (mLinstener != null) {
                            setOnClickListener(mLinstener);
                        }
                    }
                }, 20);
            }
        }, textString.length(), mSpanAll.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Span on the shortened text's suffix; a tap expands to mSpanALL in the same way the other
        // span collapses.
        mSpan.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.main_color));
                ds.setAntiAlias(true);
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(@NonNull android.view.View widget) {
                setText(mSpanALL);
                invalidate();
                setOnClickListener(null);
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        if (mLinstener != null) {
                            setOnClickListener(mLinstener);
                        }
                    }
                }, 20);
            }
        }, subLength, subString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // The view always starts in the shortened state.
        this.setText(mSpan);
        // Logs how long the measuring and building took.
        Log.i("info", "字符串处理耗时" + (System.currentTimeMillis() - time) + " ms");
    }
}
