/*
 * Pairs a title with an ordered list of Home items.
 */
package ir.ralvevel.domain.model

data class HomeGroup(
   val title:String,
   val items:List<Home>
)
