/*
 * Image size tiers that getImageSizeBaseOnDensity picks from screen density.
 */
package ir.ralvevel.app.util.extension

enum class ImageSize {
    ACTUAL,
    LARGE,
    MEDIUM,
    SMALL
}
