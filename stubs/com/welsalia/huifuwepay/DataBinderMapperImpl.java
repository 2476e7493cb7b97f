// Stand-in for the maker's library (com.welsalia.huifuwepay) data binding mapper (com.welsalia.huifuwepay.DataBinderMapperImpl), not served by any registry.
// No layout of that library is bound here: an empty mapper.
package com.welsalia.huifuwepay;

import androidx.databinding.MergedDataBinderMapper;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
}
