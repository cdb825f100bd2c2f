// Stand-in for customqrgenerator's Neighbors (which sides of a module touch dark modules), written from
// the app's callers.
package com.github.bririria.customqrgenerator.style

class Neighbors(
    val top: Boolean = false,
    val bottom: Boolean = false,
    val left: Boolean = false,
    val right: Boolean = false,
)
