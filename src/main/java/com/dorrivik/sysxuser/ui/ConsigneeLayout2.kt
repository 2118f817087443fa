/*
 * Returns the same layout id for every item and position, ignoring both.
 */
package com.dorrivik.sysxuser.ui

class ConsigneeLayout2(private val layout: Int) : (Any, Int) -> Int {

    override fun invoke(receiver: Any, position: Int): Int {
        return layout
    }

}
