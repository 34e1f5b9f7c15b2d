// Stand-in for the mapper of the app's library module com.library.middle, which is not in this repository.
// It owns no layout or variable of this module, so it answers null or 0 for each.
package com.library.middle;

public class DataBinderMapperImpl
    extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
