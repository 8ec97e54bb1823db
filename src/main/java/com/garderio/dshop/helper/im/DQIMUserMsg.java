/*
 * Custom IM message content that carries a UserCardBean, tagged "app:userMsg". Encoding and
 * decoding the message payload both use Moshi JSON in UTF-8, while the Parcel path stores the bean
 * as a fastjson string. Each path reads back only what its own writer produced. Parse or write
 * failures are logged and leave the bean null or the parcel without the string.
 */
package com.garderio.dshop.helper.im;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.JSON;
import com.garderio.dshop.bean.UserCardBean;
import com.garderio.dshop.utils.Logger;
import com.garderio.dshop.utils.MoshiUtils;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.nio.charset.StandardCharsets;

/**
 * 自定义消息
 */
@MessageTag(value = "app:userMsg", flag = 3)
public class DQIMUserMsg extends MessageContent {

    private UserCardBean mUserCardBean;

    public DQIMUserMsg(UserCardBean userCardBean) {
        this.mUserCardBean = userCardBean;
    }

    public UserCardBean getUserCardBean() {
        return mUserCardBean;
    }

    /**
     * Decode failures are caught and logged, so a bad payload yields a message whose
     * getUserCardBean returns null rather than an exception.
     */
    public DQIMUserMsg(byte[] data) {
        super(data);
        try {
            String jsonStr = new String(data, StandardCharsets.UTF_8);
            mUserCardBean = MoshiUtils.parseObject(jsonStr, UserCardBean.class);
        } catch (Exception e) {
            Logger.e(e);
        }
    }

    @Override
    public byte[] encode() {
        // Written with Moshi, as the byte[] constructor reads it (fastjson would name isShareThis
        // "shareThis", and the receiver would lose it).
        return MoshiUtils.toJSONString(mUserCardBean).getBytes(StandardCharsets.UTF_8);
    }

    public static final Parcelable.Creator<DQIMUserMsg> CREATOR = new Parcelable.Creator<DQIMUserMsg>() {
        @Override
        public DQIMUserMsg createFromParcel(Parcel source) {
            return new DQIMUserMsg(source);
        }

        @Override
        public DQIMUserMsg[] newArray(int size) {
            return new DQIMUserMsg[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Pairs with writeToParcel, and both use fastjson, so the parcel round trip is consistent even
     * though its JSON naming can differ from the Moshi form used by encode.
     */
    public DQIMUserMsg(Parcel in) {
        try {
            mUserCardBean = JSON.parseObject(ParcelUtils.readFromParcel(in), UserCardBean.class);
        } catch (Exception e) {
            Logger.e(e);
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        try {
            ParcelUtils.writeToParcel(dest, JSON.toJSONString(mUserCardBean));
        } catch (Exception e) {
            Logger.e(e);
        }
    }
}
