package ir.ralvevel.app.util.annotation

/**
 * The app-wide login state, set where a screen sends the user to log in; null until then.
 */
object LoginState {
    const val NOT_LOGGED_IN = 0

    var state: Int? = null
}
