/*
 * Text view for text with clickable spans: static setText and insertClickSpan put a
 * BpClickableSpan on each UnSpanText range. LocalLinkMovementMethod handles taps on spans and sets
 * linkHit, which performClick reads so the view's own click listener is skipped for that tap.
 * onDraw shortens text beyond maxLines and adds three dots, using ellipsizing to keep setText from
 * overwriting fullText. onSizeChanged restores fullText when the width changes, so the next draw
 * shortens it again.
 */
package com.garderio.dshop.ui.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.os.Build;
import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.method.Touch;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.garderio.dshop.utils.Logger;

import java.util.List;

/**
 * @description 重写实现文本拼接
 */
@SuppressLint("ClickableViewAccessibility")
public class ContactTextView extends AppCompatTextView {

    public ContactTextView(Context context) {
        super(context);
        init();
    }

    public ContactTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ContactTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Private and never reassigned in this class, so the onDraw shortening is always on.
     */
    private volatile boolean enableEllipsizeWorkaround = true;// 是否开启更加准确的省略号计算,但是有一定的性能损失
    private static final String THREE_DOTS = "...";

    /**
     * Equals 3.
     */
    private static final int THREE_DOTS_LENGTH = THREE_DOTS.length();

    /**
     * Reused on each shortening and cleared first, instead of allocating a builder per draw.
     */
    private SpannableStringBuilder spannableStringBuilder;

    /**
     * Text last set by a caller, never the shortened copy; restored by onSizeChanged.
     */
    private CharSequence fullText;

    /**
     * True only while onDraw is setting the shortened text.
     */
    private boolean ellipsizing;

    /**
     * True once the shown text is a shortened copy of fullText.
     */
    private boolean truncated;

    @Override
    public void setText(CharSequence text, BufferType type) {
        // A caller's setText records the new full text and clears truncated, while onDraw's own
        // call leaves both alone.
        if (!ellipsizing) {
            fullText = text;
            truncated = false;
        }
        super.setText(text, type);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Only a width change restores the full text; a change in height alone keeps the shortened
        // copy.
        if (truncated && w != oldw)
            setText(fullText);
    }

    /**
     * Set when a tap lands on a span, cleared at the start of each touch event, read by
     * performClick.
     */
    boolean linkHit;

    /**
     * One lazily created instance is shared by every view that uses it.
     */
    public static class LocalLinkMovementMethod extends LinkMovementMethod {
        static LocalLinkMovementMethod sInstance;

        public static LocalLinkMovementMethod getInstance() {
            if (sInstance == null)
                sInstance = new LocalLinkMovementMethod();

            return sInstance;
        }

        @Override
        public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
            int action = event.getAction();

