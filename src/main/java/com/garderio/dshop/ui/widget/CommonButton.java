/*
 * Text-view button whose background comes from a numbered style code, with a separate grey
 * background shown while enable(false) is in effect. setOnClickListener keeps the caller's
 * listener and registers the view itself. onClick passes a click on only while the button is
 * enabled, when Utils.INSTANCE.notRepeatClick() returns true, and when any attached
 * VariableViewUtils validator accepts it. init reads the corner radius, style and text size from
 * attributes. It sets radius before changeBackground, so the shapes built there use the attribute
 * value.
 */
package com.garderio.dshop.ui.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.IntDef;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;

import com.garderio.dshop.R;
import com.garderio.dshop.ui.listener.OnValidationResultListener;
import com.garderio.dshop.utils.SizeUtils;
import com.garderio.dshop.utils.Utils;
import com.garderio.dshop.utils.VariableViewUtils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * @description Common button
 */

public class CommonButton extends AppCompatTextView implements View.OnClickListener, OnValidationResultListener {
    /**
     * Style codes for changeBackground and the style attribute. A code outside this list matches
     * no branch, so normalDrawable keeps its earlier value (null on first use) and that is
     * applied.
     */
    public static final int CB_NORMAL = 1;
    public static final int CB_GRADUAL = 2;
    public static final int CB_NORMAL_STROKE = 3;
    public static final int CB_MALL_GRADUAL = 4;
    public static final int CB_MALL_STROKE = 5;
    public static final int CB_MAIN_TEXT_STROKE = 6;
    public static final int CB_RED_STROKE = 7;
    public static final int CB_VIP = 8;
    public static final int CB_VIP_TITLE_GRADUAL = 9;
    public static final int CB_GREY = 10;
    public static final int CB_MALL_JOIN_CAR_GRADUAL = 11;
    public static final int CB_HINT_TEXT_STROKE = 12;
    public static final int CB_WHITE = 13;
    public static final int CB_TAG = 14;
    public static final int CB_MALL = 15;
    public static final int CB_BLUE = 16;
    public static final int CB_WHITE_BLUE = 17;

    /**
     * Lets lint reject int arguments that are not one of the codes listed here.
     */
    @IntDef(value = {CB_NORMAL, CB_GRADUAL, CB_NORMAL_STROKE, CB_MALL_GRADUAL,
            CB_MALL_STROKE, CB_MAIN_TEXT_STROKE, CB_RED_STROKE, CB_VIP, CB_VIP_TITLE_GRADUAL,
            CB_GREY, CB_MALL_JOIN_CAR_GRADUAL, CB_HINT_TEXT_STROKE, CB_WHITE, CB_TAG,
            CB_MALL, CB_BLUE, CB_WHITE_BLUE})
    @Retention(RetentionPolicy.RUNTIME)
    public @interface CbStyle {
    }

    /**
     * Corner radius in pixels for each GradientDrawable built here, 30dp unless the attribute sets
     * it. Drawables already built keep the radius they were created with.
     */
    private int radius;
    /**
     * Stroke width in pixels for the outlined styles.
     */
    private int stroke;
    /**
     * Background shown while enabled; replaced by changeBackground and changeColor.
     */
    private Drawable normalDrawable;
    /**
     * Background shown while disabled; only built in init.
     */
    private Drawable enableFalseDrawable;
    /**
     * Enabled flag used by onClick and enable(). None of the shown methods call View.setEnabled,
     * so the view still takes touches while this flag is false.
     */
    private boolean defaultEnable = true;
    /**
     * Optional extra check run before a click is passed on.
     */
    private VariableViewUtils mVariableViewUtils;
    /**
     * The caller's listener; the view itself is the listener the framework calls.
     */
    protected OnClickListener mOnClickListener;

    public CommonButton(Context context) {
        // Skips init, so radius stays 0, enableFalseDrawable stays null and the attribute text
        // size is never read.
        super(context);
    }

    public CommonButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    /**
     * on click listener
     *
     * @param onClickListener {@link OnClickListener}
     */
    @Override
    public void setOnClickListener(OnClickListener onClickListener) {
        // Routing every click through this.onClick makes the enable, repeat-click and validator
        // checks apply to any listener a caller sets.
        this.mOnClickListener = onClickListener;
        super.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Checks run in order: a listener must be set and the button enabled, then
        // notRepeatClick() must return true, then clickValidator() must return true if a validator
        // is attached. Any failure drops the click silently.
        if (mOnClickListener != null && defaultEnable) {
            if (Utils.INSTANCE.notRepeatClick()) {
                if (null == mVariableViewUtils)
                    mOnClickListener.onClick(v);
                else if (mVariableViewUtils.clickValidator())
                    mOnClickListener.onClick(v);
            }
        }
    }

    public void setVariableButtonUtils(VariableViewUtils variableViewUtils) {
        // Passing null removes the validator, so clicks skip that check.
        this.mVariableViewUtils = variableViewUtils;
    }

