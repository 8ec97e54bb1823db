// Stand-in for UMeng Share's SHARE_MEDIA (the share/login service can't be had here): the platforms the app names.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA { WEIXIN, WEIXIN_CIRCLE, QQ }
