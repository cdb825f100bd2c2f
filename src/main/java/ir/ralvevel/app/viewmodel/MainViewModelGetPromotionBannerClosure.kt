/*
 * Checks for a promotion, then calls the model's isVpnConnected with the stored context, and
 * publishes the mapped promotion to promotionReady only on success; an error result leaves
 * promotionReady unchanged.
 */
package ir.ralvevel.app.viewmodel

import android.content.Context
import ir.ralvevel.app.mappers.toPresentation
import ir.ralvevel.domain.base.Result
import kotlinx.coroutines.CoroutineScope

class MainViewModelGetPromotionBannerClosure(
    private val model: MainViewModel,
    private val context: Context
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val data = model.baseRepositoryUseCase.checkForPromotion()
        model.isVpnConnected(context)
        if (data is Result.Success)
            model.promotionReady.value = data.data!!.toPresentation()
    }
}