    /**
     * Effect of clickable
     *
     * @param enable view enable
     */
    @Override
    public boolean enable(boolean enable) {
        // In the layout editor this returns false and changes nothing.
        if (isInEditMode()) {
            return false;
        }
        // The background changes only when the state flips: enable(false) twice shows grey once
        // and leaves the second call with nothing to change. The method returns its argument.
        if (enable && !defaultEnable) {
            ViewCompat.setBackground(this, normalDrawable);
        }
        if (!enable && defaultEnable) {
            ViewCompat.setBackground(this, enableFalseDrawable);
        }
        defaultEnable = enable;
        return enable;
    }

    public boolean isEnable() {
        // Reports this class's flag, not View.isEnabled().
        return defaultEnable;
    }

    /**
     * init view
     *
     * @param attrs {@link AttributeSet}
     */
    private void init(AttributeSet attrs) {
        // The layout editor preview skips attribute reading and drawable setup.
        if (isInEditMode()) {
            return;
        }
        @SuppressLint("Recycle")
        TypedArray array = getContext().obtainStyledAttributes(attrs, R.styleable.CommonButton);
        // Defaults used when the attributes are absent.
        radius = SizeUtils.dp2px(30);
        stroke = 1;
        // styleable indices: 3 = corner radius, 2 = button style, 1 = text size
        radius = array.getDimensionPixelOffset(3, radius);
        int style = array.getInt(2, CB_NORMAL);
        // enableFalseDrawable is still null here, but defaultEnable is true, so only
        // normalDrawable is applied.
        changeBackground(style);
        // The disabled background uses the same radius as the style shapes.
        GradientDrawable gd = new GradientDrawable();
        gd.setColor(ContextCompat.getColor(getContext(), R.color.text_hint_color));
        gd.setCornerRadius(radius);
        enableFalseDrawable = gd;
        // The size is already in pixels, so COMPLEX_UNIT_PX stops it from being scaled again; the
        // default is 15dp converted.
        setTextSize(TypedValue.COMPLEX_UNIT_PX,
                array.getDimensionPixelSize(1,
                        SizeUtils.dp2px(15)));
        setGravity(Gravity.CENTER);
        array.recycle();
    }

