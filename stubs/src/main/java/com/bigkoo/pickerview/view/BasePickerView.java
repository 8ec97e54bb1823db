// Stand-in for Android-PickerView's BasePickerView: a bottom dialog with cancel/title/submit and a row of wheels.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;
import com.bigkoo.pickerview.configure.PickerOptions;

public abstract class BasePickerView {
    protected final PickerOptions o;
    private LinearLayout wheels;
    private Dialog dialog;
    private View clicked;

    BasePickerView(PickerOptions options) {
        o = options;
    }

    /** Adds the wheels to the empty row; called once, before the first show. */
    abstract void createWheels();

    abstract void submit(View clicked);

    /** v comes back to the select listener. */
    public void show(View v) {
        clicked = v;
        show();
    }

    public void show() {
        if (dialog == null) dialog = createDialog();
        dialog.show();
    }

    /**
     * Wheels are platform NumberPickers, not the library's own wheel view.
     */
    NumberPicker addWheel() {
        NumberPicker wheel = new NumberPicker(o.context);
        wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        wheels.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return wheel;
    }

    /** Shows values on the wheel, selecting index (clamped); an empty list shows one blank row. */
    static void setValues(NumberPicker wheel, String[] values, int index) {
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(Math.max(0, values.length - 1));
        wheel.setDisplayedValues(values.length == 0 ? new String[]{""} : values);
        wheel.setValue(Math.max(0, Math.min(index, values.length - 1)));
    }

    /**
     * The picker is always a Dialog here, while the library by default adds its view to the
     * activity's decor view and slides it up from the bottom.
     */
    private Dialog createDialog() {
        LinearLayout root = new LinearLayout(o.context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(o.bgColor);
        LinearLayout bar = new LinearLayout(o.context);
        bar.setBackgroundColor(o.titleBgColor);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        TextView cancel = text(o.cancelText, o.cancelColor, o.subCalSize);
        TextView title = text(o.titleText, o.titleColor, o.titleSize);
        title.setGravity(Gravity.CENTER);
        TextView submit = text(o.submitText, o.submitColor, o.subCalSize);
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(submit);
        root.addView(bar);
        wheels = new LinearLayout(o.context);
        root.addView(wheels);
        createWheels();

        Dialog d = new Dialog(o.context);
        d.requestWindowFeature(Window.FEATURE_NO_TITLE);
        d.setContentView(root);
        Window window = d.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        cancel.setOnClickListener(v -> d.dismiss());
        submit.setOnClickListener(v -> {
            d.dismiss();
            submit(clicked);
        });
        return d;
    }

    private TextView text(String text, int color, int sizeSp) {
        TextView view = new TextView(o.context);
        view.setText(text);
        view.setTextColor(color);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        view.setPadding(40, 30, 40, 30);
        return view;
    }
}
