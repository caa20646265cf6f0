// Stand-in for the androidx.databinding adapters library's mapper: it has no layouts.
package androidx.databinding.library.baseAdapters;

public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {
}
