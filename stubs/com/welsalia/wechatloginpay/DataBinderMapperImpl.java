// Stand-in for the com.welsalia.wechatloginpay library's data binding mapper: its layouts are not part of this app, so it maps none.
package com.welsalia.wechatloginpay;

public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {
}
