// Stand-in for XPopup's PopupAnimation: the animation names the app passes.
package com.lxj.xpopup.enums;

public enum PopupAnimation {
    TranslateFromTop
}
