/*
 * Custom IM message content that carries a ShowBean, tagged "app:showMsg" for the message library.
 * For sending, encode turns the bean into Moshi JSON in UTF-8, and the byte[] constructor parses
 * it back. Across a Parcel, the same JSON is stored as a Base64 string. The bean field is the only
 * state, and every path reads or writes it.
 */
package com.garderio.dshop.helper.im;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Base64;

import com.garderio.dshop.bean.ShowBean;
import com.garderio.dshop.utils.Logger;
import com.garderio.dshop.utils.MoshiUtils;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.nio.charset.StandardCharsets;

/**
 * 自定义消息
 */
@MessageTag(value = "app:showMsg", flag = 3)
public class DQIMShowMsg extends MessageContent {

    private ShowBean mShowBean;

    public DQIMShowMsg(ShowBean data) {
        this.mShowBean = data;
    }

    public ShowBean getShowBean() {
        return mShowBean;
    }

    /**
     * Receive side: the payload bytes are read as UTF-8 JSON, the same form encode writes.
     */
    public DQIMShowMsg(byte[] data) {
        super(data);
        String jsonStr = new String(data, StandardCharsets.UTF_8);
        mShowBean = MoshiUtils.parseObject(jsonStr, ShowBean.class);
    }

    @Override
    public byte[] encode() {
        return MoshiUtils.toJSONString(mShowBean).getBytes(StandardCharsets.UTF_8);
    }

    public static final Parcelable.Creator<DQIMShowMsg> CREATOR = new Parcelable.Creator<DQIMShowMsg>() {
        @Override
        public DQIMShowMsg createFromParcel(Parcel source) {
            return new DQIMShowMsg(source);
        }

        @Override
        public DQIMShowMsg[] newArray(int size) {
            return new DQIMShowMsg[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Reverses writeToParcel: string, then Base64 NO_WRAP decode, then UTF-8 JSON, then ShowBean.
     * On any failure the error is logged and the bean stays null.
     */
    public DQIMShowMsg(Parcel in) {
        try {
            String code = ParcelUtils.readFromParcel(in);
            byte[] data = Base64.decode(code, Base64.NO_WRAP);
            mShowBean = MoshiUtils.parseObject(new String(data, StandardCharsets.UTF_8), ShowBean.class);
        } catch (Exception e) {
            Logger.e(e);
        }
    }

    /**
     * The JSON bytes are Base64 encoded with NO_WRAP, so the string has no line breaks for the
     * reader to handle.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        try {
            byte[] data = MoshiUtils.toJSONString(mShowBean).getBytes(StandardCharsets.UTF_8);
            String base64String = Base64.encodeToString(data, Base64.NO_WRAP);
            ParcelUtils.writeToParcel(dest, base64String);
        } catch (Exception e) {
            Logger.e(e);
        }
    }
}
