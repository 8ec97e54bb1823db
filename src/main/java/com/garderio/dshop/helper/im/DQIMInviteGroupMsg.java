/*
 * Carries an InviteMsgBean as group-invite message content under the tag app:inviteGroupMsg.
 * DQIMInviteIdMsg uses the same bean type, so only the tag tells the two apart. The wire form is
 * UTF-8 JSON from MoshiUtils. The parcel form is that JSON Base64-encoded into one string, which
 * CREATOR passes back to the Parcel constructor.
 */
package com.garderio.dshop.helper.im;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Base64;

import com.garderio.dshop.bean.InviteMsgBean;
import com.garderio.dshop.utils.Logger;
import com.garderio.dshop.utils.MoshiUtils;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.nio.charset.StandardCharsets;

@MessageTag(value = "app:inviteGroupMsg", flag = MessageTag.ISCOUNTED)
public class DQIMInviteGroupMsg extends MessageContent {


  private InviteMsgBean mInviteMsgBean;

  public static final Parcelable.Creator<DQIMInviteGroupMsg> CREATOR = new Parcelable.Creator<DQIMInviteGroupMsg>() {
    @Override
    public DQIMInviteGroupMsg createFromParcel(Parcel source) {
      return new DQIMInviteGroupMsg(source);
    }

    @Override
    public DQIMInviteGroupMsg[] newArray(int size) {
      return new DQIMInviteGroupMsg[size];
    }
  };

  public DQIMInviteGroupMsg(InviteMsgBean inviteMsgBean) {
    this.mInviteMsgBean = inviteMsgBean;
  }

  public InviteMsgBean getInviteMsgBean() {
    return mInviteMsgBean;
  }

  public DQIMInviteGroupMsg(byte[] data) {
    // After the required super call, the bytes are read as UTF-8 and parsed; no exception handling
    // surrounds the parse.
    super(data);

    String jsonStr = new String(data, StandardCharsets.UTF_8);
    mInviteMsgBean = MoshiUtils.parseObject(jsonStr, InviteMsgBean.class);
  }


  @Override
  public byte[] encode() {
    return (MoshiUtils.toJSONString(mInviteMsgBean)).getBytes(StandardCharsets.UTF_8);
  }

  public DQIMInviteGroupMsg(Parcel in) {
    try {
      // Mirrors writeToParcel step by step in reverse. On any exception the error is logged and
      // the bean is left null.
      String jsonStr = new String(Base64.decode(ParcelUtils.readFromParcel(in), Base64.NO_WRAP), StandardCharsets.UTF_8);
      mInviteMsgBean = MoshiUtils.parseObject(jsonStr, InviteMsgBean.class);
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
      // Serializes the bean to JSON, then to UTF-8 bytes, then to a single Base64 line, and writes
      // it as one string. Errors are logged, not rethrown.
      ParcelUtils.writeToParcel(dest, Base64.encodeToString((MoshiUtils.toJSONString(mInviteMsgBean)).getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP));
    } catch (Exception e) {
      Logger.e(e);
    }
  }
}
