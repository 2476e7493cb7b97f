// Stand-in for the maker's library (com.welsalia.qqlogin) data binding mapper (com.welsalia.qqlogin.DataBinderMapperImpl), not served by any registry.
// No layout of that library is bound here: an empty mapper.
package com.welsalia.qqlogin;

import androidx.databinding.MergedDataBinderMapper;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
}
