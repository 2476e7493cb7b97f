// Stand-in for the maker's library (com.welsalia.base) data binding mapper (com.welsalia.base.DataBinderMapperImpl), not served by any registry.
// No layout of that library is bound here: an empty mapper.
package com.welsalia.base;

import androidx.databinding.MergedDataBinderMapper;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
}
