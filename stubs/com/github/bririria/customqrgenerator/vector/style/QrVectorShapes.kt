// Stand-in for customqrgenerator's QrVectorShapes, written from the app's callers: the shapes of the dark
// modules, the finder balls and the finder frames.
package com.github.bririria.customqrgenerator.vector.style

class QrVectorShapes(val darkPixel: QrVectorPixelShape, val ball: QrVectorBallShape, val frame: QrVectorFrameShape)
