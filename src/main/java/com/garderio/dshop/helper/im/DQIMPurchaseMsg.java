/*
 * Purchase message content carrying a ProcurementBean under the tag app:puchaseMsg. encode and the
 * byte-array constructor move the bean as UTF-8 JSON through MoshiUtils. Parceling stores that
 * JSON as one Base64 string without line breaks, and CREATOR reads it back through the Parcel
 * constructor.
 */
package com.garderio.dshop.helper.im;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Base64;

import com.garderio.dshop.bean.ProcurementBean;
import com.garderio.dshop.utils.MoshiUtils;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.nio.charset.StandardCharsets;

@MessageTag(value = "app:puchaseMsg", flag = MessageTag.ISCOUNTED)
public class DQIMPurchaseMsg extends MessageContent {


  private ProcurementBean mProcurementBean;

  public static final Parcelable.Creator<DQIMPurchaseMsg> CREATOR = new Parcelable.Creator<DQIMPurchaseMsg>() {
    @Override
    public DQIMPurchaseMsg createFromParcel(Parcel source) {
      return new DQIMPurchaseMsg(source);
    }

    @Override
    public DQIMPurchaseMsg[] newArray(int size) {
      return new DQIMPurchaseMsg[size];
    }
  };

  public DQIMPurchaseMsg(ProcurementBean procurementBean) {
    this.mProcurementBean = procurementBean;
  }

  public ProcurementBean getProcurementBean() {
    return mProcurementBean;
  }

  public DQIMPurchaseMsg(byte[] data) {
    // The superclass constructor must run first; the bean is then parsed from the bytes as UTF-8
    // JSON, and nothing here catches a parse error.
    super(data);

    String jsonStr = new String(data, StandardCharsets.UTF_8);
    mProcurementBean = MoshiUtils.parseObject(jsonStr, ProcurementBean.class);
  }


  @Override
  public byte[] encode() {
    return (MoshiUtils.toJSONString(mProcurementBean)).getBytes(StandardCharsets.UTF_8);
  }

  public DQIMPurchaseMsg(Parcel in) {
    try {
      // Decodes the single string written by writeToParcel. Unlike the sibling message classes, a
      // failure here is swallowed without logging, and mProcurementBean remains null.
      String jsonStr = new String(Base64.decode(ParcelUtils.readFromParcel(in), Base64.NO_WRAP), StandardCharsets.UTF_8);
      mProcurementBean = MoshiUtils.parseObject(jsonStr, ProcurementBean.class);
    } catch (Exception ignored) {
    }
  }


  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    try {
      // Same one-string Base64 JSON form as the reader expects; any exception is discarded
      // silently, not logged.
      ParcelUtils.writeToParcel(dest, Base64.encodeToString((MoshiUtils.toJSONString(mProcurementBean)).getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP));
    } catch (Exception ignored) {
    }
  }
}
