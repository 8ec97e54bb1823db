/*
 * Message content that sends one RecruitBean under the tag app:jobMsg. For transport, encode
 * produces UTF-8 JSON via MoshiUtils and the byte-array constructor parses it back. For parceling,
 * the JSON is Base64-encoded into a single string that the Parcel constructor decodes when CREATOR
 * calls it.
 */
package com.garderio.dshop.helper.im;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Base64;

import com.garderio.dshop.bean.RecruitBean;
import com.garderio.dshop.utils.Logger;
import com.garderio.dshop.utils.MoshiUtils;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.nio.charset.StandardCharsets;

@MessageTag(value = "app:jobMsg", flag = MessageTag.ISCOUNTED)
public class DQIMJobMsg extends MessageContent {


  private RecruitBean mRecruitBean;

  public static final Parcelable.Creator<DQIMJobMsg> CREATOR = new Parcelable.Creator<DQIMJobMsg>() {
    @Override
    public DQIMJobMsg createFromParcel(Parcel source) {
      return new DQIMJobMsg(source);
    }

    @Override
    public DQIMJobMsg[] newArray(int size) {
      return new DQIMJobMsg[size];
    }
  };

  public DQIMJobMsg(RecruitBean recruitBean) {
    this.mRecruitBean = recruitBean;
  }

  public RecruitBean getRecruitBean() {
    return mRecruitBean;
  }

  public DQIMJobMsg(byte[] data) {
    // The superclass sees the raw bytes first; the RecruitBean is then parsed from the same array
    // as UTF-8 JSON, with nothing catching errors here.
    super(data);

    String jsonStr = new String(data, StandardCharsets.UTF_8);
    mRecruitBean = MoshiUtils.parseObject(jsonStr, RecruitBean.class);
  }


  @Override
  public byte[] encode() {
    return (MoshiUtils.toJSONString(mRecruitBean)).getBytes(StandardCharsets.UTF_8);
  }

  public DQIMJobMsg(Parcel in) {
    try {
      // Undoes writeToParcel in reverse order. A caught exception is logged, and mRecruitBean is
      // left null.
      String jsonStr = new String(Base64.decode(ParcelUtils.readFromParcel(in), Base64.NO_WRAP), StandardCharsets.UTF_8);
      mRecruitBean = MoshiUtils.parseObject(jsonStr, RecruitBean.class);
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
      // One Base64 string per object; a bean serialized as {} becomes e30=. Failures are logged
      // and not rethrown.
      ParcelUtils.writeToParcel(dest, Base64.encodeToString((MoshiUtils.toJSONString(mRecruitBean)).getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP));
    } catch (Exception e) {
      Logger.e(e);
    }
  }
}
