package com.garderio.dshop.wxapi
