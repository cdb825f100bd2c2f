/*
 * Three period values, with ordinals in declared order from DAILY to YEARLY.
 */
package ir.ralvevel.domain.model

enum class PeriodType {
    DAILY,
    MONTHLY,
    YEARLY
}
