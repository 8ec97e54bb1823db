package com.garderio.dshop.ui.listener

/**
 * @Description:  需要在多选框中显示的javabean接口
 * @Param:  changeCheck：改变选中项中每一个元素选中状态
 * @Param:  showName：显示在多选框中的元素
 * @return:  当前javabean是否在页面显示被勾选
 */
interface OnCheckBean {
     /**
      * changeCheck sets the state that check() later reports.
      */
     fun changeCheck(check:Boolean)
     fun showName():String
     fun check():Boolean
}
