// Stand-in for XPopup's OnInputConfirmListener: gets the confirmed input text.
package com.lxj.xpopup.interfaces;

public interface OnInputConfirmListener {
    void onConfirm(String text);
}
