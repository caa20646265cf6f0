// Stand-in for the com.rainy.dialog library's data binding mapper: its layouts are not part of this app, so it maps none.
package com.rainy.dialog;

public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {
}
