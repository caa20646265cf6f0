/*
 * Checks the two relative tables directly. walk starts at 我, treats row 0 as the header, finds the
 * row of the current name and takes the column whose header is the next relation; a name with no
 * row makes first throw. The structural pass requires 11 columns, a row for every listed name, and
 * columns 1 and 2 that point back at each other.
 */
package relationdata

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class RelationShipDataTest {
    private val data = RelationShipData()

    /** Follows the chain from "我" through the table, as RelationFragment does. */
    private fun Array<Array<String>>.walk(vararg chain: String) = chain.fold("我") { x, c ->
        first { it[0] == x }[this[0].indexOf(c)]
    }

    @Test
    fun namesRelatives() {
        val man = data.relationShipDataByMan
        val woman = data.relationShipDataByWoman
        assertEquals("奶奶", man.walk("爸爸", "妈妈"))
        assertEquals("岳父", man.walk("妻子", "爸爸"))
        assertEquals("婆婆", woman.walk("丈夫", "妈妈"))
        assertEquals("表兄弟", man.walk("妈妈", "姐姐", "儿子"))
        assertEquals("外甥女", woman.walk("妹妹", "女儿"))
        assertEquals("妻子", man.walk("儿子", "妈妈"))
        assertEquals("丈夫", woman.walk("女儿", "爸爸"))
        // An empty cell means the chain has no name.
        assertEquals("", man.walk("哥哥", "弟弟"))
    }

    @Test
    fun everyNameIsARowAndSpousesMatch() {
        for (table in listOf(data.relationShipDataByMan, data.relationShipDataByWoman)) {
            val rows = table.drop(1).associateBy { it[0] }
            for (row in rows.values) {
                assertEquals(11, row.size)
                row.drop(1).filter { it != "" }.forEach { assertTrue(it, it in rows) }
                // If A's column 1 names B, B's column 2 must name A, and the next line checks the
                // reverse.
                if (row[1] != "") assertEquals(row[0], rows.getValue(row[1])[2])
                if (row[2] != "") assertEquals(row[0], rows.getValue(row[2])[1])
            }
        }
    }
}
