/*
 * Chat message content that carries one ActivityInfoBean under the tag app:activityMsg. encode and
 * the byte-array constructor move the bean as UTF-8 JSON through MoshiUtils. writeToParcel and the
 * Parcel constructor write and read that same JSON as one Base64 string without line breaks, and
 * CREATOR reads it back through the Parcel constructor.
 */
package com.garderio.dshop.helper.im;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Base64;

import com.garderio.dshop.bean.ActivityInfoBean;
import com.garderio.dshop.utils.Logger;
import com.garderio.dshop.utils.MoshiUtils;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.nio.charset.StandardCharsets;

@MessageTag(value = "app:activityMsg", flag = MessageTag.ISCOUNTED)
public class DQIMActivityMsg extends MessageContent {


  private ActivityInfoBean mActivityInfoBean;

  public static final Parcelable.Creator<DQIMActivityMsg> CREATOR = new Parcelable.Creator<DQIMActivityMsg>() {

    @Override
    public DQIMActivityMsg createFromParcel(Parcel source) {
      return new DQIMActivityMsg(source);
    }

    @Override
    public DQIMActivityMsg[] newArray(int size) {
      return new DQIMActivityMsg[size];
    }
  };

  public DQIMActivityMsg(ActivityInfoBean activityInfoBean) {
    this.mActivityInfoBean = activityInfoBean;
  }

  public ActivityInfoBean getActivityInfoBean() {
    return mActivityInfoBean;
  }

  public DQIMActivityMsg(byte[] data) {
    // Java requires super(data) to come first; the bean is then parsed from the whole array as
    // UTF-8 JSON.
    super(data);

    String jsonStr = new String(data, StandardCharsets.UTF_8);
    mActivityInfoBean = MoshiUtils.parseObject(jsonStr, ActivityInfoBean.class);
  }


  @Override
  public byte[] encode() {
    return (MoshiUtils.toJSONString(mActivityInfoBean)).getBytes(StandardCharsets.UTF_8);
  }

  public DQIMActivityMsg(Parcel in) {
    try {
      // Reverses writeToParcel: string, then Base64 decode, then UTF-8 JSON, then bean. A failure
      // is logged and leaves the bean null.
      String jsonStr = new String(Base64.decode(ParcelUtils.readFromParcel(in), Base64.NO_WRAP), StandardCharsets.UTF_8);
      mActivityInfoBean = MoshiUtils.parseObject(jsonStr, ActivityInfoBean.class);
    } catch (Exception e) {
      Logger.e(e);
    }
  }


  @Override
  public int describeContents() {
    // 0 because the parcel holds only a string and no file descriptors.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    try {
      // For example, a bean serialized as {} is written as e30=. A failure is logged rather than
      // thrown.
      ParcelUtils.writeToParcel(dest, Base64.encodeToString((MoshiUtils.toJSONString(mActivityInfoBean)).getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP));
    } catch (Exception e) {
      Logger.e(e);
    }
  }
}
