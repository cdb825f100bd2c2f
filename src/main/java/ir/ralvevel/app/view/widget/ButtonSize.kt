package ir.ralvevel.app.view.widget

/**
 * Sizes for ImageButton; declaration order is the index its size attribute selects.
 */
enum class ButtonSize {
    SMALL,NORMAL,BIG,MAIN_MENU
}
