/*
 * Extension functions that build a FileTreeWalk rooted at the receiver file. walkTopDown and
 * walkBottomUp fix the order, and walk defaults to top-down.
 */
package unnamed

import java.io.File
import kotlin.io.FileWalkDirection

public fun File.walkTopDown(): FileTreeWalk = walk(FileWalkDirection.TOP_DOWN)

public fun File.walkBottomUp(): FileTreeWalk = walk(FileWalkDirection.BOTTOM_UP)


public fun File.walk(direction: FileWalkDirection = FileWalkDirection.TOP_DOWN): FileTreeWalk =
        FileTreeWalk(this, direction)
