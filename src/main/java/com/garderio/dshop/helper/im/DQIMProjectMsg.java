/*
 * Message content for a ProjectCooperationBean, registered under the tag app:projectMsg. The byte
 * form used by encode and the byte-array constructor is UTF-8 JSON produced and parsed by
 * MoshiUtils. The Parcel form wraps the same JSON in a single Base64 string, so writeToParcel and
 * the Parcel constructor must use the same NO_WRAP flag.
 */
package com.garderio.dshop.helper.im;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Base64;

import com.garderio.dshop.bean.ProjectCooperationBean;
import com.garderio.dshop.utils.Logger;
import com.garderio.dshop.utils.MoshiUtils;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.nio.charset.StandardCharsets;

@MessageTag(value = "app:projectMsg", flag = MessageTag.ISCOUNTED)
public class DQIMProjectMsg extends MessageContent {


  private ProjectCooperationBean mProjectCooperationBean;

  public static final Parcelable.Creator<DQIMProjectMsg> CREATOR = new Parcelable.Creator<DQIMProjectMsg>() {
    @Override
    public DQIMProjectMsg createFromParcel(Parcel source) {
      return new DQIMProjectMsg(source);
    }

    @Override
    public DQIMProjectMsg[] newArray(int size) {
      return new DQIMProjectMsg[size];
    }
  };

  public DQIMProjectMsg(ProjectCooperationBean projectCooperationBean) {
    this.mProjectCooperationBean = projectCooperationBean;
  }

  public ProjectCooperationBean getProjectCooperationBean() {
    return mProjectCooperationBean;
  }

  public DQIMProjectMsg(byte[] data) {
    // The required super(data) call precedes parsing; the byte array is read as UTF-8 JSON into
    // the bean without a try block.
    super(data);

    String jsonStr = new String(data, StandardCharsets.UTF_8);
    mProjectCooperationBean = MoshiUtils.parseObject(jsonStr, ProjectCooperationBean.class);
  }


  @Override
  public byte[] encode() {
    return (MoshiUtils.toJSONString(mProjectCooperationBean)).getBytes(StandardCharsets.UTF_8);
  }

  public DQIMProjectMsg(Parcel in) {
    try {
      // Reverses writeToParcel: string, Base64 decode, UTF-8 text, parse. If any step throws, the
      // error is logged and mProjectCooperationBean stays null.
      String jsonStr = new String(Base64.decode(ParcelUtils.readFromParcel(in), Base64.NO_WRAP), StandardCharsets.UTF_8);
      mProjectCooperationBean = MoshiUtils.parseObject(jsonStr, ProjectCooperationBean.class);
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
      // Writes exactly one string per object, so the reader consumes one string. For example, {}
      // is written as e30=. Errors are logged only.
      ParcelUtils.writeToParcel(dest, Base64.encodeToString((MoshiUtils.toJSONString(mProjectCooperationBean)).getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP));
    } catch (Exception e) {
      Logger.e(e);
    }
  }
}
