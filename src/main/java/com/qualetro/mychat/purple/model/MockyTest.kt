/*
 * Holds three non-null strings; toString and hashCode are written out over all three fields.
 */
package com.qualetro.mychat.purple.model

data class MockyTest(
    var m : String,
    var mc : String,
    val data:String)
{
    override fun toString(): String {
        return "MockyTest(m=$m, mc=$mc, data=$data)"
    }

    /**
     * Because m and mc are var, changing either one changes this hash.
     */
    override fun hashCode(): Int {
        var result = m.hashCode()
        result = 31 * result + mc.hashCode()
        result = 31 * result + data.hashCode()
        return result
    }

}
