// Stand-in for the maker's library (com.welsalia.wechatloginpay) data binding mapper (com.welsalia.wechatloginpay.DataBinderMapperImpl), not served by any registry.
// No layout of that library is bound here: an empty mapper.
package com.welsalia.wechatloginpay;

import androidx.databinding.MergedDataBinderMapper;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
}
