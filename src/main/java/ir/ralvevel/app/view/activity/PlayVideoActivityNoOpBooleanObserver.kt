package ir.ralvevel.app.view.activity

/**
 * Stateless observer, so a single shared object serves every activity.
 */
object PlayVideoActivityNoOpBooleanObserver : (Boolean?) -> Unit {
  // The value is ignored
  override fun invoke(it: Boolean?) {}
}
