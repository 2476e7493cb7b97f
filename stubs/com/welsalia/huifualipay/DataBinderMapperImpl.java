// Stand-in for the maker's library (com.welsalia.huifualipay) data binding mapper (com.welsalia.huifualipay.DataBinderMapperImpl), not served by any registry.
// No layout of that library is bound here: an empty mapper.
package com.welsalia.huifualipay;

import androidx.databinding.MergedDataBinderMapper;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
}
