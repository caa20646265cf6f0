// Stand-in for the maker's JSON converter (com.welsalia.base.net): the base class of its type tokens.
package com.welsalia.base.net.convert

abstract class c<T>
