/*
 * Scales the drawable to fill the view's content width and shifts it vertically through the image
 * matrix, but only while the scale type is MATRIX and an extra mode is set. The mode comes from
 * the first ImageViewExt styleable attribute in XML, or from setScaleTypeMatrixExt. The matrix is
 * rebuilt on each size change and on every requestLayout call, which is how the setter takes
 * effect.
 */
package com.garderio.dshop.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.garderio.dshop.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * description: 根据图片宽度，自适应高度加载图片.
 */
public class ImageViewExt extends AppCompatImageView {

    public static final int SCALE_TYPE_MATRIX_BOTTOM_CROP = 1;
    public static final int SCALE_TYPE_MATRIX_TOP_CROP = 2;

    @IntDef({SCALE_TYPE_MATRIX_BOTTOM_CROP, //scaleType=matrix 的,按照宽度的比率，设置缩放范围。 底部不留白
            SCALE_TYPE_MATRIX_TOP_CROP //scaleType=matrix 的,按照宽度的比率，设置缩放范围。 顶部不留白
    })
    @Retention(RetentionPolicy.RUNTIME)
    public @interface ScaleTypeMatrixExt {
    }

    private int mScaleTypeMatrixExt = -1;//针对ScaleType.Matrix的特殊设置，辅助参数

    public ImageViewExt(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public ImageViewExt(Context context) {
        this(context, null);
    }

    public ImageViewExt(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    protected void init(@NonNull Context context, @Nullable AttributeSet attrs) {
        if (attrs != null) {
            TypedArray t = context.obtainStyledAttributes(attrs, R.styleable.ImageViewExt);
            // Reads the first attribute of the ImageViewExt styleable; when it is absent the -1
            // default stays and handScaleTypeMatrixExt applies no matrix.
            mScaleTypeMatrixExt = t.getInt(0, mScaleTypeMatrixExt);
            t.recycle();
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        handScaleTypeMatrixExt();
    }

    @Override
    public void requestLayout() {
        super.requestLayout();
        handScaleTypeMatrixExt();
    }

    private void handScaleTypeMatrixExt() {
        if (getScaleType() != ImageView.ScaleType.MATRIX || mScaleTypeMatrixExt == -1) {
            return;
        }
        if (getDrawable() == null) {
            return;
        }
        int dww = getDrawable().getIntrinsicWidth();
        int dhh = getDrawable().getIntrinsicHeight();
        int wid = getWidth() - getPaddingLeft() - getPaddingRight();
        int hig = getHeight() - getPaddingTop() - getPaddingBottom();
        // Returns before dividing by a zero drawable width, and while the view has no content area
        // yet, such as before its first layout.
        if (dww == 0 || dhh == 0 || wid == 0 || hig == 0) {
            return;
        }
        // One factor for both axes keeps the aspect ratio: content 300x400 with a 100x200 drawable
        // gives a = 3, so the image is drawn 300x600.
        float a = (float) wid / (float) dww;
        float dy = 0;
        switch (mScaleTypeMatrixExt) {
            case SCALE_TYPE_MATRIX_BOTTOM_CROP:
                // Aligns the scaled bottom with the content bottom; in the example dy = 400 - 600
                // = -200, so the top 200 pixels fall outside the view.
                dy = hig - dhh * a;//底部不留白
                break;
            case SCALE_TYPE_MATRIX_TOP_CROP:
                // The image stays at the top, so in the example the lower 200 pixels are cut off
                // instead.
                dy = 0;//顶部不留白
                break;
        }
        Matrix matrix = new Matrix();
        matrix.setScale(a, a);
        matrix.postTranslate(0, dy);
        setImageMatrix(matrix);
    }

    public void setScaleTypeMatrixExt(@ScaleTypeMatrixExt int type) {
        mScaleTypeMatrixExt = type;
        requestLayout();
    }

}
