/*
 * A text view used as a countdown button. Clicks reach an outside listener only while the button
 * is enabled and not counting, and start() begins a countdown. A Timer thread lowers mTime once a
 * second and sends an empty message to mHandler, which shows the remaining seconds and restores
 * the normal text and color once mTime reaches zero. onDetachedFromWindow stops the timer and
 * resets the text.
 */
package com.garderio.dshop.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.garderio.dshop.R;
import com.garderio.dshop.ui.listener.OnValidationResultListener;

import java.util.Timer;
import java.util.TimerTask;

/**
 * description: 计时按钮 使用说明：此控件需要和OnValidationResultListener 接口配置使用。
 * TimeButton.enable(true);
 * 验证通过
 * enable(false);
 * 验证不通过
 * 验证通过后，点击获取验证码 进行按钮倒计时操作
 * 如果需要获得验证码状态，请按照如下方式设置
 * 1、给TimeButton设置id
 * 2、在接收验证码返回状态的activity方法中，获取自定义view的引用。如下：
 * TimeButton cs  = (TimeButton) this.findViewById(R.id.yourid);
 * 3、调放控件返回的方法。参数true、false分别是获取验证码的状态
 * cs.enable(true);
 * cs.enable(false);
 */
public class TimeButton extends AppCompatTextView implements android.view.View.OnClickListener, OnValidationResultListener {

    private static String NorText = "获取验证码";
    private static String showText = "秒后重发";

    private long mTime;
    private long mLenght = 1000 * 60;
    private boolean isStart = false;
    private boolean defaultEnable = true;//默认给可用状态
    private int normalColor;
    private int hintColor;

    protected View.OnClickListener mOnClickListener;
    private Timer mTimer;//计时器
    private TimerTask mTimerTask;

    private static final String TAG = "TimeButton";

    /**
     * Built with no Looper argument, so handleMessage runs on the thread that constructed the view
     * rather than on the Timer thread.
     */
    Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            if (mTime <= 0) {
                isStart = false;
                setTextColor(normalColor);
                setText(NorText);
            } else {
                TimeButton.this.setText(GetShowText());
            }
        }

    };

    public TimeButton(Context context) {
        this(context, null);
    }

    public TimeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        initTimeButton(attrs);
    }

    private void initTimeButton(AttributeSet attrs) {
        this.setText(NorText);
        TypedArray t = getContext().obtainStyledAttributes(attrs, R.styleable.TimeButton);
        normalColor = t.getColor(2, ContextCompat.getColor(getContext(), R.color.text_color));
        hintColor = t.getColor(1, ContextCompat.getColor(getContext(), R.color.text_hint_color));
        defaultEnable = t.getBoolean(0, true);
        setTextColor(defaultEnable ? normalColor : hintColor);
        t.recycle();
        this.setTextSize(12f);
        this.setGravity(Gravity.CENTER);
        // Only this view is passed to the superclass; the override stores any other listener in
        // mOnClickListener, where onClick's checks guard it.
        setOnClickListener(this);
    }

    @Override
    public void setOnClickListener(OnClickListener l) {
        if (l != this) {
            mOnClickListener = l;
        } else
            super.setOnClickListener(l);
    }

    @Override
    public void onClick(View v) {
        // Clicks are dropped during a countdown and while validation has disabled the button.
        if (this.mOnClickListener != null && !isStart && defaultEnable)
            mOnClickListener.onClick(v);
    }

    //设置定时器
    private void InitTimer() {
        mTime = mLenght;
        mTimer = new Timer();
        mTimerTask = new TimerTask() {

            @Override
            public void run() {
                // With the default 60000 ms, the first run leaves 59000 and shows 59 seconds; the
                // sixtieth run reaches 0, and the task cancels its own timer.
                mTime -= 1000;
                mHandler.sendEmptyMessage(0);
                if (mTime <= 0) {
                    ClearTimer();
                }

            }
        };
    }

    //清除Timer
    private void ClearTimer() {
        if (mTimerTask != null) {
            mTimerTask.cancel();
        }
        mTimerTask = null;
        if (mTimer != null) {
            mTimer.cancel();
        }
        mTimer = null;
    }

    @Override
    public boolean enable(boolean validation) {
        // The color changes only when the state flips, so repeated calls with the same value leave
        // it alone.
        if (validation && !defaultEnable) {
            setTextColor(normalColor);
        }
        if (!validation && defaultEnable) {
            setTextColor(hintColor);
        }
        defaultEnable = validation;
        return defaultEnable;
    }

    public boolean enable() {
        return defaultEnable;
    }

    public void start() {
        setTextColor(hintColor);
        InitTimer();
        this.isStart = true;
        // A delay of 0 makes the first decrement immediate, so the full length itself is never
        // shown.
        mTimer.schedule(mTimerTask, 0, 1000);
    }

    @Override
    protected void onDetachedFromWindow() {
        ClearTimer();
        // Dropping queued messages stops a tick sent before cancellation from changing the text
        // after detach.
        mHandler.removeCallbacksAndMessages(null);
        if (isStart) {
            isStart = false;
            setTextColor(normalColor);
            setText(NorText);
        }
        super.onDetachedFromWindow();
    }

    /**
     * 设置倒计时的总长
     *
     * @param l
     */
    public void SetTimeLenght(long l) {
        // Read only in InitTimer, so a new length applies from the next start(); 2500 shows 1,
        // then 0, and resets on the third tick.
        this.mLenght = l;
    }

    private String GetShowText() {
        String showTimeFormat = "";
        if (mTime <= 0) {
            return NorText;
        }
        showTimeFormat = (mTime / 1000 + showText);
        return showTimeFormat;
    }

}
