// Stand-in for the maker's library (com.welsalia.statistics) data binding mapper (com.welsalia.statistics.DataBinderMapperImpl), not served by any registry.
// No layout of that library is bound here: an empty mapper.
package com.welsalia.statistics;

import androidx.databinding.MergedDataBinderMapper;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
}
