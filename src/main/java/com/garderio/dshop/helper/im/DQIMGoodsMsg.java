/*
 * Message content for sharing one GoodsBean, tagged app:goodsMsg. It has two encodings: plain
 * UTF-8 JSON bytes for encode and the byte-array constructor, and a Base64 (NO_WRAP) string of the
 * same JSON for parceling. The Parcel constructor is what CREATOR calls to rebuild an instance.
 */
package com.garderio.dshop.helper.im;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Base64;

import com.garderio.dshop.bean.GoodsBean;
import com.garderio.dshop.utils.Logger;
import com.garderio.dshop.utils.MoshiUtils;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.nio.charset.StandardCharsets;

@MessageTag(value = "app:goodsMsg", flag = MessageTag.ISCOUNTED)
public class DQIMGoodsMsg extends MessageContent {


  private GoodsBean mGoodsBean;

  public static final Parcelable.Creator<DQIMGoodsMsg> CREATOR = new Parcelable.Creator<DQIMGoodsMsg>() {

    @Override
    public DQIMGoodsMsg createFromParcel(Parcel source) {
      return new DQIMGoodsMsg(source);
    }

    @Override
    public DQIMGoodsMsg[] newArray(int size) {
      return new DQIMGoodsMsg[size];
    }
  };

  public DQIMGoodsMsg(GoodsBean goodsBean) {
    this.mGoodsBean = goodsBean;
  }

  public GoodsBean getGoodsBean() {
    return mGoodsBean;
  }

  public DQIMGoodsMsg(byte[] data) {
    // The superclass constructor runs first; parsing has no try block here, so any exception from
    // it reaches the caller.
    super(data);

    String jsonStr = new String(data, StandardCharsets.UTF_8);
    mGoodsBean = MoshiUtils.parseObject(jsonStr, GoodsBean.class);
  }


  @Override
  public byte[] encode() {
    return (MoshiUtils.toJSONString(mGoodsBean)).getBytes(StandardCharsets.UTF_8);
  }

  public DQIMGoodsMsg(Parcel in) {
    try {
      // Reads the single string written by writeToParcel. Any decode or parse error is logged, and
      // mGoodsBean stays null.
      String jsonStr = new String(Base64.decode(ParcelUtils.readFromParcel(in), Base64.NO_WRAP), StandardCharsets.UTF_8);
      mGoodsBean = MoshiUtils.parseObject(jsonStr, GoodsBean.class);
    } catch (Exception e) {
      Logger.e(e);
    }
  }


  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    try {
      // NO_WRAP keeps the Base64 text on one line so that decoding with the same flag matches.
      // Exceptions are only logged.
      ParcelUtils.writeToParcel(dest, Base64.encodeToString((MoshiUtils.toJSONString(mGoodsBean)).getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP));
    } catch (Exception e) {
      Logger.e(e);
    }
  }
}
