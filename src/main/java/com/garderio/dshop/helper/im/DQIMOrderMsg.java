/*
 * Order message content carrying a GoodsOrderBean, tagged app:orderMsg. The bean travels as UTF-8
 * JSON through encode and the byte-array constructor. Inside a Parcel it is that same JSON,
 * Base64-encoded without line breaks and written as one string, which CREATOR hands to the Parcel
 * constructor.
 */
package com.garderio.dshop.helper.im;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Base64;

import com.garderio.dshop.bean.GoodsOrderBean;
import com.garderio.dshop.utils.Logger;
import com.garderio.dshop.utils.MoshiUtils;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.nio.charset.StandardCharsets;

@MessageTag(value = "app:orderMsg", flag = MessageTag.ISCOUNTED)
public class DQIMOrderMsg extends MessageContent {


  private GoodsOrderBean mGoodsOrderBean;

  public static final Parcelable.Creator<DQIMOrderMsg> CREATOR = new Parcelable.Creator<DQIMOrderMsg>() {

    @Override
    public DQIMOrderMsg createFromParcel(Parcel source) {
      return new DQIMOrderMsg(source);
    }

    @Override
    public DQIMOrderMsg[] newArray(int size) {
      return new DQIMOrderMsg[size];
    }
  };

  public DQIMOrderMsg(GoodsOrderBean goodsOrderBean) {
    this.mGoodsOrderBean = goodsOrderBean;
  }

  public GoodsOrderBean getGoodsOrderBean() {
    return mGoodsOrderBean;
  }

  public DQIMOrderMsg(byte[] data) {
    // The super call has to come first; the bytes are then decoded as UTF-8 and parsed, and any
    // parse exception is not caught here.
    super(data);

    String jsonStr = new String(data, StandardCharsets.UTF_8);
    mGoodsOrderBean = MoshiUtils.parseObject(jsonStr, GoodsOrderBean.class);
  }


  @Override
  public byte[] encode() {
    return (MoshiUtils.toJSONString(mGoodsOrderBean)).getBytes(StandardCharsets.UTF_8);
  }

  public DQIMOrderMsg(Parcel in) {
    try {
      // Reads back the single string that writeToParcel wrote. On failure the error is logged and
      // mGoodsOrderBean stays null.
      String jsonStr = new String(Base64.decode(ParcelUtils.readFromParcel(in), Base64.NO_WRAP), StandardCharsets.UTF_8);
      mGoodsOrderBean = MoshiUtils.parseObject(jsonStr, GoodsOrderBean.class);
    } catch (Exception e) {
      Logger.e(e);
    }
  }


  @Override
  public int describeContents() {
    // Returns 0 because only a string is parceled, with no file descriptors.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    try {
      // JSON, then UTF-8 bytes, then NO_WRAP Base64, then one parcel string. Exceptions are logged
      // instead of thrown.
      ParcelUtils.writeToParcel(dest, Base64.encodeToString((MoshiUtils.toJSONString(mGoodsOrderBean)).getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP));
    } catch (Exception e) {
      Logger.e(e);
    }
  }
}
