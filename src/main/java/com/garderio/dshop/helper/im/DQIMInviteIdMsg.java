/*
 * Message content tagged app:inviteMsg that wraps an InviteMsgBean. Its code matches
 * DQIMInviteGroupMsg except for the tag. encode and the byte-array constructor handle UTF-8 JSON
 * from MoshiUtils. Parceling stores that JSON as a single Base64 string, and CREATOR rebuilds an
 * instance from it.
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

@MessageTag(value = "app:inviteMsg", flag = MessageTag.ISCOUNTED)
public class DQIMInviteIdMsg extends MessageContent {


  private InviteMsgBean mInviteMsgBean;

  public static final Parcelable.Creator<DQIMInviteIdMsg> CREATOR = new Parcelable.Creator<DQIMInviteIdMsg>() {
    @Override
    public DQIMInviteIdMsg createFromParcel(Parcel source) {
      return new DQIMInviteIdMsg(source);
    }

    @Override
    public DQIMInviteIdMsg[] newArray(int size) {
      return new DQIMInviteIdMsg[size];
    }
  };

  public DQIMInviteIdMsg(InviteMsgBean inviteMsgBean) {
    this.mInviteMsgBean = inviteMsgBean;
  }

  public InviteMsgBean getInviteMsgBean() {
    return mInviteMsgBean;
  }

  public DQIMInviteIdMsg(byte[] data) {
    // super(data) must be the first statement; the bean is then parsed from the bytes decoded as
    // UTF-8.
    super(data);

    String jsonStr = new String(data, StandardCharsets.UTF_8);
    mInviteMsgBean = MoshiUtils.parseObject(jsonStr, InviteMsgBean.class);
  }


  @Override
  public byte[] encode() {
    return (MoshiUtils.toJSONString(mInviteMsgBean)).getBytes(StandardCharsets.UTF_8);
  }

  public DQIMInviteIdMsg(Parcel in) {
    try {
      // Expects exactly the one Base64 string that writeToParcel produces. If anything throws, the
      // exception is logged and mInviteMsgBean remains null.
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
      // Base64 with NO_WRAP yields one line with no breaks, matching the flag used when reading.
      // Exceptions are logged only.
      ParcelUtils.writeToParcel(dest, Base64.encodeToString((MoshiUtils.toJSONString(mInviteMsgBean)).getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP));
    } catch (Exception e) {
      Logger.e(e);
    }
  }
}
