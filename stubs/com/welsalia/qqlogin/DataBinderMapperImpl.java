// Stand-in for the com.welsalia.qqlogin library's data binding mapper: its layouts are not part of this app, so it maps none.
package com.welsalia.qqlogin;

public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {
}
