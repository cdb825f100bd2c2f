/*
 * Carries version and update text, links, a guest token, forced-logout and watch-limit values, and
 * a support number in one flat response. Only clearDataOnUpdate and defaultQuality are declared
 * nullable, so every other field is expected to be present.
 */
package ir.ralvevel.data.model.response

data class UpdateInfoResponse(

    val lastVersion:String,
    val leastVersion:String,
    val title:String,
    val description:String,
    val link:String,
    val podBoxLink:String,
    val newFeatures:List<String>,
    val clearDataOnUpdate:String?,
    val defaultQuality:String?,
    val guestToken:String,
    val forceLogoutId:Long,
    val forceLogoutFlag:Boolean,
    val allowedEpisodeNumber:Long,
    val allowedWatchTimeFilm:Long,
    val howMuchMinutesShouldFilmWatchTimeToBeSentToBackend:Long,
    val supportNumber:String


)
