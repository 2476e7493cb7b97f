// Stand-in for androidx.databinding.library.baseAdapters.DataBinderMapperImpl (data binding adapters
// library), not served by any registry. That library has no binding layouts: an empty mapper.
package androidx.databinding.library.baseAdapters;

import androidx.databinding.MergedDataBinderMapper;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
}