            // Only DOWN and UP are resolved to spans; other actions such as MOVE go to
            // Touch.onTouchEvent for scrolling.
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_DOWN) {
                int x = (int) event.getX();
                int y = (int) event.getY();

                // Converts view coordinates to layout coordinates: a touch at x=50 with left
                // padding 16 and scrollX 0 gives 34.
                x -= widget.getTotalPaddingLeft();
                y -= widget.getTotalPaddingTop();

                x += widget.getScrollX();
                y += widget.getScrollY();

                Layout layout = widget.getLayout();
                int line = layout.getLineForVertical(y);
                int off = layout.getOffsetForHorizontal(line, x);

                // With several spans at the offset, only the first is used.
                ClickableSpan[] link = buffer.getSpans(off, off, ClickableSpan.class);

                if (link.length != 0) {
                    // DOWN only selects the span's range; the click fires on UP.
                    if (action == MotionEvent.ACTION_UP) {
                        link[0].onClick(widget);
                    } else if (action == MotionEvent.ACTION_DOWN) {
                        Selection.setSelection(buffer, buffer.getSpanStart(link[0]), buffer.getSpanEnd(link[0]));
                    }
                    // While this stays set, performClick returns true without calling the view's
                    // click listener.
                    if (widget instanceof ContactTextView) {
                        ((ContactTextView) widget).linkHit = true;
                    }

                    return true;
                } else {
                    // Away from any span, the selection is cleared and LinkMovementMethod still
                    // runs, but false is returned whatever it reports.
                    Selection.removeSelection(buffer);
                    super.onTouchEvent(widget, buffer, event);
                    return false;
                }
            }
            return Touch.onTouchEvent(widget, buffer, event);
        }
    }

    @Override
    public boolean performClick() {
        // A tap on a span counts as handled.
        if (linkHit)
            return true;
        return super.performClick();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Resets on every event, so linkHit reflects only the current touch.
        linkHit = false;
        return super.onTouchEvent(event);
    }

    private void init() {
        // Highlight color 0 makes the selection set on ACTION_DOWN invisible.
        setHighlightColor(0);
        setMovementMethod(LocalLinkMovementMethod.getInstance());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        try {
            // TextView.getMaxLines() exists only from API 16.
            if (enableEllipsizeWorkaround && Build.VERSION.SDK_INT >= 16) {
                // getLayout() is null before the first layout; the exception that follows is
                // caught below and drawing goes on.
                Layout layout = getLayout();
                int lineCount = layout.getLineCount();
                int maxLines = getMaxLines();

                if (lineCount >= maxLines) {
                    CharSequence charSequence = getText();
                    // Offset just after the last visible character of the last allowed line.
                    int endLine = layout.getLineVisibleEnd(getMaxLines() - 1);
                    // Shortens only when text runs past that point and there is room for three
                    // dots.
                    if (endLine >= THREE_DOTS_LENGTH && charSequence.length() > endLine) {
                        if (spannableStringBuilder == null)
                            spannableStringBuilder = new SpannableStringBuilder();
                        else spannableStringBuilder.clear();

                        // Keeps endLine - 1 characters, then the dots: with endLine 50 the result
                        // is 49 characters plus "...", 52 in all.
                        spannableStringBuilder.append(charSequence.subSequence(0, endLine - 1)).append(THREE_DOTS);
                        // This replaces the view's text; the full text is kept and restored
                        // when the width changes.
                        ellipsizing = true;
                        try {
                            setText(spannableStringBuilder);
                            // Set only if setText succeeded; finally clears ellipsizing even when
                            // it throws.
                            truncated = true;
                        } finally {
                            ellipsizing = false;
                        }
                    }
                }
            }
        } catch (Exception e) {
            Logger.e(e);
        }
        // The normal draw always runs, even after an exception above.
        super.onDraw(canvas);
    }

    public static SpannableStringBuilder createText(String str) {
        return new SpannableStringBuilder(str);
    }

    /**
     * Builds the text from message and adds a span for each UnSpanText, all with the same
     * listener; a null list gives plain text. It goes through the instance setText, so fullText is
     * updated.
     */
    public static void setText(ContactTextView textView, String message, List<UnSpanText> textList,
                               View.OnClickListener listener) {
        SpannableStringBuilder spannableStringBuilder = ContactTextView.createText(message);
        if (textList != null) {
            for (UnSpanText unSpanText : textList) {
                ContactTextView.insertClickSpan(spannableStringBuilder, unSpanText, listener);
            }
        }
        textView.setText(spannableStringBuilder);
    }

    public static void insertClickSpan(SpannableStringBuilder ssb, final UnSpanText unSpanText,
                                       final View.OnClickListener listener) {
        try {
            // Ranges that start or end past the text are skipped. Other bad ranges, such as start
            // after end, make setSpan throw; the error is logged and that item gets no span.
            if (unSpanText.getStart() > ssb.length() || unSpanText.getEnd() > ssb.length())
                return;
            // Each span gets its own BpClickableSpan, and the view passed to the listener is the
            // text view that was tapped.
            final BpClickableSpan bts = new BpClickableSpan(unSpanText, listener);
            ssb.setSpan(bts, unSpanText.getStart(), unSpanText.getEnd(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        } catch (Exception e) {
            Logger.e(e);
        }
    }

}
