package com.garderio.dshop.helper.networkavailaberetry;

/**
 * 网络可用时重试方法名常量
 */
public class NetworkAvailabeRetryConstant {

    //参数配置
    public static final String RETRY_METHOD_NAME_CONFIG = "config";
    //resume时才重新获取参数配置
    public static final String RETRY_METHOD_NAME_ON_RESUME_CONFIG = "onResumeConfig";
    //轮播
    public static final String RETRY_METHOD_NAME_LOAD_BANNER = "loadBanner";
    //公告
    public static final String RETRY_METHOD_NAME_LOAD_NOTICE = "loadNotice";
    //刷新可兑换积分
    public static final String RETRY_METHOD_NAME_LOAD_DKCOUNT = "loadDkCount";
    //兑换游戏APP
    public static final String RETRY_METHOD_NAME_DKCALLBACK_APP = "dkCallbackApp";
    //开启游戏
    public static final String RETRY_METHOD_NAME_GAME_LINK = "gameLink";
    //徒弟列表
    public static final String RETRY_METHOD_NAME_PUPIL = "pupil";
    //我的排名
    public static final String RETRY_METHOD_NAME_PUPIL_RANK = "pupilRank";
    //刷新
    public static final String RETRY_METHOD_NAME_RELOAD = "reLoad";

}
