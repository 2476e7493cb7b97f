// Stand-in for androidx.databinding.DataBinderMapperImpl, which the data binding build generates per app
// (not served by any registry): the runtime's entry mapper, handing on to the app's mapper and the
// mappers it depends on.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.zalveren.kidsreading.DataBinderMapperImpl());
  }
}
