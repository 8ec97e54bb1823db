// Stand-in for Android-PickerView's OptionsPickerView: one to three linked wheels of options.
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.NumberPicker;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.interfaces.IPickerViewData;
import java.util.Collections;
import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private List<T> options1;
    private List<List<T>> options2;
    private List<List<List<T>>> options3;
    /**
     * The wheels are plain Android NumberPickers here, in place of the library's own drawn wheel
     * views, so the library's wheel styling has no counterpart.
     */
    private NumberPicker wheel1, wheel2, wheel3;

    public OptionsPickerView(PickerOptions options) {
        super(options);
    }

    public void setPicker(List<T> options1) {
        setPicker(options1, null, null);
    }

    public void setPicker(List<T> options1, List<List<T>> options2) {
        setPicker(options1, options2, null);
    }

    public void setPicker(List<T> options1, List<List<T>> options2, List<List<List<T>>> options3) {
        this.options1 = options1;
        this.options2 = options2;
        this.options3 = options3;
        if (wheel1 != null) fill(wheel1.getValue(), 0, 0);
    }

    @Override
    void createWheels() {
        wheel1 = addWheel();
        if (options2 != null) wheel2 = addWheel();
        if (wheel2 != null && options3 != null) wheel3 = addWheel();
        fill(o.option1, o.option2, o.option3);
        wheel1.setOnValueChangedListener((w, old, now) -> fill(now, 0, 0));
        if (wheel2 != null) wheel2.setOnValueChangedListener((w, old, now) -> fill(wheel1.getValue(), now, 0));
    }

    /** Refills the wheels so the second and third columns belong to the rows chosen before them. */
    private void fill(int index1, int index2, int index3) {
        setValues(wheel1, texts(options1), index1);
        List<T> column2 = item(options2, wheel1.getValue());
        if (wheel2 != null) setValues(wheel2, texts(column2), index2);
        if (wheel3 != null) setValues(wheel3, texts(item(item(options3, wheel1.getValue()), wheel2.getValue())), index3);
    }

    @Override
    void submit(View clicked) {
        if (o.optionsSelectListener == null) return;
        o.optionsSelectListener.onOptionsSelect(wheel1.getValue(),
                wheel2 == null ? 0 : wheel2.getValue(), wheel3 == null ? 0 : wheel3.getValue(), clicked);
    }

    private static <E> List<E> item(List<List<E>> lists, int index) {
        return lists == null || index >= lists.size() || lists.get(index) == null
                ? Collections.emptyList() : lists.get(index);
    }

    private static String[] texts(List<?> items) {
        if (items == null) return new String[0];
        String[] texts = new String[items.size()];
        for (int i = 0; i < texts.length; i++) {
            Object item = items.get(i);
            texts[i] = item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
        }
        return texts;
    }
}