    /**
     * Sets the normal background and text color for a style. Solid and outlined styles build a
     * GradientDrawable with radius and stroke, while the others load a drawable resource that
     * ignores radius. While disabled, the text color changes at once but the grey background stays
     * until enable(true).
     */
    public void changeBackground(@CbStyle int style) {
        if (isInEditMode()) {
            return;
        }
        if (style == CB_NORMAL) {
            GradientDrawable gd = new GradientDrawable();
            gd.setColor(ContextCompat.getColor(getContext(), R.color.main_color));
            gd.setCornerRadius(radius);
            normalDrawable = gd;
            setTextColor(ContextCompat.getColor(getContext(), R.color.white));
        } else if (style == CB_GRADUAL) {
            normalDrawable = ContextCompat.getDrawable(getContext(), R.drawable.button_main_gradient_default);
            setTextColor(ContextCompat.getColor(getContext(), R.color.white));
        } else if (style == CB_NORMAL_STROKE) {
            GradientDrawable gd2 = new GradientDrawable();
            gd2.setCornerRadius(radius);
            gd2.setStroke(stroke, ContextCompat.getColor(getContext(), R.color.main_color));
            normalDrawable = gd2;
            setTextColor(ContextCompat.getColor(getContext(), R.color.main_color));
        } else if (style == CB_MALL_GRADUAL) {
            normalDrawable = ContextCompat.getDrawable(getContext(), R.drawable.buy_now_gradient_default);
            setTextColor(ContextCompat.getColor(getContext(), R.color.white));
        } else if (style == CB_MALL_JOIN_CAR_GRADUAL) {
            normalDrawable = ContextCompat.getDrawable(getContext(), R.drawable.join_car_gradient_default);
            setTextColor(ContextCompat.getColor(getContext(), R.color.white));
        } else if (style == CB_MALL_STROKE) {
            GradientDrawable gd2 = new GradientDrawable();
            gd2.setCornerRadius(radius);
            gd2.setStroke(stroke, ContextCompat.getColor(getContext(), R.color.mall_main));
            normalDrawable = gd2;
            setTextColor(ContextCompat.getColor(getContext(), R.color.mall_main));
        } else if (style == CB_MAIN_TEXT_STROKE) {
            GradientDrawable gd2 = new GradientDrawable();
            gd2.setCornerRadius(radius);
            gd2.setStroke(stroke, ContextCompat.getColor(getContext(), R.color.text_color));
            normalDrawable = gd2;
            setTextColor(ContextCompat.getColor(getContext(), R.color.text_color));
        } else if (style == CB_RED_STROKE) {
            GradientDrawable gd2 = new GradientDrawable();
            gd2.setCornerRadius(radius);
            gd2.setStroke(stroke, ContextCompat.getColor(getContext(), R.color.error));
            normalDrawable = gd2;
            setTextColor(ContextCompat.getColor(getContext(), R.color.error));
        } else if (style == CB_VIP) {
            normalDrawable = ContextCompat.getDrawable(getContext(), R.drawable.bg_vip_button);
            setTextColor(ContextCompat.getColor(getContext(), R.color.text_color));
        } else if (style == CB_VIP_TITLE_GRADUAL) {
            normalDrawable = ContextCompat.getDrawable(getContext(), R.drawable.bg_vip_success_top);
            setTextColor(ContextCompat.getColor(getContext(), R.color.white));
        } else if (style == CB_GREY) {
            GradientDrawable gd2 = new GradientDrawable();
            gd2.setCornerRadius(radius);
            gd2.setColor(ContextCompat.getColor(getContext(), R.color.text_hint_color));
            normalDrawable = gd2;
            setTextColor(ContextCompat.getColor(getContext(), R.color.white));
        } else if (style == CB_HINT_TEXT_STROKE) {
            GradientDrawable gd2 = new GradientDrawable();
            gd2.setCornerRadius(radius);
            gd2.setStroke(stroke, ContextCompat.getColor(getContext(), R.color.text_hint_color_2));
            normalDrawable = gd2;
            setTextColor(ContextCompat.getColor(getContext(), R.color.text_hint_color_2));
        } else if (style == CB_WHITE) {
            GradientDrawable gd2 = new GradientDrawable();
            gd2.setCornerRadius(radius);
            gd2.setColor(ContextCompat.getColor(getContext(), R.color.white));
            normalDrawable = gd2;
            setTextColor(ContextCompat.getColor(getContext(), R.color.text_color));
        } else if (style == CB_TAG) {
            GradientDrawable gd2 = new GradientDrawable();
            gd2.setCornerRadius(radius);
            gd2.setColor(ContextCompat.getColor(getContext(), R.color.tag));
            normalDrawable = gd2;
            setTextColor(ContextCompat.getColor(getContext(), R.color.text_color));
        } else if (style == CB_MALL) {
            GradientDrawable gd2 = new GradientDrawable();
            gd2.setCornerRadius(radius);
            gd2.setColor(ContextCompat.getColor(getContext(), R.color.mall_main));
            normalDrawable = gd2;
            setTextColor(ContextCompat.getColor(getContext(), R.color.white));
        } else if (style == CB_BLUE) {
            GradientDrawable gd2 = new GradientDrawable();
            gd2.setCornerRadius(radius);
            gd2.setColor(ContextCompat.getColor(getContext(), R.color.title_gradient_start));
            normalDrawable = gd2;
            setTextColor(ContextCompat.getColor(getContext(), R.color.white));
        } else if (style == CB_WHITE_BLUE) {
            GradientDrawable gd2 = new GradientDrawable();
            gd2.setCornerRadius(radius);
            gd2.setColor(ContextCompat.getColor(getContext(), R.color.white));
            normalDrawable = gd2;
            setTextColor(ContextCompat.getColor(getContext(), R.color.main_color));
        }
        // Applies whichever background matches the current enabled state.
        ViewCompat.setBackground(this, defaultEnable ? normalDrawable : enableFalseDrawable);
    }

    /**
     * Like changeBackground but with a caller-given solid color; the text color is left as it is.
     */
    public void changeColor(int color) {
        if (isInEditMode()) {
            return;
        }
        GradientDrawable gd = new GradientDrawable();
        gd.setCornerRadius(radius);
        gd.setColor(color);
        normalDrawable = gd;
        ViewCompat.setBackground(this, defaultEnable ? normalDrawable : enableFalseDrawable);
    }

    /**
     * StateListDrawable uses the first state set that matches, so the checked, selected and
     * pressed entries (each requiring enabled) come before the empty set, which matches any state.
     */
    private StateListDrawable addStateDrawable(Drawable normalDrawable, Drawable selectedDrawable) {
        StateListDrawable sd = new StateListDrawable();
        int[] selectedState = {android.R.attr.state_checked, android.R.attr.state_enabled};
        sd.addState(selectedState, selectedDrawable);
        selectedState = new int[]{android.R.attr.state_selected, android.R.attr.state_enabled};
        sd.addState(selectedState, selectedDrawable);
        selectedState = new int[]{android.R.attr.state_pressed, android.R.attr.state_enabled};
        sd.addState(selectedState, selectedDrawable);
        sd.addState(new int[]{}, normalDrawable);
        return sd;
    }

    /**
     * Color list with the same state order; colors[i] belongs to states[i], so the last entry is
     * the fallback normalColor.
     */
    private ColorStateList addStateDrawable(int normalColor, int selectedColor) {
        int[] colors = new int[]{selectedColor, selectedColor, selectedColor, normalColor};
        int[][] states = new int[4][];
        states[0] = new int[]{android.R.attr.state_checked, android.R.attr.state_enabled};
        states[1] = new int[]{android.R.attr.state_selected, android.R.attr.state_enabled};
        states[2] = new int[]{android.R.attr.state_pressed, android.R.attr.state_enabled};
        states[3] = new int[]{};
        return new ColorStateList(states, colors);
    }
}
