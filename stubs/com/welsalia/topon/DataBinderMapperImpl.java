// Stand-in for the maker's library (com.welsalia.topon) data binding mapper (com.welsalia.topon.DataBinderMapperImpl), not served by any registry.
// No layout of that library is bound here: an empty mapper.
package com.welsalia.topon;

import androidx.databinding.MergedDataBinderMapper;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
}
