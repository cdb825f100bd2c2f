/*
 * Screen-size categories that getDeviceSizeCategory picks from the smallest width.
 */
package ir.ralvevel.app.util.extension

enum class DeviceSize {
    TABLET,
    PHONE,
    PHONE_SMALL
}
