/*
 * A Parcelable value that describes a text range from start to end, with its display text, a color
 * id, and an id or data tag that tells spans apart. Each constructor fills a different subset of
 * these fields; the fields it skips stay null, or 0 for the int fields.
 */
package com.garderio.dshop.ui.widget;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * description: 设置 文字颜色时根据此类来设置
 */
public class UnSpanText implements Parcelable {

    private int start;
    private int end;
    private String showText;
    private int colorId;
    //id与data都是用来区分不同span
    private Integer id;
    private String data;//标志字段

    public UnSpanText() {
    }

    /**
     * Only this constructor sets colorId; the others leave it at 0 until setColorId is called.
     */
    public UnSpanText(int start, int end, Integer id, String showText, int colorId) {
        this.start = start;
        this.end = end;
        this.id = id;
        this.showText = showText;
        this.colorId = colorId;
    }

    public UnSpanText(int start, int end, String data, CharSequence showText) {
        // Calls toString on showText, so a null CharSequence throws NullPointerException here and
        // in the three-argument constructor.
        this(start, end, data, showText.toString());
    }

    public UnSpanText(int start, int end, String data, String showText) {
        this.start = start;
        this.end = end;
        this.data = data;
        this.showText = showText;
    }

    public UnSpanText(int start, int end, Integer id, String showText) {
        this.start = start;
        this.end = end;
        this.id = id;
        this.showText = showText;
    }

    public UnSpanText(int start, int end, CharSequence showText) {
        this.start = start;
        this.end = end;
        this.showText = showText.toString();
    }

    public int getColorId() {
        return colorId;
    }

    public void setColorId(int colorId) {
        this.colorId = colorId;
    }

    public int getStart() {
        return start;
    }

    public void setStart(int start) {
        this.start = start;
    }

    public int getEnd() {
        return end;
    }

    public void setEnd(int end) {
        this.end = end;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getShowText() {
        return showText;
    }

    public void setShowText(String showText) {
        this.showText = showText;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here must match the read order in the Parcel constructor, because parcel
        // fields are read back by position.
        dest.writeInt(this.start);
        dest.writeInt(this.end);
        dest.writeString(this.data);
        // writeValue stores a type tag with the value, so a null id survives the round trip as
        // null, which writeInt cannot do.
        dest.writeValue(this.id);
        dest.writeString(this.showText);
        dest.writeInt(this.colorId);
    }

    protected UnSpanText(Parcel in) {
        this.start = in.readInt();
        this.end = in.readInt();
        this.data = in.readString();
        this.id = (Integer) in.readValue(Integer.class.getClassLoader());
        this.showText = in.readString();
        this.colorId = in.readInt();
    }

    /**
     * Lets Android rebuild instances from a Parcel through the protected constructor; newArray
     * only allocates an empty array.
     */
    public static final Creator<UnSpanText> CREATOR = new Creator<UnSpanText>() {
        @Override
        public UnSpanText createFromParcel(Parcel source) {
            return new UnSpanText(source);
        }

        @Override
        public UnSpanText[] newArray(int size) {
            return new UnSpanText[size];
        }
    };
}
