// Stand-in for the dialog library's data binding mapper (com.rainy.dialog.DataBinderMapperImpl), not served by any registry.
// No layout of that library is bound here: an empty mapper.
package com.rainy.dialog;

import androidx.databinding.MergedDataBinderMapper;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
}
