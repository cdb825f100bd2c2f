/*
 * Lists the four causes an empty state can carry: Internet, Server, Data or None.
 */
package ir.ralvevel.app.model

enum class EmptyStateCause {
    Internet,
    Server,
    Data,
    None,
}
