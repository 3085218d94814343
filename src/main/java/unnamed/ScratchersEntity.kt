/*
 * Holds a remaining count and a switch. initialize runs the base setup, then resets residue to 50.
 */
package unnamed

import unnamed.Timestamped as BaseEntity

data class ScratchersEntity(
    var residue: Int = 50,
    var switch: Boolean = true
) : BaseEntity() {

    override fun initialize() {
        super.initialize()
        residue = 50
    }
}
