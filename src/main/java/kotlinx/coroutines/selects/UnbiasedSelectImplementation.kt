/*
 * Defers registering select clauses: each clause invoked in the select block is only stored as
 * ClauseData, and doSelect shuffles the stored list, registers every entry in that order, then
 * runs the base doSelect.
 */
package kotlinx.coroutines.selects

import kotlin.PublishedApi
import kotlin.coroutines.CoroutineContext

@PublishedApi
internal open class UnbiasedSelectImplementation<R>(
    context: CoroutineContext
) : SelectImplementation<R>(context) {
    // we implement "unbiased select" (fair shuffling of clauses) here
    // by keeping a list of clauses to be registered and shuffle it before each .select invocation
    private val clausesToRegister = mutableListOf<ClauseData>()

    @PublishedApi
    @Suppress("UNCHECKED_CAST")
    override suspend fun doSelect(): R {
        try {
            clausesToRegister.shuffle()
            for (clauseData in clausesToRegister) {
                clauseData.register()
            }
        } finally {
            // Clearing in finally empties the list even when a registration throws, so no stale
            // clauses are left behind.
            clausesToRegister.clear()
        }
        return super.doSelect()
    }

    override operator fun SelectClause0.invoke(block: suspend () -> R) {
        // A clause with no parameter is stored with the PARAM_CLAUSE_0 marker as its parameter.
        clausesToRegister.add(ClauseData(clauseObject, regFunc, processResFunc, PARAM_CLAUSE_0, block, onCancellationConstructor))
    }

    override operator fun <Q> SelectClause1<Q>.invoke(block: suspend (Q) -> R) {
        // A one-argument clause has no parameter, so null is stored in its place.
        clausesToRegister.add(ClauseData(clauseObject, regFunc, processResFunc, null, block, onCancellationConstructor))
    }

    @Suppress("UNCHECKED_CAST")
    override operator fun <P, Q> SelectClause2<P, Q>.invoke(param: P, block: suspend (Q) -> R) {
        clausesToRegister.add(ClauseData(clauseObject, regFunc, processResFunc, param, block, onCancellationConstructor))
    }
}
